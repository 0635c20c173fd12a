/*
 * Asks for one capital gains amount. On OK it parses the amount, writes it only into
 * IncomeDialog's static capital gains box and closes; unlike CSchedule, it never calls calculate.
 * Cancel and the window close box dispose without reading the field. Layout, sizing and placement
 * follow the same steps as the other schedule dialogs.
 */
import com.roguewave.widgets.ImageButton;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.TextField;

class DSchedule extends Dialog {
	/**
	 * Static and shared by every DSchedule; each constructor overwrites it before the buttons are
	 * built from it.
	 */
	private static Applet applet;
	TextField pAmountEdit;
	Label pStatic1;
	ImageButton pOKButton;
	ImageButton pCancelButton;

	/**
	 * Base size that minimumSize scales through the layout's duX and duY when a LogFontLayout is
	 * installed.
	 */
	Dimension initialSize = new Dimension( 138,77 );
	Point initialLocation;

	/**
	 * Read from taxapp.pTaxData at construction but never used in this class.
	 */
	taxData myTaxData = taxapp.pTaxData;

	// data to transfer back and forth

	double dTotal;

	DSchedule( Applet applet, Frame f, String title, boolean isModal ) {
		super( f, title, isModal );

		this.applet = applet;

		setResizable(false);

		setBackground( Color.lightGray );

		setFont( new Font( "Helvetica", Font.PLAIN, 12 ) );
		LogFontLayout lfl = new LogFontLayout( this );
		setLayout( lfl );

		pStatic1 = new Label("Enter Amount Here:");
		add( "9 13 70 12", pStatic1 );
		pAmountEdit = new TextField("");
		add( "76 12 39 14", pAmountEdit );
		pOKButton = new ImageButton( this.applet, " OK", 15, 6, "images/ok.gif" );
		add( "13 39 49 20", pOKButton );
		pCancelButton = new ImageButton( this.applet, "Cancel", 15, 6, "images/cancel.gif" );
		add( "73 39 49 20", pCancelButton );

		initialLocation=lfl.du( 15, 28 );
    	pack();
    	// move comes after pack so the dialog already has its packed size when it is placed.
    	move( initialLocation.x, initialLocation.y );
    }

	public Dimension minimumSize() {
		LayoutManager lm = getLayout();
		if ( lm instanceof LogFontLayout ) {
			int ix=initialSize.width;
			int iy=initialSize.height;
			LogFontLayout lfl = (LogFontLayout)lm;
			return new Dimension( lfl.duX(ix), lfl.duY(iy) );
        } else
			return new Dimension( initialSize );
	}
	
	public boolean handleEvent(Event evt) {

		if ( evt.id == Event.WINDOW_DESTROY) {
			dispose();
			return true;
		}

		return super.handleEvent(evt);
	}

	public boolean action( Event evt, Object arg ) {
		if ( evt.target == pOKButton ) {
			// Cents are dropped. The value goes only to IncomeDialog's static capital gains box,
			// not into taxData, and is shown as a double, so "2,500" appears as "2500.0".
			// Non-numeric text throws NumberFormatException and the dialog stays open.
			dTotal = taxData.amount(pAmountEdit.getText());
			IncomeDialog.pCapitalGainsEdit.setText(String.valueOf(dTotal));
			dispose();
			return true;
		}
		if ( evt.target == pCancelButton ) {
			dispose();
			return true;
		}
	    // Any other action event is reported as handled and goes no further.
	    return true;
	}

}

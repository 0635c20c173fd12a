/*
 * Collects an interest amount and a dividend amount in a small dialog that cannot be resized. On
 * OK it parses both and writes them as text into IncomeDialog's static interest and dividend
 * boxes, then closes. Nothing here stores into taxData or calls calculate, so the tax data is left
 * as it was. Cancel and the window close box both dispose without reading either field.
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

class BSchedule extends Dialog {
	/**
	 * Static, so every BSchedule shares one applet reference; each constructor call overwrites it,
	 * and the OK and Cancel ImageButtons are built from that value.
	 */
	private static Applet applet;
	TextField pInterestTotalEdit;
	TextField pDividendTotalEdit;
	Label pStatic1;
	Label pStatic2;
	ImageButton pOKButton;
	ImageButton pCancelButton;

	/**
	 * Base size for minimumSize, which scales it through the layout's duX and duY when a
	 * LogFontLayout is installed and returns it unscaled otherwise.
	 */
	Dimension initialSize = new Dimension( 157,127 );
	Point initialLocation;

	/**
	 * Taken from the static taxapp.pTaxData at construction but never used here; the parser is
	 * reached through the taxData class name.
	 */
	taxData myTaxData = taxapp.pTaxData;

	// data to transfer back and forth

	double interestTotal;
	double dividendTotal;

	BSchedule( Applet applet, Frame f, String title, boolean isModal ) {
		super( f, title, isModal );

		this.applet = applet;

		setResizable(false);

		setBackground( Color.lightGray );

        setFont( new Font( "Helvetica", Font.PLAIN, 12 ) );
        LogFontLayout lfl = new LogFontLayout( this );
        setLayout( lfl );

        pStatic1 = new Label("Enter Interest Amount:");
        add( "4 13 74 12", pStatic1 );
        pInterestTotalEdit = new TextField("");
        add( "90 12 52 14", pInterestTotalEdit );
        pStatic2 = new Label("Enter Dividend Amount:");
        add( "4 39 78 12", pStatic2 );
        pDividendTotalEdit = new TextField("");
        add( "90 37 52 14", pDividendTotalEdit );
        pOKButton = new ImageButton( this.applet, " OK", 15, 6, "images/ok.gif" );
        add( "22 76 49 20", pOKButton );
        pCancelButton = new ImageButton( this.applet, "Cancel", 15, 6, "images/cancel.gif" );
        add( "82 76 49 20", pCancelButton );


		initialLocation=lfl.du( 15, 28 );
    	// pack sizes the dialog from its layout before move places it at the point computed just
    	// above.
    	pack();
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
			interestTotal = taxData.amount(pInterestTotalEdit.getText());
			// Both are parsed before either box is written, so a bad amount changes neither.
			dividendTotal = taxData.amount(pDividendTotalEdit.getText());
			IncomeDialog.pInterestEdit.setText(String.valueOf(interestTotal));
			IncomeDialog.pDividendEdit.setText(String.valueOf(dividendTotal));
			dispose();
			return true;
		}
		if ( evt.target == pCancelButton ) {
			dispose();
			return true;
		}
	    // Any other action event is also reported as handled, so it does not reach the parent
	    // frame.
	    return true;
	}

}

import com.roguewave.widgets.ImageButton;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.TextField;

// Contains the edit boxes and labels for the tax credits

class CreditsDialog extends Dialog {

	/**
	 * Static, so each new CreditsDialog replaces the applet reference for every instance. The
	 * buttons and the dialogs opened from action use it.
	 */
	private static Applet applet;

	TextField pChildCareEdit;
	TextField pElderlyCareEdit;
	TextField pForeignTaxEdit;
	TextField pOtherCreditsEdit;
	TextField pGrossCreditsEdit;
	TextField pTaxMinusCreditsEdit;

	Label pStatic24;
	Label pStatic25;
	Label pStatic27;
	Label pStatic28;
	Label pStatic29;
	Label pStatic30;

	ImageButton pCancelButton;
	ImageButton pPrevButton;
	ImageButton pNextButton;

	Button pForm2441Button;
	Button pElderlyCareButton;
	Button pForm1116Button;

	Dimension initialSize = new Dimension( 364, 236 );

	Point initialLocation;

	taxData myTaxData = taxapp.pTaxData;

	CreditsDialog( Applet applet, Frame f , String title, boolean isModal ) {
		super( f, title, isModal );

		this.applet = applet;

		setBackground( Color.lightGray );

		setFont( new Font( "Helvetica", Font.PLAIN, 12 ) );
		LogFontLayout lfl = new LogFontLayout( this );
		setLayout( lfl );


		// Start adding widgets to the layout.  Note how the positions of the
		// external edges of widgets match horizontally and vertically

		pChildCareEdit = new TextField("");
		// The edit boxes are added first, back to back. Focus traversal follows the order of add,
		// so Enter moves from one box straight to the next.
		add( "259 7 71 8", pChildCareEdit );

		pElderlyCareEdit = new TextField("");
		add( "259 24 71 8", pElderlyCareEdit );

		pForeignTaxEdit = new TextField("");
		add( "259 40 71 8", pForeignTaxEdit );

		pOtherCreditsEdit = new TextField("");
		add( "259 57 71 8", pOtherCreditsEdit );

		pGrossCreditsEdit = new TextField("");
		add( "259 73 71 8", pGrossCreditsEdit );
		// Lines 45 and 46 are derived by calculate and only shown. saveData never reads them.
		pGrossCreditsEdit.setEditable( false );

		pTaxMinusCreditsEdit = new TextField("");
		add( "259 89 71 8", pTaxMinusCreditsEdit );
		pTaxMinusCreditsEdit.setEditable( false );

		pCancelButton = new ImageButton( applet, "Cancel", 15, 6, "images/cancel.gif"  );
		add( "175 196 47 17", pCancelButton );

		pStatic24 = new Label("41.  Credit for child and dep care.");
		add( "5 6 113 9", pStatic24 );
		pForm2441Button = new Button("Attach Form 2441");
		add( "179 6 71 10", pForm2441Button );

		pStatic25 = new Label("42.  Credit for the elderly or the disabled.");
		add( "5 23 131 9", pStatic25 );
		pElderlyCareButton = new Button("Attach Sch R");
		add( "179 24 71 10", pElderlyCareButton );

		pStatic27 = new Label("43.  Foreign tax credit.");
		add( "5 39 70 9", pStatic27 );
		pForm1116Button = new Button("Attach Form 1116");
		add( "179 39 71 10", pForm1116Button );

		pStatic28 = new Label("44.  Other Credits");
		add( "5 55 75 9", pStatic28 );

		pStatic29 = new Label("45.  Add lines 41 through 44");
		add( "5 72 88 9", pStatic29 );


		pStatic30 = new Label("46.  Subtract line 45 from line 40.");
		add( "5 89 103 9", pStatic30 );

		pPrevButton = new ImageButton( applet, "Prev", 15, 6, "images/prev.gif"  );
		add( "235 196 47 17", pPrevButton );

		pNextButton = new ImageButton( applet, "Next", 15, 6, "images/next.gif"  );
		add( "294 196 47 17", pNextButton );

		// Recalculate before loading the boxes so the derived credit totals match the stored
		// inputs.
		myTaxData.calculate();
		updateEdits();

		// Place the dialog and focus the first edit box
		initialLocation=lfl.du( 0, 15 );
		pack();
		move( initialLocation.x, initialLocation.y );
		pChildCareEdit.requestFocus();
	}

	/**
	 * Converts the layout-unit initialSize so the minimum follows the font. Without this layout
	 * the raw numbers are returned.
	 */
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

	public boolean handleEvent( Event evt ) {

		// Consume the close so the superclass never sees it. Nothing is saved.
		if ( evt.id == Event.WINDOW_DESTROY ) {
			dispose();
			return true;
		}

		// A carriage return in a TextField will call the action method in the text field.  The code
		// below will jump to the next logical input and recalculate the form

		if ( evt.target instanceof TextField )
			if ( evt.id == Event.KEY_PRESS )
			if( evt.key == '\n' ) {

				// Store the inputs, derive the totals, then refresh only the two derived boxes.
				// Each input must be an amount, or NumberFormatException stops the
				// recalculation and the focus move.
				saveData();
				myTaxData.calculate();

				// all edit box updates must be done individually here
				// although the values must be edited as strings

				pGrossCreditsEdit.setText( String.valueOf( taxData.grossCredits ) );
				pTaxMinusCreditsEdit.setText( String.valueOf( taxData.taxMinusCredits ) );
				((Component)evt.target).nextFocus();
			}

		return super.handleEvent(evt);
	}



	/**
	 * Any action not matched below is consumed and ignored, including Enter in a TextField.
	 */
	public boolean action( Event evt, Object arg ) {
		if ( evt.target==pCancelButton ) {
			dispose();
			return true;
		}

		if ( evt.target == pForm2441Button ) {
			NotYetDialog m = new NotYetDialog( applet, (Frame) getParent(), "Feature not yet implemented.", true);
			m.show();
		} else if ( evt.target == pElderlyCareButton ) {
			NotYetDialog m = new NotYetDialog( applet, (Frame) getParent(), "Feature not yet implemented.", true);
			m.show();
		} else if ( evt.target == pForm1116Button ) {
			NotYetDialog m = new NotYetDialog( applet, (Frame) getParent(), "Feature not yet implemented.", true);
			m.show();
		}
		else if ( evt.target == pPrevButton ) {
			// Modal show blocks until the new dialog closes. Only then is this one disposed.
			saveData();
			Dialog myDialog = new TaxComputationDialog( applet, (Frame) getParent(), "Tax Computation", true);
			myDialog.show();
			dispose();
	    } else if ( evt.target == pNextButton ) {
			saveData();
			Dialog myDialog = new OtherTaxesDialog( applet, (Frame) getParent(), "OtherTaxes", true);
		    myDialog.show();
			dispose();
		}
	    return true;
	}

	void calculate()
	{ }

	// The function below saves the data in a dialog back to the taxData class object.  This
	// function should always match the updateEdits function

	void saveData()
	{
		// Each box is read by taxData.amount. Text that is not an amount throws
		// NumberFormatException, and earlier fields stay stored.
		taxData.childCare = taxData.amount( pChildCareEdit.getText() );
		taxData.elderlyCare = taxData.amount( pElderlyCareEdit.getText() );
		taxData.foreignTax = taxData.amount( pForeignTaxEdit.getText() );
		taxData.otherCredits = taxData.amount( pOtherCreditsEdit.getText() );
	}

	// The function below loads the data in the dialog object from the taxData class object.  This
	// function should always match the saveData function above

	void updateEdits()
	{
		// Must cover every box that saveData reads. The two derived totals are loaded here but
		// never saved.
		pChildCareEdit.setText( String.valueOf( taxData.childCare ) );
		pElderlyCareEdit.setText( String.valueOf( taxData.elderlyCare ) );
		pForeignTaxEdit.setText( String.valueOf( taxData.foreignTax ) );
		pOtherCreditsEdit.setText( String.valueOf( taxData.otherCredits ) );
		pGrossCreditsEdit.setText( String.valueOf( taxData.grossCredits ) );
		pTaxMinusCreditsEdit.setText( String.valueOf( taxData.taxMinusCredits ) );
	}


}

import com.roguewave.widgets.ImageButton;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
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

// Contains the edit boxes and labels for the adjustments to income

class AdjustmentsDialog extends Dialog {

	/**
	 * Static, so each new AdjustmentsDialog replaces the applet reference for every instance. The
	 * image buttons and the dialogs opened from action all use it.
	 */
	private static Applet applet;

	TextField pIRADeductEdit;
	TextField pSpouseIRAEdit;
	TextField pMovingEdit;
	TextField pHalfSelfEmploymentEdit;
	TextField pKeoghEdit;
	TextField pEarlyWithdrawalEdit;
	TextField pAlimonyPaidEdit;
	TextField pTotalAdjustmentsEdit;
	TextField pAdjustedGrossEdit;

	Label pStatic24;
	Label pStatic25;
	Label pStatic27;
	Label pStatic28;
	Label pStatic29;
	Label pStatic30;
	Label pStatic32;
	Label pStatic34;
	Label pStatic35;
	Label pStatic36;
	Label pStatic37;


	ImageButton pCancelButton;
	ImageButton pPrevButton;
	ImageButton pNextButton;

	/**
	 * Minimum size in layout units. minimumSize converts it through the layout so that it scales
	 * with the font.
	 */
	Dimension initialSize = new Dimension( 364, 236 );

	Point initialLocation;

	taxData myTaxData = taxapp.pTaxData;

	AdjustmentsDialog( Applet applet, Frame f , String title, boolean isModal ) {
		super( f, title, isModal );

		this.applet = applet;

		setBackground( Color.lightGray );

		setFont( new Font( "Helvetica", Font.PLAIN, 12 ) );
		LogFontLayout lfl = new LogFontLayout( this );
		setLayout( lfl );


		// Start adding widgets to the layout.  Note how the positions of the
		// external edges of widgets match horizontally and vertically

		pStatic24 = new Label("23a.  Your IRA deduction");
		add( "5 6 225 9", pStatic24 );
		pIRADeductEdit = new TextField("");
		add( "259 7 71 8", pIRADeductEdit );

		pStatic25 = new Label("b.  Spouse's IRA deduction");
		add( "13 19 91 9", pStatic25 );
		pSpouseIRAEdit = new TextField("");
		add( "259 20 71 8", pSpouseIRAEdit );

		pStatic27 = new Label("24.  Moving Expense.");
		add( "5 39 87 9", pStatic27 );
		pMovingEdit = new TextField("");
		add( "259 40 71 8", pMovingEdit );

		pStatic28 = new Label("25.  One-half of self-employment tax");
		add( "5 56 239 9", pStatic28 );
		pHalfSelfEmploymentEdit = new TextField("");
		add( "259 57 71 8", pHalfSelfEmploymentEdit );

		pStatic29 = new Label("27.  Keogh and self-employed SEP plans.");
		add( "5 72 141 9", pStatic29 );
		pKeoghEdit = new TextField("");
		add( "259 73 71 8", pKeoghEdit );

		pStatic30 = new Label("28.  Penalty on early withdrawal of savings");
		add( "5 89 145 9", pStatic30 );
		pEarlyWithdrawalEdit = new TextField("");
		add( "259 89 71 8", pEarlyWithdrawalEdit );

		pStatic32 = new Label("29.  Alimony paid.");
		add( "5 106 81 9", pStatic32 );
		pAlimonyPaidEdit = new TextField("");
		add( "259 107 71 8", pAlimonyPaidEdit );

		pStatic34 = new Label("30.  Add lines 23a through 29. ");
		add( "5 123 108 9", pStatic34 );
		pTotalAdjustmentsEdit = new TextField("");
		add( "259 124 71 8", pTotalAdjustmentsEdit );
		// Line 30 is derived by calculate and only shown. saveData never reads it back.
		pTotalAdjustmentsEdit.setEditable( false );

		pStatic35 = new Label("31.  Subtract line 30 from line 22.");
		add( "5 143 119 9", pStatic35 );
		pAdjustedGrossEdit = new TextField("");
		add( "259 144 71 8", pAdjustedGrossEdit );
		pAdjustedGrossEdit.setEditable( false );

		pStatic36 = new Label("This is your adjusted gross income.");
		add( "18 152 129 9", pStatic36 );
		pStatic37 = new Label("These are your total adjustments.");
		add( "18 131 121 9", pStatic37 );

		pCancelButton = new ImageButton( this.applet, "Cancel", 15, 6, "images/cancel.gif"  );
		add( "175 196 47 17", pCancelButton );

		pPrevButton = new ImageButton( this.applet, "Prev", 15, 6, "images/prev.gif"  );
		add( "235 196 47 17", pPrevButton );

		pNextButton = new ImageButton( this.applet, "Next", 15, 6, "images/next.gif"  );
		add( "294 196 47 17", pNextButton );

		// Recalculate before loading the boxes so the two read-only totals match the stored
		// inputs.
		myTaxData.calculate();
		updateEdits();

		// Place the dialog and focus the first edit box
		initialLocation=lfl.du( 0, 15 );
		// Size the window from the layout first, then move it to a point converted from layout
		// units.
		pack();
		move( initialLocation.x, initialLocation.y );
		pIRADeductEdit.requestFocus();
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

		// Consume the close so the superclass never sees it. The dialog goes away without saving.
		if ( evt.id == Event.WINDOW_DESTROY) {
			dispose();
			return true;
		}

		// A carriage return in a TextField will call the action method in the text field.  The code
		// below will jump to the next logical input and recalculate the form

		if ( evt.target instanceof TextField )
			if ( evt.id == Event.KEY_PRESS )
			if( evt.key == '\n' ) {

				// Order matters: store the inputs, derive the totals, then refresh only the two
				// derived boxes. Every input box must hold an amount, or
				// NumberFormatException stops both the recalculation and the focus move.
				saveData();
				myTaxData.calculate();

				// all edit box updates must be done individually here
				// although the values must be edited as strings

				pTotalAdjustmentsEdit.setText( String.valueOf( taxData.totalAdjustments ) );
				pAdjustedGrossEdit.setText( String.valueOf( taxData.adjustedGross ) );
				((Component)evt.target).nextFocus();
			}

		// Reached after Enter too, so the key press still gets the default handling.
		return super.handleEvent(evt);
	}



	/**
	 * Any action not matched below is consumed and ignored, including the one a TextField raises
	 * on Enter.
	 */
	public boolean action( Event evt, Object arg ) {
		if ( evt.target==pCancelButton ) {
			dispose();
			return true;
		}

		if ( evt.target == pPrevButton ) {
			// The new dialog is modal, so show blocks until it closes. Only then is this one
			// disposed.
			saveData();
			Dialog myDialog =new Inc2Dialog( applet, (Frame) getParent(), "Income (Continued)", true);
		    myDialog.show();
			dispose();
		} else if ( evt.target == pNextButton ) {
			saveData();
			Dialog myDialog =new TaxComputationDialog( applet, (Frame) getParent(), "Tax Computation", true);
		    myDialog.show();
			dispose();
		}
	    return true;
	}

	// The function below loads the data in the dialog object from the taxData class object.  This
	// function should always match the saveData function below

	void updateEdits()
	{
		// Must cover every box that saveData reads. The two totals are set here but never saved.
		pIRADeductEdit.setText( String.valueOf( taxData.IRADeduct ) );
		pSpouseIRAEdit.setText( String.valueOf( taxData.spouseIRADeduct ) );
		pMovingEdit.setText( String.valueOf( taxData.moving ) );
		pHalfSelfEmploymentEdit.setText( String.valueOf( taxData.halfSelfEmployment) );
		pKeoghEdit.setText( String.valueOf( taxData.keogh ) );
		pEarlyWithdrawalEdit.setText( String.valueOf( taxData.earlyWithdrawal ) );
		pAlimonyPaidEdit.setText( String.valueOf( taxData.alimonyPaid ) );
		pTotalAdjustmentsEdit.setText( String.valueOf( taxData.totalAdjustments ) );
		pAdjustedGrossEdit.setText( String.valueOf( taxData.adjustedGross ) );

	}

	// The function below saves the data in a dialog back to the taxData class object.  This
	// function should always match the updateEdits function

	void saveData()
	{
		// Each box is read by taxData.amount. Text that is not an amount throws
		// NumberFormatException, and any fields before the failing one are already stored.
		taxData.IRADeduct = taxData.amount( pIRADeductEdit.getText() );
		taxData.spouseIRADeduct = taxData.amount( pSpouseIRAEdit.getText() );
		taxData.moving = taxData.amount( pMovingEdit.getText() );
		taxData.halfSelfEmployment = taxData.amount( pHalfSelfEmploymentEdit.getText() );
		taxData.keogh = taxData.amount( pKeoghEdit.getText() );
		taxData.earlyWithdrawal = taxData.amount( pEarlyWithdrawalEdit.getText() );
		taxData.alimonyPaid = taxData.amount( pAlimonyPaidEdit.getText() );
	}

	void calculate()
	{ }


}

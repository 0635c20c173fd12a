/*
 * Shows the other-taxes lines of the return, 47 to 54, as a form backed by static taxData fields.
 * The constructor runs myTaxData.calculate before updateEdits, so the read-only total field opens
 * with a freshly computed totalTax. Pressing Enter in a field saves the seven editable amounts,
 * recalculates, and refreshes only the total field. Prev and Next save, open the credits or
 * payments page and then dispose this one. The three Attach buttons each open a NotYetDialog
 * notice.
 */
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
import java.awt.Window;

/////////////////////////////////////////////////////////////////////////////
// OtherTaxesDialog
/////////////////////////////////////////////////////////////////////////////

class OtherTaxesDialog extends Dialog {
	/**
	 * Static and shared by all instances; each constructor call replaces it.
	 */
	private static Applet applet;
	/**
	 * Unlike in IncomeDialog, these field references belong to each instance.
	 */
	TextField pSelfEmploymentTaxEdit;
	TextField pAlternativeMinimumTaxEdit;
	TextField pRecaptureTaxesEdit;
	TextField pSSTipIncomeEdit;
	TextField pRetirementTaxEdit;
	TextField pAdvanceEarnedIncomeCreditEdit;
	TextField pHouseholdEmploymentTaxEdit;
	/**
	 * Read-only: its text comes from taxData.totalTax after myTaxData.calculate, and saveData
	 * never writes it back.
	 */
	TextField pTotalTaxEdit;
	Label pStatic24;
	Label pStatic25;
	Label pStatic27;
	Label pStatic28;
	Label pStatic29;
	Label pStatic30;
	Label pStatic32;
	Label pStatic34;
	ImageButton pCancelButton;
	ImageButton pPrevButton;
	ImageButton pNextButton;
	Button pSEScheduleButton;
	Button pForm6251Button;
	Button pHScheduleButton;
	/**
	 * Held in logical units, and minimumSize scales it to pixels.
	 */
	Dimension initialSize = new Dimension (364,236);
	Point initialLocation;
	taxData myTaxData = taxapp.pTaxData;

OtherTaxesDialog(Applet applet, Frame parent, String title, boolean modal ) {
	super(parent, title, modal);
	this.applet = applet;
	setBackground( Color.lightGray );
	setFont( new Font("Helvetica", Font.PLAIN, 12) );
	LogFontLayout layout = new LogFontLayout(this);
	setLayout(layout);
	pSelfEmploymentTaxEdit = new TextField("");
	add( "259 7 71 8", pSelfEmploymentTaxEdit );
	pAlternativeMinimumTaxEdit = new TextField("");
	add( "259 24 71 8", pAlternativeMinimumTaxEdit );
	pRecaptureTaxesEdit = new TextField("");
	add( "259 40 71 8", pRecaptureTaxesEdit );
	pSSTipIncomeEdit = new TextField("");
	add( "259 57 71 8", pSSTipIncomeEdit );
	pRetirementTaxEdit = new TextField("");
	add( "259 73 71 8", pRetirementTaxEdit );
	pAdvanceEarnedIncomeCreditEdit = new TextField("");
	add( "259 89 71 8", pAdvanceEarnedIncomeCreditEdit );
	pHouseholdEmploymentTaxEdit = new TextField("");
	add( "259 107 71 8", pHouseholdEmploymentTaxEdit );
	pTotalTaxEdit = new TextField("");
	add( "259 124 71 8", pTotalTaxEdit );
	pTotalTaxEdit.setEditable( false );
	pCancelButton = new ImageButton(this.applet,"Cancel", 15, 6, "images/cancel.gif" );
	add( "175 196 47 17", pCancelButton );
	pStatic24 = new Label("47.  Self-employment tax.");
	add( "5 6 86 9", pStatic24 );
	pSEScheduleButton = new Button("Attach Schedule SE");
	add( "178 6 71 10", pSEScheduleButton );
	pStatic25 = new Label("48.  Alternative minimum tax.");
	add( "6 23 94 9", pStatic25 );
	pForm6251Button = new Button("Attach Form 6251");
	add( "178 22 71 10", pForm6251Button );
	pStatic27 = new Label("49.  Recapture Taxes.");
	add( "5 39 70 9", pStatic27 );
	pStatic28 = new Label("50.  SS and Medicare tax on tip income not reported to employer");
	add( "2 56 206 9", pStatic28 );
	pStatic29 = new Label("51.  Tax on qualified retirement plans, including IRAs.");
	add( "3 72 166 9", pStatic29 );
	pStatic30 = new Label("52.  Advance earned income credit payment from Form W-2");
	add( "3 89 186 9", pStatic30 );
	pStatic32 = new Label("53.  Household employment Taxes.");
	add( "3 106 111 9", pStatic32 );
	pHScheduleButton = new Button("Attach Schedule H");
	add( "175 107 71 10", pHScheduleButton );
	pStatic34 = new Label("54.  Add lines 46 - 53.  This is your total tax.");
	add( "4 123 134 9", pStatic34 );
	pPrevButton = new ImageButton(this.applet,"Prev", 15, 6, "images/prev.gif" );
	add( "235 196 47 17", pPrevButton );
	pNextButton = new ImageButton(this.applet,"Next", 15, 6, "images/next.gif" );
	add( "294 196 47 17", pNextButton );
	// Calculating before updateEdits makes the total field match the current taxData values rather
	// than an older result.
	myTaxData.calculate();
	updateEdits();
	initialLocation = layout.du(0,15);
	pack();
	move(initialLocation.x ,initialLocation.y);
}

public Dimension minimumSize() {
	LayoutManager layout = getLayout();
	if(layout instanceof LogFontLayout) {
		int width = initialSize.width;
		int height = initialSize.height;
		LogFontLayout fontLayout = ((LogFontLayout)layout);
		width = fontLayout.duX(width);
		height = fontLayout.duY(height);
		return new Dimension(width, height);
	}
	return new Dimension(initialSize);
}

/**
 * Closing the window disposes it without saving.
 */
public boolean handleEvent(Event event) {
	if (event.id == Event.WINDOW_DESTROY) {
		dispose();
		return true;
	}
	if(event.target instanceof TextField &&
	   event.id == Event.KEY_PRESS &&
	   event.key == '\n') {
	   	// Each field must hold an amount, because taxData.amount throws on text such as
	   	// "12a".
	   	saveData();
		// Order matters: calculate has to see the values that saveData has just stored, and the
		// total is read only after it has run.
		myTaxData.calculate();
		pTotalTaxEdit.setText(String.valueOf(taxData.totalTax));
		((Component)event.target).nextFocus();
	}
	return super.handleEvent(event);
}

/**
 * Returns true for every action, so none goes past this dialog.
 */
public boolean action( Event event, Object obj ) {
	Window window = null;
	if( event.target == pCancelButton ) {
		dispose();
		return true;
	}
	// Schedule SE, Form 6251 and Schedule H each open the same notice, and this dialog stays open
	// behind it.
	if( event.target == pSEScheduleButton ) {
		window = new NotYetDialog(this.applet,(Frame) getParent(), "Feature not yet implemented.",true);
		window.show();
	}
	else if( event.target == pForm6251Button ) {
		window = new NotYetDialog(this.applet,(Frame) getParent(),"Feature not yet implemented.",true);
		window.show();
	}
	else if( event.target == pHScheduleButton ) {
		window = new NotYetDialog(this.applet,(Frame) getParent(),"Feature not yet implemented.",true);
		window.show();
	}
	else if( event.target == pPrevButton ) {
		// Prev and Next save without recalculating; the total shown here is never written back by
		// saveData.
		saveData();
		window = new CreditsDialog(this.applet,(Frame) getParent(),"Credits",true);
		window.show();
		dispose();
	}
	else if( event.target == pNextButton ) {
		saveData();
		window = new PaymentsDialog(this.applet,(Frame) getParent(),"Payments",true);
		window.show();
		dispose();
	}
	return true;
}
	void calculate() {

	}
	/**
	 * Fills all eight fields, the read-only total included, from the static taxData fields.
	 */
	void updateEdits() {
		pSelfEmploymentTaxEdit.setText(String.valueOf(taxData.selfEmploymentTax));
		pAlternativeMinimumTaxEdit.setText(String.valueOf(taxData.alternativeMinimumTax));
		pRecaptureTaxesEdit.setText(String.valueOf(taxData.recaptureTaxes));
		pSSTipIncomeEdit.setText(String.valueOf(taxData.SSTipIncome));
		pRetirementTaxEdit.setText(String.valueOf(taxData.retirementTax));
		pAdvanceEarnedIncomeCreditEdit.setText(String.valueOf(taxData.advanceEarnedIncomeCredit));
		pHouseholdEmploymentTaxEdit.setText(String.valueOf(taxData.householdEmploymentTax));
		pTotalTaxEdit.setText(String.valueOf(taxData.totalTax));
	}
	/**
	 * Writes the seven editable amounts from top to bottom and leaves totalTax to calculate.
	 */
	void saveData() {
		taxData.selfEmploymentTax = taxData.amount(pSelfEmploymentTaxEdit.getText());
		taxData.alternativeMinimumTax = taxData.amount(pAlternativeMinimumTaxEdit.getText());
		taxData.recaptureTaxes = taxData.amount(pRecaptureTaxesEdit.getText());
		taxData.SSTipIncome = taxData.amount(pSSTipIncomeEdit.getText());
		taxData.retirementTax = taxData.amount(pRetirementTaxEdit.getText());
		taxData.advanceEarnedIncomeCredit = taxData.amount(pAdvanceEarnedIncomeCreditEdit.getText());
		taxData.householdEmploymentTax = taxData.amount(pHouseholdEmploymentTaxEdit.getText());
	}
}

/*
 * Shows the income lines of the return as a form whose text fields mirror static fields of
 * taxData. The constructor lays out labels, fields and buttons with LogFontLayout, fills the
 * fields through updateEdits, and then sizes and places the window. Pressing Enter in a field, or
 * choosing Prev or Next, writes every field back through saveData. Prev and Next then open the
 * neighbouring page and dispose this one. The Attach buttons open schedule dialogs on the same
 * parent frame without saving first, and this dialog stays open behind them.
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
// IncomeDialog
/////////////////////////////////////////////////////////////////////////////

class IncomeDialog extends Dialog {
	/**
	 * Static, so all dialogs of this class share one reference, and each constructor call replaces
	 * it; it is handed to each ImageButton and to every dialog this one opens.
	 */
	private static Applet applet;
	/**
	 * The field references are static, so code outside this class can reach the fields of the most
	 * recently built instance without holding the instance itself.
	 */
	static TextField pWagesEdit;
	static TextField pTaxableRefundsEdit;
	static TextField pAlimonyEdit;
	static TextField pIRAEdit;
	static TextField pPensionsEdit;
	static TextField pInterestEdit;
	static TextField pDividendEdit;
	static TextField pBusinessIncomeEdit;
	static TextField pCapitalGainsEdit;
	static TextField pOtherGainsEdit;
	Label pStatic24;
	Label pStatic25;
	Label pStatic27;
	Label pStatic28;
	Label pStatic29;
	Label pStatic30;
	Label pStatic32;
	Label pStatic34;
	Label pStatic36;
	Label pStatic35;
	ImageButton pCancelButton;
	ImageButton pPrevButton;
	ImageButton pNextButton;
	Button pScheduleBButton;
	Button pScheduleB2Button;
	Button pScheduleCButton;
	Button pScheduleDButton;
	Button pForm4797Button;
	/**
	 * Held in the layout's logical units, not pixels; minimumSize converts it with duX and duY.
	 */
	Dimension initialSize = new Dimension (364,236);
	Point initialLocation;
	taxData myTaxData = taxapp.pTaxData;

IncomeDialog(Applet applet, Frame parent, String title, boolean modal ) {
	super(parent, title, modal);
	this.applet = applet;
	setBackground( Color.lightGray );
	setFont( new Font("Helvetica", Font.PLAIN, 12) );
	// Each add below passes a string of four numbers that places the component in LogFontLayout's
	// logical units rather than in pixels.
	LogFontLayout layout = new LogFontLayout(this);
	setLayout(layout);
	pStatic24 = new Label("7.  Wages, salaries, tips, etc.  Attach Form(s) W-2");
	add( "5 6 225 9", pStatic24 );
	pWagesEdit = new TextField("");
	add( "259 7 71 8", pWagesEdit );
	pStatic25 = new Label("8.  Taxable interest income.");
	add( "6 23 91 9", pStatic25 );
	pStatic27 = new Label("9.  Dividend Income.");
	add( "5 39 66 9", pStatic27 );
	pStatic28 = new Label("10.  Taxable refunds, credits, or offsets of state and local income taxes");
	add( "2 56 239 9", pStatic28 );
	pTaxableRefundsEdit = new TextField("");
	add( "259 57 71 8", pTaxableRefundsEdit );
	pStatic29 = new Label("11.  Alimony received");
	add( "3 72 66 9", pStatic29 );
	pAlimonyEdit = new TextField("");
	add( "259 73 71 8", pAlimonyEdit );
	pStatic30 = new Label("12.  Business income or (loss). ");
	add( "3 89 101 9", pStatic30 );
	pStatic32 = new Label("13.  Capital gain or (loss).");
	add( "3 106 81 9", pStatic32 );
	pStatic34 = new Label("14.  Other gains or (losses)");
	add( "4 123 86 9", pStatic34 );
	pIRAEdit = new TextField("");
	add( "259 141 71 8", pIRAEdit );
	pStatic36 = new Label("16.  Total pensions and annuities");
	add( "4 157 105 9", pStatic36 );
	pPensionsEdit = new TextField("");
	add( "259 158 71 8", pPensionsEdit );
	pCancelButton = new ImageButton(this.applet,"Cancel", 15, 6, "images/cancel.gif" );
	add( "175 196 47 17", pCancelButton );
	pPrevButton = new ImageButton(this.applet,"Prev", 15, 6, "images/prev.gif" );
	add( "235 196 47 17", pPrevButton );
	pNextButton = new ImageButton(this.applet,"Next", 15, 6, "images/next.gif" );
	add( "294 196 47 17", pNextButton );
	pScheduleBButton = new Button("Attach Schedule B");
	add( "174 22 71 10", pScheduleBButton );
	pScheduleB2Button = new Button("Attach Schedule B");
	add( "174 38 71 10", pScheduleB2Button );
	pScheduleCButton = new Button("Attach Schedule C");
	add( "174 87 71 10", pScheduleCButton );
	pScheduleDButton = new Button("Attach Schedule D");
	add( "174 105 71 10", pScheduleDButton );
	pForm4797Button = new Button("Attach Form 4797");
	add( "174 122 71 10", pForm4797Button );
	pStatic35 = new Label("15.  Total IRA distributions");
	add( "4 140 82 9", pStatic35 );
	// The five totals from here on are read-only, and the Attach button beside each opens the
	// matching schedule. saveData reads them back; Schedule B, Schedule D and Form 4797 write
	// decimals such as "100.0", which taxData.amount stores whole.
	pInterestEdit = new TextField("");
	add( "259 24 71 8", pInterestEdit );
	pInterestEdit.setEditable( false );
	pDividendEdit = new TextField("");
	add( "259 40 71 8", pDividendEdit );
	pDividendEdit.setEditable( false );
	pBusinessIncomeEdit = new TextField("");
	add( "259 89 71 8", pBusinessIncomeEdit );
	pBusinessIncomeEdit.setEditable( false );
	pCapitalGainsEdit = new TextField("");
	add( "259 107 71 8", pCapitalGainsEdit );
	pCapitalGainsEdit.setEditable( false );
	pOtherGainsEdit = new TextField("");
	add( "259 124 71 8", pOtherGainsEdit );
	pOtherGainsEdit.setEditable( false );
	// The fields are filled before pack, so the page opens showing whatever taxData already holds,
	// and revisiting it keeps earlier entries.
	updateEdits();
	// The offset is given in logical units, and the layout's du turns it into a pixel point.
	initialLocation = layout.du(0,15);
	pack();
	move(initialLocation.x ,initialLocation.y);
	// Focus starts on wages, the first editable line of the page.
	pWagesEdit.requestFocus();
}

/**
 * While the layout is a LogFontLayout, returns initialSize scaled to pixels, for example duX(364)
 * by duY(236); under any other layout manager it returns an unscaled copy of initialSize.
 */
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

public boolean handleEvent(Event event) {
	// Closing the window disposes it without calling saveData, just as Cancel does.
	if (event.id == Event.WINDOW_DESTROY) {
		dispose();
		return true;
	}
	// Enter in any text field saves every field and moves focus on, and the event still goes on to
	// the superclass rather than being consumed here.
	if(event.target instanceof TextField &&
	   event.id == Event.KEY_PRESS &&
	   event.key == '\n') {
	   	// taxData.amount throws NumberFormatException on text that is not an amount, such as
	   	// "12a". A field like that stops the save at that point, and the fields before it stay
	   	// stored.
	   	saveData();
		((Component)event.target).nextFocus();
	}
	return super.handleEvent(event);
}

/**
 * Returns true for every action, so no action event goes past this dialog.
 */
public boolean action( Event event, Object obj ) {
	Window window = null;
	// Cancel keeps taxData as it was last saved, so edits not yet saved by Enter are lost.
	if( event.target == pCancelButton ) {
		dispose();
		return true;
	}
	if( event.target == pPrevButton ) {
		// Saving comes first so the next page is built from current values; dispose runs only
		// after show returns.
		saveData();
		window = new PersonalDialog(this.applet,(Frame) getParent(),"Label and Filing Status",true);
		window.show();
		dispose();
	}
	else if( event.target == pNextButton ) {
		saveData();
		window = new Inc2Dialog(this.applet,(Frame) getParent(),"Income (Continued)",true);
		window.show();
		dispose();
	}
	else if( event.target == pScheduleBButton ) {
		window = new BSchedule(this.applet,(Frame) getParent(),"Schedule B",true);
		window.show();
	}
	else if( event.target == pScheduleB2Button ) {
		window = new BSchedule(this.applet,(Frame) getParent(),"Schedule B",true);
		window.show();
	}
	else if( event.target == pScheduleCButton ) {
		window = new CSchedule(this.applet,(Frame) getParent(),"Schedule C",true);
		window.show();
	}
	else if( event.target == pScheduleDButton ) {
		window = new DSchedule(this.applet,(Frame) getParent(),"Schedule D",true);
		window.show();
	}
	else if( event.target == pForm4797Button ) {
		window = new Form4797(this.applet,(Frame) getParent(),"Form4797",true);
		window.show();
	}
	return true;
}
	/**
	 * Copies the static taxData fields into the text fields with String.valueOf, so each field
	 * shows the text that its value's type prints.
	 */
	void updateEdits() {
		pWagesEdit.setText(String.valueOf(taxData.wages));
		pInterestEdit.setText(String.valueOf(taxData.interestIncome));
		pDividendEdit.setText(String.valueOf(taxData.dividendIncome));
		pTaxableRefundsEdit.setText(String.valueOf(taxData.taxableRefunds));
		pAlimonyEdit.setText(String.valueOf(taxData.alimony));
		pBusinessIncomeEdit.setText(String.valueOf(taxData.businessIncome));
		pCapitalGainsEdit.setText(String.valueOf(taxData.capitalGains));
		pOtherGainsEdit.setText(String.valueOf(taxData.otherGains));
		pIRAEdit.setText(String.valueOf(taxData.IRA));
		pPensionsEdit.setText(String.valueOf(taxData.pensions));
	}
	/**
	 * Writes back all ten fields from top to bottom, the five read-only totals included, so the
	 * text those fields hold has to be accepted by taxData.amount too.
	 */
	void saveData() {
		taxData.wages = taxData.amount(pWagesEdit.getText());
		taxData.interestIncome = taxData.amount(pInterestEdit.getText());
		taxData.dividendIncome = taxData.amount(pDividendEdit.getText());
		taxData.taxableRefunds = taxData.amount(pTaxableRefundsEdit.getText());
		taxData.alimony = taxData.amount(pAlimonyEdit.getText());
		taxData.businessIncome = taxData.amount(pBusinessIncomeEdit.getText());
		taxData.capitalGains = taxData.amount(pCapitalGainsEdit.getText());
		taxData.otherGains = taxData.amount(pOtherGainsEdit.getText());
		taxData.IRA = taxData.amount(pIRAEdit.getText());
		taxData.pensions = taxData.amount(pPensionsEdit.getText());
	}
}

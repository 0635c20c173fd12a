/*
 * Shows the taxable-income page of the return as a dialog. The constructor lays out labels,
 * fields, six checkboxes and three image buttons, runs the shared taxData calculation and fills
 * the fields from its static values. Pressing Enter in a text field reads back the additional-tax
 * amount, recalculates and refreshes the derived lines. Prev and Next save the same amount, open
 * the neighbouring page's dialog and dispose this one after that dialog's show returns. Checkbox
 * clicks recount the four age and blindness boxes into line A, and every page dialog reads the
 * same static taxData values.
 */
import com.roguewave.widgets.ImageButton;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Checkbox;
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

class TaxComputationDialog extends Dialog {

    //Constructors.

    TaxComputationDialog(Applet applet, Frame parent, String title, boolean modal) {

        // Passing the parent Frame makes it the owner, which action later reads back through
        // getParent to own the Prev and Next dialogs.
        super(parent, title, modal);

        // Kept in a static field shared by every instance, so the latest constructor's applet is
        // the one used by the buttons and handed on to the neighbouring dialogs.
        TaxComputationDialog.applet = applet;


        setBackground(Color.lightGray);

        setFont(new Font("Helvetica", Font.PLAIN, 12));

        // Kept in a local so its du conversion can compute the screen position after all controls
        // are added.
        LogFontLayout theLayout = new LogFontLayout(this);

        setLayout(theLayout);

        //Create and initialize all dialog controls here.

        pStatic24 = new Label("32.  Amount from line 31.  (Adjusted gross income)");

        add("5 6 230 9", pStatic24);

        pAdjustedGrossEdit = new TextField("");

        add("257 7 71 8", pAdjustedGrossEdit);

        // Read-only fields are filled only by updateEdits, the Enter handler and the checkboxes.
        // Additional taxes is the only field saveData reads back.
        pAdjustedGrossEdit.setEditable(false);

        pStatic25 = new Label("33a  Check if:");

        add("5 19 47 9", pStatic25);

        pOldCheck = new Checkbox("You were 65");

        add("60 17 54 14", pOldCheck);

        pBlindCheck = new Checkbox("Blind");

        add("120 17 30 14", pBlindCheck);

        pSpouseOldCheck = new Checkbox("Spouse was 65");

        add("155 17 63 14", pSpouseOldCheck);

        pSpouseBlindCheck = new Checkbox("Blind");

        add("225 17 31 14", pSpouseBlindCheck);

        pStatic37 = new Label("A.  Add the number of boxes checked above and enter total here.");

        add("20 31 202 9", pStatic37);

        pNumberOfBoxesEdit = new TextField("");

        add("257 32 8 8", pNumberOfBoxesEdit);

        pNumberOfBoxesEdit.setEditable(false);

        pStatic39 = new Label("B.  If you parent can claim you as a dependent, check here.");

        add("20 43 185 9", pStatic39);

        pDependentCheck = new Checkbox("");

        add("257 43 14 12", pDependentCheck);

        pStatic41 = new Label("C.  If you are married filing separately and your spouse itemizes");

        add("20 53 198 9", pStatic41);

        pAlienCheck = new Checkbox("");

        add("257 54 20 14", pAlienCheck);

        pStatic43 = new Label("or if you are a dual-status alien, check here");

        add("30 62 136 9", pStatic43);

        pStatic29 = new Label("34.  Deductions");

        add("4 79 50 9", pStatic29);

        pDeductionsEdit = new TextField("");

        add("257 80 71 8", pDeductionsEdit);

        pDeductionsEdit.setEditable(false);

        pStatic30 = new Label("35.  Subtract line 34 from line 32.");

        add("4 94 103 9", pStatic30);

        pIncomeMinusDeductionsEdit = new TextField("");

        add("257 95 71 8", pIncomeMinusDeductionsEdit);

        pIncomeMinusDeductionsEdit.setEditable(false);

        pStatic32 = new Label("36  If Ln 32 is $86,025 or less, multiply $2,500 by the total no. of exemptions");

        add("4 107 237 9", pStatic32);

        pExemptionAmountEdit = new TextField("");

        add("257 108 71 8", pExemptionAmountEdit);

        pExemptionAmountEdit.setEditable(false);

        pStatic44 = new Label("on Ln 6e.  If ln 32 is over 86,025, see instructions");

        add("16 115 153 9", pStatic44);

        pStatic35 = new Label("37.  Taxable income.  Subtract ln 36 from ln 35. ");

        add("4 127 147 9", pStatic35);

        pTaxableIncomeEdit = new TextField("");

        add("257 128 71 8", pTaxableIncomeEdit);

        pTaxableIncomeEdit.setEditable(false);

        pStatic36 = new Label("38.  Tax");

        add("4 141 25 9", pStatic36);

        // Left editable, but any typed value is replaced by the next Enter recalculation and is
        // never read back.
        pTaxEdit = new TextField("");

        add("257 142 71 8", pTaxEdit);

        pStatic45 = new Label("39.  Aditional taxes.");

        add("4 155 61 9", pStatic45);

        // Parsed by taxData.amount in saveData, so blank stores 0 and "1,250.75" stores 1250.
        pAdditionalTaxesEdit = new TextField("");

        add("257 156 71 8", pAdditionalTaxesEdit);

        pStatic46 = new Label("40.  Add lines 38 and 39.");

        add("4 172 78 9", pStatic46);

        // Like the tax field, editable but overwritten on each Enter recalculation.
        pGrossTaxesEdit = new TextField("");

        add("257 173 71 8", pGrossTaxesEdit);

        pCancelButton = new ImageButton(applet, "Cancel", 15, 6, "images/cancel.gif");

        add("175 196 47 17", pCancelButton);

        pPrevButton = new ImageButton(applet, "Prev", 15, 6, "images/prev.gif");

        add("235 196 47 17", pPrevButton);

        pNextButton = new ImageButton(applet, "Next", 15, 6, "images/next.gif");

        add("294 196 47 17", pNextButton);


        // Calculation runs before updateEdits so the fields show totals derived from what earlier
        // pages stored; for example adjustedGross 50000 shows taxable income 43600 and tax 14388.
        myTaxData.calculate();

        updateEdits();


        // Compute where we want the dialog to appear on the screen, then pack it.

        initialLocation = theLayout.du(0, 15);

        // pack sizes the dialog to its layout, and the position from du is applied afterwards with
        // move.
        pack();

        move(initialLocation.x, initialLocation.y);

    }


    //Methods for dealing with size requirements.

    public Dimension minimumSize() {

        int x, y;

        LayoutManager theManager = getLayout();


        // With LogFontLayout the stored 364 by 236 size is converted by duX and duY; any other
        // layout gets a new Dimension, so callers cannot change initialSize through the result.
        if (theManager instanceof LogFontLayout) {

            x = initialSize.width;

            y = initialSize.height;

            return new Dimension(((LogFontLayout) theManager).duX(x), ((LogFontLayout) theManager).duY(y));

        }

        else {

            return new Dimension(initialSize);

        }

    }



    //The following method handles events.

    public boolean handleEvent(Event event) {

        // The Enter branch has no return or break, so it falls into default and the event still
        // reaches super.handleEvent; other keys go there directly.
        switch (event.id) {

            case Event.WINDOW_DESTROY:
                //Kill the dialog if the user says so.
                dispose();

                return true;

            case Event.KEY_PRESS:
                // Enter in any TextField, read-only ones included, triggers a recalculation.
                if (event.target instanceof TextField &&

                        event.id == Event.KEY_PRESS &&

                        event.key == '\n') {

                    // saveData comes first so calculate sees the typed additional tax; if the text
                    // does not parse, the exception leaves before calculate and every field keeps
                    // its old text.
                    saveData();

                    //do the calculations
                    myTaxData.calculate();

                    // Refreshes four derived lines only: adjusted gross, deductions and exemption
                    // come from values this dialog never changes, and the additional-tax field
                    // keeps the typed text. With taxable income 43600 and additional tax 500, tax
                    // shows 14388 and gross taxes 14888.
                    pIncomeMinusDeductionsEdit.setText(String.valueOf(taxData.incomeMinusDeductions));

                    pTaxableIncomeEdit.setText(String.valueOf(taxData.taxableIncome));

                    pTaxEdit.setText(String.valueOf(taxData.tax));

                    pGrossTaxesEdit.setText(String.valueOf(taxData.grossTax));


                    ((Component) event.target).nextFocus();

                }

            default:
                return super.handleEvent(event);

        }

    }

    public boolean action(Event event, Object what) {

        // Handle any button's pushed in this dialog.

        if (event.target == pCancelButton) {

            dispose();

            return true;

        }

        else if (event.target == pPrevButton) {

            // getParent returns the owner Frame passed to the constructor, which becomes the owner
            // of the new dialog.
            Frame parentFrame = (Frame) this.getParent();

            // The new modal dialog's show blocks until it is closed, so this dialog is disposed
            // only afterwards. saveData runs first so taxData holds the typed value while the
            // other dialog is open.
            saveData();

            Dialog prevDialog = new AdjustmentsDialog(applet, parentFrame,

                    "Adjustments to Income", true);

            prevDialog.show();

            dispose();

        }

        else if (event.target == pNextButton) {

            Frame parentFrame = (Frame) this.getParent();

            // Same order as Prev: save, open CreditsDialog modally, dispose only after it closes.
            saveData();

            Dialog nextDialog = new CreditsDialog(applet, parentFrame,

                    "Credits", true);

            nextDialog.show();

            dispose();

        }

        else if (event.target instanceof Checkbox) {

            // Line A counts the boxes checked on line 33a.
            Checkbox[] boxes = {pOldCheck, pBlindCheck, pSpouseOldCheck, pSpouseBlindCheck};

            // For example, "You were 65" and the spouse's Blind box checked give "2"; the
            // dependent and alien boxes are not in the array.
            int checked = 0;

            for (int i = 0; i < boxes.length; i++)

                if (boxes[i].getState()) checked++;

            // Only the display changes; the count is not written into taxData.
            pNumberOfBoxesEdit.setText(String.valueOf(checked));

        }

        // Every action, handled or not, is reported as consumed.
        return true;

    }


    void calculate() {

    }

    /**
     * Called from the constructor right after calculate, so the dialog opens with all eight lines
     * matching taxData's current static values.
     */
    void updateEdits() {

        //update all edit boxes with global values

        pAdjustedGrossEdit.setText(String.valueOf(taxData.adjustedGross));

        pDeductionsEdit.setText(String.valueOf(taxData.deductions));

        pIncomeMinusDeductionsEdit.setText(String.valueOf(taxData.incomeMinusDeductions));

        pExemptionAmountEdit.setText(String.valueOf(taxData.exemptionAmount));

        pTaxableIncomeEdit.setText(String.valueOf(taxData.taxableIncome));

        pTaxEdit.setText(String.valueOf(taxData.tax));

        pAdditionalTaxesEdit.setText(String.valueOf(taxData.additionalTax));

        pGrossTaxesEdit.setText(String.valueOf(taxData.grossTax));

    }

    /**
     * taxData.amount throws NumberFormatException on text that is not an amount, such as "12a".
     * Untouched text shown by updateEdits parses back to the same value.
     */
    void saveData() {

        //save data in these edit boxes to the global values

        taxData.additionalTax = taxData.amount(pAdditionalTaxesEdit.getText());

    }

    /**
     * Shared by all instances; each constructor overwrites it.
     */
    private static Applet applet;

    //Controls of the Dialog

    TextField pAdjustedGrossEdit;

    TextField pNumberOfBoxesEdit;

    TextField pDeductionsEdit;

    TextField pIncomeMinusDeductionsEdit;

    TextField pExemptionAmountEdit;

    TextField pTaxableIncomeEdit;

    TextField pTaxEdit;

    TextField pAdditionalTaxesEdit;

    TextField pGrossTaxesEdit;

    Label pStatic24;

    Label pStatic25;

    Label pStatic37;

    Label pStatic39;

    Label pStatic41;

    Label pStatic43;

    Label pStatic29;

    Label pStatic30;

    Label pStatic32;

    Label pStatic44;

    Label pStatic35;

    Label pStatic36;

    Label pStatic45;

    Label pStatic46;

    ImageButton pCancelButton, pPrevButton, pNextButton;

    Checkbox pOldCheck,

            pBlindCheck,

            pSpouseOldCheck,

            pSpouseBlindCheck,

            pDependentCheck,

            pAlienCheck;


    // Initial placement and size of the dialog.

    Point initialLocation;

    /**
     * Read by minimumSize; with LogFontLayout these numbers pass through duX and duY before use.
     */
    Dimension initialSize = new Dimension(364, 236);

    /**
     * Initialized after the Dialog constructor returns but before the rest of the constructor
     * body, so it already holds what taxapp.init stored in taxapp.pTaxData when calculate is
     * called.
     */
    taxData myTaxData = taxapp.pTaxData;

}

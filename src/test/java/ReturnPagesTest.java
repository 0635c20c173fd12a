/*
 * Checks the adjustments, tax computation, credits, other taxes, payments and refund pages, each
 * reached by walkTo from amounts put straight into taxData, against the totals they show after
 * Enter or Next. With wages of 20000 and nothing else the tax comes to 4488, which several tests
 * build on. The tests expect a field that is not a number to stop the save at that field, and
 * blanks to count as zero with commas and cents dropped. Buttons for forms that are not built are
 * only checked to open and close the not-yet message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import org.junit.jupiter.api.Test;

class ReturnPagesTest extends Pages {

    @Test
    void adjustmentsEnterShowsTotalAdjustmentsAndAdjustedGrossIncome() throws Exception {
        // 1000 + 500 + 200 + 100 + 50 + 25 + 25 = 1900 in adjustments, leaving 10000 - 1900 =
        // 8100.
        taxData.wages = 10000;
        AdjustmentsDialog page = walkTo(AdjustmentsDialog.class);
        page.pIRADeductEdit.setText("1000");
        page.pSpouseIRAEdit.setText("500");
        page.pMovingEdit.setText("200");
        page.pHalfSelfEmploymentEdit.setText("100");
        page.pKeoghEdit.setText("50");
        page.pEarlyWithdrawalEdit.setText("25");
        enter(page.pAlimonyPaidEdit, "25");
        assertEquals("1900", page.pTotalAdjustmentsEdit.getText());
        assertEquals("8100", page.pAdjustedGrossEdit.getText());

        // Line 32 and the taxable income start from the adjusted gross income just typed.
        page.pIRADeductEdit.setText("1,000.50");
        // With 1,000.50 read as 1000 and the moving line blank, adjustments fall to 1700, so Next
        // carries 8300 to the tax page; less 3900 deductions and the 2500 exemption, that leaves
        // 1900 taxable.
        page.pMovingEdit.setText("");
        TaxComputationDialog tax = (TaxComputationDialog) next(page);
        assertEquals("8300", tax.pAdjustedGrossEdit.getText());
        assertEquals("1900", tax.pTaxableIncomeEdit.getText());
    }

    @Test
    void anAmountThatIsNotANumberStopsTheSaveThereAndCancelDropsWhatWasTyped() throws Exception {
        AdjustmentsDialog page = walkTo(AdjustmentsDialog.class);
        page.pIRADeductEdit.setText("100");
        // Fields are saved in order: the IRA line before "12a" is stored, the moving line after it
        // is not, and the total is not recomputed.
        page.pSpouseIRAEdit.setText("12a");
        enter(page.pMovingEdit, "300");
        assertEquals(100, taxData.IRADeduct);
        assertEquals(0, taxData.moving);
        assertEquals("0", page.pTotalAdjustmentsEdit.getText());

        page.pSpouseIRAEdit.setText("50");
        // Cancel must not save, so the corrected spouse IRA amount stays 0.
        click(page.pCancelButton);
        closed(page);
        assertEquals(0, taxData.spouseIRADeduct);
    }

    @Test
    void taxComputationShowsTheTaxAndEnterAddsTheAdditionalTax() throws Exception {
        taxData.wages = 50000;
        TaxComputationDialog page = walkTo(TaxComputationDialog.class);
        assertEquals("50000", page.pAdjustedGrossEdit.getText());
        assertEquals("3900", page.pDeductionsEdit.getText());
        assertEquals("46100", page.pIncomeMinusDeductionsEdit.getText());
        // 50000 less the 3900 deduction is 46100; less the 2500 exemption amount, 43600 is
        // taxable.
        assertEquals("2500", page.pExemptionAmountEdit.getText());
        assertEquals("43600", page.pTaxableIncomeEdit.getText());
        assertEquals("14388", page.pTaxEdit.getText());

        enter(page.pAdditionalTaxesEdit, "100.00");
        assertEquals("14488", page.pGrossTaxesEdit.getText());
        assertEquals(100, taxData.additionalTax);

        tick(page.pOldCheck);
        tick(page.pSpouseBlindCheck);
        assertEquals("2", page.pNumberOfBoxesEdit.getText());
    }

    @Test
    void aLowIncomeGivesNoTaxAndCreditsBeyondTheTaxLeaveNone() throws Exception {
        taxData.wages = 5000;
        CreditsDialog page = walkTo(CreditsDialog.class);
        enter(page.pChildCareEdit, "500");
        assertEquals("0", page.pTaxMinusCreditsEdit.getText());

        // The page recalculates from taxData on Enter, so raising wages now gives a tax of 4488,
        // which credits of 5000 still exceed; the result stays at 0 instead of going negative.
        taxData.wages = 20000;
        enter(page.pChildCareEdit, "5000");
        assertEquals("0", page.pTaxMinusCreditsEdit.getText());
    }

    @Test
    void creditsEnterShowsTotalCreditsAndTaxMinusCredits() throws Exception {
        taxData.wages = 20000;
        CreditsDialog page = walkTo(CreditsDialog.class);
        page.pChildCareEdit.setText("100.99");
        page.pElderlyCareEdit.setText("200");
        page.pForeignTaxEdit.setText("300");
        enter(page.pOtherCreditsEdit, "400");
        // 100.99 counts as 100, so credits total 1000 and 4488 - 1000 = 3488.
        assertEquals("1000", page.pGrossCreditsEdit.getText());
        assertEquals("3488", page.pTaxMinusCreditsEdit.getText());

        notYet(page.pForm2441Button, page.pElderlyCareButton, page.pForm1116Button);
    }

    @Test
    void otherTaxesEnterShowsTheTotalTax() throws Exception {
        taxData.wages = 20000;
        OtherTaxesDialog page = walkTo(OtherTaxesDialog.class);
        page.pSelfEmploymentTaxEdit.setText("");
        page.pAlternativeMinimumTaxEdit.setText("2.50");
        page.pRecaptureTaxesEdit.setText("3");
        page.pSSTipIncomeEdit.setText("4");
        page.pRetirementTaxEdit.setText("5");
        page.pAdvanceEarnedIncomeCreditEdit.setText("6");
        enter(page.pHouseholdEmploymentTaxEdit, "7");
        // The blank line is 0 and 2.50 counts as 2, so the other taxes add 2 + 3 + 4 + 5 + 6 + 7 =
        // 27 to the 4488 tax.
        assertEquals("4515", page.pTotalTaxEdit.getText());

        notYet(page.pSEScheduleButton, page.pForm6251Button, page.pHScheduleButton);
    }

    /** Each button opens the not-yet-implemented message, and its OK closes it. */
    private static void notYet(Component... buttons) throws Exception {
        for (Component button : buttons) {
            // Each message is closed before the next button is pressed, since a message still
            // showing would be returned at once by the next open.
            NotYetDialog message = open(button, NotYetDialog.class);
            click(message.pOKButton);
            closed(message);
        }
    }

    @Test
    void paymentsEnterShowsTheTotalPayments() throws Exception {
        PaymentsDialog page = walkTo(PaymentsDialog.class);
        page.pWithheldTaxEdit.setText("1,000");
        page.pEstimatedPaymentEdit.setText("200");
        page.pEarnedIncomeCreditEdit.setText("30");
        page.pExtensionEdit.setText("4");
        page.pExcessTaxWithheldEdit.setText("5");
        enter(page.pOtherPaymentsEdit, "6");
        // 1000 + 200 + 30 + 4 + 5 + 6 = 1245.
        assertEquals("1245", page.pTotalPaymentsEdit.getText());
    }

    @Test
    void refundWhenPaymentsCoverTheTax() throws Exception {
        RefundDialog page = refundPage("5000");
        // 5000 withheld against the 4488 tax overpays by 512, so a refund can be typed and the
        // owed line reads N/A.
        assertEquals("512", page.pOverpaidEdit.getText());
        assertTrue(page.pRefundEdit.isEditable());
        assertEquals("N/A", page.pOweEdit.getText());

        enter(page.pRefundEdit, "200");
        // Enter recomputes the amount left for next year's estimated tax: 512 - 200 = 312.
        assertEquals("312", page.pNewEstimatedTaxEdit.getText());
        // Typed without Enter; Finish still has to save it.
        page.pRefundEdit.setText("300");
        finish(page);
        assertEquals(300, taxData.refund);
    }

    @Test
    void refundWhenPaymentsFallShortShowsTheAmountOwed() throws Exception {
        RefundDialog page = refundPage("4000");
        // 4488 - 4000 = 488 owed; the refund line is locked and Finish leaves the refund at 0.
        assertEquals("488", page.pOweEdit.getText());
        assertFalse(page.pRefundEdit.isEditable());
        assertEquals("N/A", page.pOverpaidEdit.getText());
        assertEquals("N/A", page.pRefundEdit.getText());
        assertEquals("N/A", page.pNewEstimatedTaxEdit.getText());
        finish(page);
        assertEquals(0, taxData.refund);
    }

    /** A tax of 4488, the payments typed on the payments page, then Next. */
    private static RefundDialog refundPage(String withheld) throws Exception {
        taxData.wages = 20000;
        PaymentsDialog payments = walkTo(PaymentsDialog.class);
        // Typed without Enter; Next saves the payments page before the refund page computes.
        payments.pWithheldTaxEdit.setText(withheld);
        return (RefundDialog) next(payments);
    }

    private static void finish(RefundDialog page) throws Exception {
        click(page.pFinishButton);
        closed(page);
    }
}

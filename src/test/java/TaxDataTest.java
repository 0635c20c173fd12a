/*
 * Checks taxData.calculate directly, without pages; fill runs after Pages.clear, because JUnit
 * runs a superclass's @BeforeEach first, and each test adds the withholding and reads the static
 * results.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TaxDataTest extends Pages {

    @BeforeEach
    void fill() {
        taxData.wages = 50000;
        taxData.interestIncome = 1000;
        taxData.dividendIncome = 500;
        taxData.businessIncome = 2000;
        taxData.rental = 1500;
        taxData.otherIncome = 100;
        taxData.IRADeduct = 2000;
        taxData.alimonyPaid = 500;
        taxData.additionalTax = 100;
        taxData.childCare = 400;
        taxData.foreignTax = 100;
        taxData.selfEmploymentTax = 300;
        taxData.householdEmploymentTax = 200;
        taxData.estimatedPayments = 1000;
        taxData.otherPayments = 500;
        taxData.refund = 200;
    }

    @Test
    void paymentsCoveringTheTaxGiveOverpaidAndNextYearsEstimate() {
        taxData.withheldTax = 15000;
        new taxData().calculate();

        // 50000 + 1000 + 500 + 2000 + 1500 + 100 = 55100 income and 2000 + 500 adjustments; less
        // 3900 and 2500, that gives 46200 taxable.
        assertEquals(55100, taxData.totalIncome);
        assertEquals(2500, taxData.totalAdjustments);
        assertEquals(52600, taxData.adjustedGross);
        assertEquals(48700, taxData.incomeMinusDeductions);
        assertEquals(46200, taxData.taxableIncome);
        assertEquals(15246, taxData.tax);
        assertEquals(15346, taxData.grossTax);
        assertEquals(500, taxData.grossCredits);
        assertEquals(14846, taxData.taxMinusCredits);
        // Tax minus credits, 14846, plus 300 + 200 in other taxes; payments of 15000 + 1000 + 500
        // = 16500 exceed it by 1154, and 954 remains after the 200 refund. -1 marks the line that
        // does not apply.
        assertEquals(15346, taxData.totalTax);
        assertEquals(16500, taxData.totalPayments);
        assertEquals(1154, taxData.overpaid);
        assertEquals(-1, taxData.owe);
        assertEquals(954, taxData.newEstimatedTax);
        assertEquals(200, taxData.refund);

        // Payments exactly equal to the tax still count as covering it.
        taxData.withheldTax = 13846;
        // 13846 + 1500 = 15346, exactly the total tax.
        new taxData().calculate();
        assertEquals(0, taxData.overpaid);
        assertEquals(-1, taxData.owe);
    }

    @Test
    void paymentsShortOfTheTaxGiveTheAmountOwed() {
        taxData.withheldTax = 10000;
        new taxData().calculate();

        assertEquals(11500, taxData.totalPayments);
        // 15346 - 11500 = 3846 owed, and the refund is reset to 0.
        assertEquals(3846, taxData.owe);
        assertEquals(-1, taxData.overpaid);
        assertEquals(0, taxData.refund);
    }
}

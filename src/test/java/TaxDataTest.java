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

        assertEquals(55100, taxData.totalIncome);
        assertEquals(2500, taxData.totalAdjustments);
        assertEquals(52600, taxData.adjustedGross);
        assertEquals(51200, taxData.incomeMinusDeductions);
        assertEquals(48700, taxData.taxableIncome);
        assertEquals(16071, taxData.tax);
        assertEquals(16171, taxData.grossTax);
        assertEquals(500, taxData.grossCredits);
        assertEquals(15671, taxData.taxMinusCredits);
        assertEquals(16171, taxData.totalTax);
        assertEquals(16500, taxData.totalPayments);
        assertEquals(329, taxData.overpaid);
        assertEquals(-1, taxData.owe);
        assertEquals(129, taxData.newEstimatedTax);
        assertEquals(200, taxData.refund);

        // Payments exactly equal to the tax still count as covering it.
        taxData.withheldTax = 14671;
        new taxData().calculate();
        assertEquals(0, taxData.overpaid);
        assertEquals(-1, taxData.owe);
    }

    @Test
    void paymentsShortOfTheTaxGiveTheAmountOwed() {
        taxData.withheldTax = 10000;
        new taxData().calculate();

        assertEquals(11500, taxData.totalPayments);
        assertEquals(4671, taxData.owe);
        assertEquals(-1, taxData.overpaid);
        assertEquals(0, taxData.refund);
    }
}

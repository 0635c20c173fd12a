/*
 * Drives the label, income and income-continued pages and their schedule pages through AWT events
 * via Pages, then checks both the static taxData fields and what the pages display. Each test
 * starts from zeroed amounts, reaches its page with walkTo, which presses Next page by page, and
 * closes every sub-page it opens before going on, because open returns the newest showing page of
 * a type. The amounts show the expected parsing: commas are dropped and cents cut off, so
 * "40,000.75" is stored as 40000.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IncomePagesTest extends Pages {

    @Test
    void labelPageSavesOnEnterAndNextAndShowsTheNamesAgainFromIncomePrev() throws Exception {
        PersonalDialog label = walkTo(PersonalDialog.class);
        // The last name is set without Enter; the assertions after Enter in the first-name field
        // expect every field on the page to be saved, not just the one Enter was pressed in.
        label.pLastEdit.setText("Doe");
        enter(label.pFirstEdit, "Jane");
        assertEquals("Jane", taxData.firstName);
        assertEquals("Doe", taxData.lastName);

        label.pCityEdit.setText("Springfield");
        tick(label.pExemptionsCheck);
        // City and the exemptions box are only saved by Next, so taxData.city is checked after it.
        IncomeDialog income = (IncomeDialog) next(label);
        assertEquals("Springfield", taxData.city);

        // Prev opens a fresh label page, which has to refill its fields from taxData to show the
        // names and the ticked box.
        PersonalDialog again = open(income.pPrevButton, PersonalDialog.class);
        assertEquals("Jane", again.pFirstEdit.getText());
        assertEquals("Springfield", again.pCityEdit.getText());
        assertTrue(again.pExemptionsCheck.getState());

        click(again.pCancelButton);
        closed(again);
    }

    @Test
    void incomePageSavesOnEnterAndNextAndOpensIncomeContinued() throws Exception {
        IncomeDialog income = walkTo(IncomeDialog.class);
        enter(income.pWagesEdit, "40,000.75");
        assertEquals(40000, taxData.wages);

        // A blank IRA field counts as zero: the total 41200 is wages 40000 plus alimony 1200,
        // every other amount having been cleared.
        income.pIRAEdit.setText("");
        income.pAlimonyEdit.setText("1,200");
        Inc2Dialog continued = (Inc2Dialog) next(income);
        assertEquals("Income (Continued)", continued.getTitle());
        assertEquals(1200, taxData.alimony);
        assertEquals("41200", continued.pTotalIncomeEdit.getText());
    }

    @Test
    void scheduleBAmountsReachLines8And9AndNextGoesOn() throws Exception {
        IncomeDialog income = walkTo(IncomeDialog.class);
        BSchedule b = open(income.pScheduleBButton, BSchedule.class);
        b.pInterestTotalEdit.setText("100");
        b.pDividendTotalEdit.setText("250");
        click(b.pOKButton);
        closed(b);

        // The Schedule B totals are checked only after Next, which saves the income page including
        // its interest and dividend lines.
        next(income);
        assertEquals(100, taxData.interestIncome);
        assertEquals(250, taxData.dividendIncome);
    }

    @Test
    void secondScheduleBButtonOpensScheduleBToo() throws Exception {
        IncomeDialog income = walkTo(IncomeDialog.class);
        BSchedule b = open(income.pScheduleB2Button, BSchedule.class);
        b.pInterestTotalEdit.setText("7");
        b.pDividendTotalEdit.setText("");
        click(b.pOKButton);
        closed(b);
        // The income page shows Schedule B amounts with one decimal place and a blank dividend
        // total as 0.0, unlike Schedule C below, which shows 1500.
        assertEquals("7.0", income.pInterestEdit.getText());
        assertEquals("0.0", income.pDividendEdit.getText());
    }

    @Test
    void scheduleCStoresBusinessIncomeAndShowsItOnLine12() throws Exception {
        IncomeDialog income = walkTo(IncomeDialog.class);
        CSchedule c = open(income.pScheduleCButton, CSchedule.class);
        c.pAmountEdit.setText("1,500.50");
        click(c.pOKButton);
        closed(c);
        assertEquals(1500, taxData.businessIncome);
        assertEquals("1500", income.pBusinessIncomeEdit.getText());
    }

    @Test
    void scheduleDAndForm4797FillLines13And14AndEnterStoresThem() throws Exception {
        IncomeDialog income = walkTo(IncomeDialog.class);
        DSchedule d = open(income.pScheduleDButton, DSchedule.class);
        enter(d.pAmountEdit, "2500");
        click(d.pOKButton);
        closed(d);
        Form4797 form = open(income.pForm4797Button, Form4797.class);
        form.pAmountEdit.setText("300");
        click(form.pOKButton);
        closed(form);

        // Enter in the wages field saves the whole page, so the gains filled in by Schedule D and
        // Form 4797 reach taxData here.
        enter(income.pWagesEdit, "0");
        assertEquals(2500, taxData.capitalGains);
        assertEquals(300, taxData.otherGains);
    }

    @Test
    void incomeContinuedTotalsEveryIncomeLineWithSchedulesEAndF() throws Exception {
        // Set after Pages.clear has run but before walkTo, so these reach the continued page: 1000
        // + 10 + 90 gives the 1100 total.
        taxData.wages = 1000;
        taxData.interestIncome = 10;
        taxData.pensions = 90;
        Inc2Dialog continued = walkTo(Inc2Dialog.class);
        assertEquals("1100", continued.pTotalIncomeEdit.getText());

        continued.pUnemploymentEdit.setText("200.40");
        continued.pSocialSecurityEdit.setText("300");
        enter(continued.pOtherIncomeEdit, "400");
        // 200.40 is cut to 200, so 1100 + 200 + 300 + 400 = 2000.
        assertEquals("2000", continued.pTotalIncomeEdit.getText());

        ESchedule e = open(continued.pScheduleEButton, ESchedule.class);
        e.pAmountEdit.setText("500.00");
        click(e.pOKButton);
        closed(e);
        assertEquals("500", continued.pRentalEdit.getText());
        assertEquals("2500", continued.pTotalIncomeEdit.getText());

        FSchedule f = open(continued.pScheduleFButton, FSchedule.class);
        f.pAmountEdit.setText("600");
        click(f.pOKButton);
        closed(f);
        // The farm line is filled here, but the total is only asserted after the next Enter: 2500
        // + 600 = 3100.
        assertEquals("600", continued.pFarmEdit.getText());

        enter(continued.pUnemploymentEdit, "200");
        assertEquals("3100", continued.pTotalIncomeEdit.getText());
        assertEquals(600, taxData.farm);
    }
}

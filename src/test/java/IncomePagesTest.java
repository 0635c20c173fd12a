import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IncomePagesTest {

    @BeforeEach
    void newReturn() {
        Pages.clear();
    }

    @AfterEach
    void close() throws Exception {
        Pages.closeAll();
    }

    @Test
    void labelPageSavesOnEnterAndNextAndShowsTheNamesAgainFromIncomePrev() throws Exception {
        PersonalDialog label = Pages.walkTo(PersonalDialog.class);
        label.pLastEdit.setText("Doe");
        Pages.enter(label.pFirstEdit, "Jane");
        assertEquals("Jane", taxData.firstName);
        assertEquals("Doe", taxData.lastName);

        label.pCityEdit.setText("Springfield");
        IncomeDialog income = (IncomeDialog) Pages.next(label);
        assertEquals("Springfield", taxData.city);

        PersonalDialog again = Pages.open(income.pPrevButton, PersonalDialog.class);
        assertEquals("Jane", again.pFirstEdit.getText());
        assertEquals("Springfield", again.pCityEdit.getText());

        Pages.click(again.pCancelButton);
        Pages.closed(again);
    }

    @Test
    void incomePageSavesOnEnterAndNextAndOpensIncomeContinued() throws Exception {
        IncomeDialog income = Pages.walkTo(IncomeDialog.class);
        Pages.enter(income.pWagesEdit, "40000");
        assertEquals(40000, taxData.wages);

        income.pAlimonyEdit.setText("1200");
        Inc2Dialog continued = (Inc2Dialog) Pages.next(income);
        assertEquals("Income (Continued)", continued.getTitle());
        assertEquals(1200, taxData.alimony);
        assertEquals("41200", continued.pTotalIncomeEdit.getText());
    }

    @Test
    void scheduleBAmountsReachLines8And9AndNextGoesOn() throws Exception {
        IncomeDialog income = Pages.walkTo(IncomeDialog.class);
        BSchedule b = Pages.open(income.pScheduleBButton, BSchedule.class);
        b.pInterestTotalEdit.setText("100");
        b.pDividendTotalEdit.setText("250");
        Pages.click(b.pOKButton);
        Pages.closed(b);

        Pages.next(income);
        assertEquals(100, taxData.interestIncome);
        assertEquals(250, taxData.dividendIncome);
    }

    @Test
    void secondScheduleBButtonOpensScheduleBToo() throws Exception {
        IncomeDialog income = Pages.walkTo(IncomeDialog.class);
        BSchedule b = Pages.open(income.pScheduleB2Button, BSchedule.class);
        b.pInterestTotalEdit.setText("7");
        b.pDividendTotalEdit.setText("9");
        Pages.click(b.pOKButton);
        Pages.closed(b);
        assertEquals("7.0", income.pInterestEdit.getText());
        assertEquals("9.0", income.pDividendEdit.getText());
    }

    @Test
    void scheduleCStoresBusinessIncomeAndShowsItOnLine12() throws Exception {
        IncomeDialog income = Pages.walkTo(IncomeDialog.class);
        CSchedule c = Pages.open(income.pScheduleCButton, CSchedule.class);
        c.pAmountEdit.setText("1500");
        Pages.click(c.pOKButton);
        Pages.closed(c);
        assertEquals(1500, taxData.businessIncome);
        assertEquals("1500", income.pBusinessIncomeEdit.getText());
    }

    @Test
    void scheduleDAndForm4797FillLines13And14AndEnterStoresThem() throws Exception {
        IncomeDialog income = Pages.walkTo(IncomeDialog.class);
        DSchedule d = Pages.open(income.pScheduleDButton, DSchedule.class);
        Pages.enter(d.pAmountEdit, "2500");
        Pages.click(d.pOKButton);
        Pages.closed(d);
        Form4797 form = Pages.open(income.pForm4797Edit, Form4797.class);
        form.pAmountEdit.setText("300");
        Pages.click(form.pOKButton);
        Pages.closed(form);

        Pages.enter(income.pWagesEdit, "0");
        assertEquals(2500, taxData.capitalGains);
        assertEquals(300, taxData.otherGains);
    }

    @Test
    void incomeContinuedTotalsEveryIncomeLineWithSchedulesEAndF() throws Exception {
        taxData.wages = 1000;
        taxData.interestIncome = 10;
        taxData.pensions = 90;
        Inc2Dialog continued = Pages.walkTo(Inc2Dialog.class);
        assertEquals("1100", continued.pTotalIncomeEdit.getText());

        continued.pUnemploymentEdit.setText("200");
        continued.pSocialSecurityEdit.setText("300");
        Pages.enter(continued.pOtherIncomeEdit, "400");
        assertEquals("2000", continued.pTotalIncomeEdit.getText());

        ESchedule e = Pages.open(continued.pScheduleEButton, ESchedule.class);
        e.pAmountEdit.setText("500");
        Pages.click(e.pOKButton);
        Pages.closed(e);
        assertEquals("500", continued.pRentalEdit.getText());
        assertEquals("2500", continued.pTotalIncomeEdit.getText());

        FSchedule f = Pages.open(continued.pScheduleFButton, FSchedule.class);
        f.pAmountEdit.setText("600");
        Pages.click(f.pOKButton);
        Pages.closed(f);
        assertEquals("600", continued.pFarmEdit.getText());

        Pages.enter(continued.pUnemploymentEdit, "200");
        assertEquals("3100", continued.pTotalIncomeEdit.getText());
        assertEquals(600, taxData.farm);
    }
}

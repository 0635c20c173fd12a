import static org.junit.jupiter.api.Assertions.fail;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Hosts taxapp as the applet host does and drives its pages through their own events; each test
 * starts on a new return and closes the pages it left open.
 */
abstract class Pages {
    private static taxapp app;

    static taxapp app() throws Exception {
        if (app == null) {
            app = new taxapp();
            new AppletHost(app);
        }
        return app;
    }

    /**
     * Hands the event to the component on the event thread, as AWT does, and waits until it is
     * handled or has opened a modal page, whose own event loop then runs.
     */
    static void send(Component c, AWTEvent event) throws Exception {
        EventQueue.invokeLater(() -> c.dispatchEvent(event));
        EventQueue.invokeAndWait(() -> { });
    }

    /** Clicks a Button through its action event, an image button through the mouse. */
    static void click(Component c) throws Exception {
        if (c instanceof Button) {
            send(c, new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getLabel()));
        } else {
            send(c, mouse(c, MouseEvent.MOUSE_PRESSED));
            send(c, mouse(c, MouseEvent.MOUSE_RELEASED));
        }
    }

    /** Checks the box and reports it, as its peer does for a click. */
    static void tick(Checkbox box) throws Exception {
        box.setState(true);
        send(box, new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    }

    private static MouseEvent mouse(Component c, int id) {
        return new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 3, 3, 1,
            false, MouseEvent.BUTTON1);
    }

    /** Types text into the field and presses Enter in it. */
    static void enter(TextField field, String text) throws Exception {
        field.setText(text);
        send(field, new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
            KeyEvent.VK_ENTER, '\n'));
    }

    /** The newest showing page of this type, waiting for it to open. */
    static <T extends Dialog> T page(Class<T> type) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            T found = null;
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    found = type.cast(w);
            if (found != null)
                return found;
            Thread.sleep(50);
        }
        return fail("no " + type.getName() + " showing");
    }

    /** Waits until the page has closed. */
    static void closed(Dialog page) throws InterruptedException {
        for (int tries = 0; tries < 200 && page.isShowing(); tries++)
            Thread.sleep(50);
        if (page.isShowing())
            fail(page.getTitle() + " still showing");
    }

    /** Opens the first page from the toolbar and follows Next until a page of this type shows. */
    static <T extends Dialog> T walkTo(Class<T> type) throws Exception {
        click(app().pToolbar1.get("ToolItem1"));
        Dialog page = page(PersonalDialog.class);
        while (!type.isInstance(page))
            page = next(page);
        return type.cast(page);
    }

    static Dialog next(Dialog page) throws Exception {
        if (page instanceof PersonalDialog)
            return open(((PersonalDialog) page).pNextButton, IncomeDialog.class);
        if (page instanceof IncomeDialog)
            return open(((IncomeDialog) page).pNextButton, Inc2Dialog.class);
        if (page instanceof Inc2Dialog)
            return open(((Inc2Dialog) page).pNextButton, AdjustmentsDialog.class);
        if (page instanceof AdjustmentsDialog)
            return open(((AdjustmentsDialog) page).pNextButton, TaxComputationDialog.class);
        if (page instanceof TaxComputationDialog)
            return open(((TaxComputationDialog) page).pNextButton, CreditsDialog.class);
        if (page instanceof CreditsDialog)
            return open(((CreditsDialog) page).pNextButton, OtherTaxesDialog.class);
        if (page instanceof OtherTaxesDialog)
            return open(((OtherTaxesDialog) page).pNextButton, PaymentsDialog.class);
        return open(((PaymentsDialog) page).pNextButton, RefundDialog.class);
    }

    /** Clicks the button and waits for the page it opens. */
    static <T extends Dialog> T open(Component button, Class<T> type) throws Exception {
        click(button);
        return page(type);
    }

    /** Clears every amount the user enters, as on a new return. */
    @BeforeEach
    void clear() {
        taxData.wages = taxData.interestIncome = taxData.dividendIncome = taxData.taxableRefunds = 0;
        taxData.alimony = taxData.businessIncome = taxData.capitalGains = taxData.otherGains = 0;
        taxData.IRA = taxData.pensions = taxData.rental = taxData.farm = taxData.unemployment = 0;
        taxData.SSBenefits = taxData.otherIncome = taxData.IRADeduct = taxData.spouseIRADeduct = 0;
        taxData.moving = taxData.halfSelfEmployment = taxData.keogh = taxData.earlyWithdrawal = 0;
        taxData.alimonyPaid = taxData.additionalTax = taxData.childCare = taxData.elderlyCare = 0;
        taxData.foreignTax = taxData.otherCredits = taxData.selfEmploymentTax = 0;
        taxData.alternativeMinimumTax = taxData.recaptureTaxes = taxData.SSTipIncome = 0;
        taxData.retirementTax = taxData.advanceEarnedIncomeCredit = taxData.householdEmploymentTax = 0;
        taxData.withheldTax = taxData.estimatedPayments = taxData.earnedIncomeCredit = 0;
        taxData.extension = taxData.excessTaxWithheld = taxData.otherPayments = taxData.refund = 0;
    }

    @AfterEach
    void closeAll() throws Exception {
        EventQueue.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog)
                    w.dispose();
        });
    }
}

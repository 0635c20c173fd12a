import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ToolbarTest {

    @AfterEach
    void close() throws Exception {
        Pages.closeAll();
    }

    @Test
    void calcItemOpensTheFirstPageOfTheReturn() throws Exception {
        Pages.click(Pages.app().pToolbar1.get("ToolItem1"));
        PersonalDialog page = Pages.page(PersonalDialog.class);
        assertEquals("Label and Filing Status", page.getTitle());
        assertTrue(page.isModal());
    }

    @Test
    void sendItemShowsTheSubmitAnimationUntilOk() throws Exception {
        Pages.click(Pages.app().pToolbar1.get("ToolItem2"));
        SubmitDialog page = Pages.page(SubmitDialog.class);
        assertEquals("Submitting Tax Return", page.getTitle());
        assertTrue(animating());

        Pages.click(page.pOKButton);
        Pages.closed(page);
        Thread.sleep(300);
        assertTrue(!animating());
    }

    private static boolean animating() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("ImageLoop"));
    }

    @Test
    void printItemSaysItIsNotYetImplementedUntilOk() throws Exception {
        Pages.click(Pages.app().pToolbar1.get("ToolItem3"));
        NotYetDialog page = Pages.page(NotYetDialog.class);
        assertEquals("Feature not yet implemented.", page.getTitle());
        assertEquals("Please have patiece.", page.pStatic1.getText());

        Pages.click(page.pOKButton);
        Pages.closed(page);
    }
}

/*
 * Presses each of the first three toolbar items of the hosted applet and checks the page each
 * opens by its title and content.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ToolbarTest extends Pages {

    @Test
    void calcItemOpensTheFirstPageOfTheReturn() throws Exception {
        click(app().pToolbar1.get("ToolItem1"));
        PersonalDialog page = page(PersonalDialog.class);
        assertEquals("Label and Filing Status", page.getTitle());
        assertTrue(page.isModal());
    }

    @Test
    void sendItemShowsTheSubmitAnimationUntilOk() throws Exception {
        click(app().pToolbar1.get("ToolItem2"));
        SubmitDialog page = page(SubmitDialog.class);
        assertEquals("Submitting Tax Return", page.getTitle());
        // The submit page's animation is detected through a live thread named ImageLoop, which
        // that widget starts once it is added to a showing page.
        assertTrue(animating());

        click(page.pOKButton);
        closed(page);
        // After the page closes, the thread ends at its next wake-up, so this polls for up to 100
        // × 50 ms.
        for (int tries = 0; tries < 100 && animating(); tries++)
            Thread.sleep(50);
        assertFalse(animating());
    }

    private static boolean animating() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("ImageLoop"));
    }

    @Test
    void printItemSaysItIsNotYetImplementedUntilOk() throws Exception {
        click(app().pToolbar1.get("ToolItem3"));
        NotYetDialog page = page(NotYetDialog.class);
        assertEquals("Feature not yet implemented.", page.getTitle());
        assertEquals("Please have patiece.", page.pStatic1.getText());

        click(page.pOKButton);
        closed(page);
    }
}

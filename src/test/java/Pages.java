import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** Hosts taxapp as the applet host does and drives its pages through their own events. */
class Pages {
    private static taxapp app;

    static taxapp app() throws Exception {
        if (app == null) {
            app = new taxapp();
            new AppletHost(app);
        }
        return app;
    }

    /**
     * Clicks c on a thread of its own, since a click that opens a modal page blocks until that
     * page closes: a Button through its action event, an image button through the mouse.
     */
    static void click(Component c) {
        Thread thread = new Thread(() -> {
            if (c instanceof Button) {
                c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getLabel()));
            } else {
                c.dispatchEvent(mouse(c, MouseEvent.MOUSE_PRESSED));
                c.dispatchEvent(mouse(c, MouseEvent.MOUSE_RELEASED));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private static MouseEvent mouse(Component c, int id) {
        return new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 3, 3, 1,
            false, MouseEvent.BUTTON1);
    }

    /** Types text into the field and presses Enter in it. */
    static void enter(TextField field, String text) {
        field.setText(text);
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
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

    static void closeAll() {
        for (Window w : Window.getWindows())
            if (w instanceof Dialog)
                w.dispose();
    }
}

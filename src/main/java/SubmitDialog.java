import com.roguewave.widgets.ImageButton;
import com.roguewave.widgets.ImageLoop;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Point;

class SubmitDialog extends Dialog {


    //Constructors.

    SubmitDialog(Applet applet, Frame parent, String title, boolean modal) {

        super(parent, title, modal);

        // Static, so every SubmitDialog shares the applet passed to the most recent constructor.
        SubmitDialog.applet = applet;


        setBackground(Color.lightGray);

        setFont(new Font("Helvetica", Font.PLAIN, 12));

        LogFontLayout theLayout = new LogFontLayout(this);

        setLayout(theLayout);



        pImageLoop1 = new ImageLoop(applet, 16, 10, "images/dollar", ".gif",

false);

        add("8 4 a289 a245", pImageLoop1);

        pOKButton = new ImageButton(applet, " OK", 15, 6, "images/ok.gif");

        add("63 158 49 20", pOKButton);


        pStatic1 = new Label("(Patience, the animation takes a while to load.)");

        add("14 143 154 12", pStatic1);


        // Compute where we want the dialog to appear on the screen, then pack it.

        initialLocation = theLayout.du(15, 28);

        // The layout sets the size first. Moving afterwards places the dialog at 15 by 28 dialog
        // units, which du converted to pixels.
        pack();

        move(initialLocation.x, initialLocation.y);

    }


    //Methods for dealing with size requirements.

    public Dimension minimumSize() {

        int x, y;

        LayoutManager theManager = getLayout();



        if (theManager instanceof LogFontLayout) {

            // initialSize is in dialog units, and duX and duY turn it into pixels for the current
            // font. Without a LogFontLayout the same numbers are used as pixels.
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
        switch (event.id) {
            case Event.WINDOW_DESTROY:
                //Kill the dialog if the user says so.
                dispose();

                return true;

            default:
                return super.handleEvent(event);
        }

    }


    public boolean action(Event event, Object what) {
        // Handle any button's pushed in this dialog.
        if (event.target == pOKButton) {
            // Closing the window or pressing OK only disposes the dialog; nothing is saved.
            dispose();
            return true;
        }

        // Every action returns true, so none is passed on to the parent.
        return true;
    }

    private static Applet applet;

    //Controls of the Dialog

    Label pStatic1;

    ImageButton pOKButton;

    ImageLoop pImageLoop1;


    // Initial placement and size of the dialog.

    Point initialLocation;

    Dimension initialSize = new Dimension(182, 201);


}

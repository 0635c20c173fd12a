/*
 * Asks for one amount, parses it with taxData.amount into form4797Total, and copies it into
 * IncomeDialog's static pOtherGainsEdit field before closing. Unlike the two schedule dialogs, it
 * writes nothing into the shared taxData and runs no calculation, so the number is left only in
 * form4797Total and in that text field. Cancel and the close box just dispose it.
 */
import com.roguewave.widgets.ImageButton;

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
import java.awt.TextField;

class Form4797 extends Dialog {
  private static Applet applet;
  TextField pAmountEdit;
  Label pStatic1;
  ImageButton pOKButton;
  ImageButton pCancelButton;
  /**
   * Converted through the layout's duX and duY by minimumSize when a LogFontLayout is set;
   * otherwise returned as is.
   */
  Dimension initialSize = new Dimension(136,79);
  Point initialLocation;

  taxData myTaxData = taxapp.pTaxData;
  double form4797Total;

  Form4797(Applet applet, Frame frame, String title, boolean modal) {
    super(frame, title, modal);

    this.applet = applet;

    // Fixed size, taken from pack.
    setResizable(false);
    setBackground(Color.lightGray);
    setFont(new Font("Helvetica", Font.PLAIN, 12));
    com.roguewave.widgets.LogFontLayout layout = new com.roguewave.widgets.LogFontLayout(this);
    setLayout(layout);

    pStatic1 = new Label("Enter Amount Here:");
    add("9 13 70 12", pStatic1);

    pAmountEdit = new TextField("");
    add("74 12 41 14", pAmountEdit);

    pOKButton = new ImageButton(applet ," OK", 15,6,"images/ok.gif");
    add("12 38 49 20", pOKButton);

    pCancelButton = new ImageButton(applet ,"Cancel", 15,6,"images/cancel.gif");
    add("72 38 49 20", pCancelButton);

    // Position comes from the layout and is applied after pack, which has already set the size.
    initialLocation = layout.du(15,28);
    pack();
    move(initialLocation.x, initialLocation.y);
  }

  public Dimension minimumSize() {
    LayoutManager layoutMgr = getLayout();
    if (layoutMgr instanceof com.roguewave.widgets.LogFontLayout) {
      int w = initialSize.width;
      int h = initialSize.height;
      com.roguewave.widgets.LogFontLayout layout = (com.roguewave.widgets.LogFontLayout)layoutMgr;
      return new Dimension(layout.duX(w), layout.duY(h));
    }
    return new Dimension(initialSize);
  }

  public boolean handleEvent(Event e) {
    // The close box disposes the dialog here; other events reach action through the superclass.
    if (e.id == Event.WINDOW_DESTROY) {
      dispose();
      return true;
    }
    return super.handleEvent(e);
  }

  /**
   * Like the schedule dialogs, this reads the amount with taxData.amount. It does not
   * recalculate totals.
   */
  public boolean action(Event evt, Object obj) {
    if (evt.target == pOKButton ) {
        // A value taxData.amount rejects throws here, before the IncomeDialog field is changed or
        // the dialog is closed.
        form4797Total = taxData.amount(pAmountEdit.getText());
        // Written straight into IncomeDialog's static field, which must already exist when OK is
        // pressed.
        IncomeDialog.pOtherGainsEdit.setText(String.valueOf(form4797Total));
      dispose();
      return true;
    } else if (evt.target == pCancelButton) {
      dispose();
      return true;
    }
    // Other actions are reported handled so none propagates further.
    return true;
  }
}

/*
 * Asks for one amount, stores it as the farm figure in the shared taxData, recalculates, and
 * writes the farm amount and the total income into Inc2Dialog's static text fields before closing.
 * It is opened from Inc2Dialog's Schedule F button, so in that path those fields exist by the time
 * OK is pressed. Cancel and the window close box dispose it without changing taxData.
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

class FSchedule extends Dialog {
  private static Applet applet;
  TextField pAmountEdit;
  Label pStatic1;
  ImageButton pOKButton;
  ImageButton pCancelButton;
  Dimension initialSize = new Dimension(135,79);
  Point initialLocation;
  
  /**
   * Taken from taxapp.pTaxData as the dialog is built, giving the same object Inc2Dialog uses
   * unless pTaxData is reassigned meanwhile.
   */
  taxData myTaxData = taxapp.pTaxData;
  double fTotal;
  
  FSchedule(Applet applet, Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    
    this.applet = applet;
    
    // Resizing is off, so the packed size stays fixed.
    setResizable(false);
    setBackground(Color.lightGray);
    setFont(new Font("Helvetica", Font.PLAIN, 12));
    com.roguewave.widgets.LogFontLayout layout = new com.roguewave.widgets.LogFontLayout(this);
    setLayout(layout);
    
    pStatic1 = new Label("Enter Amount Here:");
    add("9 13 70 12", pStatic1);
    
    pAmountEdit = new TextField("");
    add("78 12 37 14", pAmountEdit);
    
    pOKButton = new ImageButton(applet ," OK", 15,6,"images/ok.gif");
    add("11 39 49 20", pOKButton);
    
    pCancelButton = new ImageButton(applet ,"Cancel", 15,6,"images/cancel.gif");
    add("71 39 49 20", pCancelButton);
    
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
    if (e.id == Event.WINDOW_DESTROY) {
      dispose();
      return true;
    }
    return super.handleEvent(e);
  }
  
  public boolean action(Event evt, Object obj) {
    // A failing amount throws before farm is assigned, so the old farm value stays and dispose is
    // not reached.
    if (evt.target == pOKButton ) {
        // taxData.amount reads blank as 0 and drops commas and cents. Other text throws
        // NumberFormatException.
        myTaxData.farm = taxData.amount(pAmountEdit.getText());
        // The farm value is stored first, so the totalIncome displayed below is the one calculate
        // produces with it.
        myTaxData.calculate();
        Inc2Dialog.pFarmEdit.setText(String.valueOf(myTaxData.farm));
        Inc2Dialog.pTotalIncomeEdit.setText(String.valueOf(myTaxData.totalIncome));
      dispose();
      return true;
    } else if (evt.target == pCancelButton) {
      dispose();
      return true;
    }
    // Other actions count as handled and leave the dialog open.
    return true;
  }
}

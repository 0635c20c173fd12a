import com.roguewave.widgets.ImageButton;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Window;

class Inc2Dialog extends Dialog {
  private static Applet applet;
  /**
   * Static so the schedule dialogs can write into the fields of the most recently built
   * Inc2Dialog; each new instance replaces all six.
   */
  static TextField pRentalEdit;
  static TextField pFarmEdit;
  static TextField pUnemploymentEdit;
  static TextField pSocialSecurityEdit;
  static TextField pTotalIncomeEdit;
  static TextField pOtherIncomeEdit;
  Label pStatic24;
  Label pStatic25;
  Label pStatic27;
  Label pStatic28;
  Label pStatic29;
  Label pStatic30;
  ImageButton pCancelButton;
  ImageButton pPrevButton;
  ImageButton pNextButton;
  Button pScheduleEButton;
  Button pScheduleFButton;
  Dimension initialSize = new Dimension(364,236);
  Point initialLocation;
  taxData myTaxData = taxapp.pTaxData;
  
  Inc2Dialog(Applet applet, Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    
    this.applet = applet;
    
    setBackground(Color.lightGray);
    setFont(new Font("Helvetica", Font.PLAIN, 12));
    com.roguewave.widgets.LogFontLayout layout = new com.roguewave.widgets.LogFontLayout(this);
    setLayout(layout);
    
    pStatic24 = new Label("17.  Rental real estate, royalties, S corporations, etc.");
    add("4 6 166 9", pStatic24);
    
    pRentalEdit = new TextField("");
    add("259 7 71 8", pRentalEdit);
    // The user cannot type here; ESchedule sets the text, and saveData still parses it back into
    // rental.
    pRentalEdit.setEditable(false);
    
    pFarmEdit = new TextField("");
    add("259 24 71 8", pFarmEdit);
    // Filled by FSchedule only through setText, then read back by saveData like the others.
    pFarmEdit.setEditable(false);
    
    pStatic25 = new Label("18.  Farm income or (loss).");
    add("4 23 90 9", pStatic25);
    
    pUnemploymentEdit = new TextField("");
    add("259 40 71 8", pUnemploymentEdit);
    
    pStatic27 = new Label("19.  Unemployment Compensation");
    add("4 39 112 9", pStatic27);
    
    pSocialSecurityEdit = new TextField("");
    add("259 55 71 8", pSocialSecurityEdit);
    
    pStatic28 = new Label("20.  Social Security Benefits");
    add("4 54 106 9", pStatic28);
    
    pTotalIncomeEdit = new TextField("");
    add("259 85 71 8", pTotalIncomeEdit);
    // Disabled as well as read-only, so the user can neither focus nor type in it; its text is set
    // by updateEdits, the Enter handler and the schedule dialogs.
    pTotalIncomeEdit.disable();
    pTotalIncomeEdit.setEditable(false);
    
    pStatic29 = new Label("21.  Other Income");
    add("4 69 56 9", pStatic29);
    
    pStatic30 = new Label("22.  Add the amounts for lines 7-21.  This is your total income:");
    add("4 84 193 9", pStatic30);
    
    pScheduleEButton = new Button("Attach Schedule E");
    add("180 6 71 10", pScheduleEButton);
    
    pScheduleFButton = new Button("Attach Schedule F");
    add("181 21 71 10", pScheduleFButton);
    
    pOtherIncomeEdit = new TextField("");
    add("259 70 71 8", pOtherIncomeEdit);
    
    pCancelButton = new ImageButton(applet ,"Cancel", 15,6,"images/cancel.gif");
    add("175 196 47 17", pCancelButton);
    
    pPrevButton = new ImageButton(applet ,"Prev", 15,6,"images/prev.gif");
    add("235 196 47 17", pPrevButton);
    
    pNextButton = new ImageButton(applet ,"Next", 15,6,"images/next.gif");
    add("294 196 47 17", pNextButton);
    
    // Runs before updateEdits, so the totalIncome copied into the last field is the value
    // calculate leaves.
    myTaxData.calculate();
    updateEdits();
    
    initialLocation = layout.du(0,15);
    pack();
    move(initialLocation.x, initialLocation.y);
    // Focus starts on the rental field, the top of the column.
    pRentalEdit.requestFocus();
    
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
  
  /**
   * On Enter the typed values are saved before calculate() so the new total includes them.
   */
  public boolean handleEvent(Event e) {
    if (e.id == Event.WINDOW_DESTROY) {
      dispose();
      return true;
    }
    // Enter in a text field recalculates the total and moves to the next field
    if (e.target instanceof TextField && e.id == Event.KEY_PRESS && e.key == '\n') {
      saveData();
      myTaxData.calculate();
      // Read through the class name, so totalIncome is a static field of taxData and
      // myTaxData.totalIncome in updateEdits names the same field.
      pTotalIncomeEdit.setText(String.valueOf(taxData.totalIncome));
      ((Component)e.target).nextFocus();
    }
    // Enter is not consumed: after the focus move the event still goes to the superclass like any
    // other.
    return super.handleEvent(e);
  }
  
  public boolean action(Event evt, Object obj) {
    Window window = null;
    // Each schedule dialog is built with this dialog's parent frame and as modal, so show blocks
    // until it closes and this page's fields are current afterwards.
    if (evt.target == pScheduleEButton ){
      new ESchedule(applet, (Frame)this.getParent(),"Schedule E",true).show();
    } else if (evt.target == pScheduleFButton){
      new FSchedule(applet, (Frame)this.getParent(),"Schedule F",true).show();
    } else if (evt.target == pCancelButton) {
      dispose();
      return true;
    } else if (evt.target == pPrevButton) {
      // Runs before the other dialog is built, so a field that fails leaves no dialog behind.
      saveData();
      window = new IncomeDialog(applet, (Frame)this.getParent(),"Income",true);
      window.show();
      dispose();
    } else if (evt.target == pNextButton) {
      saveData();
      window = new AdjustmentsDialog(applet, (Frame)this.getParent(),"Adjustments to Income", true);
      window.show();
      dispose();
    }
    return true;
  }
  
  /**
   * Converts the six stored values with String.valueOf; the constructor calls it after calculate
   * so the page opens showing taxData.
   */
  void updateEdits() {
    pRentalEdit.setText(String.valueOf(myTaxData.rental));
    pFarmEdit.setText(String.valueOf(myTaxData.farm));
    pUnemploymentEdit.setText(String.valueOf(myTaxData.unemployment));
    pSocialSecurityEdit.setText(String.valueOf(myTaxData.SSBenefits));
    pOtherIncomeEdit.setText(String.valueOf(myTaxData.otherIncome));
    pTotalIncomeEdit.setText(String.valueOf(myTaxData.totalIncome));
  }
  
  /**
   * Rental and farm are read back too. Any field that is not an amount throws
   * NumberFormatException from taxData.amount. The fields before it keep their new values.
   */
  void saveData() {
    // Total income is not read back, because it is produced by calculate and its field cannot be
    // edited.
    myTaxData.rental = taxData.amount(pRentalEdit.getText());
    myTaxData.farm = taxData.amount(pFarmEdit.getText());
    myTaxData.unemployment = taxData.amount(pUnemploymentEdit.getText());
    myTaxData.SSBenefits = taxData.amount(pSocialSecurityEdit.getText());
    myTaxData.otherIncome = taxData.amount(pOtherIncomeEdit.getText());
  }
  
  /**
   * Does nothing; this page recalculates through myTaxData.calculate() in the constructor and the
   * Enter handler.
   */
  void calculate() {}
  
}

/*
 * Builds a dialog with two rows of text fields under labels, one row for the filer's first name,
 * middle initial, last name and Social Security number and one for the spouse's. The constructor
 * places each component through a LogFontLayout using four-number constraint strings, then packs
 * the dialog and moves it to a point that layout computes. minimumSize scales initialSize through
 * the same layout, and the OK and Cancel buttons both only dispose the dialog.
 */
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.TextField;

class Dialog1 extends Dialog {
    /**
     * Static, so all Dialog1 instances share one reference and each new dialog replaces it.
     */
    private static Applet applet;
    TextField pFirstEdit;
    TextField pMIEdit;
    TextField pLastEdit;
    TextField pSSEdit;
    TextField pSpFirstEdit;
    TextField pSpMIEdit;
    TextField pSpLastEdit;
    TextField pSpSSEdit;
    Label pStatic15;
    Label pStatic16;
    Label pStatic17;
    Label pStatic8;
    Label pStatic18;
    Label pStatic19;
    Label pStatic20;
    Label pStatic21;
    Button pOK;
    Button pCancel;
  /**
   * Used by minimumSize, which passes 354 and 210 through the layout's duX and duY when a
   * LogFontLayout is set.
   */
  Dimension initialSize = new Dimension(354,210);
  Point initialLocation;
  
Dialog1(Applet app, Frame parent, String title, boolean modal) {
    super(parent, title, modal);
    
    applet = app;
    
	  setFont(new Font("Helvetica", Font.PLAIN, 12));
    // Each add call below gives this layout a string of four numbers with the component; the
    // labels sit in rows near 3 and 27 and their fields in rows near 15 and 40.
    LogFontLayout lfLayout = new LogFontLayout(this);
    setLayout(lfLayout);
    
    pOK = new Button("OK");
    add("92 167 39 17", pOK);
    
    pCancel = new Button("Cancel");
    add("144 167 39 17", pCancel);
    
    pStatic15 = new Label("Your First Name");
    add("14 3 55 9", pStatic15);
    
    pFirstEdit = new TextField("");
    add("11 15 90 8", pFirstEdit);
    
    pStatic16 = new Label("MI");
    add("111 3 9 9", pStatic16);
    
    pMIEdit = new TextField("");
    add("110 15 8 8", pMIEdit);
    
    pStatic17 = new Label("Last Name");
    add("136 3 35 9", pStatic17);
    
    pLastEdit = new TextField("");
    add("129 15 111 8", pLastEdit);
    
    pStatic8 = new Label("Your Social Security Number");
    add("248 2 93 9", pStatic8);
    
    pSSEdit = new TextField("");
    add("249 14 85 8", pSSEdit);
    
    pSpFirstEdit = new TextField("");
    add("10 39 93 8", pSpFirstEdit);
    
    pSpMIEdit = new TextField("");
    add("110 40 8 8", pSpMIEdit);
    
    pSpLastEdit = new TextField("");
    add("129 40 113 8", pSpLastEdit);

    pSpSSEdit = new TextField("");
    add("249 40 86 8", pSpSSEdit);
    
    pStatic18 = new Label("Spouse's First Name");
    add("14 27 70 9", pStatic18);
    
    pStatic19 = new Label("MI");
    add("110 27 9 9", pStatic19);
    
    pStatic20 = new Label("Last Name");
    add("134 27 35 9", pStatic20);
    
    pStatic21 = new Label("Spouse's  Social Security Number");
    add("246 26 110 9", pStatic21);
  	
    // The point comes from the layout and is applied after pack, so pack sets the size and move
    // only changes the position.
    initialLocation = lfLayout.du(15,28);
    pack();
    move(initialLocation.x, initialLocation.y); 
}

/**
 * With any other layout manager, a plain copy of initialSize is returned without conversion.
 */
public Dimension minimumSize() {
  LayoutManager layoutMgr = getLayout();
  if (layoutMgr instanceof LogFontLayout) {
    int w = initialSize.width;
    int h = initialSize.height;
    LogFontLayout layout = (LogFontLayout)layoutMgr;
    
    return new Dimension(layout.duX(w), layout.duY(h));
  }

  return new Dimension(initialSize);
}


public boolean handleEvent(Event e) {
    // Closing the window disposes it and returns true; other events go to the superclass, which
    // routes button presses to action.
    if (e.id == Event.WINDOW_DESTROY) {
        dispose();
        return true;
    }
    return super.handleEvent(e);
}

public boolean action(Event evt, Object obj) {
  if (evt.target == pOK ) {
      dispose();
	return true;
  }
  if (evt.target == pCancel) {
      dispose();
	return true;
  }
  // Every action is reported as handled, so none is passed up to the parent frame.
  return true;
}
   
}

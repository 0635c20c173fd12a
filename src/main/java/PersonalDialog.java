/*
 * Shows the first page of the tax form. It collects names, social security numbers and the address
 * for the filer and spouse, and holds a "Filing Status" group box and an exemptions checkbox.
 * Values are loaded from and saved to fields reached through the taxData class name itself, not
 * through the myTaxData instance that the payments and refund pages use. Enter in a text field
 * saves every field and moves focus on. Next saves and opens the IncomeDialog page modally, while
 * Cancel or closing the window disposes the dialog without saving.
 */
import com.roguewave.widgets.ImageButton;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Checkbox;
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

class PersonalDialog extends Dialog
{

   /*************************************************
   **        Construction/Initialization
   *************************************************/

   static private Applet applet;

   PersonalDialog(Applet theApplet, Frame theFrame, String heading, boolean modal)
   {
      super(theFrame, heading, modal);

      applet = theApplet;
      setBackground(Color.lightGray);
      setFont(new Font("Helvetica", Font.PLAIN, 12));

      LogFontLayout logFontLayout = new LogFontLayout(this);
      setLayout(logFontLayout);

      // The filer's fields sit on the row with second value 18 and the spouse's on the row with
      // 43, under the labels added later at 6 and 30.
      pFirstEdit = new TextField("");
      add("7 18 90 8", pFirstEdit);

      pMIEdit = new TextField("");
      add("107 18 8 8", pMIEdit);

      pLastEdit = new TextField("");
      add("126 18 111 8", pLastEdit);

      pSSEdit = new TextField("");
      add("246 18 85 8", pSSEdit);

      pSpFirstEdit = new TextField("");
      add("7 43 93 8", pSpFirstEdit);

      pSpMIEdit = new TextField("");
      add("107 43 8 8", pSpMIEdit);

      pSpLastEdit = new TextField("");
      add("126 43 113 8", pSpLastEdit);

      pSpSSEdit = new TextField("");
      add("246 43 86 8", pSpSSEdit);

      pAddrEdit = new TextField("");
      add("7 74 229 8", pAddrEdit);

      pNoEdit = new TextField("");
      add("246 74 26 8", pNoEdit);

      pCityEdit = new TextField("");
      add("7 103 156 8", pCityEdit);

      pStateEdit = new TextField("");
      add("178 103 60 8", pStateEdit);

      pZIPEdit = new TextField("");
      add("246 103 43 8", pZIPEdit);

      // The group box receives the owner frame's own parent, cast to Frame. A non-Frame there
      // throws ClassCastException, while a null parent passes through as null.
      pGroupBox1 = new PersonalDialogGroupBox1(applet,
         (Frame)getParent().getParent(), "Filing Status");
      // These four values, 12 122 136 78, match the point the group box computes for itself in its
      // constructor and its own initialSize of 136 by 78.
      add("12 122 136 78", pGroupBox1);
      pGroupBox1.setFont(new Font("Helvetica", Font.PLAIN, 12));

      // Its state is written to taxData.exemptions by saveData and restored by updateEdits.
      pExemptionsCheck = new Checkbox("Claim Exemptions");
      add("38 198 74 14", pExemptionsCheck);

      pStatic15 = new Label("Your First Name");
      add("1 6 55 9", pStatic15);

      pStatic16 = new Label("MI");
      add("101 6 9 9", pStatic16);

      pStatic17 = new Label("Last Name");
      add("120 6 35 9", pStatic17);

      pStatic8 = new Label("Your Social Security Number");
      add("240 6 93 9", pStatic8);

      pStatic18 = new Label("Spouse's First Name");
      add("1 30 70 9", pStatic18);

      pStatic19 = new Label("MI");
      add("101 30 9 9", pStatic19);

      pStatic20 = new Label("Last Name");
      add("120 30 35 9", pStatic20);

      pStatic21 = new Label("Spouse's  Social Security Number");
      add("240 30 110 9", pStatic21);

      pStatic12 = new Label("City");
      add("1 90 76 9", pStatic12);

      pStatic13 = new Label("ZIP");
      add("241 90 17 9", pStatic13);

      pStatic14 = new Label("State");
      add("171 90 19 9", pStatic14);

      pStatic22 = new Label("Home Address");
      add("1 61 158 9", pStatic22);

      pStatic23 = new Label("Apartment No.");
      add("240 61 47 9", pStatic23);

      // A number label on the same row as the exemptions checkbox (199 against 198), like the 1 to
      // 5 labels inside the group box.
      pStatic29 = new Label("6");
      add("18 199 9 9", pStatic29);

      pCancelButton = new ImageButton(applet, "Cancel", 15, 6,
         "images/cancel.gif");
      add("175 196 47 17", pCancelButton);

      pPrevButton = new ImageButton(applet, "Prev", 15, 6,
         "images/prev.gif");
      add("235 196 47 17", pPrevButton);

      pNextButton = new ImageButton(applet, "Next", 15, 6,
         "images/next.gif");
      add("294 196 47 17", pNextButton);

      // Fills the controls from stored values; no calculate call comes first, because this page
      // holds only text and one flag.
      updateEdits();

      initialLocation = logFontLayout.du(0, 15);

      pack();
      move(initialLocation.x, initialLocation.y);
      // Focus goes to the first-name field only after the dialog has been packed and positioned.
      pFirstEdit.requestFocus();
   }


   public Dimension minimumSize()
   {
      Dimension dim;
      LayoutManager m = getLayout();

      // Scales the 364 by 236 base size through the layout when it is a LogFontLayout; otherwise a
      // copy of the raw size is returned.
      if (m instanceof LogFontLayout) {
         int x = initialSize.width, y = initialSize.height;
         LogFontLayout lfl = (LogFontLayout)m;

         dim = new Dimension(lfl.duX(x), lfl.duY(y));
      }
      else
         dim = new Dimension(initialSize);

      return dim;
   }


   public boolean handleEvent(Event ev)
   {
      switch (ev.id)
      {
      case Event.WINDOW_DESTROY:
         dispose();
         return true;

      case Event.KEY_PRESS:
         // Enter saves every field on the page and moves focus on. Unlike the payments and refund
         // pages, no calculation follows here.
         if ((ev.target instanceof TextField) && (ev.key == '\n'))
         {
            saveData();
            ((java.awt.Component)ev.target).nextFocus();
         }
         // Falls through to super.handleEvent so the key press still gets default handling.
         break;
      }

      return super.handleEvent(ev);
   }


   public boolean action(Event ev, Object arg)
   {
      Dialog dlg;

      // Every path returns true, so action events from any component here are consumed.
      if (ev.target == pCancelButton)
      {
         dispose();
         return true;
      }
      else if (ev.target == pPrevButton)
      {
         // no page before this one
      }
      else if (ev.target == pNextButton)
      {
         // The IncomeDialog is constructed before this page's fields are saved; only show runs
         // after saveData. With modal true, show returns once that page closes, and only then is
         // this dialog disposed.
         dlg = new IncomeDialog(applet, (Frame)getParent(), "Income", true);
         saveData();
         dlg.show();
         dispose();
      }

      return true;
   }

   void updateEdits ()
   {
      // Each control is set straight from a static field of the taxData class, in the same order
      // saveData writes them back.
      pFirstEdit.setText(taxData.firstName);
      pMIEdit.setText(taxData.MI);
      pLastEdit.setText(taxData.lastName);
      pSSEdit.setText(taxData.ssNo);
      pSpFirstEdit.setText(taxData.spouseFirstName);
      pSpMIEdit.setText(taxData.spouseMI);
      pSpLastEdit.setText(taxData.spouseLastName);
      pSpSSEdit.setText(taxData.spouseSSNo);
      pAddrEdit.setText(taxData.homeAddress);
      pNoEdit.setText(taxData.aptNo);
      pCityEdit.setText(taxData.city);
      pStateEdit.setText(taxData.state);
      pZIPEdit.setText(taxData.ZIP);
      pExemptionsCheck.setState(taxData.exemptions);
   }

   void saveData ()
   {
      // Text is stored exactly as typed with no trimming or checking, so an empty field stores an
      // empty string.
      taxData.firstName = pFirstEdit.getText();
      taxData.MI = pMIEdit.getText();
      taxData.lastName = pLastEdit.getText();
      taxData.ssNo = pSSEdit.getText();
      taxData.spouseFirstName = pSpFirstEdit.getText();
      taxData.spouseMI = pSpMIEdit.getText();
      taxData.spouseLastName = pSpLastEdit.getText();
      taxData.spouseSSNo = pSpSSEdit.getText();
      taxData.homeAddress = pAddrEdit.getText();
      taxData.aptNo = pNoEdit.getText();
      taxData.city = pCityEdit.getText();
      taxData.state = pStateEdit.getText();
      taxData.ZIP = pZIPEdit.getText();
      taxData.exemptions = pExemptionsCheck.getState();
   }

   /* GUI Controls */
   TextField        pFirstEdit;
   TextField        pMIEdit;
   TextField        pLastEdit;
   TextField        pSSEdit;
   TextField        pSpFirstEdit;
   TextField        pSpMIEdit;
   TextField        pSpLastEdit;
   TextField        pSpSSEdit;
   TextField        pAddrEdit;
   TextField        pNoEdit;
   TextField        pCityEdit;
   TextField        pStateEdit;
   TextField        pZIPEdit;
   Label            pStatic15;
   Label            pStatic16;
   Label            pStatic17;
   Label            pStatic8;
   Label            pStatic18;
   Label            pStatic19;
   Label            pStatic20;
   Label            pStatic21;
   Label            pStatic12;
   Label            pStatic13;
   Label            pStatic14;
   Label            pStatic22;
   Label            pStatic23;
   Label            pStatic29;
   ImageButton      pCancelButton;
   ImageButton      pPrevButton;
   ImageButton      pNextButton;
   Checkbox         pExemptionsCheck;
   PersonalDialogGroupBox1 pGroupBox1;

   /**
    * Base size that minimumSize scales through duX and duY, or returns unscaled if another layout
    * is set.
    */
   Dimension initialSize = new Dimension(364, 236);
   Point initialLocation;

   taxData myTaxData = taxapp.pTaxData;
}

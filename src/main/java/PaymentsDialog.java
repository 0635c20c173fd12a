/*
 * Shows the payments page of a multi-page tax form as an AWT dialog: six editable amount fields
 * and a read-only total, each with a label, plus Cancel, Prev and Next image buttons. The fields
 * are filled from the shared taxData object held in myTaxData, right after calculate refreshes it.
 * Pressing Enter in any field writes all six amounts back, recalculates and refreshes the total.
 * Prev and Next save the fields, open the OtherTaxesDialog or RefundDialog page as a modal dialog,
 * and dispose this page once that one closes.
 */
import com.roguewave.widgets.ImageButton;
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
import java.awt.TextField;

class PaymentsDialog extends Dialog
{
   /**
    * Static, so every PaymentsDialog shares the applet passed to the most recent constructor call;
    * the image buttons are built with it.
    */
   static private Applet applet;
   // GUI controls

   TextField           pWithheldTaxEdit;
   TextField           pEstimatedPaymentEdit;
   TextField           pEarnedIncomeCreditEdit;
   TextField           pExtensionEdit;
   TextField           pExcessTaxWithheldEdit;
   TextField           pOtherPaymentsEdit;
   TextField           pTotalPaymentsEdit;
   Label               pStatic24;
   Label               pStatic25;
   Label               pStatic27;
   Label               pStatic28;
   Label               pStatic29;
   Label               pStatic30;
   Label               pStatic32;
   ImageButton         pCancelButton;
   ImageButton         pPrevButton;
   ImageButton         pNextButton;

   /**
    * Base size that minimumSize passes through the layout's duX and duY when a LogFontLayout is
    * installed.
    */
   Dimension initialSize = new Dimension(364, 236);
   Point initialLocation;

   /**
    * Field initializers run before the constructor body, so this already holds taxapp.pTaxData
    * when the constructor calls calculate and updateEdits.
    */
   taxData myTaxData = taxapp.pTaxData;

   PaymentsDialog(Applet theApplet, Frame theFrame, String heading, boolean modal)
   {
      super(theFrame, heading, modal);

      applet = theApplet;
      setBackground(Color.lightGray);
      setFont(new Font("Helvetica", Font.PLAIN, 12));

      // Each add below hands this layout a constraint string of four numbers. All amount fields
      // share 259 as their first value and all buttons share 196 as their second.
      LogFontLayout logFontLayout = new LogFontLayout(this);
      setLayout(logFontLayout);

      pStatic24 = new Label("55.  Federal income tax withheld.");
      add("5 6 108 9", pStatic24);

      pWithheldTaxEdit = new TextField("");
      add("259 7 71 8", pWithheldTaxEdit);

      pStatic25 = new Label("56.  1996 estimated tax payments and amount applied from 1995 return");
      add("6 23 229 9", pStatic25);

      pEstimatedPaymentEdit = new TextField("");
      add("259 24 71 8", pEstimatedPaymentEdit);

      pStatic27 = new Label("57.  Earned income credit");
      add("5 39 82 9", pStatic27);

      pEarnedIncomeCreditEdit = new TextField("");
      add("259 40 71 8", pEarnedIncomeCreditEdit);

      pStatic28 = new Label("58.  Amount paint with Form 4868 (extension request)");
      add("2 56 187 9", pStatic28);

      pExtensionEdit = new TextField("");
      add("259 57 71 8", pExtensionEdit);

      pStatic29 = new Label("59.  Excess social security and RRTA tax withheld");
      add("3 72 155 9", pStatic29);

      pExcessTaxWithheldEdit = new TextField("");
      add("259 73 71 8", pExcessTaxWithheldEdit);

      pStatic30 = new Label("60.  Other payments.");
      add("3 89 66 9", pStatic30);

      pOtherPaymentsEdit = new TextField("");
      add("259 89 71 8", pOtherPaymentsEdit);

      pStatic32 = new Label("61.  Add lines 55 - 60.  These are your total payments.");
      add("3 106 167 9", pStatic32);

      pTotalPaymentsEdit = new TextField("");
      add("259 107 71 8", pTotalPaymentsEdit);
      // The total is derived rather than typed, so it is read-only and saveData never reads it
      // back.
      pTotalPaymentsEdit.setEditable(false);

      pCancelButton = new ImageButton(applet, "Cancel", 15, 6,
         "images/cancel.gif");
      add("175 196 47 17", pCancelButton);

      pPrevButton = new ImageButton(applet, "Prev", 15, 6,
         "images/prev.gif");
      add("235 196 47 17", pPrevButton);

      pNextButton = new ImageButton(applet, "Next", 15, 6,
         "images/next.gif");
      add("294 196 47 17", pNextButton);

      // Recalculates before filling the fields so totalPayments is computed from the current
      // stored amounts before it is shown.
      myTaxData.calculate();
      updateEdits();

      // The dialog is packed to its layout's preferred size, then moved to the point du returns
      // for (0, 15).
      initialLocation = logFontLayout.du(0, 15);

      pack();
      move(initialLocation.x, initialLocation.y);
   }


   public Dimension minimumSize()
   {
      Dimension dim;
      LayoutManager m = getLayout();

      // Only a LogFontLayout can scale initialSize; with any other layout the caller gets a copy
      // of the raw 364 by 236.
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
      // Closing the window disposes the dialog and consumes the event without saving any field.
      case Event.WINDOW_DESTROY:
         dispose();
         return true;

      case Event.KEY_PRESS:
         // Enter in any text field commits all six amounts, not only the one being edited, then
         // recalculates. If a field cannot be parsed, the exception leaves this method before the
         // total or the focus changes.
         if ((ev.target instanceof TextField) && (ev.key == '\n'))
         {
            saveData();
            myTaxData.calculate();
            // Only the total is rewritten here, so the other fields keep their text exactly as
            // typed.
            pTotalPaymentsEdit.setText(String.valueOf(myTaxData.totalPayments));
            ((java.awt.Component)ev.target).nextFocus();
         }
         // Breaking instead of returning lets the key press also reach the default handling in
         // super.handleEvent.
         break;
      }

      return super.handleEvent(ev);
   }


   public boolean action(Event ev, Object what)
   {
      Dialog dlg;
      // Every path returns true, so any action event from a component in this dialog counts as
      // handled.
      if (ev.target == pCancelButton)
      {
         dispose();
         return true;
      }
      else if (ev.target == pPrevButton)
      {
         // Saving first means a field that fails to parse stops navigation before the next page is
         // created.
         saveData();
         // With modal true, show returns only after the new page closes, so this dialog stays open
         // behind it and is disposed afterwards.
         dlg = new OtherTaxesDialog(applet, (Frame)getParent(), "OtherTaxes", true);
         dlg.show();
         dispose();
      }
      else if (ev.target == pNextButton)
      {
         saveData();
         // Same save, show and dispose sequence as Prev, moving forward to the refund page.
         dlg = new RefundDialog(applet, (Frame)getParent(), "Refund or Amount You Owe.", true);
         dlg.show();
         dispose();
      }
      return true;
   }

   void calculate()
   {
   }

   void updateEdits ()
   {
      // Fields are filled in the same order saveData reads them, with the display-only total added
      // last.
      pWithheldTaxEdit.setText(String.valueOf(myTaxData.withheldTax));
      pEstimatedPaymentEdit.setText(String.valueOf(myTaxData.estimatedPayments));
      pEarnedIncomeCreditEdit.setText(String.valueOf(myTaxData.earnedIncomeCredit));
      pExtensionEdit.setText(String.valueOf(myTaxData.extension));
      pExcessTaxWithheldEdit.setText(String.valueOf(myTaxData.excessTaxWithheld));
      pOtherPaymentsEdit.setText(String.valueOf(myTaxData.otherPayments));
      pTotalPaymentsEdit.setText(String.valueOf(myTaxData.totalPayments));
   }

   void saveData ()
   {
      // taxData.amount throws NumberFormatException on text that is not an amount, so each field
      // must hold one. Fields before the failing one have already been stored.
      myTaxData.withheldTax = taxData.amount(pWithheldTaxEdit.getText());
      myTaxData.estimatedPayments = taxData.amount(pEstimatedPaymentEdit.getText());
      myTaxData.earnedIncomeCredit = taxData.amount(pEarnedIncomeCreditEdit.getText());
      myTaxData.extension = taxData.amount(pExtensionEdit.getText());
      myTaxData.excessTaxWithheld = taxData.amount(pExcessTaxWithheldEdit.getText());
      myTaxData.otherPayments = taxData.amount(pOtherPaymentsEdit.getText());
   }

}

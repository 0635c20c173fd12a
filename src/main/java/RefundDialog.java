/*
 * Shows the final page of the tax form: the overpaid amount, the part of it to refund, the part
 * applied to estimated tax and the amount owed, with Cancel, Prev and Finish buttons. On creation,
 * and after Enter in any text field, it recalculates the shared taxData object and redisplays
 * every field. It uses owe equal to -1 to choose between showing the overpayment figures with an
 * editable refund field and showing only the amount owed. Only the refund is ever written back.
 * Prev returns to PaymentsDialog, and Finish saves and closes.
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
import java.awt.Window;

class RefundDialog extends Dialog
{
   /**
    * Static, so all RefundDialog instances share the applet from the latest constructor call; the
    * image buttons are built with it.
    */
   static private Applet applet;
   // GUI controls

   TextField           pOverpaidEdit;
   TextField           pRefundEdit;
   TextField           pNewEstimatedTaxEdit;
   TextField           pOweEdit;
   Label               pStatic24;
   Label               pStatic37;
   Label               pStatic27;
   Label               pStatic28;
   Label               pStatic38;
   Label               pStatic39;

   ImageButton         pCancelButton;
   ImageButton         pPrevButton;
   ImageButton         pFinishButton;

   Dimension initialSize = new Dimension(364, 236);
   Point initialLocation;

   taxData myTaxData = taxapp.pTaxData;

   RefundDialog(Applet theApplet, Frame theFrame, String heading, boolean modal)
   {
      super(theFrame, heading, modal);

      applet = theApplet;
      setBackground(Color.lightGray);
      setFont(new Font("Helvetica", Font.PLAIN, 12));

      LogFontLayout logFontLayout = new LogFontLayout(this);
      setLayout(logFontLayout);

      pStatic24 = new Label("62.  If line 61 is more than line 54, subtract line 54 from line 61.  ");
      add("5 6 207 9", pStatic24);

      pOverpaidEdit = new TextField("");
      add("258 7 71 8", pOverpaidEdit);
      // Overpaid, applied-to-estimated-tax and owed amounts come from calculate. Only the refund
      // field is ever left editable, and updateEdits switches even that one off when something is
      // owed.
      pOverpaidEdit.setEditable(false);

      pStatic37 = new Label("This is the amount you overpaid.");
      add("18 15 109 9", pStatic37);

      pStatic27 = new Label("63.  Amount of line 62 you want refunded to you.");
      add("5 29 150 9", pStatic27);

      pRefundEdit = new TextField("");
      add("258 30 71 8", pRefundEdit);

      pStatic28 = new Label("64.  Amount of line 62 you want applied to your 1997 Estimated Tax");
      add("5 45 218 9", pStatic28);

      pNewEstimatedTaxEdit = new TextField("");
      add("258 46 71 8", pNewEstimatedTaxEdit);
      pNewEstimatedTaxEdit.setEditable(false);

      pStatic38 = new Label("66.  If line 54 is more than line 61, subtract line 61 from line 54.  ");
      add("5 61 207 9", pStatic38);

      pOweEdit = new TextField("");
      add("258 61 71 8", pOweEdit);
      pOweEdit.setEditable(false);

      pStatic39 = new Label("This is the amount you owe");
      add("17 70 94 9", pStatic39);

      pCancelButton = new ImageButton(applet, "Cancel", 15, 6,
         "images/cancel.gif");
      add("175 196 47 17", pCancelButton);

      pPrevButton = new ImageButton(applet, "Prev", 15, 6,
         "images/prev.gif");
      add("235 196 47 17", pPrevButton);

      pFinishButton = new ImageButton(applet, "Finish", 15, 6,
         "images/finish.gif");
      add("294 196 47 17", pFinishButton);

      // Recalculates before the first display so owe, overpaid and the other derived values are
      // current when updateEdits picks a branch.
      myTaxData.calculate();
      updateEdits();

      initialLocation = logFontLayout.du(0, 15);

      pack();
      move(initialLocation.x, initialLocation.y);
   }


   public Dimension minimumSize()
   {
      Dimension dim;
      LayoutManager m = getLayout();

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
         // Enter saves the refund, recalculates and redisplays every field, which can switch the
         // refund field between editable and read-only.
         if ((ev.target instanceof TextField) && (ev.key == '\n'))
         {
            saveData();
            myTaxData.calculate();
            updateEdits();
            ((java.awt.Component)ev.target).nextFocus();
         }
         break;
      }

      return super.handleEvent(ev);
   }


   public boolean action(Event ev, Object what)
   {
      // Declared as Window because only show and dispose are needed on the page it opens.
      Window dlg;
      if (ev.target == pCancelButton)
      {
         dispose();
         return true;
      }
      else if (ev.target == pPrevButton)
      {
         // Saves before going back; the PaymentsDialog constructor then recalculates from the
         // stored values before displaying them.
         saveData();
         dlg = new PaymentsDialog(applet, (Frame)getParent(), "Payments", true);
         dlg.show();
         dispose();
      }
      else if (ev.target == pFinishButton)
      {
         // Finish stores the refund and closes this page without opening another.
         saveData();
         dispose();
      }
      return true;
   }

   void calculate()
   {
   }

   /**
    * The refund field holds "N/A" whenever owe is not -1, and taxData.amount would throw on that
    * text. This totalTax test must therefore pick out the same case.
    */
   void saveData ()
   {
      // only user entered (refund) field needs to be saved. Others are calculated in calculate

      if (myTaxData.totalTax > myTaxData.totalPayments)
         myTaxData.refund = 0;
      else
         myTaxData.refund = taxData.amount(pRefundEdit.getText());
   }

   void updateEdits()
   {
      if (myTaxData.owe == -1)   // nothing owed: show the overpaid amounts
      {
         // The refund field becomes editable only in this branch, and it is the one value saveData
         // reads from the screen.
         pRefundEdit.setEditable(true);
         pOverpaidEdit.setText(String.valueOf(myTaxData.overpaid));
         pRefundEdit.setText(String.valueOf(myTaxData.refund));
         pNewEstimatedTaxEdit.setText(String.valueOf(myTaxData.newEstimatedTax));
         pOweEdit.setText("N/A");
      }
      else
      {
         // Everything but the owed amount shows N/A, and the refund field is locked so the user
         // cannot replace that text.
         pRefundEdit.setEditable(false);
         pOverpaidEdit.setText("N/A");
         pRefundEdit.setText("N/A");
         pNewEstimatedTaxEdit.setText("N/A");
         pOweEdit.setText(String.valueOf(myTaxData.owe));
      }
   }
}

/*
 * Builds the filing-status panel placed inside PersonalDialog. It holds five mutually exclusive
 * checkboxes sharing one CheckboxGroup, each with a number label to its left, laid out by the
 * panel's own LogFontLayout. It moves itself to the point du gives for (12, 122), the same values
 * PersonalDialog uses when adding it, and passes all events straight to GroupBox.
 */
import com.roguewave.widgets.GroupBox;
import com.roguewave.widgets.LogFontLayout;

import java.applet.Applet;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;

class PersonalDialogGroupBox1 extends GroupBox
{
   PersonalDialogGroupBox1(Applet theApplet, Frame theFrame, String heading)
   {
      super(heading, 11, 54);

      // Both are kept from the constructor arguments; frame is the parent of PersonalDialog's
      // owner frame, as passed in by that dialog.
      applet = theApplet;
      frame = theFrame;
      setFont(new Font("Helvetica", Font.PLAIN, 12));

      LogFontLayout logFontLayout = new LogFontLayout(this);
      setLayout(logFontLayout);

      // All five checkboxes join this group, so at most one can be selected. Each starts false, so
      // no status is chosen until the user picks one.
      pFilingStatusGroup = new CheckboxGroup();
      pSingleRadio = new Checkbox("Single", pFilingStatusGroup, false);
      add("25 9 75 10", pSingleRadio);

      pMarriedJointRadio = new Checkbox("Married filing joint return", pFilingStatusGroup, false);
      add("25 21 95 10", pMarriedJointRadio);

      pMarriedSeparateRadio = new Checkbox("Maried filing separate return", pFilingStatusGroup, false);
      add("25 34 99 10", pMarriedSeparateRadio);

      pHeadRadio = new Checkbox("Head of household", pFilingStatusGroup, false);
      add("25 46 83 10", pHeadRadio);

      pWidowRadio = new Checkbox("Qualifying widow(er)", pFilingStatusGroup, false);
      add("25 58 79 10", pWidowRadio);

      // These labels use 6 as their first value and the checkboxes use 25, so each number sits to
      // the left of its checkbox.
      pStatic24 = new Label("1");
      add("6 9 7 9", pStatic24);

      pStatic25 = new Label("2");
      add("6 19 7 9", pStatic25);

      pStatic26 = new Label("3");
      add("6 33 7 9", pStatic26);

      pStatic27 = new Label("4");
      add("6 45 7 9", pStatic27);

      pStatic28 = new Label("5");
      add("6 59 9 9", pStatic28);

      // Computed through this box's own layout rather than the dialog's, using the same 12 and 122
      // as PersonalDialog's constraint string.
      initialLocation = logFontLayout.du(12, 122);

      move(initialLocation.x, initialLocation.y);
   }

   /***************************************************************
   **                       Event Handling
   ***************************************************************/

   public boolean handleEvent(Event ev)
   {
      return super.handleEvent(ev);
   }


   private Frame          frame;
   private Applet         applet;
   Label          pStatic24;
   Label          pStatic25;
   Label          pStatic26;
   Label          pStatic27;
   Label          pStatic28;
   Checkbox       pSingleRadio;
   Checkbox       pMarriedJointRadio;
   Checkbox       pMarriedSeparateRadio;
   Checkbox       pHeadRadio;
   Checkbox       pWidowRadio;
   CheckboxGroup  pFilingStatusGroup;

   /**
    * Matches the 136 by 78 in the constraint string PersonalDialog uses when adding this box.
    */
   Dimension initialSize = new Dimension(136, 78);
   Point initialLocation;
}

/*
 * Runs the applet front end. init creates the shared taxData instance in the static pTaxData that
 * the page dialogs read, then builds a toolbar of three image items and sizes the applet to its
 * layout. action matches the clicked item against the toolbar's named items and opens one of three
 * modal dialogs. Each dialog is owned by the Frame that getFrame finds by walking up the parent
 * chain. init must run before any dialog is created so pTaxData is set.
 */
import com.roguewave.widgets.LogFontLayout;
import com.roguewave.widgets.ToolBar;
import com.roguewave.widgets.ToolItem;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.LayoutManager;

public class taxapp extends Applet {

	// ------- Applet initialization -----------------------------/
	public void init()
	{
		// Stored statically so action can hand the applet to each dialog it opens.
		applet = this;

		//capture input data into a data structure
		pTaxData = new taxData();

		setBackground(Color.lightGray);
		setFont(new Font("Helvetica", Font.PLAIN, 12));
		setLayout(new LogFontLayout(this));

		pToolbar1 = new ToolBar(applet, 0, "");
		pToolbar1.setLayout(new LogFontLayout(pToolbar1));
		add("0 0 306 a54", pToolbar1);

		ToolItem pToolItem1 = new ToolItem(applet, "ToolItem1",
			"images/calc.gif");
		pToolbar1.add("5 3 22 22", pToolItem1);

		ToolItem pToolItem2 = new ToolItem(applet, "ToolItem2", "images/send.gif");
		pToolbar1.add("31 3 22 22", pToolItem2);

		ToolItem pToolItem3 = new ToolItem(applet, "ToolItem3", "images/print.gif");
		pToolbar1.add("57 3 22 22", pToolItem3);

		// The toolbar is laid out first, then the applet resizes to its own layout's preferred
		// size.
		pToolbar1.layout();
		resize(getLayout().preferredLayoutSize(this));
	}


	//Methods for dealing with size requirements.

	public Dimension minimumSize() {
		int x, y;
		LayoutManager theManager = getLayout();

		if (theManager instanceof LogFontLayout) {
			x = initialSize.width;
			y = initialSize.height;
			return new Dimension(((LogFontLayout)theManager).duX(x),
				((LogFontLayout)theManager).duY(y));
		}
		else {
			return new Dimension(initialSize);
		}
	}



	//The following method handles events.

	public boolean handleEvent(Event event) {
		return super.handleEvent(event);
	}

	public Frame getFrame(Container target) {
		// Returns null when no Frame is an ancestor; the null test also ends the recursion at the
		// top of the chain.
		if (target instanceof Frame || target == null) {
			return (Frame) target;
		}
		else {
			return getFrame(target.getParent());
		}
	}


	public boolean action(Event event, Object what) {
	//  Handle interaction with controls in the toolbar.

		if (event.target instanceof ToolItem) {
			// Items are looked up by the names given at creation and compared by identity with the
			// event target.
			if (pToolbar1.get("ToolItem1") == event.target) {
				new PersonalDialog(applet, getFrame(this), "Label and Filing Status", true).show();
			}
			else if (pToolbar1.get("ToolItem2") == event.target) {
				new SubmitDialog(applet, getFrame(this), "Submitting Tax Return", true).show();
			}
			else if (pToolbar1.get("ToolItem3") == event.target) {
			   new NotYetDialog(applet, getFrame(this), "Feature not yet implemented.", true).show();
			}
			return true;
		}
		else {
			// Actions from anything other than a toolbar item are also reported as handled.
			return true;
		}
	}

	// ------ Instance Variables ------------------------------------/

	private static Applet applet;
	ToolBar pToolbar1;
	Button pButton1;
	/**
	 * Static so dialogs reach it as taxapp.pTaxData without a reference to the applet.
	 */
	static taxData pTaxData;		//Data structure holding income info
	Dimension initialSize = new Dimension(306, 86);
}

/*
 * A small modal notice whose only control is an OK button; pressing OK, or closing the window,
 * disposes it. OtherTaxesDialog opens it for buttons whose pages it does not offer.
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

/////////////////////////////////////////////////////////////////////////////
// NotYetDialog
/////////////////////////////////////////////////////////////////////////////

class NotYetDialog extends Dialog {
	/**
	 * Static, so every instance shares one reference, and each constructor call replaces it.
	 */
	private static Applet applet;
	Label pStatic1;
	ImageButton pOKButton;
	/**
	 * Held in logical units; minimumSize scales it to pixels through duX and duY.
	 */
	Dimension initialSize = new Dimension (130,77);
	Point initialLocation;

	NotYetDialog(Applet applet, Frame parent,String title,boolean modal) {
		super(parent,title,modal);
		this.applet = applet;
		// The user cannot resize the notice, so it keeps the size that pack gives it.
		setResizable(false);
		setBackground( Color.lightGray );
		setFont( new Font("Helvetica", Font.PLAIN, 12) );
		LogFontLayout layout = new LogFontLayout( this );
		setLayout(layout);
		pStatic1 = new Label( "Please have patiece." );
		add( "29 10 67 12", pStatic1 );
		pOKButton = new ImageButton(this.applet, " OK", 15, 6, "images/ok.gif" );
		add( "37 34 49 20", pOKButton );
		// A logical-unit offset that the layout's du converts to a pixel point for move.
		initialLocation = layout.du(15, 28);
		pack();
		move(initialLocation.x ,initialLocation.y);
	}
	public Dimension minimumSize() {
		LayoutManager layout = getLayout();
		if(layout instanceof LogFontLayout) {
			int width = initialSize.width;
			int height = initialSize.height;
			LogFontLayout fontLayout = ((LogFontLayout)layout);
			width = fontLayout.duX(width);
			height = fontLayout.duY(height);
			return new Dimension(width, height);
		}
		return new Dimension(initialSize);
	}
	public boolean handleEvent(Event event) {
		if (event.id == Event.WINDOW_DESTROY) {
			dispose();
			return true;
		}
		return super.handleEvent(event);
	}
	/**
	 * Any action other than OK is reported as handled too, and it leaves the notice open.
	 */
	public boolean action( Event event, Object obj ) {
		if( event.target == pOKButton ) {
			dispose();
			return true;
		}
		return true;
	}
}

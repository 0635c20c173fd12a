// Stand-in for Rogue Wave's com.roguewave.widgets package, which no registry serves: only the
// members the pages call, written from those callers.
package com.roguewave.widgets;

import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/** A push button showing its image and its label; a click posts an ACTION_EVENT. */
public class ImageButton extends Canvas {
    private String label;
    private Image image;
    private boolean pressed;

    public ImageButton(Applet applet, String label, int unused1, int unused2, String imagePath) {
        this.label = label;
        image = load(applet, imagePath);
    }

    /** Loads through the applet from its code base. */
    static Image load(Applet applet, String path) {
        return applet.getImage(applet.getCodeBase(), path);
    }

    public void paint(Graphics g) {
        Dimension size = getSize();
        g.setColor(getBackground());
        g.fill3DRect(0, 0, size.width, size.height, !pressed);
        int x = 3;
        int imageHeight = image.getHeight(this);
        if (imageHeight > 0) {
            g.drawImage(image, x, (size.height - imageHeight) / 2, this);
            x += image.getWidth(this) + 3;
        }
        FontMetrics fm = g.getFontMetrics();
        g.setColor(getForeground());
        g.drawString(label, x, (size.height + fm.getAscent() - fm.getDescent()) / 2);
    }

    public boolean mouseDown(Event evt, int x, int y) {
        pressed = true;
        repaint();
        return true;
    }

    public boolean mouseUp(Event evt, int x, int y) {
        pressed = false;
        repaint();
        if (inside(x, y))
            postEvent(new Event(this, Event.ACTION_EVENT, label));
        return true;
    }
}

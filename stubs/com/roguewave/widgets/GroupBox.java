// Stand-in for Rogue Wave's com.roguewave.widgets package, which no registry serves: only the
// members the pages call, written from those callers.
package com.roguewave.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

/** A frame with a heading around its children. */
public class GroupBox extends Panel {
    private String heading;

    public GroupBox(String heading, int unused1, int unused2) {
        this.heading = heading;
    }

    public void paint(Graphics g) {
        Dimension size = getSize();
        FontMetrics fm = g.getFontMetrics();
        int top = fm.getAscent() / 2;
        g.setColor(getForeground());
        g.drawRect(0, top, size.width - 1, size.height - top - 1);
        g.setColor(getBackground());
        g.fillRect(6, 0, fm.stringWidth(heading) + 4, fm.getHeight());
        g.setColor(getForeground());
        g.drawString(heading, 8, fm.getAscent());
    }
}

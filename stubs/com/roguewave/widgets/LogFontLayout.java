// Stand-in for Rogue Wave's com.roguewave.widgets package, which no registry serves: only the
// members the pages call, written from those callers.
package com.roguewave.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Places each component at "x y w h" in dialog units of the container's font: a quarter of the
 * average character width across, an eighth of the font height down. A number written "a54" is
 * in pixels.
 */
public class LogFontLayout implements LayoutManager {
    private Container container;
    private Hashtable<Component, String> places = new Hashtable<>();

    public LogFontLayout(Container container) {
        this.container = container;
    }

    private FontMetrics metrics() {
        Font font = container.getFont();
        return container.getFontMetrics(font != null ? font : new Font("Dialog", Font.PLAIN, 12));
    }

    public int duX(int x) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        return x * metrics().stringWidth(letters) / (letters.length() * 4);
    }

    public int duY(int y) {
        return y * metrics().getHeight() / 8;
    }

    public Point du(int x, int y) {
        return new Point(duX(x), duY(y));
    }

    public void addLayoutComponent(String place, Component comp) {
        places.put(comp, place);
    }

    public void removeLayoutComponent(Component comp) {
        places.remove(comp);
    }

    private Rectangle bounds(Component comp) {
        StringTokenizer numbers = new StringTokenizer(places.get(comp));
        int[] v = new int[4];
        for (int i = 0; i < 4; i++) {
            String n = numbers.nextToken();
            boolean pixels = n.startsWith("a");
            v[i] = Integer.parseInt(pixels ? n.substring(1) : n);
            if (!pixels)
                v[i] = i % 2 == 0 ? duX(v[i]) : duY(v[i]);
        }
        return new Rectangle(v[0], v[1], v[2], v[3]);
    }

    public Dimension minimumLayoutSize(Container parent) {
        Dimension size = new Dimension();
        for (Component comp : parent.getComponents()) {
            if (places.containsKey(comp)) {
                Rectangle r = bounds(comp);
                size.width = Math.max(size.width, r.x + r.width);
                size.height = Math.max(size.height, r.y + r.height);
            }
        }
        Insets insets = parent.getInsets();
        size.width += insets.left + insets.right;
        size.height += insets.top + insets.bottom;
        return size;
    }

    public Dimension preferredLayoutSize(Container parent) {
        Dimension size = minimumLayoutSize(parent);
        Dimension least = parent.getMinimumSize();
        Insets insets = parent.getInsets();
        size.width = Math.max(size.width, least.width + insets.left + insets.right);
        size.height = Math.max(size.height, least.height + insets.top + insets.bottom);
        return size;
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            if (places.containsKey(comp)) {
                Rectangle r = bounds(comp);
                comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
            }
        }
    }
}

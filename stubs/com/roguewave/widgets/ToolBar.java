// Stand-in for Rogue Wave's com.roguewave.widgets package, which no registry serves: only the
// members the pages call, written from those callers.
package com.roguewave.widgets;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Panel;

/** A panel of ToolItems; their clicks reach the applet's action through it. */
public class ToolBar extends Panel {
    public ToolBar(Applet applet, int unused, String unusedText) {
    }

    /** The item added here whose constructor got this name, or null. */
    public ToolItem get(String name) {
        for (Component comp : getComponents())
            if (comp instanceof ToolItem && name.equals(comp.getName()))
                return (ToolItem) comp;
        return null;
    }
}

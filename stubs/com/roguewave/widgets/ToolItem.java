// Stand-in for Rogue Wave's com.roguewave.widgets package, which no registry serves: only the
// members the pages call, written from those callers.
package com.roguewave.widgets;

import java.applet.Applet;

/** A toolbar button showing its image; ToolBar.get finds it by the name given here. */
public class ToolItem extends ImageButton {
    public ToolItem(Applet applet, String name, String imagePath) {
        super(applet, "", 0, 0, imagePath);
        setName(name);
    }
}

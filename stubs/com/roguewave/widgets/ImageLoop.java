// Stand-in for Rogue Wave's com.roguewave.widgets package, which no registry serves: only the
// members the pages call, written from those callers.
package com.roguewave.widgets;

import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

/** Shows the frames prefix+1+suffix to prefix+count+suffix in turn while it is showing. */
public class ImageLoop extends Canvas implements Runnable {
    private Image[] frames;
    private int perSecond;
    private int current;
    private Thread runner;

    public ImageLoop(Applet applet, int count, int perSecond, String prefix, String suffix,
            boolean unused) {
        this.perSecond = perSecond;
        frames = new Image[count];
        for (int i = 0; i < count; i++)
            frames[i] = ImageButton.load(applet, prefix + (i + 1) + suffix);
    }

    public void addNotify() {
        super.addNotify();
        runner = new Thread(this, "ImageLoop");
        runner.setDaemon(true);
        runner.start();
    }

    public void removeNotify() {
        runner = null;
        super.removeNotify();
    }

    public void run() {
        Thread me = Thread.currentThread();
        while (runner == me) {
            repaint();
            try {
                Thread.sleep(1000 / perSecond);
            } catch (InterruptedException e) {
                return;
            }
            current = (current + 1) % frames.length;
        }
    }

    public void paint(Graphics g) {
        g.drawImage(frames[current], 0, 0, this);
    }
}

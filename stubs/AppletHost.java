// Stand-in for the applet host (a browser or an appletviewer), which no program here provides:
// it gives taxapp a stub and context, runs init() and start(), and shows it in a Frame.

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletHost implements AppletStub, AppletContext {
    private Applet applet;
    private Frame frame;
    private URL codeBase;

    public static void main(String[] args) throws MalformedURLException {
        new AppletHost(new taxapp());
    }

    /** Hosts the applet in a shown Frame; closing the Frame stops and destroys it and exits. */
    AppletHost(Applet applet) throws MalformedURLException {
        this.applet = applet;
        // The folder or jar that holds the classes also holds images/.
        URL location = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
        codeBase = location.getPath().endsWith(".jar") ? new URL("jar:" + location + "!/") : location;
        frame = new Frame("taxapp");
        frame.add(applet);
        applet.setStub(this);
        applet.init();
        applet.start();
        frame.pack();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                AppletHost.this.applet.stop();
                AppletHost.this.applet.destroy();
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }

    public boolean isActive() { return true; }
    public URL getDocumentBase() { return codeBase; }
    public URL getCodeBase() { return codeBase; }
    public String getParameter(String name) { return null; }
    public AppletContext getAppletContext() { return this; }

    public void appletResize(int width, int height) {
        applet.setSize(width, height);
        frame.pack();
    }

    public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
    public AudioClip getAudioClip(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
    public void showDocument(URL url) { }
    public void showDocument(URL url, String target) { }
    public void showStatus(String status) { }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}

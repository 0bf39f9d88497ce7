/*
 * MIDlet entry point. On its first start it builds and starts one shared GameScreen, and every
 * start resumes it. Pausing is forwarded to that screen, and destroy shuts down GameCanvas once an
 * engine exists.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GloftNSR2 extends MIDlet {
    static GloftNSR2 instance;
    static GameScreen engine = null;

    public GloftNSR2() {
        instance = this;
    }

    public final void startApp() {
        if (engine == null) {
            engine = new GameScreen(this, Display.getDisplay(this));
            engine.start();
        }
        engine.resume();
    }

    public final void pauseApp() {
        engine.pause();
    }

    public final void destroyApp(boolean unconditional) {
        if (engine != null) {
            GameCanvas.shutdown();
        }
    }
}

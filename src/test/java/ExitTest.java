/*
 * Starts the game and destroys it, then checks that the loop thread ends within two seconds, that
 * sound stop was requested, and that the MIDlet context is gone.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
   @Test
   public void destroyAppEndsTheLoopAndTheMidlet() throws InterruptedException {
      Host.start();
      Thread loop = Host.gameLoop();
      GloftNSR2.instance.destroyApp(true);
      loop.join(2000);
      assertFalse(loop.isAlive());
      assertTrue(SoundPlayer.stopRequested);
      assertNull(MIDletBridge.getMIDletContext(GloftNSR2.instance));
   }
}

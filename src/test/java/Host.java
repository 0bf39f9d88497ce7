import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

final class Host {
   // Starts the game in this JVM as MicroEmulator does and waits until its canvas is shown.
   static void start() throws InterruptedException {
      // The game classes load through the system class loader, so the tests read the same static
      // fields.
      Headless.main(new String[] {"--usesystemclassloader", "GloftNSR2"});
      waitUntil(() -> GameScreen.hasFocus);
   }

   // Waits until done holds, then until the display's event thread has served what it had queued.
   static void waitUntil(BooleanSupplier done) throws InterruptedException {
      poll(done);
      AtomicBoolean served = new AtomicBoolean();
      // Once this runnable has run, every event queued before it has been served.
      Display.getDisplay(GloftNSR2.instance).callSerially(() -> served.set(true));
      poll(served::get);
   }

   private static void poll(BooleanSupplier done) throws InterruptedException {
      // Gives up after 100 tries of 50 ms, about 5 s, without failing. Callers assert afterwards.
      for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
         Thread.sleep(50);
      }
   }

   static boolean shown() {
      return Display.getDisplay(GloftNSR2.instance).getCurrent() == GloftNSR2.engine;
   }

   static Thread gameLoop() {
      // The loop thread is found by a GameCanvas.run frame on its stack. The result is null when
      // no such thread exists.
      for (Thread thread : Thread.getAllStackTraces().keySet()) {
         for (StackTraceElement frame : thread.getStackTrace()) {
            if (frame.getClassName().equals("GameCanvas") && frame.getMethodName().equals("run")) {
               return thread;
            }
         }
      }
      return null;
   }
}

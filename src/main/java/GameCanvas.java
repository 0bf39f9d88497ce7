/*
 * Shared static state for a full-screen canvas: a repaint loop on its own thread, a string table
 * read by id, and one resource stream in loadStream. readSound, readByte and endLoad share that
 * stream, so a caller opens it with readSound, reads from it, and then calls endLoad. showNotify
 * and hideNotify keep GameScreen.hasFocus in step with visibility.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;

abstract class GameCanvas extends Canvas implements Runnable {
   // Base canvas: screen size, the game loop, the text table and the sound resource.
   static final String TEXT_FILE = "/strings.txt";
   static final String SOUND_FILE = "/sounds.bin";

   static int screenWidth;
   static boolean ready = false;
   static boolean running = false;
   static boolean paused = false;
   static String[] strings;
   static InputStream loadStream;

   GameCanvas() {
      setFullScreenMode(true);
      screenWidth = getWidth();
   }

   /**
    * Maps a length laid out for a 240-pixel-wide screen to the current width, multiplying first so
    * the division truncates only once; with screenWidth 176, scale(120) is 120*176/240 = 88.
    */
   static int scale(int v) {
      return v * screenWidth / 240;
   }

   static void shutdown() {
      running = false;
      SoundFacade.stopAllSounds();
      GloftNSR2.instance.notifyDestroyed();
   }

   /**
    * Asks for a repaint every 50 ms while running is set, and ends within one sleep after running
    * is cleared.
    */
   public final void run() {
      while (running) {
         if (!paused) {
            repaint();
         }
         try {
            Thread.sleep(50);
         } catch (InterruptedException e) {
         }
      }
   }

   protected final void showNotify() {
      GameScreen.hasFocus = true;
      SoundFacade.playSound(0, 1, 0);
   }

   protected final void hideNotify() {
      GameScreen.hasFocus = false;
      SoundFacade.stopAllSounds();
   }

   static String getString(int id) {
      return strings[id];
   }

   static byte readByte() {
      try {
         // End of stream and a 0xFF byte both come back as -1.
         return (byte) loadStream.read();
      } catch (IOException e) {
         return -1;
      }
   }

   /**
    * Reopens the sound resource, skips the leading count, and skips each earlier block by its
    * length prefix before reading block channel; for channel 1 it skips block 0. The stream is
    * left open for endLoad.
    */
   static byte[] readSound(int channel) {
      loadStream = GameCanvas.class.getResourceAsStream(SOUND_FILE);
      SoundFacade.readUnsignedShort();
      for (int i = 0; i < channel; i++) {
         for (int n = SoundFacade.readUnsignedShort(); n > 0; n--) {
            readByte();
         }
      }
      byte[] data = new byte[SoundFacade.readUnsignedShort()];
      for (int i = 0; i < data.length; i++) {
         data[i] = readByte();
      }
      return data;
   }

   static void endLoad() {
      try {
         loadStream.close();
      } catch (IOException e) {
      }
      loadStream = null;
   }

   static void trace(String message) {
      System.out.println(message);
   }
}

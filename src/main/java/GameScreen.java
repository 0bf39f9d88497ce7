/*
 * Loads the text table and every sound, starts the repaint thread, and draws the first string
 * centred on a black screen. start must run before any paint, because paint reads strings[0].
 * pause and resume toggle the shared paused flag that the loop checks.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

final class GameScreen extends GameCanvas implements LayoutConstants, PanelConstants, LevelTables, ChannelTables {
   // The game's canvas: loads the resources, runs the loop and draws the title.
   static int[][] statTable = {{1, 500}, {2, 1000}, {3, 2000}};
   static int[] progressSteps = {0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 60, 75, 100};
   static int[] menuKeys = {1, 2, 3};
   static int tileSize = 16;

   static boolean hasFocus = false;
   static boolean endingShown = false;
   static int screenState = 0;
   static int quietTicks = 0;

   private final Display display;

   /**
    * The implicit GameCanvas constructor runs first, which turns on full-screen mode and records
    * screenWidth.
    */
   GameScreen(GloftNSR2 midlet, Display display) {
      this.display = display;
   }

   final void start() {
      try {
         InputStream in = getClass().getResourceAsStream(TEXT_FILE);
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         for (int b = in.read(); b != -1; b = in.read()) {
            bytes.write(b);
         }
         in.close();
         String text = new String(bytes.toByteArray(), "UTF-8");
         Vector lines = new Vector();
         // Splits on '\n' only, so "a\nb\n" gives two entries and no empty last one; a '\r' before
         // a newline would stay in its string.
         for (int i = 0, end; i < text.length(); i = end + 1) {
            end = text.indexOf('\n', i);
            if (end == -1) {
               end = text.length();
            }
            lines.addElement(text.substring(i, end));
         }
         strings = new String[lines.size()];
         lines.copyInto(strings);
      } catch (Exception e) {
         // Any failure here leaves strings null, because strings is assigned only as the last
         // step.
         e.printStackTrace();
      }

      SoundFacade.initChannels(0);
      loadStream = getClass().getResourceAsStream(SOUND_FILE);
      // Reads only the count at the head of the file and then closes it; each loadSound call opens
      // its own index.
      int sounds = SoundFacade.readUnsignedShort();
      endLoad();
      for (int i = 0; i < sounds; i++) {
         SoundFacade.loadSound(SOUND_FILE, i);
      }

      ready = true;
      // running has to be set before the thread starts, or run would see it false and return at
      // once.
      running = true;
      new Thread(this).start();
   }

   final void resume() {
      if (display.getCurrent() != this) {
         display.setCurrent(this);
      }
      paused = false;
   }

   final void pause() {
      paused = true;
      SoundFacade.stopAllSounds();
   }

   public final void paint(Graphics g) {
      g.setColor(0x000000);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(0xFFFFFF);
      // The BASELINE anchor places the glyphs just above the vertical centre.
      g.drawString(getString(0), getWidth() >> 1, getHeight() >> 1, Graphics.HCENTER | Graphics.BASELINE);
   }
}

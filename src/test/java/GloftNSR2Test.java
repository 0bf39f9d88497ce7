/*
 * Runs the game inside a headless emulator that is started once for the class. It checks start-up,
 * focus changes, pause and resume, painting, and the size tables. All tests share one MIDlet and
 * its static state, so the hiding and pausing tests both end by showing the canvas again.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class GloftNSR2Test {
   @BeforeClass
   public static void startGame() throws InterruptedException {
      Host.start();
   }

   @Test
   public void startLoadsTheGameShowsItsCanvasAndRunsItsLoop() {
      assertNotNull(GloftNSR2.engine);
      assertTrue(GameCanvas.ready);
      assertTrue(Host.shown());
      assertTrue(Host.gameLoop().isAlive());
      assertTrue(GameScreen.hasFocus);
      assertEquals(0, SoundFacade.getCurrentChannel(0));
   }

   @Test
   public void hidingTheCanvasDropsFocusAndStopsTheSound() throws InterruptedException {
      // Showing a Form hides the canvas, so hideNotify clears focus and stops sound. resume makes
      // the canvas current again, and showNotify plays a sound, which clears the stop request.
      Display.getDisplay(GloftNSR2.instance).setCurrent(new Form("menu"));
      Host.waitUntil(() -> !GameScreen.hasFocus);
      assertFalse(GameScreen.hasFocus);
      assertTrue(SoundPlayer.stopRequested);

      GloftNSR2.engine.resume();
      Host.waitUntil(() -> GameScreen.hasFocus);
      assertFalse(SoundPlayer.stopRequested);
   }

   @Test
   public void pauseStopsTheSoundAndStartAppResumesTheSameEngine() throws InterruptedException {
      GameScreen engine = GloftNSR2.engine;
      GloftNSR2.instance.pauseApp();
      assertTrue(GameCanvas.paused);
      assertTrue(SoundPlayer.stopRequested);

      GloftNSR2.instance.startApp();
      // startApp must keep the engine it already has, not build a new one.
      assertSame(engine, GloftNSR2.engine);
      assertFalse(GameCanvas.paused);
      Host.waitUntil(Host::shown);
      assertTrue(Host.shown());
      assertTrue(GameScreen.hasFocus);
   }

   @Test
   public void paintClearsTheScreenAndCentresTheTitle() {
      int w = GloftNSR2.engine.getWidth();
      int h = GloftNSR2.engine.getHeight();
      Image image = Image.createImage(w, h);
      GloftNSR2.engine.paint(image.getGraphics());
      int[] row = new int[w];
      // Samples a row 4 pixels above the centre, because the baseline anchor draws the text above
      // it. first + last near w means the text is centred: with w 176 and ink from 60 to 116, the
      // sum is 176.
      image.getRGB(row, 0, w, 0, h / 2 - 4, w, 1);
      int first = -1;
      int last = -1;
      for (int x = 0; x < w; x++) {
         if ((row[x] & 0xFFFFFF) != 0) {
            last = x;
            first = first < 0 ? x : first;
         }
      }
      image.getRGB(row, 0, w, 0, 0, w, 1);
      assertEquals(0, row[0] & 0xFFFFFF);
      assertTrue(first > 0);
      assertTrue(Math.abs(first + last - w) <= 4);
   }

   @Test
   public void tablesTakeTheScreenWidthAndTheGameData() {
      // These values assume the emulator's 176-pixel screen width.
      assertEquals(176, GameCanvas.screenWidth);
      assertEquals(88, GameCanvas.scale(120));
      assertEquals(66, LayoutConstants.layoutJ);
      assertEquals(104, LayoutConstants.layoutO);
      assertEquals(2, PanelConstants.panelD);
      assertEquals(115, PanelConstants.panelF);
      assertEquals(112, PanelConstants.panelN);
      assertEquals(2000, LevelTables.rewardTable[27]);
      assertEquals(20, LevelTables.rewardTable[34]);
      assertEquals(75, LevelTables.rewardTable[35]);
      assertEquals(100, LevelTables.rewardTable[36]);
   }
}

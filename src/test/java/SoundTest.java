/*
 * Checks the sound and text helpers against the running game. It covers per-channel buffers and
 * types, the conditions under which playSound plays, placeholder filling, little-endian reads from
 * loadStream, and an angle function compared with atan2. The private channel arrays are read by
 * reflection, and tests that open loadStream close it with endLoad.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

public class SoundTest {
   @BeforeClass
   public static void startGame() throws InterruptedException {
      Host.start();
   }

   /**
    * Reads a private static field of SoundPlayer by name; the field must exist and hold an Object
    * array.
    */
   private static Object[] channels(String name) throws Exception {
      Field field = SoundPlayer.class.getDeclaredField(name);
      field.setAccessible(true);
      return (Object[]) field.get(null);
   }

   @Test
   public void eachChannelHoldsItsSoundAndTypeUntilReleased() throws Exception {
      Object[] types = channels("mimeTypes");
      Object[] buffers = channels("soundBuffers");
      assertEquals("audio/x-wav", types[0]);
      assertEquals("audio/midi", types[1]);
      ((ByteArrayInputStream) buffers[1]).reset();
      assertEquals(26, ((ByteArrayInputStream) buffers[1]).available());
      // readSound leaves the resource open, so endLoad has to close it.
      assertEquals(844, GameCanvas.readSound(0).length);
      GameCanvas.endLoad();

      // Releasing a channel clears both its type and its buffer; loading the same index fills them
      // again.
      SoundFacade.releaseSound(1);
      assertNull(types[1]);
      assertNull(buffers[1]);
      SoundFacade.loadSound(GameCanvas.SOUND_FILE, 1);
      assertEquals("audio/midi", types[1]);
   }

   @Test
   public void playSoundFollowsTheFocusEndingAndQuietRules() {
      SoundFacade.stopAllSounds();
      assertTrue(SoundPlayer.stopRequested);
      // Without focus, and then with a negative id, playSound plays nothing, so the stop request
      // from stopAllSounds stays set.
      GameScreen.hasFocus = false;
      SoundFacade.playSound(0, 1, 0);
      assertTrue(SoundPlayer.stopRequested);
      GameScreen.hasFocus = true;
      SoundFacade.playSound(-1, 1, 0);
      assertTrue(SoundPlayer.stopRequested);
      SoundFacade.playSound(0, 1, 0);
      assertFalse(SoundPlayer.stopRequested);
      assertEquals(0, SoundFacade.getCurrentChannel(0));

      GameScreen.endingShown = true;
      GameScreen.quietTicks = 0;
      SoundFacade.playSound(0, 0, 0);
      assertEquals(0, GameScreen.quietTicks);

      GameScreen.endingShown = false;
      SoundFacade.stopSound(1);
      assertTrue(SoundPlayer.stopRequested);
      SoundFacade.playSound(1, 0, 1);
      assertEquals(0, SoundFacade.getCurrentChannel(0));
      GameScreen.endingShown = true;
      // With endingShown set, five more calls keep channel 0 and the sixth call switches it to 1.
      for (int i = 0; i < 5; i++) {
         SoundFacade.playSound(1, 0, 0);
         assertEquals(0, SoundFacade.getCurrentChannel(0));
      }
      SoundFacade.playSound(1, 0, 0);
      assertEquals(1, SoundFacade.getCurrentChannel(0));
      SoundFacade.stopAllSounds();
      assertTrue(SoundPlayer.stopRequested);
      GameScreen.quietTicks = 0;
      SoundFacade.playSound(0, 0, 1);
      assertEquals(0, SoundFacade.getCurrentChannel(0));
   }

   @Test
   public void textTableFillsItsPlaceholders() {
      assertEquals("NSR 2", GameCanvas.getString(0));
      assertEquals("Press 5 to Play", SoundFacade.fillPlaceholders(4, new String[] {"5", "Play"}));
      // A '#' with no matching argument stays in place.
      assertEquals("Press 5 to #", SoundFacade.fillPlaceholders(4, new String[] {"5"}));
      assertEquals("Press Play to #", SoundFacade.formatWithString(4, 1));
   }

   @Test
   public void readsUnsignedLittleEndianFromTheLoadingResource() {
      // 0x4C is the low byte and 0x83 the high one, giving 0x834C; 0xFE reads as 254, not -2.
      GameCanvas.loadStream = new ByteArrayInputStream(new byte[] {0x4C, (byte) 0x83, (byte) 0xFE});
      assertEquals(0x834C, SoundFacade.readUnsignedShort());
      assertEquals(0xFE, SoundFacade.readUnsignedByte());
      GameCanvas.endLoad();
   }

   @Test
   public void angleFromRatioFollowsAtan2OnEachAxisAndQuadrant() {
      assertEquals(0, SoundFacade.angleFromRatio(0, 0));
      int[][] points = {{5, 0}, {0, 5}, {-5, 0}, {0, -5}, {3, 1}, {1, 3}, {-3, 1}, {-1, 3}, {-3, -1}, {-1, -3}, {3, -1}, {1, -3}};
      for (int i = 0; i < points.length; i++) {
         int dx = points[i][0];
         int dy = points[i][1];
         // Maps a full turn to 256 steps and wraps the result into 0..255. For (0, -5), atan2 is
         // -π/2, which gives -64 + 256 = 192. A difference of 2 steps is allowed.
         long expected = (Math.round(Math.atan2(dy, dx) * 128 / Math.PI) + 256) % 256;
         assertEquals(dx + "," + dy, expected, SoundFacade.angleFromRatio(dx, dy), 2);
      }
   }
}

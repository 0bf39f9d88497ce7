/**
 * Wraps SoundPlayer with game-state rules, and adds little-endian byte reads, a fixed-point angle
 * helper and '#' placeholder formatting. Each play request goes through playSoundInternal, which
 * can drop it based on GameScreen focus, the ending flag and a quiet-tick counter before it
 * reaches the single shared player. initChannels must run before loading or playing, because it
 * allocates the eight slots they index.
 */
final class SoundFacade {
   // Sound playback wrappers plus small math and text helpers.
   private static final String[] MIME_STRINGS = {
      "unknown", "audio/x-wav", "audio/midi", "audio/mpeg", "ott",
      "audio/amr", "application/x-smaf", "audio/basic", "audio/x-vorbis", "audio/3gpp",
      "audio/amr-wb", "audio/amr-wb+", "audio/x-gsm", "audio/x-gsmefr", "audio/qcelp",
      "audio/spmidi", "audio/x-realaudio", "audio/x-aiff", "audio/x-ms-wma"
   };

   private static int chunkSize = 2048;

   public static boolean isSupportedType(String type) {
      return false;
   }

   public static String getDefaultName() {
      return null;
   }

   static int readUnsignedByte() {
      return GameCanvas.readByte() & 255;
   }

   static int readUnsignedShort() {
      // Java evaluates operands left to right, so the first byte read is the low byte: bytes 0x34
      // then 0x12 give 0x1234.
      return GameCanvas.readByte() & 255 | (GameCanvas.readByte() & 255) << 8;
   }

   static int shiftLeftFour(int value, int reserved) {
      return value << 4;
   }

   /**
    * t is a ratio in 8.8 fixed point. Up to 256 (a ratio of at most 1) the result is added to
    * base; beyond that it is subtracted from altBase. For example, t = 256 gives 65536 / 1968 =
    * 33, and t = 512 gives 64 - 131072 / 6576 = 45.
    */
   private static int curveValue(int base, int altBase, int t) {
      if (t <= 256) {
         return base + (t * 256) / (1536 + (t * 432 * t) / 65536);
      }
      return altBase - ((t << 8) / (432 + ((6 * t * t) / 256)));
   }

   /**
    * Returns a direction on a 256-unit circle: 0 along +dx, 64 along +dy, 128 along -dx and 192
    * along -dy, with (0, 0) giving 0. Each quadrant passes a positive ratio to curveValue and
    * mirrors or offsets the result.
    */
   static int angleFromRatio(int dx, int dy) {
      if (dx > 0) {
         if (dy > 0) {
            return curveValue(0, 64, (dy << 8) / dx);
         } else if (dy == 0) {
            return 0;
         } else {
            return 256 - curveValue(0, 64, (-dy << 8) / dx);
         }
      }

      if (dx == 0) {
         if (dy > 0) {
            return 64;
         } else if (dy == 0) {
            return 0;
         } else {
            return 192;
         }
      }

      if (dy > 0) {
         return 128 - curveValue(0, 64, (-dy << 8) / dx);
      } else if (dy == 0) {
         return 128;
      } else {
         return curveValue(128, 192, (dy << 8) / dx);
      }
   }

   static String formatWithString(int formatId, int argStringId) {
      return fillPlaceholders(formatId, new String[]{GameCanvas.getString(argStringId)});
   }

   /**
    * Replaces each '#' from the left with the next value, and stops once all values are used, so
    * any extra '#' stay. A value that itself contains '#' is replaced on the next pass, since the
    * search restarts at index 0. For example, "# of #" with 3 and 5 gives "3 of 5". values must be
    * non-empty if the text contains a '#'.
    */
   static String fillPlaceholders(int formatId, String[] values) {
      String s = GameCanvas.getString(formatId);
      int idx = s.indexOf("#");
      int i = 0;

      while (idx != -1) {
         String left = s.substring(0, idx);
         String right = idx + 1 < s.length() ? s.substring(idx + 1) : "";
         s = left + values[i] + right;
         idx = s.indexOf("#");
         if (++i >= values.length) {
            break;
         }
      }
      return s;
   }

   static void initChannels(int handle) {
      SoundPlayer.allocateChannels(8);
   }

   static void loadSound(String resourcePath, int channel) {
      SoundPlayer.loadSound(resourcePath, channel);
   }

   static void releaseSound(int channel) {
      SoundPlayer.unloadSound(channel);
   }

   static void playSound(int resourceId, int track, int loops) {
      playSoundInternal(resourceId, track, loops);
   }

   static void playSoundInternal(int resourceId, int track, int loops) {
      // A track 1 request needs focus and a track 0 request needs the ending flag; otherwise the
      // request is dropped.
      if (!GameScreen.hasFocus && track == 1) {
         return;
      }
      if (!GameScreen.endingShown && track == 0) {
         return;
      }
      if (GameScreen.screenState != 48 && !GameScreen.hasFocus && track == 1) {
         return;
      }

      if (resourceId < 0) {
         return;
      }

      try {
         // Skips a restart when this resource already owns the player and no stop has been
         // recorded.
         if (SoundPlayer.getCurrentChannel() == resourceId && !SoundPlayer.stopRequested) {
            return;
         }
      } catch (Exception ignored) {
      }

      // The first five non-looping track 0 requests are swallowed, each adding one to quietTicks;
      // from the sixth on they play.
      if (track == 0 && loops <= 0 && GameScreen.quietTicks < 5) {
         GameScreen.quietTicks++;
         return;
      }

      // A negative count becomes 0, which SoundPlayer turns into endless looping except on track
      // 1, where it plays once.
      if (loops < 0) {
         loops = 0;
      }

      SoundPlayer.playChannel(resourceId, track, loops);
   }

   static void stopSound(int track) {
      SoundPlayer.stopChannel(track);
   }

   static boolean isSoundPlaying(int track) {
      return SoundPlayer.isPlaying();
   }

   static void stopAllSounds() {
      SoundPlayer.stopPlayer();
   }

   static int getCurrentChannel(int ignored) {
      return SoundPlayer.getCurrentChannel();
   }
}

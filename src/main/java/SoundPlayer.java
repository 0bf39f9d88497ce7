/*
 * Buffers sound data in per-channel slots and plays them through one shared MMAPI Player, so only
 * one sound runs at a time. allocateChannels must run first. loadSound picks the format from the
 * leading bytes, and playChannel rebuilds the player only when the channel changes. stopRequested
 * records a stop, which SoundFacade reads when it decides whether to replay.
 */
import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

final class SoundPlayer {

   private static ByteArrayInputStream[] soundBuffers;
   private static Player player;
   private static String[] mimeTypes;
   /**
    * Starts at -2, which matches no valid channel, so the first play always builds a player.
    */
   private static int currentChannel = -2;
   static boolean stopRequested;

   static void allocateChannels(int channels) {
      mimeTypes = new String[channels];
      soundBuffers = new ByteArrayInputStream[channels];
   }

   static boolean isPlaying() {
      if (player != null && player.getState() == Player.STARTED) {
         return true;
      }
      return false;
   }

   static void loadSound(String path, int channel) {
      if (channel < 0) {
         return;
      }
      GameCanvas.trace(path);
      byte[] data = GameCanvas.readSound(channel);
      // The MIME type is chosen from the header bytes. An unmatched header leaves the slot's type
      // as it was, which is null after allocation or unload.
      if (data[0] == 'R') {
         mimeTypes[channel] = "audio/x-wav";
      } else if (data[0] == 'M') {
         mimeTypes[channel] = "audio/midi";
      } else if (data[0] == '#' && data[1] == '!' && data[2] == 'A' && data[3] == 'M' && data[4] == 'R') {
         mimeTypes[channel] = "audio/amr";
      }
      try {
         soundBuffers[channel] = new ByteArrayInputStream(data);
      } catch (Exception e) {
      }
      GameCanvas.endLoad();
   }

   static void unloadSound(int channel) {
      if (channel < 0) {
         return;
      }
      mimeTypes[channel] = null;
      soundBuffers[channel] = null;
   }

   static void playChannel(int channel, int track, int loops) {
      if (channel >= 0) {
         try {
            if (soundBuffers[channel] == null) {
               return;
            }
            // A running sound is never interrupted; the new request is dropped.
            if (player != null && player.getState() == Player.STARTED) {
               return;
            }

            // The same channel reuses the existing player. Otherwise the old player is closed and
            // the buffer is rewound to its start before a new player is created.
            if (currentChannel != channel) {
               currentChannel = channel;
               if (player != null) {
                  player.close();
               }
               player = null;
               soundBuffers[channel].reset();
               player = Manager.createPlayer(soundBuffers[channel], mimeTypes[channel]);
            }

            // A loop count of 0 means endless (-1), except on track 1, which plays once.
            if (loops == 0) {
               if (track != 1) {
                  loops = -1;
               } else {
                  loops = 1;
               }
            }

            player.setLoopCount(loops);
            stopRequested = false;
            player.start();
            // Channel 7 marks itself as stopped right after it starts, so stop calls skip it and
            // the facade's same-channel check does not block a repeat request.
            if (channel == 7) {
               stopRequested = true;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   final static void stopChannel(int channel) {
      try {
         if (player == null) {
            return;
         }
         // Stops in any state other than PREFETCHED, and only once until the next play clears
         // stopRequested; the channel argument is ignored.
         if (player.getState() == Player.STARTED || player.getState() != Player.PREFETCHED) {
            if (!stopRequested) {
               stopRequested = true;
               player.stop();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   static void stopPlayer() {
      try {
         if (player == null) {
            return;
         }
         if (player.getState() == Player.STARTED || player.getState() != Player.PREFETCHED) {
            if (!stopRequested) {
               stopRequested = true;
               player.stop();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   static int getCurrentChannel() {
      // Returns -1 while no player exists, whatever channel was last recorded.
      if (player == null) {
         return -1;
      }

      return currentChannel;
   }
}

/**
 * A Runnable whose run is empty, plus warmUp, which runs an empty two-pass loop.
 */
final class WarmupTask implements Runnable {
   private static final int loopCount = 2;
   private static boolean flagEnabled = false;

   public final void run() {
   }

   static void warmUp() {
      try {
         for (int i = 0; i < loopCount; i++) {
         }
      } catch (Exception e) {
      }
   }
}

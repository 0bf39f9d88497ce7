/**
 * Three shared four-slot arrays: one of int counters and two of boolean flags, starting all zero
 * or false.
 */
interface ChannelTables {
   boolean[] enabledFlags = {false, false, false, false};
   int[] counters = {0, 0, 0, 0};
   boolean[] visibleFlags = {false, false, false, false};
}

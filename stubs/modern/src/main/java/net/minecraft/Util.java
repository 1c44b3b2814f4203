// Stand-in for the game's class: only the members this project calls.
package net.minecraft;

/** Small helpers of the game. */
public class Util {
    /** getMillis: a monotonic clock in milliseconds */
    public static long m_137550_() {
        return System.nanoTime() / 1000000L;
    }
}

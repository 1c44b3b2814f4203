// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

public class StringUtils {
    /** Ticks (20 a second) as minutes:seconds, e.g. 1200 gives "1:00". */
    public static String func_76337_a(int ticks) {
        int seconds = ticks / 20;
        int minutes = seconds / 60;
        seconds %= 60;
        return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

/** Times in ticks. */
public class TimeUtil {
    /** rangeOfSeconds: a random number of ticks between the two whole seconds */
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return UniformInt.m_146622_(minSeconds * 20, maxSeconds * 20);
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.stats;

/** One statistic: a stat type applied to a value. */
public class Stat<T> {
    public Stat(StatType<T> type, T value) {
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

/** A player's statistic values; a stat never set counts 0. */
public class StatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    /** getValue */
    public int m_13015_(Stat<?> stat) {
        return this.values.getOrDefault(stat, 0);
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

/** A kind of statistic, with one Stat per value (such as one per item). */
public class StatType<T> {
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    /** get */
    public Stat<T> m_12902_(T value) {
        return stats.computeIfAbsent(value, v -> new Stat<>(this, v));
    }
}

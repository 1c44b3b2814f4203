// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.flag;

import java.util.Set;

/** A set of feature flags (experimental content switches), by name. */
public final class FeatureFlagSet {
    private final Set<String> flags;

    public FeatureFlagSet(Set<String> flags) {
        this.flags = Set.copyOf(flags);
    }

    public boolean contains(String flag) {
        return this.flags.contains(flag);
    }
}

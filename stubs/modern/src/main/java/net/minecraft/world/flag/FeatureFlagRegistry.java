// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.flag;

import java.util.Set;

/** The feature flags the game knows. */
public class FeatureFlagRegistry {
    private final Set<String> names;

    public FeatureFlagRegistry(Set<String> names) {
        this.names = Set.copyOf(names);
    }

    /** allFlags */
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet(this.names);
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.flag;

import java.util.Set;

/** The game's feature flags. */
public class FeatureFlags {
    /** REGISTRY */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(Set.of("vanilla", "bundle", "trade_rebalance"));
}

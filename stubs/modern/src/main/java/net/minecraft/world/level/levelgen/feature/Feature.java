// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/** A kind of thing placed in the world while it generates. */
public class Feature<FC extends FeatureConfiguration> {
    /** ORE */
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>();

    protected Feature() {
    }
}

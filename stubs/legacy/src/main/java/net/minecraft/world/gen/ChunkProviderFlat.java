// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen;

import net.minecraft.world.World;

/** The superflat chunk generator, set up by a layer string (empty: no layers). */
public class ChunkProviderFlat extends ChunkProviderGenerate {
    private final String generatorOptions;

    public ChunkProviderFlat(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions) {
        super(world, seed, mapFeaturesEnabled);
        this.generatorOptions = generatorOptions;
    }

    public String func_73148_d() {
        return "FlatLevelSource";
    }
}

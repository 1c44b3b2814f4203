package com.ralnonia.legends.management.dimensions.hell;

import net.minecraft.world.gen.layer.GenLayer;

/**
 * A layer of Hell's biome map.
 */
public abstract class BiomeLayerHell extends GenLayer {

    public BiomeLayerHell(long seed) {
        super(seed);
    }
}

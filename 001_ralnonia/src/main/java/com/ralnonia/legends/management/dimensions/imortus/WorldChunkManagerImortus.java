package com.ralnonia.legends.management.dimensions.imortus;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of Imortus: the default one for the seed and world type.
 */
public class WorldChunkManagerImortus extends WorldChunkManager {

    public WorldChunkManagerImortus(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }
}

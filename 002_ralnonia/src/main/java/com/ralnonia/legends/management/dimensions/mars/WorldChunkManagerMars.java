/*
 * Biome source for Mars: the single-point lookup returns RegisterBiomes.mars whatever the
 * coordinates.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.management.biomes.RegisterBiomes;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of Mars: the Mars biome everywhere.
 */
public class WorldChunkManagerMars extends WorldChunkManager {

    public WorldChunkManagerMars(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }

    @Override
    public BiomeGenBase func_76935_a(int x, int z) {
        // Only this lookup is overridden, and x and z are unused; the inherited array lookups keep
        // WorldChunkManager's behaviour.
        return RegisterBiomes.mars;
    }
}

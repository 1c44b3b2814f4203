/*
 * Biome source whose per-column lookup returns the registered outerspace biome for any x and z;
 * the seed and terrain type only go to the parent constructor.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import com.ralnonia.legends.management.biomes.RegisterBiomes;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of OuterSpace: the outerspace biome everywhere.
 */
public class WorldChunkManagerOuterSpace extends WorldChunkManager {

    public WorldChunkManagerOuterSpace(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }

    @Override
    public BiomeGenBase func_76935_a(int x, int z) {
        // Both coordinates are ignored.
        return RegisterBiomes.outerspace;
    }
}

package com.ralnonia.superheroes.dimensions.management.wakanda;

import com.ralnonia.legends.management.dimensions.ChunkProviderSurface;

import net.minecraft.world.World;

/**
 * Terrain of Wakanda: each column is its biome's filler block up to the surface, topped with the
 * biome's top block; population lets the biome decorate the chunk.
 */
public class ChunkProviderWakanda extends ChunkProviderSurface {

    public ChunkProviderWakanda(World world, long seed, boolean mapFeaturesEnabled) {
        super(world, seed, mapFeaturesEnabled);
    }
}

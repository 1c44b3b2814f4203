package com.ralnonia.starwars.galactic.planets.hurikane;

import com.ralnonia.legends.management.dimensions.ChunkProviderSurface;

import net.minecraft.world.World;

/**
 * Terrain of Hurikane: each column is its biome's filler block up to the surface, topped with the
 * biome's top block; population lets the biome decorate the chunk.
 */
public class ChunkProviderHurikane extends ChunkProviderSurface {

	public ChunkProviderHurikane(World world, long seed, boolean mapFeaturesEnabled) {
		super(world, seed, mapFeaturesEnabled);
	}
}

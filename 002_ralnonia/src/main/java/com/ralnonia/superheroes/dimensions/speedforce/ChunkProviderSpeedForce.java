package com.ralnonia.superheroes.dimensions.speedforce;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

/**
 * Terrain of the SpeedForce: a flat world built from the generator options it is given.
 */
public class ChunkProviderSpeedForce extends ChunkProviderFlat implements IChunkProvider {

    public ChunkProviderSpeedForce(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions) {
        super(world, seed, mapFeaturesEnabled, generatorOptions);
    }
}

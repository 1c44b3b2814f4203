package com.ralnonia.superheroes.dimensions.speedforce;

import com.ralnonia.superheroes.dimensions.biomes.RegisterSuperHeroesBiomes;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of SpeedForce: the speedForce biome everywhere.
 */
public class WorldChunkManagerSpeedForce extends WorldChunkManager {

    public WorldChunkManagerSpeedForce(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }

    @Override
    public BiomeGenBase func_76935_a(int x, int z) {
        return RegisterSuperHeroesBiomes.speedForce;
    }
}

/*
 * Answers RegisterSuperHeroesBiomes.speedForce for any point and fills every area request with it,
 * so all columns share one biome whatever the position or useCache flag.
 */
package com.ralnonia.superheroes.dimensions.speedforce;

import com.ralnonia.superheroes.dimensions.biomes.RegisterSuperHeroesBiomes;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

import java.util.Arrays;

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

    @Override
    public BiomeGenBase[] func_76931_a(BiomeGenBase[] biomes, int x, int z, int width, int depth, boolean useCache) {
        // The area needs width times depth entries; for example 16 by 16 fills 256.
        return fillBiomes(biomes, width * depth);
    }

    private static BiomeGenBase[] fillBiomes(BiomeGenBase[] biomes, int size) {
        // A null or too short array is replaced by one of exactly size; a longer one is reused,
        // and entries past size keep their old values.
        if (biomes == null || biomes.length < size) {
            biomes = new BiomeGenBase[size];
        }
        Arrays.fill(biomes, 0, size, RegisterSuperHeroesBiomes.speedForce);
        return biomes;
    }
}

/*
 * Answers each biome lookup through func_76935_a with RegisterSuperHeroesBiomes.wakanda; lookups
 * it does not override keep WorldChunkManager's own behaviour.
 */
package com.ralnonia.superheroes.dimensions.management.wakanda;

import com.ralnonia.superheroes.dimensions.biomes.RegisterSuperHeroesBiomes;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of Wakanda: the wakanda biome everywhere.
 */
public class WorldChunkManagerWakanda extends WorldChunkManager {

    public WorldChunkManagerWakanda(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }

    @Override
    public BiomeGenBase func_76935_a(int x, int z) {
        // x and z are not read, so no position can give another biome.
        return RegisterSuperHeroesBiomes.wakanda;
    }
}

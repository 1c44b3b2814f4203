package com.ralnonia.superheroes.dimensions.quantumrealm;

import com.ralnonia.superheroes.dimensions.biomes.RegisterSuperHeroesBiomes;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of the Quantum Realm: the quantumRealm biome everywhere.
 */
public class WorldChunkManagerQuantumRealm extends WorldChunkManager {

    public WorldChunkManagerQuantumRealm(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }

    @Override
    public BiomeGenBase func_76935_a(int x, int z) {
        return RegisterSuperHeroesBiomes.quantumRealm;
    }
}

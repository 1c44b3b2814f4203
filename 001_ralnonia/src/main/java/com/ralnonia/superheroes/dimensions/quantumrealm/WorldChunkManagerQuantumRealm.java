package com.ralnonia.superheroes.dimensions.quantumrealm;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of the Quantum Realm: the default one for the seed and world type.
 */
public class WorldChunkManagerQuantumRealm extends WorldChunkManager {

    public WorldChunkManagerQuantumRealm(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }
}

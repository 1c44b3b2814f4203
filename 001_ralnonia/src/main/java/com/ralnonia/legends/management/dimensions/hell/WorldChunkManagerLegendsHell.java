/*
 * Answers every biome query for Hell with RegisterBiomes.soulValley. Single lookups return it
 * directly, and area lookups fill width times depth entries of the array with it.
 */
package com.ralnonia.legends.management.dimensions.hell;

import com.ralnonia.legends.management.biomes.RegisterBiomes;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

import java.util.Arrays;

/**
 * Biome source of Hell: the soulValley biome everywhere.
 */
public class WorldChunkManagerLegendsHell extends WorldChunkManager {

    public WorldChunkManagerLegendsHell(World world) {
        this(world.func_72905_C(), world.field_73011_w.field_76577_b);
    }

    public WorldChunkManagerLegendsHell(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }

    @Override
    public BiomeGenBase func_76935_a(int x, int z) {
        return RegisterBiomes.soulValley;
    }

    @Override
    public BiomeGenBase[] func_76931_a(BiomeGenBase[] biomes, int x, int z, int width, int depth, boolean useCache) {
        // The position is never used, since the biome never varies; for example, a 16 by 16
        // request fills 256 entries.
        return fillSoulValley(biomes, width * depth);
    }

    private static BiomeGenBase[] fillSoulValley(BiomeGenBase[] biomes, int size) {
        // A given array that is long enough is reused, and entries past size keep whatever they
        // held.
        if (biomes == null || biomes.length < size) {
            biomes = new BiomeGenBase[size];
        }
        Arrays.fill(biomes, 0, size, RegisterBiomes.soulValley);
        return biomes;
    }
}

package com.ralnonia.legends.management.dimensions.hell;

import com.ralnonia.legends.management.biomes.RegisterBiomes;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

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
}

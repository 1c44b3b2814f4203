package com.ralnonia.legends.management.dimensions.hell;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of Hell: the default one for the seed and world type, as for Imortus.
 */
public class WorldChunkManagerLegendsHell extends WorldChunkManager {

    public WorldChunkManagerLegendsHell(World world) {
        this(world.func_72905_C(), world.field_73011_w.field_76577_b);
    }

    public WorldChunkManagerLegendsHell(long seed, WorldType terrainType) {
        super(seed, terrainType);
    }
}

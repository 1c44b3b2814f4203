package com.ralnonia.legends.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Places one block of an ore in place of stone: a vein of a single block, for the rarest ores.
 */
public class WorldGenSingleMinable extends WorldGenerator {
    private final Block block;

    public WorldGenSingleMinable(Block block) {
        this.block = block;
    }

    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        if (world.func_147439_a(x, y, z) == Blocks.field_150348_b) {
            world.func_147465_d(x, y, z, this.block, 0, 2);
            return true;
        }
        return false;
    }
}

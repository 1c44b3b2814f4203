package com.ralnonia.legends.world;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenMinable;

/**
 * A vein of the block laid in place of netherrack, for the ores of the Nether.
 */
public class WorldGenNether extends WorldGenMinable {

    public WorldGenNether(Block block, int count) {
        super(block, count, Blocks.field_150424_aL);
    }
}

package com.ralnonia.legends.world;

import com.ralnonia.legends.blocks.RegisterBlocks;

import net.minecraft.block.Block;
import net.minecraft.world.gen.feature.WorldGenMinable;

/**
 * A vein of the block laid in place of Mars rock, for what lies buried on Mars.
 */
public class WorldGenMars extends WorldGenMinable {

    public WorldGenMars(Block block, int count) {
        super(block, count, RegisterBlocks.marsRock);
    }
}

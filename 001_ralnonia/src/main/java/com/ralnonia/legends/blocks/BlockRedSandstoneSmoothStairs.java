package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Stairs of the given block, textured from it at metadata 0, which any pickaxe tier harvests.
 */
public class BlockRedSandstoneSmoothStairs extends BlockStairs {
    public BlockRedSandstoneSmoothStairs(Block block) {
        super(block, 0);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149713_g(0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }
}

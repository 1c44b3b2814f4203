package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBlackstoneStairs extends BlockStairs {
    public BlockBlackstoneStairs(Block block) { // change 0 to something else from 0-15 to change the texture
        // The texture comes from the given block at metadata 0.
        super(block, 0);
        // Any pickaxe tier can harvest these stairs.
        this.setHarvestLevel("pickaxe", 0);
        this.func_149713_g(0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }
}

/*
 * Defines a stair block built on a caller-supplied block and id. It is mineable with a level-0
 * pickaxe, given 0 through func_149713_g and listed under CreativeTabs.field_78030_b.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.creativetab.CreativeTabs;

public class BlockConcreteStairs extends BlockStairs {

	public BlockConcreteStairs(Block block, int id) {
		super(block, id);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149713_g(0);
        this.func_149647_a(CreativeTabs.field_78030_b);
	}

}

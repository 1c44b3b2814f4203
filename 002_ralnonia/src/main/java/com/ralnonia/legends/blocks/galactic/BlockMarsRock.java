/*
 * A Block built from the given Material that sets the "spade" tool at harvest level 0, is handed
 * LegendsCreativeTabs.galacticBlocksTab through func_149647_a, and registers the
 * "legends:galactic/mars_rock" icon.
 */
package com.ralnonia.legends.blocks.galactic;

import com.ralnonia.legends.management.LegendsCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockMarsRock extends Block {

	public BlockMarsRock(Material mat) {
		super(mat);
		this.setHarvestLevel("spade", 0);
		this.func_149647_a(LegendsCreativeTabs.galacticBlocksTab);
	}	
	
	public void func_149651_a(IIconRegister ir)
	{
		this.field_149761_L = ir.func_94245_a("legends:galactic/mars_rock");
	}

}

/*
 * A Block built from the given Material that needs a pickaxe at harvest level 2, is handed
 * LegendsCreativeTabs.galacticBlocksTab through func_149647_a, and registers the
 * "legends:galactic/martian_relic" icon.
 */
package com.ralnonia.legends.blocks.galactic;

import com.ralnonia.legends.management.LegendsCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockMartianRelic extends Block {

	public BlockMartianRelic(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(LegendsCreativeTabs.galacticBlocksTab);
	}	
	
	public void func_149651_a(IIconRegister ir)
	{
		this.field_149761_L = ir.func_94245_a("legends:galactic/martian_relic");
	}

}

/*
 * Plain solid block listed in a creative tab. It needs a pickaxe of harvest level 2 and takes its
 * icon from legends:galactic/martian_relic.
 */
package com.ralnonia.legends.blocks.galactic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockMartianRelic extends Block {

	public BlockMartianRelic(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	@Override
    public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:galactic/martian_relic");
    }

}

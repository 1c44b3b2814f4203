/*
 * Plain solid block with no behaviour beyond its setup: it is harvestable with a pickaxe at level
 * 2, listed in a creative tab, and textured from legends:titanium_block.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockTitaniumBlock extends Block {

	public BlockTitaniumBlock(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	@Override
    public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:titanium_block");
    }

}

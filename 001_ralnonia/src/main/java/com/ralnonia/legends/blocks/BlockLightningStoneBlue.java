/*
 * Same setup as the other lightning stone blocks, with a pickaxe at harvest level 3, 0.3F given to
 * func_149715_a and the field_78030_b creative tab, differing only in the
 * legends:lightningblockblue texture.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockLightningStoneBlue extends Block {

	public BlockLightningStoneBlue(Material mat) {
		super(mat);
        setHarvestLevel("pickaxe", 3);
        this.func_149715_a(0.3F);
        func_149647_a(CreativeTabs.field_78030_b);
	}
	
	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:lightningblockblue");
	}
}

/*
 * A decorative block mined with a pickaxe at harvest level 0 and listed in a creative tab, whose
 * one custom step loads the legends:cracked_nether_bricks texture.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockNetherBricksCracked extends Block{
	public BlockNetherBricksCracked(Material mat){
		super(mat);
		setHarvestLevel("pickaxe", 0);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	
	 @Override
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:cracked_nether_bricks");
	}

}

/*
 * Defines a block mined with a level-1 pickaxe. It takes its material from the caller, is listed
 * under CreativeTabs.field_78030_b and uses the single icon legends:blackironore on every side.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBlackIronOre extends Block{
	
	public BlockBlackIronOre(Material mat)
	{
        super(mat);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	/**
	 * Registers the block's icon
	 */
	public void func_149651_a(IIconRegister iconRegister)
	{
			this.field_149761_L = iconRegister.func_94245_a("legends:blackironore");
	}
    
}

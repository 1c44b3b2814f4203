/*
 * Defines a block that a level-0 pickaxe can mine. It takes its material from the caller, is
 * listed under CreativeTabs.field_78030_b and uses the one icon legends:cassiteriteore.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockCassiteriteOre extends Block{
	
	public BlockCassiteriteOre(Material mat)
	{
        super(mat);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	/**
	 * Registers the block's icon
	 */
	public void func_149651_a(IIconRegister iconRegister)
	{
			this.field_149761_L = iconRegister.func_94245_a("legends:cassiteriteore");
	}
}

/*
 * Defines a block whose caller-chosen material is paired with the value 1.0 passed to
 * func_149715_a. It is listed under CreativeTabs.field_78030_b and draws the single icon
 * legends:blue_lantern.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBlueLantern extends Block {
	
	public BlockBlueLantern(Material mat)
	{
        super(mat);
        //Brightness
        this.func_149715_a(1.0F);
        this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	/**
	 * Registers the block's icon
	 */
	public void func_149651_a(IIconRegister iconRegister)
	{
			this.field_149761_L = iconRegister.func_94245_a("legends:blue_lantern");
	}
    
}

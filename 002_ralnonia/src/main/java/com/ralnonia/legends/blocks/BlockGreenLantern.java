/*
 * Defines a block of a caller-chosen material whose light value is set to 1.0F, listed in a
 * creative tab and textured from legends:green_lantern.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Light-emitting green lantern block.
 */
public class BlockGreenLantern extends Block
{
	public BlockGreenLantern(Material mat)
	{
		super(mat);
		this.func_149715_a(1.0F);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a("legends:green_lantern");
	}
}

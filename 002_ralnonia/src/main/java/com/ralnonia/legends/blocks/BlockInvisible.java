/*
 * Defines a block textured from legends:invisible that appears in no creative tab, because null is
 * passed in place of a tab.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Invisible block.
 */
public class BlockInvisible extends Block
{
	public BlockInvisible(Material mat)
	{
		super(mat);
		this.func_149647_a(null);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a("legends:invisible");
	}
}

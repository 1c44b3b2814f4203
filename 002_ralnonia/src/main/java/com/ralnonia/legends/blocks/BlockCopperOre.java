/*
 * Defines a copper ore block that needs a pickaxe of harvest level 1 or higher, is listed in a
 * creative tab and uses the legends:copperore texture.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockCopperOre extends Block
{
	public BlockCopperOre(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a("legends:copperore");
	}
}

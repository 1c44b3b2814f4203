/*
 * A plain Block built from the supplied Material, giving null to func_149647_a and taking its
 * single icon from "legends:blank" via the IIconRegister.
 */
package com.ralnonia.legends.blocks.dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDynamicLegendsBlock99 extends Block {

	public BlockDynamicLegendsBlock99(Material mat) {
		super(mat);
		this.func_149647_a(null);
	}
	
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("legends:blank");
	}
	
}

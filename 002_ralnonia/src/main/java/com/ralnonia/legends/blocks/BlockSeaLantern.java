/*
 * Defines a light-emitting block that uses the legends:sea_lantern icon: light level 1.0 is set at
 * construction, and the block sits in the same creative tab as the ore blocks.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockSeaLantern extends Block {

	public BlockSeaLantern(Material mat) {
		super(mat);
		this.func_149715_a(1.0f);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:sea_lantern");
	}

}

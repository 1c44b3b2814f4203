/*
 * A plain block drawn with the shared blank texture and given no behaviour of its own.
 */
package com.ralnonia.legends.blocks.dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDynamicLegendsBlock66 extends Block {

	public BlockDynamicLegendsBlock66(Material mat) {
		super(mat);
		// A null tab hides it from every creative tab.
		func_149647_a(null);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:blank");
	}

}

/*
 * Plain block of the given material, kept out of every creative tab by the null tab, whose single
 * icon is the horror:blank texture.
 */
package com.ralnonia.horror.blocks.dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDynamicHorrorBlock28 extends Block {
	public BlockDynamicHorrorBlock28(Material mat) {
		super(mat);
		func_149647_a(null);
	}

	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("horror:blank");
	}
}

/*
 * A bare block of the given material with no behaviour of its own: it passes null to func_149647_a
 * and uses the sum:blank texture.
 */
package com.ralnonia.superheroes.blocks.dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDynamicSuperHeroesBlock19 extends Block {

	public BlockDynamicSuperHeroesBlock19(Material mat) {
		super(mat);
		this.func_149647_a(null);

	}

	public void func_149651_a(IIconRegister reg) {

		this.field_149761_L = reg.func_94245_a("sum:blank");

	}

}

/*
 * Defines the accelerator coil as a plain block with one icon, shown on the superheroes blocks
 * tab.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * The coil the particle accelerator is built from: a plain metal block.
 */
public class BlockParticleAcceleratorCoil extends Block
{
	public BlockParticleAcceleratorCoil()
	{
		super(Material.field_151573_f);
		// Level 2 means mining it takes a pickaxe of at least iron tier.
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:particle_accelerator_coil");
	}
}

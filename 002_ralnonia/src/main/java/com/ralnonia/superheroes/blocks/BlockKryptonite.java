package com.ralnonia.superheroes.blocks;

import com.ralnonia.superheroes.blocks.tileentities.TileEntityKryptonite;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Kryptonite, generated like an ore and mined with an iron pickaxe; the block itself is the item
 * that weakens Kryptonians nearby, and each placed block holds a TileEntityKryptonite.
 */
public class BlockKryptonite extends BlockContainer
{
	public BlockKryptonite(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:kryptonite");
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityKryptonite();
	}
}

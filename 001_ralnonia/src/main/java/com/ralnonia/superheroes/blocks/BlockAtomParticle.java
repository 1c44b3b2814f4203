package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAtomParticle;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The atoms the quantum realm is scattered with: drawn by their tile entity's renderer, and the
 * tile entity pulls nearby entities in.
 */
public class BlockAtomParticle extends BlockModelContainer
{
	public BlockAtomParticle()
	{
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityAtomParticle();
	}
}

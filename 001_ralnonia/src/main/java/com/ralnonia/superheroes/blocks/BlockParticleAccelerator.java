package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityParticleAccelerator;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The particle accelerator block: its tile entity holds the owner, the on flag and the timer of the
 * player inside, and ticks the block each tick.
 */
public class BlockParticleAccelerator extends BlockModelContainer
{
	public BlockParticleAccelerator()
	{
		super(Material.field_151573_f);
		this.func_149711_c(5);
		this.func_149752_b(2000);
		this.func_149675_a(true);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityParticleAccelerator();
	}
}

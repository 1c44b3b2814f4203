package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBenchSith;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Sith lightsaber bench: a click opens the Sith saber bench screen (GUI 222) on its tile entity.
 */
public class BlockLightsaberBenchSith extends BlockLightsaberBench
{
	public BlockLightsaberBenchSith(Material mat)
	{
		super(mat, 222);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityLightsaberBenchSith();
	}
}

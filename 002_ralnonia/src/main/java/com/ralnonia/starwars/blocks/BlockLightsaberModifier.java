package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.client.gui.sabermodifier.TileEntityLightsaberModifier;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The lightsaber modifier: a click opens the saber modifier screen (GUI 221) at its position.
 */
public class BlockLightsaberModifier extends BlockLightsaberBench
{
	public BlockLightsaberModifier(Material mat)
	{
		super(mat, 221);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityLightsaberModifier();
	}
}

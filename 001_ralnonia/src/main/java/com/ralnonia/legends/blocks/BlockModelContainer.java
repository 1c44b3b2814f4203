package com.ralnonia.legends.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/**
 * A block drawn only by its tile entity's renderer: no block model of its own, not opaque, not a
 * full cube.
 */
public abstract class BlockModelContainer extends BlockContainer
{
	protected BlockModelContainer(Material material)
	{
		super(material);
	}

	@Override
	public int func_149645_b()
	{
		return -1;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}

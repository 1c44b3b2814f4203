package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.blocks.tile.TileEntityJediArchives;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A wooden Jedi archive shelf, drawn by its tile entity's renderer.
 */
public class BlockJediArchives extends BlockContainer
{
	public BlockJediArchives()
	{
		super(Material.field_151575_d);
		func_149647_a(StarWarsCreativeTabs.blocksTab);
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

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityJediArchives();
	}
}

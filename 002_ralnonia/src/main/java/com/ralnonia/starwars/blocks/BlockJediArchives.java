/*
 * Wooden block listed in the Star Wars blocks tab. Each placed instance gets its own
 * TileEntityJediArchives from the tile-entity factory below.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.starwars.blocks.tile.TileEntityJediArchives;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A wooden Jedi archive shelf, drawn by its tile entity's renderer.
 */
public class BlockJediArchives extends BlockModelContainer
{
	public BlockJediArchives()
	{
		super(Material.field_151575_d);
		func_149647_a(StarWarsCreativeTabs.blocksTab);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// A new tile on every call, so no archive state is shared between blocks.
		return new TileEntityJediArchives();
	}
}

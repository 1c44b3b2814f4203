/*
 * An invisible, point-sized light block with no collision. It can be placed at any position,
 * ignores being added and neighbour changes, and gives each placement a
 * TileEntityMovingLightSource.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.blocks.tile.TileEntityMovingLightSource;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockMovingLightSource extends StarWarsBlockContainer implements ITileEntityProvider
{

	public BlockMovingLightSource()
	{
		super("movingLightSource", Material.field_151579_a);
		func_149675_a(false);
		// Light values are scaled by 15 and truncated, so 0.5 gives level 7.
		func_149715_a(0.5f);
		func_149676_a(0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f);
		func_149647_a(null);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean renderAsNormalBloc()
	{
		return false;
	}

	@Override
	public boolean func_149742_c(World worldIn, int x, int y, int z)
	{
		return true;
	}

	@Override
	public void func_149726_b(World worldIn, int x, int y, int z) {}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// The light level lives on the one shared block object, so this raises it to 11 (0.75 × 15
		// = 11.25, truncated) for every block of this type once any tile entity is made.
		this.func_149715_a(0.75f);
		return new TileEntityMovingLightSource();
	}

}

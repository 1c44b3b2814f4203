/*
 * A spawner block that delegates everything to the TileEntitySithSpawner it creates. It is small,
 * drops nothing, has no collision box and appears in no creative tab.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.blocks.tile.TileEntitySithSpawner;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockSithSpawner extends BlockContainer
{
	float pixel = 1.0f/16.0f;

	public BlockSithSpawner(Material blockMat)
	{
		super(blockMat);
		// The inset of 13/32 = 0.40625 per side leaves a centred 0.1875-wide base, 0.18 tall.
		func_149676_a(13*pixel/2, 0.0F, 13*pixel/2, 1.0F - 13*pixel/2, 0.18F, 1.0F - 13*pixel/2);
		func_149647_a(null);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("legends:mob_spawner");
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	public int func_149645_b()
	{
		return -1;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// A null collision box lets entities walk through the block.
		return null;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySithSpawner();
	}
}

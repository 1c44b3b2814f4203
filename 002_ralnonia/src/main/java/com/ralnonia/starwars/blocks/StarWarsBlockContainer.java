package com.ralnonia.starwars.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class StarWarsBlockContainer extends BlockContainer
{
	public String name;

	public StarWarsBlockContainer(String name, Material material)
	{
		super(material);
		this.name = name;
		// The name is prefixed with "legends", so "movingLightSource" becomes
		// "legendsmovingLightSource".
		this.func_149663_c("legends" + this.name);
	}

	/**
	 * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
	 * cleared to be reused)
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		// Bounds are refreshed from the world only when a tile is present at this position, before
		// the parent builds the box.
		if (world != null && world.func_147438_o(x, y, z) != null)
		{
			func_149719_a(world, x, y, z);
		}

		return super.func_149633_g(world, x, y, z);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The same refresh applies to the collision box. With a null world or no tile, the last
		// bounds set stay in use.
		if (world != null && world.func_147438_o(x, y, z) != null)
		{
			func_149719_a(world, x, y, z);
		}

		return super.func_149668_a(world, x, y, z);
	}
}

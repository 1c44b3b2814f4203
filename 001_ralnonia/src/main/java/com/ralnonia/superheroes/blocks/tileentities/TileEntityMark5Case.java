/*
 * Forwards each tick to updateTick with its world, coordinates and a null Random; that method is
 * empty, so ticking changes nothing.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityMark5Case extends TileEntity
{
	@Override
	public void func_145845_h()
	{
		this.updateTick(field_145850_b, field_145851_c, field_145848_d, field_145849_e, null);
	}

	public void updateTick(final World world, final int x, final int y, final int z, final Random random)
	{
		
	}
}

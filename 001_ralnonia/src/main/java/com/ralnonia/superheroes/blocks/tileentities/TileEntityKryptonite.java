/*
 * Each tick passes its world and coordinates, with a null Random, to updateTick, whose body is
 * empty, so ticking has no effect.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityKryptonite extends TileEntity
{
	@Override
	public void func_145845_h()
	{
		this.updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, null);
	}

	public void updateTick(final World world, final int x, final int y, final int z, final Random random)
	{
		
	}
}

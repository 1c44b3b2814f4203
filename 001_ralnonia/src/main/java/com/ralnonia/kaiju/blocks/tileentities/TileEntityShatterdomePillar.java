/*
 * Tile entity with nothing to do on its tick: func_145845_h forwards to an empty updateTick with a
 * null Random, and its infinite render box means its bounds never cull it.
 */
package com.ralnonia.kaiju.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntityShatterdomePillar extends TileEntity
{
	public TileEntityShatterdomePillar()
	{
		
	}
	
	@Override
	public void func_145845_h()
	{
        updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, null);
	}	
	
	public void updateTick(World world, int x, int y, int z, Random rand) 
	{
		
	}	
	
	public AxisAlignedBB getRenderBoundingBox(){
        return INFINITE_EXTENT_AABB;
    }
}

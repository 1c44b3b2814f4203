/*
 * Tile entity whose func_145845_h passes its world, its coordinates and a null Random to
 * updateTick.
 */
package com.ralnonia.legends.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityMonitor extends TileEntity {

    public TileEntityMonitor() {
    	
    }
    
    public void func_145845_h() {
		this.updateTick(field_145850_b, field_145851_c, field_145848_d, field_145849_e, null);
	}
    
	/**
	 * rand is null when called from func_145845_h.
	 */
	public void updateTick(World world, int x, int y, int z, Random rand) {
		
	}
}

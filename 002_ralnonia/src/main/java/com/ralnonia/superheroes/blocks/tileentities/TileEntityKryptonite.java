/*
 * Forwards each func_145845_h call to updateTick, whose body is empty, passing the world, this
 * block's coordinates and a null Random.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityKryptonite extends TileEntity {

	public void func_145845_h(){
		this.updateTick(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, null);
	}

	public void updateTick(World world, int x, int y, int z, Random rand){
		
		
	}
	
}

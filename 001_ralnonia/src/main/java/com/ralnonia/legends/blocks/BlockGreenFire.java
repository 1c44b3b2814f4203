/*
 * A fire variant with two green texture layers that sets living entities burning on contact.
 * Entities are spared when StatHelper reports their fireResistance ability active or when
 * func_70045_F returns true. A player is also spared when the capability flag field_75098_d is
 * set. The same icon at index 0 is used for every side and metadata.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockGreenFire extends BlockLegendsFire {

	@SideOnly(Side.CLIENT)
    private IIcon[] field_149850_M;
	
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) {
		// Two layers are loaded, and layer 0 also serves as the general icon below.
		field_149850_M =
				new IIcon[] {icon.func_94245_a("legends:fire_green_layer_0"),
				icon.func_94245_a("legends:fire_green_layer_1")};
	}

	@SideOnly(Side.CLIENT)
    public IIcon func_149840_c(int side)
    {
        // Valid indexes are 0 and 1, matching the two-entry array.
        return this.field_149850_M[side];
    }
	
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        return this.field_149850_M[0];
    }
	
    protected Block func_149649_H(){
    	field_149790_y = false;
    	return this;
    }
    

	public void func_149670_a(World world, int x, int y, int z, Entity s)
    {
    	// The cast is guarded by the instanceof check, so non-living entities are never affected.
    	if (s instanceof EntityLivingBase && !StatHelper.isAbilityActive(((EntityLivingBase) s), Stat.fireResistance)) {
    		
    		if (!s.func_70045_F()) {
    			if (s instanceof EntityPlayer) {
    				if (!((EntityPlayer) s).field_71075_bZ.field_75098_d) {
    					// Both branches call PowersHandler.burning with 2 and 5, and the player
    					// branch differs only by the capability check.
    					PowersHandler.burning(s, 2, 5);
    				}
    			} else {
    				PowersHandler.burning(s, 2, 5);
    			}
    		}
    		
    	}
    	
    }
    
}

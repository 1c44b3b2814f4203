/*
 * A fire block built on BlockLegendsFire that sets a living entity burning via
 * PowersHandler.burning(entity, 1, 5) on contact. Entities with an active fireResistance ability
 * are skipped, as are those whose fire-immunity check passes and players in creative mode. It
 * loads two texture layers and returns layer 0 for every side and metadata.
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

public class BlockRedFire extends BlockLegendsFire
{
    @SideOnly(Side.CLIENT)
    private IIcon[] field_149850_M;
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon)
    {
        // The array holds exactly two icons, so 0 and 1 are the only valid indexes.
        this.field_149850_M = new IIcon[] {icon.func_94245_a("legends:fire_red_layer_0"), icon.func_94245_a("legends:fire_red_layer_1")};
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149840_c(int side)
    {
    	// The side is used directly as the array index, so any value other than 0 or 1 throws
    	// ArrayIndexOutOfBoundsException.
    	return field_149850_M[side];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta){return this.field_149850_M[0];
    }

    protected Block func_149649_H()
    {
        // Clears the inherited field_149790_y flag and returns this block so the call can be
        // chained.
        this.field_149790_y = false;
        return this;
    }
    
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity){
    	if ((entity instanceof EntityLivingBase) && 
    			!StatHelper.isAbilityActive((EntityLivingBase)entity, Stat.fireResistance) && 
    			!entity.func_70045_F()){
    		// Players are only set burning outside creative mode, while every other living entity
    		// that passes the checks above is burned.
    		if (entity instanceof EntityPlayer){
                if (!((EntityPlayer)entity).field_71075_bZ.field_75098_d){
                	PowersHandler.burning(entity, 1, 5);
                }
            }
    		else
            	PowersHandler.burning(entity, 1, 5);
    	}
    }
}

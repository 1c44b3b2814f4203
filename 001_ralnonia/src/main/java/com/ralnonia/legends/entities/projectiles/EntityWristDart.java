/*
 * Dart projectile that, on impact, slows and grounds enemy players or slows non-player creatures
 * of another alignment, then removes itself. func_70184_a compares the hit entity with
 * func_85052_h() and chooses the effect by guild ties when both are players, or by LegendsHelper
 * alignment otherwise.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWristDart extends EntityThrowable
{
    public float arrowShake;
    public EntityWristDart(World world) 
    {
		super(world);
	}
 
	public EntityWristDart(World world, EntityLivingBase entityliving) 
    {
	    super(world, entityliving);
	}
 
	public EntityWristDart(World world, double x, double y, double z) 
	{
	    super(world, x, y, z);
	}
	
	/**
	 * Fixed 3.0F handed to EntityThrowable; no field or state in this class changes it.
	 */
	protected float func_70182_d() 
	{
        return 3.0F;
    }
	
	
	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) 
	{
		if(hitPos.field_72308_g != null)
        {
            if (hitPos.field_72308_g != this.func_85052_h())
            {
                if (this.func_85052_h() != null)
                {
                    // This branch needs both sides to be players; a player hit by a non-player
                    // thrower falls to the else-if, fails its not-a-player test and gets nothing.
                    if (hitPos.field_72308_g instanceof EntityPlayer && this.func_85052_h() instanceof EntityPlayer)
                    {
                        EntityPlayer player = (EntityPlayer)hitPos.field_72308_g;
                        // Players in the thrower's guild or alliance are left untouched; anyone
                        // else gets slowness with 20 * 2 = 40 and 2, plus setGrounded with 1.
                        if(!GuildHelper.isInSameGuild((EntityPlayer) this.func_85052_h(), player) && !GuildHelper.isAllied((EntityPlayer) this.func_85052_h(), player))
                        {
                        	LegendsEffects.addSlowness((EntityPlayer)hitPos.field_72308_g, 20 * 2, 2);
                        	PlayerHelper.setGrounded((EntityPlayer)hitPos.field_72308_g, 1);
                        }
                    }
                    else if(!(hitPos.field_72308_g instanceof EntityPlayer) && hitPos.field_72308_g instanceof EntityLivingBase && hitPos.field_72308_g != func_85052_h() && !LegendsHelper.hasSameAlignment(func_85052_h(), hitPos.field_72308_g))
                    {
                        LegendsEffects.addSlowness((EntityLivingBase)hitPos.field_72308_g, 20 * 2, 2);
                    }
                    
                }
            }
        }
		// Runs after any hit, entity or not, so the dart is removed on its first impact whenever
		// field_72995_K is false.
		if (!this.field_70170_p.field_72995_K)
        {
			this.func_70106_y();
        }
	}
}

/*
 * Throwable projectile that damages hostile targets it hits or passes near, then ends on its first
 * impact. The damage value goes through DamageHelper.getProperDamage. Players of the same guild or
 * alliance as func_85052_h(), and mobs with the same alignment, are spared. On impact func_70184_a
 * damages any struck target, then either calls func_72876_a or only draws particles, and in both
 * cases calls func_70106_y. Each tick func_70071_h_ also scans nearby entities, so a player can be
 * hit without a direct impact.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityGrenade extends EntityThrowable implements ILegendsProjectile
{
	/**
	 * Base amount handed to getProperDamage on every hit. It stays 18 unless the three-argument
	 * constructor supplies another value.
	 */
	float damage = 18F;
	
	public EntityGrenade(World world) 
	{
    	super(world);
    } 
    
    public EntityGrenade(World world, EntityLivingBase entity) 
    {
       super(world, entity);
    }
    
    public EntityGrenade(World world, EntityLivingBase entity, float damageAmount)
    {
       super(world, entity);
       damage = damageAmount;
    }
    
    public EntityGrenade(World world, double x, double y, double z)
    {
       super(world, x, y, z);
    }

	@Override
	public float getDamageAmount() { return damage; }

	@Override
	public int getPiercing() { return 2; }
	
	@Override
	public Entity getShooter() { return this.func_85052_h() != null? this.func_85052_h() : null; }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) 
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();
		
		// Only an impact that names an entity deals damage; a block impact skips straight to the
		// block and particle step below.
		if(hitPos.field_72308_g != null)
         {
            if(hitPos.field_72308_g instanceof EntityPlayer)
            {
            	// A player is hurt only when func_85052_h() is also a player and the two share
            	// neither guild nor alliance. A null or non-player func_85052_h() leaves players
            	// unharmed.
            	if(this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer && 
            			!GuildHelper.isInSameGuild((EntityPlayer)this.func_85052_h(), (EntityPlayer) hitPos.field_72308_g) && 
            			!GuildHelper.isAllied((EntityPlayer)this.func_85052_h(), (EntityPlayer) hitPos.field_72308_g))
            	{
                	DamageHelper.attack(hitPos.field_72308_g, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.func_85052_h(), 5, true), DamageHelper.getProperDamage((EntityLivingBase)hitPos.field_72308_g, this.func_85052_h(), damage, true, false));;
            	}
            }
            else if(!(hitPos.field_72308_g instanceof EntityPlayer) && hitPos.field_72308_g instanceof EntityLivingBase)
            {
            	// Non-player living targets are spared when hasSameAlignment pairs them with
            	// func_85052_h(). Non-living entities are never damaged but still get particles.
            	if(!LegendsHelper.hasSameAlignment(this.func_85052_h(), hitPos.field_72308_g))
            	{
                	hitPos.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), DamageHelper.getProperDamage((EntityLivingBase)hitPos.field_72308_g, this.func_85052_h(), damage, false, false));
            	}
            }
            LegendsHelper.doExplosionParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
         }
		// func_72876_a needs three things: field_72995_K false, nonDestructiveMode off, and the
		// grenade outside a Legends zone. Every other case, including each call with field_72995_K
		// true, only draws particles.
		if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) 
		{
            float strength = 2.5F;
       	 this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
        }
		else
		{
			LegendsHelper.doExplosionParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}
		this.func_70106_y();
        // Pitch is 1.6 divided by a random value in [0.8, 1.2), so it falls in (1.33, 2.0].
        this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	}

	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        // field_70125_A moves 20% of the way from field_70127_C toward its current value, then is
        // multiplied by 5. Previous 10 and current 20 give 12, then 60.
        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70125_A *= 5;
        // Same easing without the factor of 5: previous 0 and current 50 give 10.
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
        // Every entity but func_85052_h() within 2 on each axis is collected. Only the side with
        // field_72995_K false checks, and the grenade is spent on the first player it damages.
        if(this.field_70170_p.field_72995_K || this.field_70128_L)
        {
        	return;
        }
        List list2 = this.field_70170_p.func_72839_b(this.func_85052_h(), this.field_70121_D.func_72314_b(2D, 2D, 2D));
	        for (int i = 0; i < list2.size(); i++)
	        {
	            // Non-players found here are skipped, so mobs are only hurt by a direct hit in
	            // func_70184_a.
	            Entity entity1 = (Entity)list2.get(i);
	            if(entity1 instanceof EntityPlayer)
	            {
	            	if(this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer && entity1 instanceof EntityPlayer)
	            	{
	            		if(!GuildHelper.isInSameGuild((EntityPlayer)this.func_85052_h(), (EntityPlayer)entity1) && !GuildHelper.isAllied((EntityPlayer)this.func_85052_h(), (EntityPlayer)entity1))
	            		{
	                    		DamageHelper.attack(entity1, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(entity1, this.func_85052_h(), 5, true), DamageHelper.getProperDamage((EntityLivingBase)entity1, this.func_85052_h(), damage, true, false));;
	                    		// Returning after the first damaged player stops one grenade from
	                    		// hurting several players in the same scan.
	                    		this.func_70106_y();
	                    		return;
	            		}
	            	}
	            }
	        }
    }
}

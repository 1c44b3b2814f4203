/*
 * A thrown ILegendsProjectile whose work happens in func_70184_a. When the hit has an entity, it
 * damages that entity, using GuildHelper.isInSameGuild for players and
 * LegendsHelper.hasSameAlignment for other living entities. After a player hit, it also damages
 * armor on players in the search box. For every hit, it may call func_72876_a on the world, then
 * calls func_70106_y and, with a thrower, plays "random.explode". func_70071_h_ pulls
 * field_70125_A and field_70177_z toward their previous values each tick.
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

public class EntityGrenade extends EntityThrowable implements ILegendsProjectile {
	
	/**
	 * Defaults to 18 and changes only through the three-argument constructor; getDamageAmount
	 * returns it and both direct-hit branches pass it to DamageHelper.getProperDamage.
	 */
	float damage = 18;

	public EntityGrenade(World world) {
		super(world);
	}
	
	public EntityGrenade(World world, EntityLivingBase thrower){
		super(world, thrower);
	}
    
	public EntityGrenade(World world, EntityLivingBase thrower, float damage){
		super(world, thrower);
		this.damage = damage;
	}

    public EntityGrenade(World world, double x, double y, double z){
        super(world, x, y, z);

    }

	@Override
	public float getDamageAmount() {
		return this.damage;
	}

	@Override
	public int getPiercing() {
		return 2;
	}
	
	@Override
	public Entity getShooter() {
		// Both branches of the ternary yield func_85052_h(), so this is null exactly when
		// func_85052_h() is.
		return this.func_85052_h() != null ? this.func_85052_h() : null;
	}

	protected void func_70184_a(MovingObjectPosition hitPos) {
        
		GameRules gameRules = this.field_70170_p.func_82736_K();

		if (hitPos.field_72308_g != null){
	
			// A player is damaged only when func_85052_h() is also an EntityPlayer outside their
			// guild; with any other thrower, a hit player takes nothing here.
			if (hitPos.field_72308_g instanceof EntityPlayer){
				if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer){
					if (!GuildHelper.isInSameGuild((EntityPlayer)this.func_85052_h(), (EntityPlayer) hitPos.field_72308_g)){      
						hitPos.field_72308_g
						.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.func_85052_h(), 5, true), 
								DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, this.func_85052_h(), damage, true, false));
						DamageHelper.damageArmor((EntityPlayer) hitPos.field_72308_g, 5, (EntityPlayer) hitPos.field_72308_g, 
								LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.func_85052_h(), 5, true));
					}
				}
			} else if (!(hitPos.field_72308_g instanceof EntityPlayer) && hitPos.field_72308_g instanceof EntityLivingBase){
				// Non-player living targets get DamageSource.func_76356_a, and getProperDamage
				// receives false where the player branch passes true.
				if (!LegendsHelper.hasSameAlignment(this.func_85052_h(), hitPos.field_72308_g)){
					hitPos.field_72308_g
					.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 
							DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, this.func_85052_h(), damage, false, false));
				}
			}
			
			// Search box is this entity's bounding box grown by 2 on each axis. After a direct hit
			// on a player, each nearby player outside the shooter's guild loses armor.
			List nearby = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < nearby.size(); i++){
                	Entity entity = (Entity) nearby.get(i);
                    if (entity instanceof EntityPlayer && this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer){
                    	if (hitPos.field_72308_g instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer)this.func_85052_h(), (EntityPlayer)entity)){
                        DamageHelper.damageArmor((EntityPlayer) entity, 9, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.func_85052_h(), 5, true)); 
                    	}
                    }
                }
		}
			
			// Sits outside the hitPos.field_72308_g check, so block hits also reach it, but only
			// while field_72995_K is false, the nonDestructiveMode rule is off and the grenade is
			// outside every legends zone.
			if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
				 float explosionSize = 2.5F;
				
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                     explosionSize, true);
		}
			this.func_70106_y();
			if (this.func_85052_h() != null){
			// The pitch is 1.6 / (r * 0.4 + 0.8) with r in [0, 1): r = 0 gives 2.0, and r near 1
			// gives about 1.33.
			this.field_70170_p.func_72956_a(this, "random.explode", 1.0F,
					1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
	
}
	
	@Override
	 public void func_70071_h_()
	    {

	        super.func_70071_h_();
	        // Moves only 20% of the way from field_70127_C, then scales by 5: previous 10 and
	        // current 20 give 12, then 60.
	        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
	        this.field_70125_A *= 5.0F;

	        // Same 20% step without scaling: previous 0 and current 10 give 2.
	        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;

	    }
	
}

/*
 * Bullet with a 4 by 4 hitbox and no gravity that damages what it hits and, on the server, dies on
 * its first impact. When it strikes a block, the nonDestructiveMode game rule is off and it is
 * outside a Legends zone, the block is cleared to air if its material is one of ten listed. Apart
 * from collisions, on tick 2 it also damages the player shooter's current target, found by
 * LegendsHelper.getTarget within range 150. The shooter reaches clients through the spawn-data
 * methods.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityInvisibleLargeBullet extends EntityThrowable  implements IEntityAdditionalSpawnData, ILegendsProjectile
{

    
    /**
     * Set by every constructor except the world-only one, which leaves it null and so turns off
     * damage both on impact and in targeting.
     */
    public EntityLivingBase shootingEntity;
    public float arrowShake;
    /**
     * Passed unscaled to DamageHelper.attack and attackEntityFrom. It is scaled by
     * DamageHelper.getProperDamage only for far player targets in the tick method.
     */
    public int damage = 5;
    public boolean bypassDurability = false;
    public EntityInvisibleLargeBullet(World world) {
            super(world);
            func_70105_a(4F, 4F);
    }

    public EntityInvisibleLargeBullet(World world, EntityLivingBase shooter, int damage, boolean bypassDurability)
    {
            super(world, shooter);
            shootingEntity = shooter;
            this.damage = damage;
            this.bypassDurability = bypassDurability;
            func_70105_a(4F, 4F);
    }

	/**
	 * Places the bullet at the given coordinates without aiming it or setting its damage, which
	 * stays 5.
	 */
	public EntityInvisibleLargeBullet(World world, EntityLivingBase p, double x, double y, double z) {
		super(world, x, y, z);
        shootingEntity = p;
        func_70105_a(4F, 4F);
	}

	@Override
	public float getDamageAmount() {
		return damage;
	}

	@Override
	public int getPiercing() {
		return 1;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

	@Override
	protected float func_70185_h()
    {
        return 0f;
    }
    @Override
    protected float func_70182_d()
    {
        // Launch speed used by the shooter constructor. It runs inside super(), so it cannot read
        // damage or shootingEntity.
        return 4F;
    }
    
    @Override
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();

        // Entity damage needs a living target and a known shooter. With no shooter, an impact only
        // spawns particles and removes the bullet.
        if(hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase)
        	if(shootingEntity != null){
        		 // Player-on-player hits skip guild mates and allies. Players hit by a non-player
        		 // shooter are always damaged.
        		 if(hitPos.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer){
        			 if(!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g))
        				 DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 0, true), damage);
        		 } else if(hitPos.field_72308_g instanceof EntityPlayer && !(shootingEntity instanceof EntityPlayer)){
        			 
        				 DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 0, true), damage);
        		 } else if(!(hitPos.field_72308_g instanceof EntityPlayer)){
        			 // Non-player targets skip DamageHelper and take damage directly through
        			 // attackEntityFrom.
        			 hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 0, true), damage);
        		 }
        	}
        
		 // Eight crit particles at the impact point.
		 for(int i = 0; i < 8; ++i)
         {
			 this.field_70170_p.func_72869_a("crit", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
         }
		 
		 // A null hit entity counts as a block hit. The block changes only on the server, with
		 // destruction allowed and outside a Legends zone.
		 if(hitPos.field_72308_g == null && !field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		 {
			 
			 int i = hitPos.field_72311_b;
             int j = hitPos.field_72312_c;
             int k = hitPos.field_72309_d;
             
             
        	 // The struck block is set to air only when its material matches one of these ten. Any
        	 // other block just stops the bullet.
        	 if(field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151592_s
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151588_w
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151598_x
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151570_A
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151594_q
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151589_v
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151569_G
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151582_l
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151585_k
        			 || field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151591_t)
        			 field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
			 func_70106_y();
		 }

		 // On the server every impact, entity or block, removes the bullet, so it never passes
		 // through an entity.
		 if(!this.field_70170_p.field_72995_K)
		 {
			 func_70106_y();
		 }
	}
    
    @Override
    public void func_70071_h_()
	{
		super.func_70071_h_();
        
        // Removed once its age passes 150.
        if(this.field_70173_aa > 150)
        	func_70106_y();
        

        // No client/server check guards this targeting. It needs a player shooter and a target
        // from LegendsHelper.getTarget within range 150, and the instanceof test also rejects a
        // null target.
        if(shootingEntity != null && shootingEntity instanceof EntityPlayer){
        	
	        EntityPlayer player = (EntityPlayer) shootingEntity;
	        
	        EntityLivingBase target = LegendsHelper.getTarget(player, 150);
	
	     		
	        if(target instanceof EntityLivingBase)
	        {
	        	// If the shooter cannot see the target, the rest of the tick is skipped.
	        	if(!player.func_70685_l(target))
	        		return;
	        	
	            // Players in the shooter's guild or allied with it are skipped. Non-player targets
	            // that do not share the shooter's alignment instead take a flat 20 blunt damage on
	            // tick 2, whatever the distance or the damage field.
	            if(target instanceof EntityPlayer){
		        		if(!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target))
		        			if(this.field_70173_aa == 2){
		        				// Within 10 blocks a player target takes blunt damage at the raw
		        				// value. Farther away it takes burn damage scaled by
		        				// getProperDamage, applied with attackEntityFrom instead of
		        				// DamageHelper.attack.
		        				if(player.func_70032_d(target) <= 10F){
		            				DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBluntForceDamage(target, shootingEntity, 0, true), damage);
		        				} else {
		        					target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
		        				}
		        			}
	            } else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target))
	            	if(this.field_70173_aa == 2)
	            		DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBluntForceDamage(target, shootingEntity, 0, true), 20);
	        }
        }
        
    }
    
    /**
     * Writes the shooter's entity id for the client copy, or -1 if there is none.
     */
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(this.shootingEntity != null?this.shootingEntity.func_145782_y():-1);
    }

    public void readSpawnData(ByteBuf buffer) {
        // The lookup runs in the client world. A missing or non-living entity leaves
        // shootingEntity unchanged.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if(shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase)shooter;
        }

    }

}

/*
 * Fires a projectile that deals its damage from its tick, not from what it hits: on its second
 * tick it asks for the shooter's current target and, if the shooter can see it, attacks it with
 * sonic damage and a small knockback. A block hit ends it through func_70106_y, and so does
 * reaching 50 ticks. The shooter is kept in shootingEntity. The shooter constructors set it, and
 * on the client readSpawnData restores it from the entity id that writeSpawnData sends. Player
 * shooters skip guildmates, allies and non-players of the same alignment, while EntityShocker
 * shooters hit any visible target they get.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityShockerBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
	
	/**
	 * Null for objects built with the world-only or position constructors until readSpawnData
	 * resolves a living entity; both damage branches in func_70071_h_ check it for null first.
	 */
	public EntityLivingBase shootingEntity; 
    /**
     * Default of 10 used by every constructor except the three-argument one; passed as given to
     * DamageHelper.getProperDamage.
     */
    private float damage = 10F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;
    
	public EntityShockerBlast(World world) {
		super(world);
		// Every constructor sets these same two inherited fields, so a new constructor should set
		// them too to behave like the others.
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityShockerBlast(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.shootingEntity = shooter;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
    public EntityShockerBlast(World world, EntityLivingBase shooter, float damage)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
	}

	public EntityShockerBlast(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
	@Override
	public float getDamageAmount() {
		return this.damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}
	
	   /**
	    * Fixed at 4F here and in EntitySolarBeam, while EntityShockerShockwave and
	    * EntitySolarFlare return 0 from the same method.
	    */
	   protected float func_70182_d()
	    {
	        return 4F;
	    }

	    protected float func_70185_h()
	    {
	        return 0.0F;
	    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
        World world = this.field_70170_p;
        world.func_82736_K();
        
        if(!world.field_72995_K && hitPos != null)
        {
        	if(hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        	{
            	this.func_70106_y();
        	}
        }
	}
	
    public void func_70071_h_()
    {
        // The inherited tick runs before the age and damage checks below.
        super.func_70071_h_();
        
        // The method keeps running after func_70106_y on this tick, but no attack can follow
        // because attacks only happen when field_70173_aa equals 2.
        if(this.field_70173_aa >= 50)
        {
            this.func_70106_y();
        }
        
        if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
	        EntityPlayer player = (EntityPlayer) this.shootingEntity; 
	        // The target is looked up from the player with 50 as the range argument, so the
	        // projectile's own path does not decide who is hit.
	        EntityLivingBase target = LegendsHelper.getTarget(player, 50);
	        // The instanceof test also rejects a null result.
	        if(target instanceof EntityLivingBase)
	        {
	                if(player.func_70685_l(target))
	                {
	                    if(target instanceof EntityPlayer)
	                    {
	                        // Player targets are skipped when they share a guild with the shooter
	                        // or are allied with the shooter.
	                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)target) && !GuildHelper.isAllied(player,(EntityPlayer)target))
	                        {
	                            // Attacks happen only on the tick where field_70173_aa equals 2,
	                            // so each blast strikes at most once however long it lives.
	                            if(this.field_70173_aa == 2)
	                            {
	                                if(player.func_70032_d(target) <= 10F)
	                                {
	                                	DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeSonicDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));                                	
	                                }
	                                else
	                                {
	                                	DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeSonicDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
	                                }
	                                // Knockback is applied only when the shooter's world has
	                                // field_72995_K false, and only with strength 0.1 for player
	                                // shooters.
	                                if(!this.shootingEntity.field_70170_p.field_72995_K)
	                                {
	                                	DamageHelper.knockback(target, shootingEntity, 0.1);
	                                }
	                            }
	                        }
	                    }
	                    else if(target instanceof EntityPlayer == false && !LegendsHelper.hasSameAlignment(shootingEntity, target))
	                    {
	                        if(this.field_70173_aa == 2)
	                        {
                            	DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeSonicDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
                                if(!this.shootingEntity.field_70170_p.field_72995_K)
                                {
                                	DamageHelper.knockback(target, shootingEntity, 0.1);
                                }	                      
	                        }
	                    }
	                }
	        }
        }
        else if(this.shootingEntity != null && this.shootingEntity instanceof EntityShocker)
        {
	        EntityShocker player = (EntityShocker) this.shootingEntity; 
	        EntityLivingBase target = LegendsHelper.getEntityTarget(player, 50);
	        if(target instanceof EntityLivingBase)
	        {
	                if(player.func_70685_l(target))
	                {
                        if(this.field_70173_aa == 2)
                        {
                        	DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeSonicDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
                            if(!this.shootingEntity.field_70170_p.field_72995_K)
                            {
                            	DamageHelper.knockback(target, shootingEntity, 0.5);
                            }	                      
                        }	                    
	                }
	        }        	
        }
	}
    
	/**
	 * Sends -1 when there is no shooter; the instanceof check in readSpawnData leaves
	 * shootingEntity unset unless the id resolves to a living entity.
	 */
	public void writeSpawnData(ByteBuf buffer) {
	       buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y(): -1);		
	}

	/**
	 * Must read exactly the single int that writeSpawnData writes.
	 */
	public void readSpawnData(ByteBuf buffer) {
	       Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
	       if (entity instanceof EntityLivingBase)
	           this.shootingEntity = (EntityLivingBase)entity;		
	}
	
}

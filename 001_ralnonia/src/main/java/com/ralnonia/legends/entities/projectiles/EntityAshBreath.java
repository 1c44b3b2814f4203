/*
 * Defines a short-lived breath projectile that harms the shooting player's current target rather
 * than whatever it touches. Each tick, while the shooter is a player, it looks that player's
 * target up within 25.0F and burns it, with full damage at distance 10 or less and 1.0F beyond.
 * The impact callback repeats the same hit on the server, adds smokeScreen and removes the entity
 * only on a block hit. The client adds five smoke-aura particles each tick. The shooter's id
 * travels in the spawn data so both sides can resolve the same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityAshBreath extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Set only by the shooter constructor or by readSpawnData; while it is null or not a player,
	 * both the tick and impact paths skip all damage.
	 */
	public Entity shootingEntity;
	/**
	 * Near-range damage only; the far branches ignore it and use 1.0F.
	 */
	private float damage = 2.0F;
	
	/**
	 * All three constructors set the same two inherited fields, so a new constructor should set
	 * them too to behave alike.
	 */
	public EntityAshBreath(World world) 
	{
		super(world);
		field_70155_l = 10D;
		field_70158_ak = true;
	}

	/**
	 * The only constructor that records the shooter, so on the spawning side it is the only one
	 * that yields a damaging instance.
	 */
	public EntityAshBreath(World world, EntityLivingBase shooter) 
	{
		super(world, shooter);
        shootingEntity = shooter;
        field_70155_l = 10D;
		field_70158_ak = true;
	}

	public EntityAshBreath(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
		field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	@Override
	public float getDamageAmount() 
	{
		return damage;
	}
	
	@Override
	public int getPiercing()
	{
		return 1;
	}
	
	@Override
	public Entity getShooter() 
	{
		return shootingEntity;
	}
	
	@Override
	protected float func_70182_d()
    {
        return 1.0F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
	{
		field_70170_p.func_82736_K();
		
		//If on the server, deal the damage and destroy the entity
		if (!field_70170_p.field_72995_K)
		{
			//Deal damage to the shooter's current target
			if (shootingEntity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)shootingEntity;
				// The entity damaged here comes from LegendsHelper.getTarget on the player, not
				// from hitPos.
				EntityLivingBase target = LegendsHelper.getTarget(player, 25.0F);
				
				// The instanceof test also rejects a null target, and EntityStand targets are
				// excluded.
				if (target instanceof EntityLivingBase && !(target instanceof EntityStand))
				{
					if (!LegendsHelper.hasSameAlignment(shootingEntity, target))
					{
						// Example: at distance 10 the near branch passes damage (2.0F by default)
						// to getProperDamage; at 10.01 the far branch passes 1.0F instead.
						if (player.func_70032_d(target) <= 10)
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 2, false), DamageHelper.getProperDamage(target, player, damage, true, false));
						}
						else
						{
							float farDamage = 1.0F;
							DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 2, false), DamageHelper.getProperDamage(target, player, farDamage, true, false));
						}
						
						// Applied after either branch, with duration 100 and amplifier 10,
						// whatever the distance.
						target.func_70690_d(new PotionEffect(LegendsEffects.smokeScreen.func_76396_c(), 100, 10));
						if (target instanceof EntityPlayer)
						{
							// Only player targets are passed to PowersHandler.staggeredSync.
							PowersHandler.staggeredSync(target, 5);
						}
					}
				}
			}
			
			// Entity hits do not remove the projectile here; only a block hit does, and otherwise
			// the age check in the tick ends it.
			if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
			{
				this.func_70106_y();
			}
		}
	}
    
    @Override
    public void func_70071_h_()
    {
    	// super runs first, so inherited movement and impact handling happen before the age check
    	// and damage below.
    	super.func_70071_h_();
    	
    	field_70170_p.func_82736_K();
    	
    	// Removal at age 20 does not stop the rest of this tick, so the final tick can still spawn
    	// particles and deal damage.
    	if (this.field_70173_aa >= 20)
		{
			this.func_70106_y();
		}
		
		// Each particle sits within the body width horizontally and across its height starting
		// 0.25 below, and drifts sideways by up to ±0.75 with a downward component between 0 and
		// 1.
		for (int i = 0; i < 5; i++)
		{
	        if (field_70170_p.field_72995_K)
	        {
	        	LegendsParticles.spawnParticle(LegendsParticleType.SMOKE_AURA, 
	        									this.field_70165_t + (field_70170_p.field_73012_v.nextDouble() - 0.5d) * this.field_70130_N, 
			    								this.field_70163_u + field_70170_p.field_73012_v.nextDouble() * field_70131_O - 0.25, 
			    								this.field_70161_v + (field_70170_p.field_73012_v.nextDouble() - 0.5d) * this.field_70130_N,
			    								(field_70170_p.field_73012_v.nextDouble() - 0.5d) * 1.5,
			    								-field_70170_p.field_73012_v.nextDouble(),
			    								(field_70170_p.field_73012_v.nextDouble() - 0.5d) * 1.5);
	        }
		}
        
        //Deal damage to the shooter's current target
		if (shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)shootingEntity;
			// This path has no side check, and it also requires distance 5 or more and a true
			// player.func_70685_l(target), so a qualifying target is damaged on every tick the
			// projectile lives.
			EntityLivingBase target = LegendsHelper.getTarget(player, 25.0F);
			
			if (target instanceof EntityLivingBase && !(target instanceof EntityStand) && target.func_70032_d(player) >= 5)
			{
				if (player.func_70685_l(target))
				{
					if (!LegendsHelper.hasSameAlignment(shootingEntity, target))
					{
						if (player.func_70032_d(target) <= 10)
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 2, false), DamageHelper.getProperDamage(target, player, damage, true, false));
						}
						else
						{
							float farDamage = 1.0F;
							DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 2, false), DamageHelper.getProperDamage(target, player, farDamage, true, false));
						}
						
						// Non-player targets get addSlowness(100, 100) here instead of the
						// smokeScreen effect used on impact.
						if (!(target instanceof EntityPlayer))
						{
							LegendsEffects.addSlowness(target, 100, 100);
						}
					}
				}
			}
		}
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
    	// -1 stands for no shooter; the reading side then resolves nothing and leaves the field
    	// null.
    	buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
    	// An id that does not resolve to a living entity in this world leaves shootingEntity
    	// unchanged.
    	Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
    	if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase)shooter;
        }
    }
}

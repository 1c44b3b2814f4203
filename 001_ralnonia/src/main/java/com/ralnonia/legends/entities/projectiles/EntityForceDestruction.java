/*
 * Creates a small force projectile launched at speed 4 with no gravity. On the server, each tick,
 * it damages hostile players and non-aligned non-players around its current position, and it can
 * explode where it hits something. Damage is scaled from the damage field by
 * DamageHelper.getProperMagicDamage, and all area effects need a shooter that is an EntityPlayer.
 * The explosion depends on the nonDestructiveMode game rule and on LegendsZones. Only a block hit
 * ends the projectile early; otherwise it ends once field_70173_aa passes 100.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityForceDestruction extends EntityThrowable
		implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {
	
	public float arrowShake;
	public EntityLivingBase shootingEntity;
	/**
	 * Stays at 10 only for an instance built from the world-only constructor. It is not part of
	 * the spawn data.
	 */
	public int damage = 10;
	
	public EntityForceDestruction(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	public EntityForceDestruction(World world, EntityLivingBase shooter, int damage) {
		super(world, shooter);
		this.func_70105_a(0.5F, 0.5F);
		shootingEntity = shooter;
		this.field_70155_l = 10D;
		field_70158_ak = true;
		this.damage = damage;
	}
	
	public EntityForceDestruction(World world, double posX, double posY, double posZ, int damage) {
		super(world, posX, posY, posZ);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70155_l = 10D;
		field_70158_ak = true;
		this.damage = damage;
	}
	
	@Override
	public float getDamageAmount () {
		return damage;
	}
	
	@Override
	public int getPiercing () {
		return 3;
	}
	
	@Override
	public Entity getShooter () {
		return shootingEntity;
	}
	
	@Override
	/**
	 * Gravity applied to the thrown entity each tick.
	 */
	protected float func_70185_h () {
		return 0.0F;
	}
	
	@Override
	/**
	 * Launch speed of the thrown entity.
	 */
	protected float func_70182_d () {
		return 4F;
	}
	
	@Override
	/**
	 * No collision box against other entities.
	 */
	public AxisAlignedBB func_70114_g (Entity entity) {
		return null;
	}
	
	@Override
	protected void func_70088_a () {
		this.field_70180_af.func_75682_a(10, new Integer(0));
	}
	
	@Override
	public void func_70071_h_ () {
		super.func_70071_h_();
		// Expiry does not stop the rest of the tick, so the area damage still runs in the tick
		// that calls func_70106_y.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 100) {
			this.func_70106_y();
		}
		if (!this.field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) shootingEntity;
			// The reach is 2 on each axis around this entity's own box. The box is queried again
			// every tick, with no record of earlier hits.
			List nearby = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(2D, 2D, 2D));
			for (int i = 0; i < nearby.size(); i++) {
				Entity entity = (Entity) nearby.get(i);
				if (entity instanceof EntityLivingBase) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) entity;
						if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
							// Uses the same scaling as the burst but without staggeredSync or
							// slowness. With damage 10, a player target passes 10 and true to
							// getProperMagicDamage, while a non-player passes 10 and false.
							DamageHelper.attack(target, player, LegendsDamageSource
									.causeForceDamage(target, shootingEntity, 5, true),
									DamageHelper.getProperMagicDamage(target, shootingEntity,
											damage, true));
						}
						
					} else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, entity)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity,
								shootingEntity, 5, true), DamageHelper.getProperMagicDamage(
								(EntityLivingBase) entity, shootingEntity, damage, false));
						
					}
				}
			}
		}
	}
	
	@Override
	public void writeSpawnData (ByteBuf buffer) {
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}
	
	@Override
	public void readSpawnData (ByteBuf buffer) {
		Entity entity = field_70170_p.func_73045_a(buffer.readInt());
		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) entity;
		}
	}
	
	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a (MovingObjectPosition moving) {
		// The rules are read before the side check but are used only on the server.
		GameRules gameRules = this.field_70170_p.func_82736_K();
		if (!this.field_70170_p.field_72995_K) {
			// An explosion happens only when nonDestructiveMode is off and this entity is outside
			// the area checked by LegendsZones.isInLegendsZone. If either condition fails, the hit
			// has no effect beyond the block check below.
			if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)
					&& !LegendsZones.isInLegendsZone(this)) {
				float explosionSize = 5.0F;
				// The explosion has size 5.0F, is centred on this entity's own position, names
				// this entity as its source, and passes true as the last flag.
				this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, explosionSize, true);
			}
			
			// Only a block hit calls func_70106_y. An entity hit or a null hit leaves the
			// projectile alive, so a later hit can explode again.
			if (moving != null && moving.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
				this.func_70106_y();
			}
			
		}
	}
}

/*
 * Creates a force projectile launched at speed 2 with no gravity. On the server it damages targets
 * around its own current position as it flies, until func_70106_y is called after field_70173_aa
 * passes 100. Damage is scaled from the damage field by DamageHelper.getProperMagicDamage. Hostile
 * players are also passed to PowersHandler.staggeredSync, and non-players are slowed. It acts only
 * when the shooter is an EntityPlayer, and the shooter is the only value carried in the spawn
 * data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceBurst extends EntityThrowable
		implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {
	
	public float arrowShake;
	public EntityLivingBase shootingEntity;
	/**
	 * The base value given to getProperMagicDamage and returned by getDamageAmount. The
	 * constructors that take damage overwrite the default of 5; the world-only constructor keeps
	 * it, and the spawn data does not carry it.
	 */
	public int damage = 5;
	
	public EntityForceBurst(World world) {
		super(world);
		this.func_70105_a(1F, 1F);
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	public EntityForceBurst(World world, EntityLivingBase shooter, int damage) {
		super(world, shooter);
		this.func_70105_a(1F, 1F);
		shootingEntity = shooter;
		this.field_70155_l = 10D;
		field_70158_ak = true;
		this.damage = damage;
	}
	
	public EntityForceBurst(World world, double posX, double posY, double posZ, int damage) {
		super(world, posX, posY, posZ);
		this.func_70105_a(1F, 1F);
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
		return 2F;
	}
	
	@Override
	/**
	 * No collision box against other entities.
	 */
	public AxisAlignedBB func_70114_g (Entity entity) {
		return null;
	}
	
	@Override
	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a (MovingObjectPosition moving) {
		
	}
	
	@Override
	protected void func_70088_a () {
		this.field_70180_af.func_75682_a(10, new Integer(0));
	}
	
	@Override
	public void func_70071_h_ () {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 100) {
			this.func_70106_y();
		}
		// A shooter that is not an EntityPlayer turns off every area effect, even though
		// readSpawnData accepts any EntityLivingBase.
		if (!this.field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) shootingEntity;
			// Unlike the barrier and the bubble, the box is this entity's own field_70121_D, so
			// the affected area travels with the projectile.
			List nearby = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(2D, 2D, 2D));
			// Nothing records who was already hit, so each tick repeats the attack on everything
			// still in range. Whether the repeated hits land is decided inside
			// DamageHelper.attack.
			for (int i = 0; i < nearby.size(); i++) {
				Entity entity = (Entity) nearby.get(i);
				if (entity instanceof EntityLivingBase) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) entity;
						if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target)) {
							// The damage source is built with a fixed 5 and true, but the amount
							// comes from getProperMagicDamage. For example, with damage 8 the
							// helper receives 8 and true, and its result, not 8, is what gets
							// dealt.
							DamageHelper.attack(target, player, LegendsDamageSource
									.causeForceDamage(target, shootingEntity, 5, true),
									DamageHelper.getProperMagicDamage(target, shootingEntity,
											damage, true));
							PowersHandler.staggeredSync(target, 5);
						}
						
					} else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, entity)) {
						// A non-player target passes false to getProperMagicDamage and also gets
						// slowness with 100 and 100 on every tick it stays in range.
						DamageHelper.attack(entity, player, LegendsDamageSource.causeForceDamage(entity,
								shootingEntity, 5, true), DamageHelper.getProperMagicDamage(
								(EntityLivingBase) entity, shootingEntity, damage, false));
						LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 100);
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
		// Only an EntityLivingBase result is kept as the shooter; anything else leaves the field
		// unchanged.
		Entity entity = field_70170_p.func_73045_a(buffer.readInt());
		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) entity;
		}
	}
	
}

/*
 * A thrown projectile that deals damage through DamageHelper.getProperDamage and adds
 * Ability.fearToxin when func_70184_a gets a hit on a living entity, then calls func_70106_y
 * whatever was hit. Players are affected only when shootingEntity is a player in another guild;
 * other living entities only when LegendsHelper.hasSameAlignment is false. The shooter's entity id
 * travels in the spawn data so the receiving side can rebuild shootingEntity, and each
 * func_70071_h_ call adds a smoke trail.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFearGas extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Stays 1 unless the four-argument constructor is used; read back by getDamageAmount and
	 * passed to getProperDamage in func_70184_a.
	 */
	public int damage = 1;
	/**
	 * Null after the world-only or coordinate constructors until readSpawnData resolves an id.
	 */
	EntityLivingBase shootingEntity;

	public EntityFearGas(World world) {
		super(world);
	}

	public EntityFearGas(World world, EntityLivingBase entity) {
		super(world, entity);
		this.shootingEntity = entity;
	}

	public EntityFearGas(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityFearGas(World world, EntityLivingBase entity, int damage) {
		super(world, entity);
		this.damage = damage;
		this.shootingEntity = entity;
	}

	@Override
	public float getDamageAmount() {
		return this.damage;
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
	protected float func_70185_h() {
		return 0.01F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks a missing shooter; readSpawnData skips the lookup for negative ids.
		int id = -1;
		if (this.shootingEntity != null) {
			id = this.shootingEntity.func_145782_y();
		}
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		// If the entity with this id is not an EntityLivingBase, the cast throws and the catch
		// leaves shootingEntity as it was.
		try {
			if (id >= 0) {
				this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		} catch (Exception e) {
			;
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		this.field_70170_p.func_82736_K();

		if (hitPos.field_72308_g != null) {
			if (hitPos.field_72308_g instanceof EntityLivingBase) {
				if (hitPos.field_72308_g instanceof EntityPlayer) {
					// A non-player or null shooter never affects a player target.
					if ((this.shootingEntity != null) && (this.shootingEntity instanceof EntityPlayer)
							&& !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity,
									(EntityPlayer) hitPos.field_72308_g)) {
						// The fourth getProperDamage argument is true for players here and false
						// in the non-player branch.
						hitPos.field_72308_g.func_70097_a(
								LegendsDamageSource.causeSuffocateDamage(hitPos.field_72308_g, this.shootingEntity, 5, 2),
								DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g,
										this.shootingEntity, this.damage, true, false));
						AbilityHelper.addEffectAndSync((EntityPlayer) hitPos.field_72308_g, Ability.fearToxin, 600, 1);
					}
				} else {
					if (!(hitPos.field_72308_g instanceof EntityPlayer)
							&& !LegendsHelper.hasSameAlignment(this.shootingEntity, hitPos.field_72308_g)) {
						hitPos.field_72308_g.func_70097_a(
								LegendsDamageSource.causeSuffocateDamage(hitPos.field_72308_g, this.shootingEntity, 5, 2),
								DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g,
										this.shootingEntity, this.damage, false, false));
						AbilityHelper.addEffectAndSync((EntityLivingBase) hitPos.field_72308_g, Ability.fearToxin, 600, 1);
					}
				}
			}
		}

		// Reached on every hit, including block hits and targets skipped by the guild or alignment
		// checks.
		this.func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs after the superclass step, so the trail uses the position that step leaves.
		LegendsHelper.doSmokeTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}
}

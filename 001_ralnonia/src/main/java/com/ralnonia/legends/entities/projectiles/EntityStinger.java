/*
 * Stinger shot that lives for at most ten ticks and flies straight at speed 2 with no gravity.
 * Away from the client, it is removed when it strikes a block. Touching an entity does nothing.
 * Instead, on every tick while a player shooter is known, it damages the living target that player
 * aims at within 50 blocks, if the player can see it, so one shot can strike several times. Guild
 * members, allies and mobs of the same alignment are skipped, and targets more than 10 blocks from
 * the shooter take 1. The shooter's entity id travels in the spawn data so the other side can
 * rebuild shootingEntity.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityStinger extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {
	/**
	 * Null until a constructor or readSpawnData sets it. While it is null or not a player,
	 * onUpdate only moves the shot and counts down its life.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Defaults to 5 for constructors that take no damage value. A distant target is hit for 1.
	 */
	private float damage = 5;
	/**
	 * When true, each hit on a player target also calls staggeredSync with 5. Mob targets are
	 * never staggered.
	 */
	private boolean stagger = false;

	/**
	 * This World-only constructor keeps damage at 5 and sets no shooter. readSpawnData may fill in
	 * the shooter afterwards.
	 */
	public EntityStinger(World world) {
		super(world);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
		field_70145_X = true;
	}

	public EntityStinger(World world, EntityLivingBase xEntityLivingBase,
			float damage, boolean stagger) {
		super(world, xEntityLivingBase);
		this.shootingEntity = xEntityLivingBase;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
		field_70145_X = true;
		this.damage = damage;
		this.stagger = stagger;
	}

	public EntityStinger(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
		field_70145_X = true;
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
		return shootingEntity;
	}

	@Override
	protected float func_70182_d() {
		return 2F;
	}

	@Override
	protected float func_70185_h() {
		return 0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		if (!this.field_70170_p.field_72995_K && hitPos != null) {
			if (hitPos.field_72313_a
					.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
				this.func_70106_y();
			}
		}

	}

	@Override
	public void func_70071_h_() {
		this.field_70170_p.func_82736_K();
		super.func_70071_h_();
		// setDead does not return, so the tick that reaches 10 still runs the attack logic below
		// once more.
		if (this.field_70173_aa >= 10)
			this.func_70106_y();

		if ((this.shootingEntity != null)
				&& ((this.shootingEntity instanceof EntityPlayer))) {
			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			// The victim is the shooter's own aim target, not whatever the shot touches, so the
			// shot's position does not decide who is hit.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

			if ((SuitCheckerHelper.isWearingWasp2015(player))
					|| (SuitCheckerHelper.isWearingWasp2018(player))) {
				LegendsHelper.doStingerParticles(this.field_70170_p,
						this.field_70165_t, this.field_70163_u,
						this.field_70161_v);
			}

			// The instanceof test also rejects a null from getTarget.
			if ((target instanceof EntityLivingBase)
					&& (player.func_70685_l(target))) {
				if ((target instanceof EntityPlayer)) {
					if ((!GuildHelper.isInSameGuild(player,
							(EntityPlayer) target))
							&& (!GuildHelper.isAllied(player,
									(EntityPlayer) target))) {
						// Distance is measured from the shooter, not the shot. A target 8 blocks
						// away gets the full damage and one 12 away gets 1. The true flag is
						// passed for player victims; the mob branch passes false.
						if (player.func_70032_d(target) <= 10F) {
							DamageHelper
									.attack(
											target,
											this.shootingEntity,
											LegendsDamageSource
													.causeStingerDamage(target,
															shootingEntity, 0),
											DamageHelper.getProperDamage(target,
													shootingEntity,
													this.damage, true, false));
						} else {
							// Only this hit uses 1; the field keeps its value for later ticks.
							float reducedDamage = 1F;
							DamageHelper
									.attack(
											target,
											this.shootingEntity,
											LegendsDamageSource
													.causeStingerDamage(target,
															shootingEntity, 0),
											DamageHelper.getProperDamage(target,
													shootingEntity,
													reducedDamage, true, false));
						}
						// Stagger follows either damage branch, but only for players outside the
						// shooter's guild and alliances.
						if (this.stagger) {
							PowersHandler.staggeredSync(target, 5);
						}
					}
				} else if ((!(target instanceof EntityPlayer))
						&& (!LegendsHelper.hasSameAlignment(
								this.shootingEntity, target))) {
					if (player.func_70032_d(target) <= 10F) {
						DamageHelper
								.attack(
										target,
										this.shootingEntity,
										LegendsDamageSource
												.causeStingerDamage(target,
														shootingEntity, 0),
										DamageHelper.getProperDamage(target,
												shootingEntity, this.damage,
												false, false));
					} else {
						float reducedDamage = 1F;
						DamageHelper
								.attack(
										target,
										this.shootingEntity,
										LegendsDamageSource
												.causeStingerDamage(target,
														shootingEntity, 0),
										DamageHelper.getProperDamage(target,
												shootingEntity, reducedDamage,
												false, false));
					}
				}
			}
		}
	}

	/**
	 * Writes -1 when there is no shooter, so the reader finds no entity and leaves the field
	 * unset.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity
				.func_145782_y() : -1);
	}

	/**
	 * Looks the id up in this side's world. A missing or non-living entity leaves shootingEntity
	 * unchanged.
	 */
	public void readSpawnData(ByteBuf buffer) {
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if ((shooter instanceof EntityLivingBase))
			this.shootingEntity = ((EntityLivingBase) shooter);
	}
}

/*
 * Runs a cold area effect that stays on its shooter instead of flying free. Each tick
 * func_70071_h_ passes the shooter's coordinates to func_70107_b, spawns smoke when field_72995_K
 * is set, and hits living entities in a wide box around it. A player shooter spares itself,
 * targets failing LegendsHelper.canAOEHit, and players in its guild or alliances. Others take
 * freeze damage and slowness, and players also get the blizzard effect. It is removed once
 * field_70173_aa passes 100, or its shooter is null, has field_70128_L set, or is a player failing
 * SuitCheckerHelper.isWearingCaptainCold.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBlizzard extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	int targetID = 0;
	/**
	 * Null when built with only a World, or when the spawn data held -1 or an id whose lookup
	 * failed. A null shooter disables every hit, and where field_72995_K is false it also removes
	 * the entity.
	 */
	EntityLivingBase shootingEntity;
	private int inBlockTicks;
	/**
	 * Fixed at 1.0F here. Player targets receive it after DamageHelper.getProperDamage, while
	 * other targets receive it unchanged.
	 */
	private float damage = 1.0F;

	public EntityBlizzard(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityBlizzard(World world, EntityLivingBase entityShooter) {
		super(world, entityShooter);
		this.shootingEntity = entityShooter;
		this.inBlockTicks = 0;
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	public float getDamageAmount() {
		return damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected float func_70182_d() {
		return 1.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks a missing shooter, and readSpawnData skips the lookup for any negative id.
		int id = -1;
		if (shootingEntity != null) {
			id = shootingEntity.func_145782_y(); // The entity ID of our
													// "thrower"
		}
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		// If the lookup returns an entity that is not living, the cast throws ClassCastException.
		// The catch swallows it and leaves shootingEntity as it was.
		try {
			if (id >= 0) {
				shootingEntity = (EntityLivingBase) this.field_70170_p
						.func_73045_a(id);
			}
		} catch (Exception x) {
			// We were unable to look up the shootingEntity.
		}
	}

	/**
	 * Ignores the MovingObjectPosition it receives, so contact does not end this entity; removal
	 * comes from the checks in func_70071_h_.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_82736_K();

		// Any one condition removes it, but only while field_72995_K is false. Example: a player
		// shooter failing isWearingCaptainCold at tick 30 loses it that tick. No return follows
		// func_70106_y, so the rest of this tick still runs.
		if (((this.field_70173_aa > 100) || (this.shootingEntity == null)
				|| ((this.shootingEntity != null)
						&& (this.shootingEntity.field_70128_L))
				|| ((this.shootingEntity != null)
						&& (this.shootingEntity instanceof EntityPlayer) && (!SuitCheckerHelper
						.isWearingCaptainCold((EntityPlayer) this.shootingEntity))))
				&& (!this.field_70170_p.field_72995_K)) {
			this.func_70106_y();
		}

		// Runs 100 passes per tick, each spawning one BLUE_SMOKE particle when field_72995_K is
		// set. Position jitter reaches ±5 per axis (half of 10) and velocity ±10.1 (half of 20.2).
		for (int k = 0; k < 100; ++k) {
			float offset = 10.0F;
			float velocity = 20.2F;
			if (this.field_70170_p.field_72995_K) {
				LegendsParticles.spawnParticle(LegendsParticleType.BLUE_SMOKE,
						this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * offset,
						this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * offset,
						this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * offset,
						(this.field_70146_Z.nextFloat() - 0.5F) * velocity,
						(this.field_70146_Z.nextFloat() - 0.5F) * velocity,
						(this.field_70146_Z.nextFloat() - 0.5F) * velocity);
			}
		}

		if (this.shootingEntity != null) {
			this.func_70107_b(this.shootingEntity.field_70165_t,
					this.shootingEntity.field_70163_u,
					this.shootingEntity.field_70161_v);
		}

		// The box is this entity's own box grown by 20, 50 and 20 through func_72314_b. Because
		// the entity was just placed on the shooter, the area follows them.
		List entities = this.field_70170_p.func_72839_b(this,
				this.field_70121_D.func_72314_b(20.0D, 50.0D, 20.0D));
		for (int l = 0; l < entities.size(); ++l) {
			Entity entity = (Entity) entities.get(l);
			if (!(entity instanceof EntityLivingBase))
				continue;
			EntityLivingBase target = (EntityLivingBase) entity;
			{
				// The sound plays every tenth tick for each living entity in range, before any
				// shooter, self or guild check.
				if (this.field_70173_aa % 10 == 0) {
					this.field_70170_p.func_72956_a(target, "sum:superbreath",
							3.0F, 1.0F);
				}
				if (this.shootingEntity != null) {
					// Needs both sides to be players. The shooter itself is skipped, so it never
					// takes its own damage.
					if ((target instanceof EntityPlayer)
							&& (this.shootingEntity instanceof EntityPlayer)) {
						if (target == this.shootingEntity) {
							continue;
						}

						if (!LegendsHelper.canAOEHit(this.shootingEntity,
								target))
							continue;
						EntityPlayer target1 = (EntityPlayer) target;
						if (!GuildHelper.isInSameGuild(
								(EntityPlayer) this.shootingEntity, target1)) {
							if (!GuildHelper.isAllied(
									(EntityPlayer) this.shootingEntity, target1)) {
								DamageHelper.attack(
										target1,
										this.shootingEntity,
										LegendsDamageSource.causeFreezeDamage(
												target1, this.shootingEntity,
												5, false),
										DamageHelper.getProperDamage(target1,
												this.shootingEntity,
												this.damage, true, false));
								LegendsEffects.addBlizzard(target1, 100, 5);
								LegendsEffects.addSlowness(target1, 100, 5);
							}
						}
					} else {
						// Reached when either side is not a player. A player target here means the
						// shooter is not a player, so non-player shooters never hit players. Mobs
						// take this.damage unchanged and get slowness but no blizzard effect.
						if (((target instanceof EntityPlayer))
								|| (!LegendsHelper.canAOEHit(
										this.shootingEntity, target)))
							continue;
						DamageHelper.attack(
								target,
								this.shootingEntity,
								LegendsDamageSource.causeFreezeDamage(target,
										this.shootingEntity, 5, false),
								this.damage);
						LegendsEffects.addSlowness(target, 100, 5);
					}
				}
			}
		}

		Vec3 vec3d = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u,
				this.field_70161_v);
		Vec3 vec3d1 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
				this.field_70163_u + this.field_70181_x, this.field_70161_v
						+ this.field_70179_y);
		MovingObjectPosition movingobjectposition = this.field_70170_p
				.func_72933_a(vec3d, vec3d1);
		vec3d = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u,
				this.field_70161_v);
		vec3d1 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
				this.field_70163_u + this.field_70181_x, this.field_70161_v
						+ this.field_70179_y);

		if (movingobjectposition != null) {
			vec3d1 = Vec3.func_72443_a(
					movingobjectposition.field_72307_f.field_72450_a,
					movingobjectposition.field_72307_f.field_72448_b,
					movingobjectposition.field_72307_f.field_72449_c);
		}
	}
}

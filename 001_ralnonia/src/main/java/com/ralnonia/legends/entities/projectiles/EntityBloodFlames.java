/*
 * Launches a short-lived fire projectile that lasts until field_70173_aa reaches 20 or it strikes
 * a block. While field_72995_K is set and a shooter is known, it spawns one fire particle in the
 * shooter's colour and two blood particles per tick. It plays a fire sound every second tick.
 * Where field_72995_K is false and the shooter is a player, it takes LegendsHelper.getTarget for
 * that player within 50. On tick 2 alone it deals burn damage and calls func_70015_d(2) on that
 * target, if guild, alliance or alignment checks allow.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBloodFlames extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;

	/**
	 * Starts at 2.0F. The far-range branches assign 2.0F to it again just before their hit.
	 */
	private float damage = 2.0F;

	public EntityBloodFlames(World world) {
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityBloodFlames(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.shootingEntity = shooter;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	/**
	 * Leaves shootingEntity null, so this instance spawns no particles and deals no damage unless
	 * the field is set later.
	 */
	public EntityBloodFlames(World world, double x, double y,
			double z) {
		super(world, x, y, z);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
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
	protected float func_70182_d() {
		return 4.0F;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		this.field_70170_p.func_82736_K();

		// Only BLOCK hits remove it. Entity hits leave it flying, and a null hit is ignored.
		if ((hit != null)
				&& (hit.field_72313_a
						.equals(MovingObjectPosition.MovingObjectType.BLOCK)))
			this.func_70106_y();
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_82736_K();
		// The fire particle is jittered up to ±0.05 in position and ±0.25 in velocity, and raised
		// 0.5 on y. Its type comes from LegendsRenderHelper.getProperFireColor for the shooter.
		float offset1 = 0.1F;
		float offset3 = 0.5F;
		if ((this.field_70170_p.field_72995_K) && (this.shootingEntity != null)) {
			LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(this.shootingEntity),
					this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F)
							* offset1, this.field_70163_u + 0.5
							+ (this.field_70146_Z.nextFloat() - 0.5F) * offset1,
					this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F)
							* offset1, (this.field_70146_Z.nextFloat() - 0.5F)
							* offset3, (this.field_70146_Z.nextFloat() - 0.5F)
							* offset3,
					(this.field_70146_Z.nextFloat() - 0.5F) * offset3);
		}

		float offset;
		float velocity;
		int k = 0;
		// Spawns two BLOOD particles per tick. The 1.5 value scales both position jitter and
		// velocity, up to ±0.75 each, and y is raised by 0.5.
		while (k < 2) {
			offset = 0.5F;
			velocity = 1.5F;
			if ((this.field_70170_p.field_72995_K) && (this.shootingEntity != null)) {
				LegendsParticles.spawnParticle(LegendsParticleType.BLOOD,
						this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F)
								* velocity, this.field_70163_u + 0.5
								+ (this.field_70146_Z.nextFloat() - 0.5F) * velocity,
						this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F)
								* velocity,
						(this.field_70146_Z.nextFloat() - 0.5F) * velocity,
						(this.field_70146_Z.nextFloat() - 0.5F) * velocity,
						(this.field_70146_Z.nextFloat() - 0.5F) * velocity);
			}
			++k;
		}

		if (this.field_70173_aa % 2 == 0) {
			this.func_85030_a("fire.fire", 1.5F, 0.9F);
		}

		// At field_70173_aa 20 it is removed. The damage code below still runs this tick, but it
		// only acts on tick 2.
		if (this.field_70173_aa >= 20) {
			this.func_70106_y();
		}

		// Only a player shooter deals damage, and only where field_72995_K is false.
		if ((!this.field_70170_p.field_72995_K)
				&& ((this.shootingEntity instanceof EntityPlayer))) {
			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			// The target comes from the player through getTarget with range 50, so the
			// projectile's own position plays no part. The instanceof test also rejects a null
			// result, EntityStand targets are skipped, and func_70685_l must pass for the player.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

			if (((target instanceof EntityLivingBase))
					&& (!(target instanceof EntityStand))
					&& (player.func_70685_l(target))) {
				if ((target instanceof EntityPlayer)) {
					if ((!GuildHelper.isInSameGuild(player,
							(EntityPlayer) target))
							&& (!GuildHelper.isAllied(player,
									(EntityPlayer) target))) {
						// Only tick 2 deals damage, so each projectile hits once at most. Example:
						// a target 15 from the player gets getProperMagicDamage of 2.0F with true
						// as its last argument, then func_70015_d(2).
						if (this.field_70173_aa == 2) {
							if (player.func_70032_d(target) <= 10.0F) {
								DamageHelper.attack(
										target,
										this.shootingEntity,
										LegendsDamageSource.causeBurnDamage(
												target, this.shootingEntity, 0,
												true),
										DamageHelper.getProperMagicDamage(
												target, this.shootingEntity,
												this.damage, true));
								target.func_70015_d(2);
							} else {
								this.damage = 2.0F;
								DamageHelper.attack(
										target,
										this.shootingEntity,
										LegendsDamageSource.causeBurnDamage(
												target, this.shootingEntity, 0,
												true),
										DamageHelper.getProperMagicDamage(
												target, this.shootingEntity,
												this.damage, true));
								target.func_70015_d(2);
							}
						}
					}
				} else if ((!(target instanceof EntityPlayer))
						&& (!LegendsHelper.hasSameAlignment(this.shootingEntity,
								target))) {
					if (this.field_70173_aa == 2) {
						if (player.func_70032_d(target) <= 10.0F) {
							DamageHelper.attack(
									target,
									this.shootingEntity,
									LegendsDamageSource.causeBurnDamage(target,
											this.shootingEntity, 0, true),
									DamageHelper.getProperMagicDamage(target,
											this.shootingEntity, this.damage,
											false));
							target.func_70015_d(2);
						} else {
							this.damage = 2.0F;
							DamageHelper.attack(
									target,
									this.shootingEntity,
									LegendsDamageSource.causeBurnDamage(target,
											this.shootingEntity, 0, true),
									DamageHelper.getProperMagicDamage(target,
											this.shootingEntity, this.damage,
											false));
							target.func_70015_d(2);
						}
					}
				}
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity
				.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// An id that does not resolve to a living entity fails the instanceof test, so
		// shootingEntity stays null.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if ((entity instanceof EntityLivingBase))
			this.shootingEntity = ((EntityLivingBase) entity);
	}
}

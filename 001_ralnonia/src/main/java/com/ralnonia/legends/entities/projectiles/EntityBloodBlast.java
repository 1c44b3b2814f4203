/*
 * Flies as a throwable and each tick spawns bleeding particles one unit below itself. It also
 * damages living entities within its box grown by 2. Each candidate must pass
 * LegendsHelper.canAOEHit. Players are hit only by player shooters outside their guild and
 * alliances, and non-players only when LegendsHelper.hasSameAlignment is false. Damage is
 * this.damage when the shooter is within 10 of the target, otherwise 2. It is removed once
 * field_70173_aa passes 100, and the shooter's entity id is carried in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBloodBlast extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;

	/**
	 * Set through the three-argument-plus-damage constructor. It is only read, so the reduced far
	 * hits never change it.
	 */
	public int damage = 4;

	public EntityBloodBlast(World world) {
		super(world);
	}

	public EntityBloodBlast(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.shootingEntity = shooter;
	}

	/**
	 * Leaves shootingEntity null, so this instance hits nothing unless the field is assigned
	 * later.
	 */
	public EntityBloodBlast(World world, double x, double y,
			double z) {
		super(world, x, y, z);
	}

	/**
	 * damageAmount replaces the default damage of 4.
	 */
	public EntityBloodBlast(World world, EntityLivingBase shooter, int damageAmount) {
		super(world, shooter);
		this.shootingEntity = shooter;
		this.damage = damageAmount;
	}

	@Override
	public float getDamageAmount() {
		return damage;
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
		return 2.0F;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		this.field_70170_p.func_82736_K();
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		LegendsHelper.doBleedingParticles(this.field_70170_p, this.field_70165_t,
				this.field_70163_u - 1, this.field_70161_v);

		if (this.field_70173_aa > 100) {
			this.func_70106_y();
		}

		// Without a shooter no entity is hit. Nothing records earlier hits, so attack is called
		// again on every tick a target stays inside the box.
		if (this.shootingEntity != null) {
			List entities = this.field_70170_p.func_72839_b(this.shootingEntity,
					this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

			for (int l = 0; l < entities.size(); ++l) {
				Entity entity = (Entity) entities.get(l);

				if (!(entity instanceof EntityLivingBase))
					continue;
				EntityLivingBase target = (EntityLivingBase) entity;

				if (!LegendsHelper.canAOEHit(this.shootingEntity, target))
					continue;
				if ((target instanceof EntityPlayer)) {
					EntityPlayer target1 = (EntityPlayer) target;
					if ((this.shootingEntity instanceof EntityPlayer)
							&& (!GuildHelper.isInSameGuild(
									(EntityPlayer) this.shootingEntity, target1))
							&& (!GuildHelper.isAllied(
									(EntityPlayer) this.shootingEntity, target1))) {
						// Distance is measured from the shooter, not from the projectile. Example:
						// with damage 4, a target 8 away gets 4 passed to getProperMagicDamage,
						// and one 12 away gets 2.
						if (this.shootingEntity.func_70032_d(target1) <= 10.0F) {
							DamageHelper.attack(
									target1,
									this.shootingEntity,
									LegendsDamageSource.causeBloodDamage(
											target1, this.shootingEntity, 0, false),
									DamageHelper.getProperMagicDamage(target1,
											this.shootingEntity, this.damage,
											true));
						} else {
							// Beyond 10 from the shooter the hit deals 2; the damage field keeps
							// its value for later hits.
							int reducedDamage = 2;
							DamageHelper.attack(
									target1,
									this.shootingEntity,
									LegendsDamageSource.causeBloodDamage(
											target1, this.shootingEntity, 0, false),
									DamageHelper.getProperMagicDamage(target1,
											this.shootingEntity, reducedDamage,
											true));
						}
					}
				} else if (!LegendsHelper.hasSameAlignment(this.shootingEntity,
						target)) {
					if (this.shootingEntity.func_70032_d(target) <= 10.0F) {
						DamageHelper.attack(
								target,
								this.shootingEntity,
								LegendsDamageSource.causeBloodDamage(target,
										this.shootingEntity, 0, false),
								DamageHelper.getProperMagicDamage(
										target,
										this.shootingEntity, this.damage, false));
					} else {
						int reducedDamage = 2;
						DamageHelper.attack(
								target,
								this.shootingEntity,
								LegendsDamageSource.causeBloodDamage(target,
										this.shootingEntity, 0, false),
								DamageHelper.getProperMagicDamage(
										target,
										this.shootingEntity, reducedDamage, false));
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
		// If the id does not resolve to a living entity, the instanceof test fails and
		// shootingEntity stays null.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if ((entity instanceof EntityLivingBase))
			this.shootingEntity = ((EntityLivingBase) entity);
	}
}

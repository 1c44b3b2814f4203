/*
 * Ground-hugging lightning strike that lasts up to twenty ticks, launched at speed 2 with gravity
 * 1. Each tick it ray-traces along its own motion and, on a block hit, resets its vertical motion
 * toward that hit's height. While a player shooter is known, it gathers entities near the shot
 * every tick and deals lightning damage to players outside the shooter's guild and alliances and
 * to mobs of another alignment: full damage within 20 blocks of the shooter, 1 beyond. A player
 * who blocks with one of three shield items while aiming at the shooter takes no damage and
 * instead gets a weak shockwave and a sound on every fifth tick.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.superheroes.items.weapons.ItemCapCivilWarShield;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;
import com.ralnonia.superheroes.items.weapons.ItemCapWinterSoldierShield;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityStormStriker extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {
	/**
	 * Null until set by a constructor or readSpawnData. Damage and shield checks run only when it
	 * is a player.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Used for hits within 20 blocks of the shooter. Constructors without a damage argument keep
	 * 5.
	 */
	private float damage = 5;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	public EntityStormStriker(World world) {
		super(world);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityStormStriker(World world,
			EntityLivingBase xEntityLivingBase) {
		super(world, xEntityLivingBase);
		this.shootingEntity = xEntityLivingBase;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityStormStriker(World world,
			EntityLivingBase xEntityLivingBase, float damage) {
		super(world, xEntityLivingBase);
		this.shootingEntity = xEntityLivingBase;
		this.damage = damage;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityStormStriker(World world, double x, double y,
			double z) {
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

	@Override
	protected float func_70182_d() {
		return 2F;
	}

	@Override
	protected float func_70185_h() {
		return 1F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		this.field_70170_p.func_82736_K();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Removal does not stop this tick, so the ray trace and the damage below still run on the
		// twentieth tick.
		if (this.field_70173_aa >= 20)
			this.func_70106_y();

		// Segment from the current position to where the current motion would carry the shot next
		// tick.
		Vec3 startVec = Vec3.func_72443_a(this.field_70165_t,
				this.field_70163_u, this.field_70161_v);
		Vec3 endVec = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
				this.field_70163_u + this.field_70181_x, this.field_70161_v
						+ this.field_70179_y);
		// Liquids do not stop the trace, and blocks without a collision box are ignored.
		MovingObjectPosition hit = this.field_70170_p.func_147447_a(startVec,
				endVec, false, true, false);

		if (hit != null) {
			// Sets motionY to the height difference to the hit point. At y 70.0 with a hit at
			// 68.5, motionY becomes -1.5, steering the shot onto the surface instead of past it.
			this.field_70181_x = (float) (hit.field_72307_f.field_72448_b - this.field_70163_u);
		}

		if ((this.shootingEntity != null)
				&& ((this.shootingEntity instanceof EntityPlayer))) {
			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			// Entities are gathered around the shot's box grown by 3 on each axis. Only the
			// shooter is excluded, so allies and same-alignment mobs can be in the list and are
			// filtered below.
			List nearby = player.field_70170_p.func_72839_b(player,
					this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
			// Passed to every lightning damage source this shot creates.
			int grounding = 5;
			for (int i = 0; i < nearby.size(); i++) {
				Entity entity = (Entity) nearby.get(i);
				if ((entity instanceof EntityLivingBase)) {
					if ((entity instanceof EntityPlayer)) {
						EntityPlayer target = (EntityPlayer) entity;
						if ((!GuildHelper.isInSameGuild(player, target))
								&& (!GuildHelper.isAllied(player, target))) {
							// The shield case needs a held shield of one of the three types, the
							// item in use, and the shooter as the target's own aim target within
							// 10. When it holds, it replaces damage entirely.
							if ((target.func_71045_bC() != null)
									&& (((target.func_71045_bC().func_77973_b() instanceof ItemCapShield))
											|| ((target.func_71045_bC()
													.func_77973_b() instanceof ItemCapWinterSoldierShield)) || (target
											.func_71045_bC().func_77973_b() instanceof ItemCapCivilWarShield))
									&& (target.func_71039_bw())
									&& (LegendsHelper.getTarget(target, 10.0D) != null)
									&& (LegendsHelper.getTarget(target, 10.0D) == player)) {
								// Uses the shooter's tick count, so the shockwave and sound fire
								// only on every fifth tick, however long the target stays in
								// range.
								if (LegendsHelper.getTicks(player) % 5 == 0) {
									PowersHandler.shockWaveWeak(target, 10);
									// Pitch is 1.1 divided by a value from 0.8 to 1.2, so about
									// 0.92 to 1.38.
									this.field_70170_p
											.func_72956_a(
													player,
													"sum:shieldhit1",
													0.5F,
													1.1F / (this.field_70146_Z
															.nextFloat() * 0.4F + 0.8F));
								}
							} else if (player.func_70032_d(target) <= 20F) {
								DamageHelper
										.attack(
												target,
												player,
												LegendsDamageSource
														.causeLightningDamage(
																target, player,
																grounding, true),
												DamageHelper.getProperDamage(
														target, player,
														this.damage, true, false));
							} else {
								// A distant target takes 1; the field keeps its value for the
								// other targets and later ticks.
								float reducedDamage = 1F;
								DamageHelper
										.attack(
												target,
												player,
												LegendsDamageSource
														.causeLightningDamage(
																target, player,
																grounding, true),
												DamageHelper.getProperDamage(
														target, player,
														reducedDamage, true, false));

							}
						} else if (target.func_71045_bC() != null
								&& (((target.func_71045_bC().func_77973_b() instanceof ItemCapShield))
										|| ((target.func_71045_bC()
												.func_77973_b() instanceof ItemCapWinterSoldierShield)) || (target
										.func_71045_bC().func_77973_b() instanceof ItemCapCivilWarShield))
								&& (target.func_71039_bw())
								&& (LegendsHelper.getTarget(target, 10.0D) != null)
								&& (LegendsHelper.getTarget(target, 10.0D) == player)
								&& (LegendsHelper.getTicks(player) % 5 == 0)) {
							PowersHandler.shockWaveWeak(target, 10);
							this.field_70170_p
									.func_72956_a(
											player,
											"sum:shieldhit1",
											0.5F,
											1.1F / (this.field_70146_Z
													.nextFloat() * 0.4F + 0.8F));
						}
					} else if ((!(entity instanceof EntityPlayer))
							&& (!LegendsHelper
									.hasSameAlignment(player, entity))) {
						if (player.func_70032_d(entity) <= 20F) {
							DamageHelper
									.attack(
											(EntityLivingBase) entity,
											player,
											LegendsDamageSource
													.causeLightningDamage(
															(EntityLivingBase) entity,
															player, grounding,
															true),
											DamageHelper.getProperDamage(
													(EntityLivingBase) entity,
													player, this.damage, false,
													false));
						} else {
							float reducedDamage = 1F;
							DamageHelper
									.attack(
											(EntityLivingBase) entity,
											player,
											LegendsDamageSource
													.causeLightningDamage(
															(EntityLivingBase) entity,
															player, grounding,
															true),
											DamageHelper.getProperDamage(
													(EntityLivingBase) entity,
													player, reducedDamage, false,
													false));
						}
					}
				}
			}
		}
	}

	/**
	 * -1 marks no shooter, so the reader then finds no entity.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity
				.func_145782_y() : -1);
	}

	/**
	 * Only a living entity found by that id is kept. Otherwise the field stays as it was, which
	 * for the World-only constructor is null.
	 */
	public void readSpawnData(ByteBuf buffer) {
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if ((shooter instanceof EntityLivingBase))
			this.shootingEntity = ((EntityLivingBase) shooter);
	}
}

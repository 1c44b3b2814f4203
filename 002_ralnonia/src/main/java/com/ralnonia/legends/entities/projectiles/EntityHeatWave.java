/*
 * A zero-gravity flame-wave projectile, sized 1 by 0.5 with velocity 4, that lasts until tick 25.
 * Each tick it spawns 300 FLAME particles on the client and calls func_85030_a with "fire.fire".
 * On the server it also calls func_70015_d(7) and deals 10 damage to the shooting player's aimed
 * target, and to living non-EntityStand entities in the box grown by 8 that the shooter can
 * func_70685_l, with guild and alignment filtering. Every even tick it places field_150480_ab at
 * its own block. An impact adds block conversion, one more area burn, and removal on block hits.
 * Spawn data carries the shooter's id as in the other beam types.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHeatWave extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Null for the world-only constructors; both area loops and the aimed-target path then do
	 * nothing, so only block effects remain.
	 */
	public EntityLivingBase shootingEntity;

	public EntityHeatWave(World world) {
		super(world);
		this.func_70105_a(1F, 0.5F);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;

	}

	public EntityHeatWave(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.func_70105_a(1F, 0.5F);
		this.shootingEntity = shooter;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityHeatWave(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.func_70105_a(1F, 0.5F);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	@Override
	public float getDamageAmount() {
		// A constant with no field behind it; the damage calls below hard-code the same 10F
		// separately, so changing one does not change the other.
		return 10.0F;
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
	 * Gets the velocity to use for this projectile.
	 */
	@Override
	protected float func_70182_d() {
		return 4.0F;
	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	/**
	 * Called when this {@link EntityThrowable} hits a block or entity.
	 */

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {

		GameRules gameRules = this.field_70170_p.func_82736_K();

		// World changes need a block-type hit while field_72995_K is false, the nonDestructiveMode
		// rule is off and the wave is outside every legends zone.
		if (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {

			// Built from the integer hit coordinates and cast back to int, so it addresses the
			// same block as hitPos.
			Vec3 pos = Vec3.func_72443_a((double) hitPos.field_72311_b, (double) hitPos.field_72312_c, (double) hitPos.field_72309_d);

			// A block for which func_149721_r is true, other than field_150357_h, becomes
			// field_150480_ab; otherwise field_150355_j becomes field_150343_Z, and any other
			// block stays as it is.
			if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r() && (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) != Blocks.field_150357_h)) {
				this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150480_ab);
			} else if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j) {
				this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150343_Z);
			}
		}

		// This impact burn runs for both block and entity hits and skips the func_70685_l check
		// that the per-tick loop applies.
		if (!this.field_70170_p.field_72995_K && this.shootingEntity != null) {

			List nearby = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(8, 8, 8));
			for (int i = 0; i < nearby.size(); i++) {
				Entity entity = (Entity) nearby.get(i);

				if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand)) {

					if (entity instanceof EntityPlayer) {

						if (this.shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) entity)) {

							entity.func_70015_d(7);
							// The impact uses getProperDamage, with true for players and false for
							// others, while the per-tick paths pass a raw 10F.
							entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity, this.shootingEntity, 10F, true, false));
						}
					} else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, entity)) {

						entity.func_70015_d(7);
						entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity, this.shootingEntity, 10F, false, false));
					}
				}
			}
		}

		if (hitPos != null) {

			// Entity hits do not remove the wave; it keeps moving until a block hit or the tick-25
			// limit.
			if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
				this.func_70106_y();
		}

	}

	@Override
	public void func_70071_h_() {

		super.func_70071_h_();

		GameRules gameRules = this.field_70170_p.func_82736_K();

		// All 300 iterations run on every side, but a particle spawns only when FMLCommonHandler
		// reports the client side and field_72995_K is true. Position offsets fall in [-1, 1) and
		// velocities in [-1.6, 1.6), since (r - 0.5) * 3.2 with r in [0, 1).
		for (int i = 0; i < 300; i++) {
			float spread = 2F;
			float motionSpread = 1.6F * 2F;
			Side side = FMLCommonHandler.instance().getSide();
			if (side.isClient() && this.field_70170_p.field_72995_K)
				LegendsParticles.spawnParticle(LegendsParticleType.FLAME,
				        this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * spread,
				        this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * spread,
				        this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * spread,
				        (this.field_70146_Z.nextFloat() - 0.5F) * motionSpread,
				        (this.field_70146_Z.nextFloat() - 0.5F) * motionSpread,
				        (this.field_70146_Z.nextFloat() - 0.5F) * motionSpread);
		}

		// Called on every side, every tick, with no side check.
		func_85030_a("fire.fire", 1.5F, 0.9F);

		// From tick 25 the wave is removed, but the damage and fire code below still runs this
		// tick.
		if (this.field_70173_aa >= 25) {
			this.func_70106_y();
		}

		if (!this.field_70170_p.field_72995_K && this.shootingEntity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			EntityLivingBase target = LegendsHelper.getTarget(player, 50);

			if (target instanceof EntityLivingBase && !(target instanceof EntityStand)) {

				// The aimed target must be at least 5 from the player: one at distance 3 is
				// skipped here but can still be hit by the area loop below.
				if (target.func_70032_d(player) >= 5 && player.func_70685_l(target)) {

					if (target instanceof EntityPlayer) {

						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
							target.func_70015_d(7);
							// Raw 10F, unlike the impact path.
							target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, false), 10F);
						}

					} else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {

						target.func_70015_d(7);
						target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, false), 10F);
					}
				}
			}
		}

		// An entity in the box that is also the aimed target gets a second func_70015_d and
		// func_70097_a call in the same tick.
		if (!this.field_70170_p.field_72995_K && this.shootingEntity != null) {

			List nearby = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(8, 8, 8));
			for (int i = 0; i < nearby.size(); i++) {
				Entity entity = (Entity) nearby.get(i);

				if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand)) {

					if (this.shootingEntity instanceof EntityLivingBase && this.shootingEntity.func_70685_l(entity)) {

						if (entity instanceof EntityPlayer) {
							if (this.shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) entity)) {

								entity.func_70015_d(7);
								entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, false), 10F);

								// Armor damage of 2 happens only on tick 2, so it comes once per
								// wave, while the burn above repeats every tick.
								if (field_70173_aa == 2) {
									DamageHelper.damageArmor((EntityPlayer) entity, 2, this.shootingEntity, LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, false));
								}
							}
						} else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, entity)) {

							entity.func_70015_d(7);
							entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, false), 10F);
						}
					}
				}
			}
		}

		// Every even tick places field_150480_ab at the wave's current block unless that block is
		// field_150357_h. The coordinates are floored, so x = -0.5 maps to -1.
		if (!this.field_70170_p.field_72995_K && field_70173_aa % 2 == 0 && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {

			if (this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) != Blocks.field_150357_h) {

				Vec3 pos = Vec3.func_72443_a((double) this.field_70165_t, (double) this.field_70163_u, (double) this.field_70161_v);
				this.field_70170_p.func_147449_b(MathHelper.func_76128_c(pos.field_72450_a), MathHelper.func_76128_c(pos.field_72448_b), MathHelper.func_76128_c(pos.field_72449_c), Blocks.field_150480_ab);
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {

		// Writes -1 when there is no shooter.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {

		// Any lookup result that is not an EntityLivingBase, including null, leaves shootingEntity
		// null.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase)
			this.shootingEntity = (EntityLivingBase) shooter;
	}

}

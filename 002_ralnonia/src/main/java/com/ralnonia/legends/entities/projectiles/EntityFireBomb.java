/*
 * A fire bomb projectile. When func_70184_a gets a hit with a non-null shooter, it plays
 * "random.explode", calls LegendsHelper.doFireBomb and, with field_72995_K false, calls
 * func_72876_a. It then converts the struck block, lays Blocks.field_150480_ab over a 5x5 patch,
 * and damages and calls func_70015_d(3) on each qualifying living entity near it, calling
 * func_70106_y only for BLOCK hits. func_70071_h_ mirrors EntityFireBlast's particles, sound and
 * getTarget damage, with a limit of 100 on field_70173_aa and larger numbers. World changes obey
 * nonDestructiveMode and LegendsZones.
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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireBomb extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;

	public EntityFireBomb(World world) {
		super(world);
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityFireBomb(World world, EntityLivingBase entity) {
		super(world, entity);
		this.shootingEntity = entity;
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityFireBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	@Override
	public float getDamageAmount() {
		// The area damage in func_70184_a passes its own 25F literal, and the getTarget damage
		// passes 10F; neither reads this value.
		return 25.0F;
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
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// A null shootingEntity skips the sound, doFireBomb and func_72876_a, but not the block
		// changes that follow.
		if ((hitPos != null) && (this.shootingEntity != null)) {
			// Passes whenever field_72308_g is null or another entity.
			if (hitPos.field_72308_g != this) {
				this.field_70170_p.func_72956_a(this.shootingEntity, "random.explode", 0.5F, 1.0F);
				// Runs on both sides, unlike the func_72876_a call below, which needs
				// field_72995_K false.
				LegendsHelper.doFireBomb(this.field_70170_p, this.field_70165_t, this.field_70163_u,
						this.field_70161_v);
				if (!this.field_70170_p.field_72995_K
						&& !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
					if (!LegendsZones.isInLegendsZone(this)) {
						// Uses strength 0.5F with true as the last argument; skipped under
						// nonDestructiveMode or inside a LegendsZones zone.
						this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u,
								this.field_70161_v, 0.5F, true);
					}
				}
			}
		}

		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
			if (!LegendsZones.isInLegendsZone(this)) {
				Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
				// Same conversion as EntityFireBlast: a block that passes func_149721_r and is not
				// Blocks.field_150357_h becomes Blocks.field_150480_ab; otherwise
				// Blocks.field_150355_j becomes Blocks.field_150343_Z.
				if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d)
						.func_149721_r()
						&& (this.field_70170_p
								.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) != Blocks.field_150357_h)) {
					this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b,
							(int) pos.field_72449_c, Blocks.field_150480_ab);
				} else if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c,
						hitPos.field_72309_d) == Blocks.field_150355_j) {
					this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b,
							(int) pos.field_72449_c, Blocks.field_150343_Z);
				}

				// Spread fire over a 5x5 area around the impact point
				for (int r = 0; r <= 2; ++r) {
					// r and c each run 0..2, and each pass writes the four sign pairs (+r,+c),
					// (-r,-c), (-r,+c) and (+r,-c), covering offsets -2..2 on both axes at the
					// impact y. Cells on an axis are visited more than once; for example, r = 0, c
					// = 0 hits the centre four times. The centre is included, so it ends as
					// Blocks.field_150480_ab unless it is Blocks.field_150357_h, whatever the
					// conversion above produced.
					for (int c = 0; c <= 2; ++c) {
						// Only Blocks.field_150357_h is kept; with no func_149721_r test, any
						// other block, including Blocks.field_150355_j, is replaced.
						if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + r, (int) pos.field_72448_b,
								(int) pos.field_72449_c + c) != Blocks.field_150357_h) {
							this.field_70170_p.func_147449_b((int) pos.field_72450_a + r, (int) pos.field_72448_b,
									(int) pos.field_72449_c + c, Blocks.field_150480_ab);
						}
						if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - r, (int) pos.field_72448_b,
								(int) pos.field_72449_c - c) != Blocks.field_150357_h) {
							this.field_70170_p.func_147449_b((int) pos.field_72450_a - r, (int) pos.field_72448_b,
									(int) pos.field_72449_c - c, Blocks.field_150480_ab);
						}
						if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - r, (int) pos.field_72448_b,
								(int) pos.field_72449_c + c) != Blocks.field_150357_h) {
							this.field_70170_p.func_147449_b((int) pos.field_72450_a - r, (int) pos.field_72448_b,
									(int) pos.field_72449_c + c, Blocks.field_150480_ab);
						}
						if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + r, (int) pos.field_72448_b,
								(int) pos.field_72449_c - c) != Blocks.field_150357_h) {
							this.field_70170_p.func_147449_b((int) pos.field_72450_a + r, (int) pos.field_72448_b,
									(int) pos.field_72449_c - c, Blocks.field_150480_ab);
						}
					}
				}
			}
		}
		if (!this.field_70170_p.field_72995_K && (this.shootingEntity != null)) {
			// Built from func_72839_b, with shootingEntity as the first argument and
			// field_70121_D.func_72314_b(4.0, 4.0, 4.0) as the box.
			List entities = this.field_70170_p.func_72839_b(
					this.shootingEntity,
					this.field_70121_D.func_72314_b((double) 4.0F, (double) 4.0F, (double) 4.0F));

			for (int j = 0; j < entities.size(); ++j) {
				Entity entity = (Entity) entities.get(j);
				// EntityStand is excluded; players need a player shooter outside their guild, and
				// others need a differing alignment. Each entity hit gets func_70015_d(3) before
				// 25F through getProperDamage, whose fourth argument is true only for players.
				if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand)) {
					if (entity instanceof EntityPlayer) {
						if ((this.shootingEntity instanceof EntityPlayer)
								&& !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) entity)) {
							((EntityLivingBase) entity).func_70015_d(3);
							((EntityLivingBase) entity).func_70097_a(
									LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, true),
									DamageHelper.getProperDamage((EntityLivingBase) entity, this.shootingEntity, 25F,
											true, false));
						}
					} else {
						if (!(entity instanceof EntityPlayer)
								&& !LegendsHelper.hasSameAlignment(this.shootingEntity, entity)) {
							((EntityLivingBase) entity).func_70015_d(3);
							((EntityLivingBase) entity).func_70097_a(
									LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, true),
									DamageHelper.getProperDamage((EntityLivingBase) entity, this.shootingEntity, 25F,
											false, false));
						}
					}
				}
			}
		}
		// Entity hits leave the bomb in place after the area effect; it then ends through the
		// limit of 100 on field_70173_aa.
		if ((hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))) {
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// 20 particles per call, with offsets within ±1.0 and velocities within ±0.1, as in
		// EntityFireBlast.
		for (int i = 0; i < 20; ++i) {
			float spread = 2.0F;
			float motionSpread = .20F;

			Side side = FMLCommonHandler.instance().getSide();
			if (side.isClient()) {
				LegendsParticles.spawnParticle(LegendsParticleType.FLAME,
						this.field_70165_t + (this.field_70146_Z.nextFloat() - .5F) * spread,
						this.field_70163_u + (this.field_70146_Z.nextFloat() - .5F) * spread,
						this.field_70161_v + (this.field_70146_Z.nextFloat() - .5F) * spread,
						((this.field_70146_Z.nextFloat() - .5F) * motionSpread),
						((this.field_70146_Z.nextFloat() - .5F) * motionSpread),
						((this.field_70146_Z.nextFloat() - .5F) * motionSpread));
			}
		}
		this.func_85030_a("fire.fire", 1.5F, .9F);
		// Five times the EntityFireBlast limit of 20; the rest of this call still runs after
		// func_70106_y.
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}

		if (!this.field_70170_p.field_72995_K && this.shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			// Chosen by LegendsHelper.getTarget for the shooter within 50D, not from this
			// projectile's position.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

			if (target instanceof EntityLivingBase) {
				if (!((target instanceof EntityStand)) && (player.func_70685_l(target))) {
					if (target instanceof EntityPlayer) {
						if (!(GuildHelper.isInSameGuild(player, (EntityPlayer) target))) {
							// Unlike EntityFireBlast, func_70015_d(3) runs on every call in which
							// the player target qualifies, before the field_70173_aa == 2 test.
							target.func_70015_d(3);
							if (this.field_70173_aa == 2) {
								// Armor damage of 5 comes first, then one 10F hit through
								// getProperDamage with the player flag true.
								DamageHelper.damageArmor((EntityPlayer) target, 5, player,
										LegendsDamageSource.causeBurnDamage(target, player, 5, true));
								target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 5, true),
										DamageHelper.getProperDamage(target, this.shootingEntity, 10F, true, false));
							}
						}
					} else {
						// As for players, a non-player target is set alight on every call in
						// which it qualifies, but damaged only when field_70173_aa is exactly 2.
						if (!(target instanceof EntityPlayer)
								&& !LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {
							target.func_70015_d(3);
							if (this.field_70173_aa == 2) {
								target.func_70097_a(
										LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, true),
										DamageHelper.getProperDamage(target, this.shootingEntity, 10F, false, false));
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 stands for no shooter; readSpawnData keeps only a lookup that yields an
		// EntityLivingBase.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) shooter;
		}
	}
}

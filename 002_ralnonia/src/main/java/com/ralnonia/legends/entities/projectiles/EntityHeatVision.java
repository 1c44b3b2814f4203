/*
 * A zero-gravity thrown entity with velocity 4 whose damage comes from func_70071_h_, not from the
 * impact. On tick 2 it asks LegendsHelper.getTarget for the shooting player's target within 50. It
 * damages that target with laser damage when func_70685_l passes and the guild or alignment checks
 * allow. A block impact on the server may replace the struck block and always removes the entity,
 * while entity impacts are ignored, so the entity lives until tick 50 unless a block stops it.
 * writeSpawnData and readSpawnData carry shootingEntity's id so the other side can resolve the
 * same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHeatVision extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Set only by the shooter constructors and readSpawnData; it stays null otherwise, and then
	 * func_70071_h_ deals no damage.
	 */
	public EntityLivingBase shootingEntity;

	private float damage = 10.0F;

	public EntityHeatVision(World world) {
		super(world);
		// All four constructors set field_70155_l and field_70158_ak to the same values, so a new
		// constructor should do the same.
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;

	}

	public EntityHeatVision(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.shootingEntity = shooter;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityHeatVision(World world, EntityLivingBase shooter, float damage) {
		super(world, shooter);
		this.shootingEntity = shooter;
		this.damage = damage;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityHeatVision(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10.0D;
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

	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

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

		if (!this.field_70170_p.field_72995_K) {

			if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {

				// Only block-type hits outside legends zones change the world, and the change
				// applies to the struck block itself at hitPos coordinates.
				if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {

					int x = hitPos.field_72311_b;
					int y = hitPos.field_72312_c;
					int z = hitPos.field_72309_d;

					Block hittingBlock = this.field_70170_p.func_147439_a(x, y, z);
					// Blocks.field_150357_h is never replaced. Other blocks whose func_149712_f
					// value is from 0 to 5 are replaced: field_150354_m becomes field_150359_w and
					// everything else becomes field_150480_ab.
					if (hittingBlock != Blocks.field_150357_h) {

						float hardness = hittingBlock.func_149712_f(this.field_70170_p, x, y, z);
						if (hardness >= 0 && hardness <= 5) {

							if (hittingBlock == Blocks.field_150354_m)
								this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
							else
								this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
						}
					}
				}
			}

			if (hitPos != null) {
				// Entity-type hits skip removal, so the projectile keeps going until a block hit
				// or the tick-50 limit.
				if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
					this.func_70106_y();

			}
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// From tick 50 the entity is removed, yet the rest of this tick's damage code still runs.
		if (this.field_70173_aa >= 50) {
			this.func_70106_y();
		}

		if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			// The target comes from the shooter's own aim up to range 50, not from where this
			// entity is.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50);

			if (target instanceof EntityLivingBase && player.func_70685_l(target)) {

				if (target instanceof EntityPlayer) {

					if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
						// Damage applies only when field_70173_aa equals 2, so each projectile
						// strikes its target once at most.
						if (this.field_70173_aa == 2) {
							// Targets within distance 10 get causeLaserDamage with final argument
							// 1 and farther ones get 0; the amount is the same either way.
							if (player.func_70032_d(target) <= 10) {

								target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0, 1),
								        DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));

							} else {

								target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0, 0),
								        DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
							}
						}
					}

				} else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {

					if (this.field_70173_aa == 2) {

						// Non-players use the three-argument causeLaserDamage and pass false to
						// getProperDamage.
						target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, this.shootingEntity, 0),
						        DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
					}
				}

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

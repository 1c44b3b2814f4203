/*
 * A fire projectile whose func_70071_h_ spawns 20 flame particles per call on the client side,
 * plays "fire.fire", and calls func_70106_y once field_70173_aa reaches 20. When field_72995_K is
 * false, it also calls func_70015_d(2) on and damages the entity LegendsHelper.getTarget returns
 * for a player shooter, rather than whatever the projectile touches. On even field_70173_aa values
 * it sets Blocks.field_150480_ab at its own block. func_70184_a converts the struck block and
 * calls func_70106_y only for BLOCK hits. Block changes are skipped under the nonDestructiveMode
 * rule or inside a LegendsZones zone, and the shooter's id rides the spawn data.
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

public class EntityFireBlast extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;

	public EntityFireBlast(World world) {
		super(world);
		// Every constructor sets these same two values; a new constructor should match them.
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityFireBlast(World world, EntityLivingBase entity) {
		super(world, entity);
		this.shootingEntity = entity;
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityFireBlast(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10;
		this.field_70158_ak = true;
	}

	/**
	 * The damage in func_70071_h_ passes its own 5.0F literal, so changing this value alone does
	 * not change that hit.
	 */
	@Override
	public float getDamageAmount() {
		return 5.0F;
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
		return 4.0F;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// Block changes happen only when field_72995_K is false and nonDestructiveMode is off.
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
			if (!LegendsZones.isInLegendsZone(this)) {
				// Built from the integer block coordinates, so the int casts below give back the
				// same cell.
				Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
				// A block that fails func_149721_r or equals Blocks.field_150357_h falls to the
				// else-if. That branch only turns Blocks.field_150355_j into
				// Blocks.field_150343_Z; anything else is left alone.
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
			}
		}
		// Entity hits do not reach func_70106_y here; the projectile then ends through the
		// field_70173_aa limit in func_70071_h_.
		if ((hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))) {
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// Offsets lie in [-1.0, 1.0) and velocities in [-0.1, 0.1); for example, nextFloat 0.75
		// gives (0.75 - 0.5) * 2.0 = 0.5 blocks.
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
		// func_70106_y is called once field_70173_aa reaches 20, but the rest of this call still
		// runs, including the block placement below.
		if (this.field_70173_aa >= 20) {
			this.func_70106_y();
		}

		if (!this.field_70170_p.field_72995_K && this.shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) this.shootingEntity;
			// The target comes from LegendsHelper.getTarget for the shooter with range 50D, not
			// from this projectile's position, so it can be damaged without contact.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

			// instanceof also rejects a null result.
			if (target instanceof EntityLivingBase) {
				if (!((target instanceof EntityStand)) && player.func_70685_l(target)) {
					if (target instanceof EntityPlayer) {
						if (!(GuildHelper.isInSameGuild(player, (EntityPlayer) target))) {
							// The target is affected only in a call where field_70173_aa equals 2;
							// in every other call a qualifying target is left untouched.
							if (this.field_70173_aa == 2) {
								target.func_70015_d(2);
								target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, true),
										DamageHelper.getProperDamage(target, this.shootingEntity, 5.0F, true, false));
							}
						}
					} else {
						if (!(target instanceof EntityPlayer)
								&& !LegendsHelper.hasSameAlignment(this.shootingEntity, target) && (this.field_70173_aa == 2)) {
							target.func_70015_d(2);
							target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, true),
									DamageHelper.getProperDamage(target, this.shootingEntity, 5.0F, false, false));
						}
					}
				}
			}
		}

		// Sets alight the block at the entity's own position on even field_70173_aa values. The
		// coordinates are floored, so x = -2.5 gives -3.
		if (!this.field_70170_p.field_72995_K && ((this.field_70173_aa % 2) == 0)
				&& !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
			if (!LegendsZones.isInLegendsZone(this)) {
				Vec3 pos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				// Unlike func_70184_a, there is no func_149721_r test: any block at this cell
				// except Blocks.field_150357_h is replaced.
				if (this.field_70170_p.func_147439_a(MathHelper.func_76128_c(pos.field_72450_a), MathHelper.func_76128_c(pos.field_72448_b),
						MathHelper.func_76128_c(pos.field_72449_c)) != Blocks.field_150357_h) {
					this.field_70170_p.func_147449_b(MathHelper.func_76128_c(pos.field_72450_a), MathHelper.func_76128_c(pos.field_72448_b),
							MathHelper.func_76128_c(pos.field_72449_c), Blocks.field_150480_ab);
				}
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// There is no id check, and only an EntityLivingBase result is kept, so -1 or an id of
		// another kind leaves shootingEntity unchanged.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) shooter;
		}
	}
}

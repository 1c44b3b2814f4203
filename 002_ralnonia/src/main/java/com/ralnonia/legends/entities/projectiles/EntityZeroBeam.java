/*
 * A beam projectile that flies straight at speed 8 with no gravity, and that acts in two ways. On
 * a block hit it can turn the block into ice, or set already placed ice to spread. While it lives,
 * each tick it asks LegendsHelper for the shooting player's target and applies freeze damage,
 * slowness and bleeding. shootingEntity comes from the shooter constructor, or on the receiving
 * side from the entity id that writeSpawnData sends and readSpawnData looks up. The tick effects
 * run only when that shooter is an EntityPlayer.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.effects.LegendsEffects;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityZeroBeam extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Null after the world-only or coordinate constructor until readSpawnData fills it; all damage
	 * in the tick method needs it to be an EntityPlayer.
	 */
	public EntityLivingBase shootingEntity;

	/**
	 * Base value returned by getDamageAmount; each hit passes it through
	 * DamageHelper.getProperDamage, so the amount dealt is whatever that helper derives from it.
	 */
	public float damage = 50;

	/**
	 * All three constructors set the same two fields after super, so a beam built from spawn data
	 * matches one built with a shooter, apart from shootingEntity.
	 */
	public EntityZeroBeam(World world) {
		super(world);
		field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityZeroBeam(World world, EntityLivingBase shooter) {
		super(world, shooter);
		shootingEntity = shooter;
		field_70155_l = 10;
		this.field_70158_ak = true;
	}

	public EntityZeroBeam(World world, double x, double y, double z) {
		super(world, x, y, z);
		field_70155_l = 10;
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

	// Speed
	@Override
	protected float func_70182_d() {
		return 8.0F;
	}

	// Gravity
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	// On Impact
	@Override
	protected void func_70184_a(MovingObjectPosition pos) {

		// Block changes need a block hit and all three: field_72995_K false, the freezing rule on
		// and nonDestructiveMode off. They are also skipped inside a Legends zone.
		GameRules rules = this.field_70170_p.func_82736_K();

		if (pos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !this.field_70170_p.field_72995_K && rules.func_82766_b(LegendsGameRules.freezing) && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
			if (!LegendsZones.isInLegendsZone(this)) {
				// Built from the hit block's integer coordinates; the int casts below give back
				// the same values exactly.
				Vec3 pos2= Vec3.func_72443_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);

				// Hitting existing ice places nothing: its tile entity is set to spread, with the
				// hit block as origin.
				if (this.field_70170_p.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d) == RegisterBlocks.ice) {
					BlockIce.getTE(this.field_70170_p, pos2).setSpread();
					BlockIce.getTE(this.field_70170_p, pos2).setOrigin(pos2);
				}
				else if (this.field_70170_p.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d).func_149721_r()) {
					// The old block is read before the swap so that the new ice tile entity can
					// record what it replaced.
					Block oldBlock = this.field_70170_p.func_147439_a((int)pos2.field_72450_a, (int)pos2.field_72448_b, (int)pos2.field_72449_c);
					this.field_70170_p.func_147449_b((int)pos2.field_72450_a, (int)pos2.field_72448_b, (int)pos2.field_72449_c, RegisterBlocks.ice);
					BlockIce.getTE(this.field_70170_p, pos2).setOldBlock(oldBlock);
				}
				else if (this.field_70170_p.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d) == Blocks.field_150355_j) {
					// Blocks.field_150355_j is swapped for Blocks.field_150432_aD with no
					// tile-entity state kept; a block that matches none of the three cases is left
					// unchanged.
					this.field_70170_p.func_147449_b((int)pos2.field_72450_a, (int)pos2.field_72448_b, (int)pos2.field_72449_c, Blocks.field_150432_aD);
				}
			}
		}

		if (pos != null) {
			// Smoke appears at the beam's own position on any hit, block or entity, even when the
			// freezing branch was skipped.
			LegendsHelper.doBlueSmoke(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}

		// Only a block hit calls func_70106_y; an entity hit leaves the beam alive, and entity
		// damage comes from the tick method instead.
		if (pos != null && pos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
			this.func_70106_y();
		}
	}

	// Update Projectile
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		GameRules rules = this.field_70170_p.func_82736_K();

		// Once field_70173_aa reaches 100, func_70106_y is called, but the rest of this tick still
		// runs.
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
		
		if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)shootingEntity;
			// The target comes from LegendsHelper.getTarget on the player with range 50.0, not
			// from the beam's own collision.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

			// A null target fails the instanceof test; func_70685_l on the player must also pass
			// for that target.
			if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
				if (target instanceof EntityPlayer) {
					if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) {
						// Player targets are hit only on the tick where field_70173_aa equals 2,
						// so a beam lands at most one hit on a player.
						if (this.field_70173_aa == 2) {
							target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, damage, true, false));

							// Armor damage is added only when the shooter's LegendsHelper.getTicks
							// value is a multiple of 20: 40 adds it, 41 does not.
							if (LegendsHelper.getTicks((EntityPlayer) this.shootingEntity) % 20 == 0) {
								DamageHelper.damageArmor((EntityPlayer)target, 25, player, LegendsDamageSource.causeFreezeDamage(target, player, 5, true));
							}
							
							LegendsEffects.addSlowness((EntityPlayer) target, 100, 10);
							LegendsEffects.addBleeding((EntityPlayer)target, 40, 1);
						}
					}
				}
				else {
					// Non-player targets have no field_70173_aa gate, so they take damage,
					// slowness and bleeding on every tick while targeted and visible, until the
					// 100 cap. hasSameAlignment takes the place of the guild check, and
					// getProperDamage gets false in the flag that is true for players.
					if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
						target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, damage, false, false));
						LegendsEffects.addSlowness(target, 100, 10);
						LegendsEffects.addBleeding(target, 40, 1);
					}
				}
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 stands for no shooter; readSpawnData keeps shootingEntity unset unless the id
		// resolves to an EntityLivingBase.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// Reads the single int that writeSpawnData wrote and resolves it in this side's world.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) entity;
		}
	}

}

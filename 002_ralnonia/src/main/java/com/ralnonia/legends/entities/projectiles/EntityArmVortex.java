/*
 * A thrown projectile with a fixed damage of 10.0F; its hit handler func_70184_a does all its work
 * only when field_72995_K is false. On each hit it searches a box around field_70121_D and damages
 * and knocks back living entities nearby. Guild membership protects a player from a player
 * shooter, and shared alignment protects every other target. A block hit can also clear blocks of
 * listed materials in a 3×3×2 region, unless the nonDestructiveMode rule is on or the projectile
 * is in a Legends zone. Only block hits then call func_70106_y. The shooter reaches the client
 * through the spawn data as an entity id.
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

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityArmVortex extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
	/**
	 * Set only by the shooter constructor or by readSpawnData and null otherwise; while it is null
	 * the hit handler skips all entity damage.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Every constructor sets this to 10.0F and nothing in this class changes it, so
	 * getDamageAmount and the base damage passed to getProperDamage always match.
	 */
	private float damage;

	public EntityArmVortex(World world) {
		super(world);
		this.damage = 10.0F;
	}

	public EntityArmVortex(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.damage = 10.0F;
		this.shootingEntity = shooter;
	}

	public EntityArmVortex(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.damage = 10.0F;
	}

	@Override
	public float getDamageAmount() {
		return this.damage;
	}

	@Override
	public int getPiercing() {
		return 1;
	}

	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}

	protected float func_70182_d() { return 3.0F; }

	protected float func_70185_h() { return 0.0F; }

	/**
	 * Every effect sits inside the field_72995_K check, so a call while that flag is true changes
	 * nothing.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
		GameRules gameRules = this.field_70170_p.func_82736_K();
		if (!this.field_70170_p.field_72995_K) {
			// Both func_85052_h() and shootingEntity must be non-null. func_85052_h() is also
			// passed to func_72839_b, together with field_70121_D expanded by 10.0 on each axis in
			// both directions.
			if ((this.func_85052_h() != null) && (this.shootingEntity != null)) {
				List list2 = this.field_70170_p.func_72839_b(this.func_85052_h(),
						this.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

				for (int index = 0; index < list2.size(); index++) {
					Entity entity1 = (Entity)list2.get(index);

					// Non-living entities are skipped. A player shooter against a player target
					// checks guilds only. Every other pairing falls to the alignment branch, which
					// needs a non-player target, so a non-player shooter never harms a player
					// here.
					if ((entity1 instanceof EntityLivingBase))
						if ((entity1 instanceof EntityPlayer) && ((this.shootingEntity instanceof EntityPlayer))) {
							// Guild-mates of the shooting player take neither the damage nor the
							// 0.7 knockback.
							if (!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)entity1)) {
								entity1.func_70097_a(
										LegendsDamageSource.causeAirDamage(entity1, this.shootingEntity, 5, true),
										DamageHelper.getProperDamage((EntityLivingBase)entity1, this.shootingEntity,this.damage, true, false));
								DamageHelper.knockback(entity1, this.shootingEntity, 0.7);
							}
						} else if (!(entity1 instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, entity1)) {
							// Here the fourth argument to getProperDamage is false, while the
							// player-versus-player branch passes true.
							entity1.func_70097_a(
									LegendsDamageSource.causeAirDamage(entity1, this.shootingEntity, 5, true),
									DamageHelper.getProperDamage((EntityLivingBase)entity1, this.shootingEntity, this.damage, false, false));

							DamageHelper.knockback(entity1, this.shootingEntity, 0.7);
						}
				}
			}if ((!this.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)))
				if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
					if (!LegendsZones.isInLegendsZone(this)) {
						// Breaks blocks of the listed materials around the impact point
						int i = hit.field_72311_b;
						int j = hit.field_72312_c;
						int k = hit.field_72309_d;
						// x, y and z each run from 0 to 1. The four forms below mirror x and z but
						// never y, so the region spans i-1..i+1 by k-1..k+1 over j..j+1; a hit at
						// (10, 64, 10) covers x 9–11, z 9–11 and y 64–65. When x or z is 0, the
						// mirrored forms name the same cell, which is checked again after an
						// earlier form may already have replaced it.
						for (int x = 0; x < 2; x++)
							for (int z = 0; z < 2; z++) {
								for (int y = 0; y < 2; y++) {
									// A cell counts only if its func_149688_o material equals one
									// of the eight listed Material constants. func_149697_b must
									// run with the func_72805_g value before the cell is set to
									// Blocks.field_150350_a, because after that set the original
									// block and value can no longer be read.
									if ((this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151589_v) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151581_o) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151584_j) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151585_k) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151597_y) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151582_l) || (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151569_G)) {
										this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(this.field_70170_p, i + x, j + y, k + z, this.field_70170_p.func_72805_g(i + x, j + y, k + z), 0);

										this.field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
									}

									if ((this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151589_v) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151581_o) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151584_j) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151585_k) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151597_y) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151582_l) || (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151569_G)) {
										this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(this.field_70170_p, i - x, j + y, k + z, this.field_70170_p.func_72805_g(i - x, j + y, k + z), 0);

										this.field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
									}

									if ((this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151589_v) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151581_o) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151584_j) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151585_k) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151597_y) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151582_l) || (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151569_G)) {
										this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(this.field_70170_p, i + x, j + y, k - z, this.field_70170_p.func_72805_g(i + x, j + y, k - z), 0);

										this.field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
									}

									if ((this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151589_v) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151581_o) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151584_j) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151585_k) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151597_y) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151582_l) || (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151569_G)) {
										this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149697_b(this.field_70170_p, i - x, j + y, k - z, this.field_70170_p.func_72805_g(i - x, j + y, k - z), 0);

										this.field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
									}
								}
							}
					}
				}
			// Only a BLOCK hit reaches func_70106_y; entity hits skip this call.
			if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
				func_70106_y();

		}
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// Once field_70173_aa reaches 100, func_70106_y is called whether or not anything was hit.
		if (this.field_70173_aa >= 100)
			func_70106_y();
	}

	/**
	 * FML puts this into the spawn data: the shooter's func_145782_y value, or -1 when there is no
	 * shooter.
	 */
	public void writeSpawnData(ByteBuf data)
	{
		data.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf data)
	{
		// If func_73045_a finds nothing for the id, or finds a non-living entity, shootingEntity
		// keeps its current value, which is null after the world-only constructor.
		Entity shooter = this.field_70170_p.func_73045_a(data.readInt());

		if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
		{
			this.shootingEntity = ((EntityLivingBase)shooter);
		}
	}
}

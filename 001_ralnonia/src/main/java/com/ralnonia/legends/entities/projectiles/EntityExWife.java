/*
 * A thrown projectile that, on impact, damages a living target through DamageHelper using its
 * stored damage value, may explode, and is removed on the server. Hits on players need a player
 * thrower from another guild who is not allied. Hits on other living targets need a different
 * alignment from the thrower. Each tick spawns a smoke trail and removes the projectile while
 * func_70090_H() holds.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityExWife extends EntityThrowable implements ILegendsProjectile {

	/**
	 * Defaults to 90 unless the constructor taking dmg sets it; read by getDamageAmount and both
	 * impact damage calls.
	 */
	public int damage = 90;

	public EntityExWife(World world) {

		super(world);


	}

	public EntityExWife(World world, EntityLivingBase thrower) {

		super(world, thrower);

	}

	public EntityExWife(World world, double x, double y, double z) {

		super(world, x, y, z);

	}

	public EntityExWife(World world, EntityLivingBase thrower, int dmg) {

		super(world, thrower);
		this.damage = dmg;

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

		return func_85052_h() != null ? func_85052_h() : null;

	}

	protected float func_70182_d() {

		return 3.5F;

	}

	protected float func_70185_h() {

		return 0.05F;

	}

	protected void func_70184_a(MovingObjectPosition hitPos) {

		GameRules gameRules = this.field_70170_p.func_82736_K();

		// While func_70090_H() is true the impact does nothing at all: no damage, explosion,
		// removal or sound.
		if (!this.func_70090_H()) {
			// Damage needs a hit entity, a living one, and a known thrower; block hits skip
			// straight to the explosion step.
			if (hitPos.field_72308_g != null && func_85052_h() != null && hitPos.field_72308_g instanceof EntityLivingBase) {
				if (hitPos.field_72308_g instanceof EntityPlayer) {
					// A player target is only hurt by a player thrower from another guild who is
					// not allied, so non-player throwers never damage players.
					if (func_85052_h() instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) func_85052_h(), (EntityPlayer) hitPos.field_72308_g) &&
							!GuildHelper.isAllied((EntityPlayer) func_85052_h(), (EntityPlayer) hitPos.field_72308_g)) {
						// Player hits use a blunt-force value of 10 and pass true to
						// getProperDamage; non-player hits below use 1 and false.
						DamageHelper.attack(hitPos.field_72308_g, func_85052_h(),
							LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, func_85052_h(), 10, true),
							DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, func_85052_h(), this.damage, true, false));
					}
				}
				else {
					if (!(hitPos.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(func_85052_h(), hitPos.field_72308_g)) {
						DamageHelper.attack(hitPos.field_72308_g, func_85052_h(),
							LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, func_85052_h(), 1, true),
							DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, func_85052_h(), this.damage, false, false));
					}
				}

			}

			// The explosion sits behind these checks; func_70106_y() runs on the server regardless.
			if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
				// The true flag is passed through with a fixed strength of 5.0, independent of the
				// damage field.
				float explosionStrength = 5.0F;
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionStrength, true);
			}
			if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
			}

			if (func_85052_h() != null) {
				// Pitch is 1.6 divided by a value from 0.8 to 1.2, so it lands between about 1.33
				// and 2.0.
				this.field_70170_p.func_72956_a(func_85052_h(), "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
		}
	}

	@Override

	public void func_70071_h_() {

		super.func_70071_h_();

		// This removal runs after the parent tick and on both sides, and the smoke trail still
		// spawns this tick.
		if (this.func_70090_H()) {
			this.func_70106_y();
		}

		LegendsHelper.doSmokeTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

	}

}

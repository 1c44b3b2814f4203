/*
 * Defines a thrown missile that damages living entities it strikes or passes near, then either
 * explodes or only shows explosion effects. The impact handler and the update method use much the
 * same targeting rule. Players are hit only when the shooter is a player who is in neither their
 * guild nor an alliance with them. The damage field, 30 unless the four-argument constructor sets
 * it, goes to DamageHelper.getProperDamage on every hit and is what getDamageAmount reports.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMissile extends EntityThrowable implements ILegendsProjectile {

	public int damage = 30;

	public EntityMissile(World world) {
		super(world);
	}

	public EntityMissile(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityMissile(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityMissile(World world, EntityLivingBase thrower, int damage) {
		super(world,  thrower);
		this.damage = damage;
	}

	@Override
	public float getDamageAmount(){
		return damage;
	}

	@Override
	public int getPiercing(){
		return 3;
	}

	@Override
	public Entity getShooter()
	{
		return this.func_85052_h() != null ? this.func_85052_h() : null;
	}

	@Override
	protected float func_70182_d(){
		return 3.5f;
	}

	@Override
	protected float func_70185_h(){
		return 0.05f;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// Nothing is damaged unless an entity was struck, func_85052_h is non-null and the target
		// is living; the explosion branch below still runs either way.
		if(hitPos.field_72308_g != null && this.func_85052_h() != null && hitPos.field_72308_g instanceof EntityLivingBase) {
			if(hitPos.field_72308_g instanceof EntityPlayer) {
				if(this.func_85052_h() instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.func_85052_h(), (EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) this.func_85052_h(), (EntityPlayer) hitPos.field_72308_g)) {
					// Player targets take blunt-force value 10 with the getProperDamage flag true;
					// a shooter that is not a player never harms players here.
					DamageHelper.attack(hitPos.field_72308_g, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.func_85052_h(),10, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, this.func_85052_h(), this.damage, true, false));
				}
			}

			else if(!(hitPos.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.func_85052_h(), hitPos.field_72308_g)) {
				// Non-player targets are spared when LegendsHelper.hasSameAlignment matches them
				// with the shooter, and otherwise take blunt-force value 1 with the flag false.
				DamageHelper.attack(hitPos.field_72308_g, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.func_85052_h(),1, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, this.func_85052_h(), this.damage, false, false));
			}
		}

		// A world explosion at strength 5 needs field_72995_K false, nonDestructiveMode off and a
		// position outside any Legends zone; failing any of these falls back to particles and
		// sound alone.
		if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
			float strength = 5F;
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
			this.func_70106_y();
		}
		else{
			LegendsHelper.doExplosionParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// The pitch is 1.6 divided by a value in [0.8, 1.2), so it lies between about 1.33 and
			// 2.0; a nextFloat of 0.5 gives 1.6 / 1.0 = 1.6.
			this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			this.func_70106_y();
		}
	}


	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		LegendsHelper.doSmokeTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);

		// Entities from func_72839_b for the bounding box grown by 2 on every axis are damaged on
		// each call, not only on impact, so a nearby target can be hit again on later calls.
		List list = this.field_70170_p.func_72839_b(this.func_85052_h(), this.field_70121_D.func_72314_b(2D, 2D, 2D));
		for(int i = 0; i < list.size(); i++) {
			Entity entity = (Entity)list.get(i);
			if(entity instanceof EntityPlayer) {
				if(this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer && entity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) this.func_85052_h(), (EntityPlayer) entity) && !GuildHelper.isAllied((EntityPlayer) this.func_85052_h(), (EntityPlayer) entity)) {
					DamageHelper.attack(entity, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(entity, this.func_85052_h(),5, true), DamageHelper.getProperDamage((EntityLivingBase) entity, this.func_85052_h(), this.damage, true, false));
				}
			}

			else if(entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer) && this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
				DamageHelper.attack(entity, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(entity, this.func_85052_h(),5, true), DamageHelper.getProperDamage((EntityLivingBase) entity, this.func_85052_h(), this.damage, false, false));
			}
		}
	}
}

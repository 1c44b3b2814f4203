/*
 * Projectile for mobs that, while alive, drains its shooter's current target rather than what it
 * touches. func_70184_a only fetches the game rules and discards them, so impacts neither damage
 * nor remove it; removal comes from the field_70173_aa check in func_70071_h_. On each update, if
 * the EntitySmartCreature shooter sees a blood target within distance 10, that target takes
 * blood-force damage and slowness, sometimes also fatigue and nausea. A Kryptonian target hurts
 * the shooter back.
 */
package com.ralnonia.legends.entities.projectiles.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBloodDrainMob extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile {
	public EntityBloodDrainMob(World world) {
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityBloodDrainMob(World world, EntityLivingBase player) {
		super(world, player);
		this.shootingEntity = player;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}
	
	/**
	 * Replaces the default damage of 2, which getDamageAmount reports and each drain attack uses.
	 */
	public EntityBloodDrainMob(World world, EntityLivingBase player, float damage) {
		super(world, player);
		this.shootingEntity = player;
		this.damage = damage;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityBloodDrainMob(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityLivingBase shootingEntity;

	public float getDamageAmount()
	{
		return this.damage;
		
	}
	
	public int getPiercing()
	{
		return 3;
	}
	public Entity getShooter()
	{
		return shootingEntity;
	}

	// Speed
	protected float func_70182_d() {
		return 2F;
	}

	// Gravity
	protected float func_70185_h() {
		return 0.0F;
	}

	private float damage = 2;

	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	// Writes and reads spawn data
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity
				.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf buffer) {
		// An id of -1, or one with no living entity, leaves shootingEntity null, which stops all
		// effects in func_70071_h_.
		Entity e = this.field_70170_p.func_73045_a((buffer.readInt()));
		if (e instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) e;
		}
	}

	protected void func_70184_a(MovingObjectPosition mop) {
		field_70170_p.func_82736_K();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Removal at 100 does not end this call, so the drain below can still run once more.
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
		if (shootingEntity != null
				&& shootingEntity instanceof EntitySmartCreature)
		{
			EntitySmartCreature living = (EntitySmartCreature) shootingEntity;
			EntityLivingBase target = living.getTarget();
			
			if (target != null && target instanceof EntityLivingBase
					&& living.func_70685_l(target)) {
				if(LegendsHelper.isBloodTarget(target))
				{
					// Player targets skip the alignment check; non-players are drained only when
					// hasSameAlignment is false. Apart from the getProperDamage boolean, the two
					// branches are identical.
					if (target instanceof EntityPlayer
							) {
							if (living.func_70032_d(target) <= 10) {
								
								// There is no gate on field_70173_aa, so the attack and slowness
								// with 50 and 2 repeat on every call while the target stays within
								// 10 and in sight.
								DamageHelper
										.attack(
												target,
												living,
												LegendsDamageSource
														.causeBloodForceDamage(
																target,
																shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
								LegendsEffects.addSlowness(target, 50, 2);
								// nextInt(100) gives 0 to 99 and <= 2 accepts 0, 1 and 2, so
								// fatigue and nausea (200, 5) have a 3-in-100 chance per call.
								if(field_70170_p.field_73012_v.nextInt(100) <= 2)
								{
									LegendsEffects.addFatigue(target, 200, 5);
									LegendsEffects.addNausea(target, 200, 5);
								}
								// A Kryptonian target deals 4 solar damage back to the shooting
								// mob and poisons it with 100 and 2.
								if(LegendsHelper.isKryptonian(target))
								{
									DamageHelper.attack(living, target,
											LegendsDamageSource.causeSolarDamage(target,
													living, 2, false), 4);
									LegendsEffects.addPoison(living, 100, 2);
								}
							}
					}
					else if (target instanceof EntityLivingBase && !LegendsHelper.hasSameAlignment(shootingEntity, target)
						) 
					{
					if (living.func_70032_d(target) <= 10) {
						DamageHelper
								.attack(
										target,
										living,
										LegendsDamageSource
												.causeBloodForceDamage(
														target,
														shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
						LegendsEffects.addSlowness(target, 50, 2);
						if(field_70170_p.field_73012_v.nextInt(100) <= 2)
						{
							LegendsEffects.addFatigue(target, 200, 5);
							LegendsEffects.addNausea(target, 200, 5);
						}
						if(LegendsHelper.isKryptonian(target))
						{
							DamageHelper.attack(living, target,
									LegendsDamageSource.causeSolarDamage(target,
											living, 2, false), 4);
							LegendsEffects.addPoison(living, 100, 2);
						}
					}
					}
				}
			}
		}
	}
}

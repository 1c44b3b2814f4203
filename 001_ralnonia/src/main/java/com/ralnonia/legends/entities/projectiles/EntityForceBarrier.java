/*
 * Creates a thrown entity that does not move and that acts around its shooter rather than itself,
 * on the server only. Each tick it slows a shooting player and scans the area around the shooter.
 * Nearby same-guild players who are not allied get INVINCIBLE set to 20. Other targets take a
 * fixed 1F hit and a small knockback. The shooter reaches the client through writeSpawnData and
 * readSpawnData, and every area effect needs that shooter to be non-null.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceBarrier extends EntityThrowable
		implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {
	
	public float arrowShake;
	/**
	 * Set only by the two-argument constructor or by readSpawnData. While it is null, the tick
	 * does nothing beyond the expiry check.
	 */
	public EntityLivingBase shootingEntity;
	
	public EntityForceBarrier(World world) {
		super(world);
		this.func_70105_a(1.5F, 1F);
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	public EntityForceBarrier(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.func_70105_a(1.5F, 1F);
		shootingEntity = shooter;
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	public EntityForceBarrier(World world, double posX, double posY, double posZ, float damage) {
		super(world, posX, posY, posZ);
		this.func_70105_a(1.5F, 1F);
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	@Override
	public float getDamageAmount () {
		return 0F;
	}
	
	@Override
	public int getPiercing () {
		return 3;
	}
	
	@Override
	public Entity getShooter () {
		return shootingEntity;
	}
	
	@Override
	/**
	 * Gravity applied to the thrown entity each tick.
	 */
	protected float func_70185_h () {
		return 0.0F;
	}
	
	@Override
	/**
	 * Launch speed of the thrown entity.
	 */
	protected float func_70182_d () {
		return 0F;
	}
	
	@Override
	/**
	 * No collision box against other entities.
	 */
	public AxisAlignedBB func_70114_g (Entity entity) {
		return null;
	}
	
	@Override
	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a (MovingObjectPosition hitPos) {
		
	}
	
	@Override
	protected void func_70088_a () {
		this.field_70180_af.func_75682_a(10, new Integer(0));
	}
	
	@Override
	public void func_70071_h_ () {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K) {
			// func_70106_y is called once field_70173_aa exceeds 40, but the shooter effects below
			// still run in that same tick.
			if (this.field_70173_aa > 40) {
				this.func_70106_y();
			}
			if (shootingEntity != null) {
				if (shootingEntity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) shootingEntity;
					// A shooting player has slowness reapplied with 10 and 20 on every server tick
					// while the shooter is set.
					LegendsEffects.addSlowness(player, 10, 20);
				}
				// The search box is built from the shooter's field_70121_D with a reach of 5 on
				// each axis, so the area follows the shooter and not this entity.
				List nearby = field_70170_p.func_72839_b(shootingEntity, shootingEntity.field_70121_D
						.func_72314_b(5D, 5D, 5D));
				for (int i = 0; i < nearby.size(); i++) {
					Entity entity = (Entity) nearby.get(i);
					if (entity instanceof EntityLivingBase) {
						// Player-on-player handling needs both to be players, distinct, and in the
						// same world according to LegendsHelper.isInSameWorld. A player target
						// that fails any of these tests falls to the else-if below, which skips
						// players, so it is left alone.
						if (entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer
								&& entity != shootingEntity
								&& LegendsHelper.isInSameWorld((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
							// Guild mates and allies are never hit. Only a same-guild player who
							// is not also allied gets INVINCIBLE set to 20, so an allied outsider
							// gets nothing.
							if (GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)
									|| GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
								if (GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)
										&& !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
									LegendsProperties.INVINCIBLE.setWithoutNotify((EntityPlayer) entity, 20);
								}
							} else if (entity instanceof EntityPlayer) {
								DamageHelper.attack(entity, (Entity) shootingEntity, LegendsDamageSource
										.causeForceDamage(entity, shootingEntity, 0, false),
										1F);
								DamageHelper.knockback(entity, shootingEntity, 0.1D);
							}
						} else if (!(entity instanceof EntityPlayer)
								&& !LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
							// A non-player target is hit the same way unless
							// LegendsHelper.hasSameAlignment matches it with the shooter. When the
							// shooter is not a player, this branch is the only one that can act.
							DamageHelper.attack(entity, (Entity) shootingEntity, LegendsDamageSource.causeForceDamage(
									entity, shootingEntity, 0, false), 1F);
							DamageHelper.knockback(entity, shootingEntity, 0.1D);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void writeSpawnData (ByteBuf buffer) {
		// Writes exactly one int: the shooter's func_145782_y value, or -1 when there is no
		// shooter. readSpawnData must read it back in the same order.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}
	
	@Override
	public void readSpawnData (ByteBuf buffer) {
		// Only a lookup result that is an EntityLivingBase is kept; any other result, null
		// included, leaves shootingEntity unchanged.
		Entity entity = field_70170_p.func_73045_a(buffer.readInt());
		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) entity;
		}
	}
	
}

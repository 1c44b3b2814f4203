/*
 * Creates a thrown entity that does not move and that pulses force damage around its shooter on
 * the server, until func_70106_y is called after field_70173_aa passes 40. Each tick it slows a
 * shooting player. It then hits nearby players outside the shooter's guild and alliances, and
 * nearby non-players whose alignment differs, with force damage of 5F. Player targets are also
 * sent an S12PacketEntityVelocity carrying their current motion. The shooter comes from the
 * constructor or from the spawn data, and all area effects need it to be non-null.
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceBubble extends EntityThrowable
		implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {
	
	public float arrowShake;
	public EntityLivingBase shootingEntity;
	
	/**
	 * No shooter is set here; readSpawnData supplies one, and nearby entities are handled only on the server.
	 */
	public EntityForceBubble(World world) {
		super(world);
		this.func_70105_a(1.5F, 1F);
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	public EntityForceBubble(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.func_70105_a(1.5F, 1F);
		shootingEntity = shooter;
		this.field_70155_l = 10D;
		field_70158_ak = true;
	}
	
	public EntityForceBubble(World world, double posX, double posY, double posZ, float damage) {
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
		// Expiry and the area effects are tested separately, so the tick that calls func_70106_y
		// still applies the effects one more time.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 40) {
			this.func_70106_y();
		}
		if (!this.field_70170_p.field_72995_K && shootingEntity != null) {
			if (shootingEntity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) shootingEntity;
				LegendsEffects.addSlowness(player, 10, 20);
			}
			// The reach is 2 on each axis beyond the shooter's own field_70121_D, a smaller reach
			// than the barrier's 5.
			List nearby = field_70170_p.func_72839_b(shootingEntity, shootingEntity.field_70121_D.func_72314_b(2D, 2D,
					2D));
			for (int i = 0; i < nearby.size(); i++) {
				Entity entity = (Entity) nearby.get(i);
				if (entity instanceof EntityLivingBase) {
					// Unlike the barrier, this branch has no entity != shootingEntity test and no
					// isInSameWorld test. Players in the shooter's guild or allied with it are
					// simply skipped, and no invincibility is granted.
					if (entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {
						if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)
								&& !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
							// Only an EntityPlayerMP target is affected. Any other EntityPlayer
							// passes the guild test and then gets nothing.
							if (entity instanceof EntityPlayerMP) {
								
								// The 5F hit is skipped while the shooter's FORCE_MAELSTROM value
								// is above zero. The velocity packet below is sent either way.
								if (LegendsProperties.FORCE_MAELSTROM
										.get((EntityPlayer) shootingEntity) <= 0) {
									DamageHelper.attack(entity, (Entity) shootingEntity, LegendsDamageSource
											.causeForceDamage(entity, shootingEntity,
													5, true), 5F);
								}
								// The packet is built from the target's own id and motion fields
								// after the attack, and goes only to that player's connection.
								EntityPlayerMP mp = (EntityPlayerMP) entity;
								mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(),
										mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
							}
						}
					} else if (!(entity instanceof EntityPlayer)
							&& !LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
						// A non-player whose alignment differs from the shooter's takes the same
						// 5F force damage, with no FORCE_MAELSTROM test and no packet.
						DamageHelper.attack(entity, (Entity) shootingEntity, LegendsDamageSource.causeForceDamage(
								entity, shootingEntity, 5, true), 5F);
					}
				}
			}
		}
	}
	
	@Override
	public void writeSpawnData (ByteBuf buffer) {
		// Writes one int: the shooter's func_145782_y value, or -1 when there is no shooter.
		// readSpawnData reads it back in the same order.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}
	
	@Override
	public void readSpawnData (ByteBuf buffer) {
		// Only an EntityLivingBase result is kept. Otherwise shootingEntity stays as it was, which
		// disables the area effects.
		Entity entity = field_70170_p.func_73045_a(buffer.readInt());
		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) entity;
		}
	}
	
}

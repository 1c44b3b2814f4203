/*
 * A smoke-trailing projectile that lives up to 200 ticks and each tick either follows its
 * shooter's gaze or homes toward living entities within 10 blocks. Steering only runs when
 * shootingEntity is a player. Of the constructors, only the four-argument one sets shootingEntity,
 * damage and canControl; clients get the shooter through readSpawnData. A block hit removes it,
 * while an entity hit plays a sound at the shooter and leaves it flying.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityWhistlingBirds extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Reported by getDamageAmount; it is 20 unless the four-argument constructor sets it.
	 */
	public int damage =20;
	EntityLivingBase shootingEntity;
	/**
	 * When true, the shooter's look direction drives the motion; when false, nearby entities pull
	 * it.
	 */
	boolean canControl;

	public EntityWhistlingBirds(World world) {
		super(world);
	}

	public EntityWhistlingBirds(World world, EntityLivingBase shooter) {
		super(world, shooter);

	}

	public EntityWhistlingBirds(World world, double x, double y, double z) {
		super(world, x, y, z);

	}

	public EntityWhistlingBirds(World world, EntityLivingBase shooter, int damage, boolean canControl) {
		super(world, shooter);
		this.damage = damage;
		shootingEntity = shooter;
		this.canControl = canControl;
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

	@Override
	protected float func_70182_d()
	{
		return 0.5F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// Sends -1 when there is no shooter, and readSpawnData skips negative ids.
		int id = -1;
		if(shootingEntity != null)
			id = shootingEntity.func_145782_y();
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{
		int id = additionalData.readInt();
		// A lookup or cast that throws leaves shootingEntity unchanged.
		try{
			if(id >= 0)
				shootingEntity = (EntityLivingBase) field_70170_p.func_73045_a(id);
		}
		catch(Exception e){
		}

	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		this.field_70170_p.func_82736_K();
		if(hit.field_72308_g != null && hit.field_72308_g != this && hit.field_72308_g != shootingEntity && shootingEntity != null) {
			// The sound pitch is 1.6 / (r * 0.4 + 0.8), with r in [0, 1). That gives 2.0 at r = 0,
			// falling toward 1.33 as r nears 1.
			field_70170_p.func_72956_a(shootingEntity, "random.explode", 1.0F, 1.6F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		if(hit != null) {
			if(hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
				func_70106_y();
			}

		}

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		LegendsHelper.doSmokeTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
		// func_70106_y does not return, so steering still runs on the tick the projectile is
		// removed.
		if(field_70173_aa > 200) {
			func_70106_y();
		}
		if(shootingEntity != null && shootingEntity instanceof EntityPlayer) {
			List entityList = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
			EntityPlayer animated = (EntityPlayer) shootingEntity;
			// Replaces the motion from the parent update, so the projectile turns at once to the
			// shooter's look vector at speed 0.95.
			if(canControl) {
				Vec3 looking = shootingEntity.func_70040_Z().func_72432_b();
				double speed = 0.95D;
				field_70159_w = looking.field_72450_a * speed;
				field_70181_x = looking.field_72448_b * speed;
				field_70179_y = looking.field_72449_c * speed;
			} else {
				// Each qualifying entity adds its own pull, so the pulls add up across all targets
				// in the box.
				for(int i = 0; i < entityList.size(); i++) {
					Entity entity  = (Entity) entityList.get(i);
					if(entity instanceof EntityLivingBase) {
						if(entity != animated && !entity.field_70128_L && entity != this) {
							if(entity instanceof EntityPlayer) {
								// Players in the shooter's guild exert no pull.
								if(!GuildHelper.isInSameGuild(animated, (EntityPlayer) entity)) {
									// The offset to 60% of the target's height is divided by d0ff
									// and scaled by 1.95. An x offset of 2 with d0ff of 4 adds
									// 0.975.
									double d0ff = this.func_70068_e(entity);
									double d1ff = entity.field_70165_t - this.field_70165_t;
									double d2ff = entity.field_70121_D.field_72338_b + (double)(entity.field_70131_O * 0.6D) - this.field_70163_u;
									double d3ff = entity.field_70161_v - this.field_70161_v;
									double pullMult = 1.95D;

									d1ff /= d0ff;
									d2ff /= d0ff;
									d3ff /= d0ff;
									this.field_70159_w += d1ff * pullMult;
									this.field_70181_x += d2ff * pullMult;
									this.field_70179_y += d3ff * pullMult;
								}
							} else {
								double d0ff = this.func_70068_e(entity);
								double d1ff = entity.field_70165_t - this.field_70165_t;
								double d2ff = entity.field_70121_D.field_72338_b + (double)(entity.field_70131_O * 0.6D) - this.field_70163_u;
								double d3ff = entity.field_70161_v - this.field_70161_v;
								double pullMult = 0.95D;
								// Dividing by half of d0ff doubles the pull per unit of offset. An
								// x offset of 2 with d0ff of 4 adds 2 / 2 * 0.95 = 0.95.
								d1ff /= d0ff / 2.0D;
								d2ff /= d0ff / 2.0D;
								d3ff /= d0ff / 2.0D;
								this.field_70159_w += d1ff * pullMult;
								this.field_70181_x += d2ff * pullMult;
								this.field_70179_y += d3ff * pullMult;
							}
						}
					}
				}
			}
		}
	}




}

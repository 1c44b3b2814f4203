/*
 * A heavy projectile with flight and lifetime behaviour only. It flies straight at speed
 * multiplier 4.0 with no gravity, and it is removed on a server-side block hit or after 100 ticks.
 * It deals no damage in this class; it reports a fixed damage of 100, a piercing of 3 and its
 * shooter through ILegendsProjectile, and carries the ILightningProperty marker. Its shooter's id
 * is sent as spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityGodBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILightningProperty, ILegendsProjectile
{
	/**
	 * Set by the shooter constructor or by readSpawnData; otherwise null, and getShooter then
	 * returns null.
	 */
	public EntityLivingBase shootingEntity;
	private float damage = 100.0F;

	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;


	public EntityGodBlast(World world)
	{
		super(world);
		field_70155_l = 10.0D;
		field_70158_ak = true;
	}

	public EntityGodBlast(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
		shootingEntity = shooter;
		field_70155_l = 10.0D;
		field_70158_ak = true;
	}

	public EntityGodBlast(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		field_70155_l = 10.0D;
		field_70158_ak = true;
	}

    /** Getters */
	public float getDamageAmount()
	{
		return damage;
	}

	public int getPiercing()
	{
		return 3;
	}

	public Entity getShooter()
	{
		return shootingEntity;
	}

	protected float func_70182_d()
	{
		// Speed multiplier 4.0, half that of the freeze projectiles.
		return 4.0F;
	}

	protected float func_70185_h()
	{
		return 0.0F;
	}

	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		this.field_70170_p.func_82736_K();

		// Only the server removes it, and only on a block hit; entity hits leave it alive.
		if ((!this.field_70170_p.field_72995_K) && (hitPos != null) && (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)))
		{
			func_70106_y();
		}
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The 100-tick lifetime is checked on both sides.
		if (this.field_70173_aa >= 100)
		{
			func_70106_y();
		}
	}

	public void writeSpawnData(ByteBuf buffer)
	{
		// Shooter id or -1, as the single int readSpawnData expects.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf buffer)
	{
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

		// Only a living entity is accepted as the shooter.
		if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
		{
			this.shootingEntity = ((EntityLivingBase)shooter);
		}
	}
}

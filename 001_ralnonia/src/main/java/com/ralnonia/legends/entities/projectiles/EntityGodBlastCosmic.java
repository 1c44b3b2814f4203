/*
 * A large projectile sized 1.5 wide and 1.0 tall by every constructor, with no gravity, a zero
 * speed multiplier, no collision box and no impact handling. Its age alone ends it: the server
 * removes it once it is older than 25 ticks. Through ILegendsProjectile it reports a fixed damage
 * of 10, a piercing of 3 and its shooter. The shooter's id travels as spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityGodBlastCosmic extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles
{
	public float arrowShake;
	public EntityLivingBase shootingEntity;

	public EntityGodBlastCosmic(World world)
	{
		super(world);
		// Every constructor sets the same size, so both sides build the same bounding box.
		func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityGodBlastCosmic(World world, EntityLivingBase xEntityLivingBase)
	{
		super(world, xEntityLivingBase);
		func_70105_a(1.5F, 1.0F);
		this.shootingEntity = xEntityLivingBase;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityGodBlastCosmic(World world, double x, double y, double z, float damage)
	{
		super(world, x, y, z);
		func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}


	public float getDamageAmount() {
		// A fixed 10, independent of any constructor argument.
		return 10.0F;
	}


    /** How many entities it is capable of penetrating */
	public int getPiercing() {
		return 3;
	}


    /** Entity that shot this projectile */
	public Entity getShooter() {
		return this.shootingEntity;
	}

	/** Gets the amount of gravity to apply to the thrown entity with each tick. */
	protected float func_70185_h()
	{
		return 0.0F;
	}

	protected float func_70182_d()
	{
		// The base class scales the launch speed by this value when the entity is aimed from a
		// thrower, so a zero here gives no launch speed.
		return 0.0F;
	}

	public AxisAlignedBB func_70114_g(Entity entity)
	{
		// With no collision box, other entities are not blocked by it.
		return null;
	}

	protected void func_70088_a()
	{
		// Registers data-watcher slot 10 with a starting value of 0; that id must not clash with
		// another slot on this entity.
		this.field_70180_af.func_75682_a(10, new Integer(0));
	}

	/**
	 * Impacts do nothing and do not end the entity.
	 */
	protected void func_70184_a(MovingObjectPosition hit)
	{}

	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Removal is server-side; with the strict greater-than, it happens at age 26.
		if ((!this.field_70170_p.field_72995_K) && (this.field_70173_aa > 25))
		{
			func_70106_y();
		}

		if ((this.shootingEntity != null) && ((this.shootingEntity instanceof EntityPlayer)))
		{
			EntityPlayer shootingEntity = (EntityPlayer)this.shootingEntity;
		}
	}

	public void writeSpawnData(ByteBuf buffer)
	{
		// Shooter id or -1; readSpawnData reads exactly this one int.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf buffer)
	{
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

		// If the id finds no entity, or a non-living one, the shooter stays unset.
		if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
		{
			this.shootingEntity = ((EntityLivingBase)shooter);
		}
	}
}

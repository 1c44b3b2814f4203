/*
 * Stationary marker entity tied to a shooter and a target; it is placed at the shooter's
 * mid-height with the shooter's facing, lives about ten ticks and then removes itself. It has no
 * movement, no synced data and saves nothing, so its only state is the two references. Spawn data
 * carries those references to clients as entity ids.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityThunderPound extends Entity implements IEntityAdditionalSpawnData, ILightningProperty
{
	public Entity shootingEntity;
	public EntityLivingBase target;

	public EntityThunderPound(World world) 
	{
		super(world);
		this.func_70105_a(0.1F, 0.1F);

		this.field_70158_ak = true;
		this.field_70155_l = 100;
	}

	public EntityThunderPound(World world, Entity entityliving, EntityLivingBase entity) 
	{
		// Runs the world constructor first for the 0.1 box and display settings, then stores the
		// two references.
		this(world);
		this.shootingEntity = entityliving;
		this.target = entity;

		if (this.shootingEntity != null)
			this.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u + (this.shootingEntity.field_70131_O / 2.0F), this.shootingEntity.field_70161_v, this.shootingEntity.field_70177_z, this.shootingEntity.field_70125_A);
	}

	@Override
	public void func_70071_h_()
	{
		// No base update is called, so the entity neither moves nor collides. Its age is counted
		// here, and it dies once the counter passes 10.
		if(++this.field_70173_aa > 10)
			this.func_70106_y();
	}

	@Override
	protected void func_70088_a() {}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Writes the shooter id first, then the target id, using -1 for any missing reference.
		buffer.writeInt(this.shootingEntity != null ? shootingEntity.func_145782_y() : -1);
		buffer.writeInt(this.target != null ? target.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		// Reads in the order written. A value of -1 or an unknown id gives null, and the
		// instanceof Entity test filters only that null.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
		
		if (entity instanceof Entity)
			this.shootingEntity = entity;
		
		entity = this.field_70170_p.func_73045_a(buffer.readInt());
		
		if (entity instanceof EntityLivingBase)
			this.target = (EntityLivingBase) entity;
	}
}

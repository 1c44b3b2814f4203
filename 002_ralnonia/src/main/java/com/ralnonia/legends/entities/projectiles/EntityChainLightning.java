/*
 * Links a shooter to a target for a short time without moving or saving anything. The shooter
 * constructor places the entity at the shooter's mid-height with the shooter's rotation.
 * func_70071_h_ only advances the age and removes the entity after 25 ticks. The spawn data
 * carries both entity ids, so client copies know both ends.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityChainLightning extends Entity implements
		IEntityAdditionalSpawnData, ILightningProperty {

	public EntityLivingBase shootingEntity;
	public EntityLivingBase target;

	public EntityChainLightning(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70158_ak = true;
		this.field_70155_l = 100D;
	}

	public EntityChainLightning(World world, EntityLivingBase shooter,
			EntityLivingBase target) {
		this(world);

		this.shootingEntity = shooter;
		this.target = target;
		if (shootingEntity != null) {
			func_70012_b(shootingEntity.field_70165_t,
					shootingEntity.field_70163_u + shootingEntity.field_70131_O
							/ 2.0F, shootingEntity.field_70161_v,
					shootingEntity.field_70177_z, shootingEntity.field_70125_A);

		}

	}

	@Override
	public void func_70071_h_() {
		// The pre-increment means removal happens on the 26th call.
		if (++this.field_70173_aa > 25) {
			this.func_70106_y();
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 stands for a missing entity; the two ints must be read back in this order.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity
				.func_145782_y() : -1);
		buffer.writeInt(this.target != null ? this.target.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// If a lookup gives no living entity, the matching field keeps its null default.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase)
			this.shootingEntity = (EntityLivingBase) shooter;
		Entity hit = this.field_70170_p.func_73045_a(buffer.readInt());
		if (hit instanceof EntityLivingBase)
			this.target = (EntityLivingBase) hit;
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
	}

	@Override
	protected void func_70088_a() {
	}
}

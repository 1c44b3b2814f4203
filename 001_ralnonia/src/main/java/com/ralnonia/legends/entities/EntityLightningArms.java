/*
 * Creates a tiny entity that records which living entity produced it, places itself at that
 * entity's mid-height and facing, and removes itself after a few ticks. The producer's entity id
 * travels in the spawn data and is resolved on the receiving side. Nothing is saved to NBT and no
 * watched data is registered.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningArms extends Entity implements IEntityAdditionalSpawnData, ILightningProperty
{

    public EntityLivingBase shootingEntity;

    public EntityLightningArms(World world) {
        super(world);
        this.func_70105_a(0.1f, 0.1f);
        this.field_70158_ak = true;
        this.field_70155_l = 100.0D;

    }

    public EntityLightningArms(World world, EntityLivingBase shooter) {
        this(world);
        this.shootingEntity = shooter;

        if (shootingEntity != null) {
            // The y coordinate is the shooter's feet plus half its height, and the yaw and pitch
            // are copied from the shooter.
            this.func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.field_70131_O / 2.0F, shootingEntity.field_70161_v, shootingEntity.field_70177_z, shootingEntity.field_70125_A);
        }

    }

    // Lives for only a couple of ticks
    @Override
    public void func_70071_h_() {
        // The counter is advanced only here, so the entity is removed on its third tick, when the
        // counter reaches 3.
        this.field_70173_aa++;
        if (this.field_70173_aa > 2) {
            this.func_70106_y();
        }
    }


    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter, and the reader then keeps shootingEntity unset unless the id
        // resolves to a living entity.
        buffer.writeInt(shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase)entity;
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

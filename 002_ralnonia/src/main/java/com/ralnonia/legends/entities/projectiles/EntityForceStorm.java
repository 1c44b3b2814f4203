/*
 * A stationary holder of a shooter and a target, placed at mid-height of the shooter's body with
 * the shooter's yaw and pitch, and removed after 20 ticks. Its tick only counts age; both
 * references reach a new copy as entity ids in spawn data, and nothing is written to or read from
 * NBT.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityForceStorm extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {

    public EntityLivingBase shootingEntity;
    public EntityLivingBase target;

    public EntityForceStorm(final World world) {
        super(world);

        func_70105_a(0.1F, 0.1F);

        field_70158_ak = true;

        field_70155_l = 100D;
    }

    public EntityForceStorm(final World world,
                            final EntityLivingBase shooter, EntityLivingBase target) {
        this(world);

        shootingEntity = shooter;
        this.target = target;

        if (shootingEntity != null) {
            // Start at the middle of the shooter's body
            this.func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.field_70131_O / 2.0F,
                    shootingEntity.field_70161_v, shootingEntity.field_70177_z, shootingEntity.field_70125_A);
        }
    }

    @Override
    public void func_70071_h_() {
        // field_70173_aa is incremented here because super.func_70071_h_ is not called; removal
        // happens on the tick the count reaches 21.
        if (++field_70173_aa > 20) {
            func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Shooter id goes first and target id second, each -1 when null; readSpawnData must read
        // them back in exactly this order or the two references swap.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        buffer.writeInt(target != null ? target.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        Entity e = field_70170_p.func_73045_a(additionalData.readInt());
        if(e instanceof EntityLivingBase) shootingEntity = (EntityLivingBase) e;

        Entity p = field_70170_p.func_73045_a(additionalData.readInt());
        if(p instanceof EntityLivingBase) target = (EntityLivingBase) p;
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {

    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {

    }

}

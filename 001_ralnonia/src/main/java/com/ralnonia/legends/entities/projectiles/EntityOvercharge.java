/*
 * Defines a short-lived marker entity that links a shooter and a target. Both are sent to clients
 * by entity id in spawn data, and nothing is saved to NBT or kept in the data watcher. It starts
 * at the shooter's mid-height, facing the shooter's direction. It counts its own age and removes
 * itself after 10 ticks.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityOvercharge extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {
    public Entity shootingEntity;
    public EntityLivingBase target;

    public EntityOvercharge(World world) {
        super(world);
        this.func_70105_a(0.1F,0.1f);
        this.field_70158_ak = true;
        this.field_70155_l = 100.0D;
    }

    public EntityOvercharge(World world, Entity shooter, EntityLivingBase projectileTarget) {
        this(world);
        this.shootingEntity = shooter;
        this.target = projectileTarget;
        if (shooter != null) {
            // Placed at half the shooter's height, using the shooter's yaw and pitch.
            this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)(shooter.field_70131_O / 2.0F), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        }
    }

    @Override
    protected void func_70088_a() {}

    @Override
    public void func_70071_h_()
    {
        // The parent tick is not called, so the age is counted here; the entity is removed on its
        // eleventh tick.
        if (++this.field_70173_aa > 10) {
            this.func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer){
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
        buffer.writeInt(this.target != null ? this.target.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer){
        // A -1 id or an unknown id finds nothing; the instanceof check also rejects null and
        // leaves the field unchanged.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

        if (shooter instanceof Entity) {
            this.shootingEntity = shooter;
        }
        Entity hit = this.field_70170_p.func_73045_a(buffer.readInt());
        if (hit instanceof EntityLivingBase) {
            this.target = (EntityLivingBase) hit;
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {}

    @Override
    public void func_70014_b(NBTTagCompound nbt) {}

}

/*
 * Creates a tiny entity that deals no damage and is tied to a shooter. It is placed at the
 * shooter's x and z, raised by half of field_70131_O, with the shooter's two angle fields. Each
 * call of func_70071_h_ increments field_70173_aa and calls func_70106_y once the count exceeds 2.
 * It marks itself only with ILightningProperty. It writes nothing to NBT, and the shooter travels
 * as an entity id in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityForceLightning extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {

    public EntityLivingBase shootingEntity;

    public EntityForceLightning(World world) {
        super(world);
        this.func_70105_a(0.1f, 0.1f);
        this.field_70158_ak = true;
        this.field_70155_l = 100D;
    }

    /**
     * Delegates to the world-only constructor first, then positions the entity only when a shooter
     * is given.
     */
    public EntityForceLightning(World world, EntityLivingBase shooter) {
        this(world);

        this.shootingEntity = shooter;

        if (this.shootingEntity != null) {
            this.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u + shootingEntity.field_70131_O / 2.0F, this.shootingEntity.field_70161_v, this.shootingEntity.field_70177_z, this.shootingEntity.field_70125_A);
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        // The counter is incremented before the test, so removal happens on the third call.
        if (++this.field_70173_aa > 2) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter. On reading, any id that does not give an EntityLivingBase
        // leaves shootingEntity as it was.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}

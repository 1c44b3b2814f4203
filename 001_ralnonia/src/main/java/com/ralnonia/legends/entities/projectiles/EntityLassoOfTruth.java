package com.ralnonia.legends.entities.projectiles;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The Lasso of Truth's rope between its thrower (shootingEntity) and the one it binds (entity).
 * While it rides a player, that player is bound. It lasts while both ends are alive and in reach.
 */
public class EntityLassoOfTruth extends Entity implements IEntityAdditionalSpawnData {
    public EntityPlayer shootingEntity;
    public Entity entity;

    public EntityLassoOfTruth(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The rope snaps when either end is gone or the two ends are more than 16 blocks apart.
        if (!this.field_70170_p.field_72995_K && (this.shootingEntity == null || this.entity == null || !this.shootingEntity.func_70089_S() || !this.entity.func_70089_S() || this.shootingEntity.func_70032_d(this.entity) > 16.0F)) {
            this.func_70106_y();
            return;
        }
        if (this.entity != null) {
            this.func_70107_b(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
    }

    // Both ends are sent so the client can draw the rope.
    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
        buffer.writeInt(this.entity != null ? this.entity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityPlayer) this.shootingEntity = (EntityPlayer) shooter;
        this.entity = this.field_70170_p.func_73045_a(buffer.readInt());
    }
}

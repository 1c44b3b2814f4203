/*
 * A short-lived entity implementing ILightningProperty that places itself at the shooter's
 * mid-height with the shooter's two angles, and removes itself once field_70173_aa passes 2. It
 * registers no tracked data and its NBT read and write are empty, so nothing is saved. Only the
 * shooter's id travels in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityElectroBlast extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {

    public EntityLivingBase shootingEntity;

    public EntityElectroBlast(World worldObj)
    {
        super(worldObj);
        func_70105_a(0.1f, 0.1f);
        field_70158_ak = true;
        field_70155_l = 100D;
    }

    public EntityElectroBlast(World worldObj, EntityLivingBase shooter) {
        // Delegating first sets size and flags before positioning; a null shooter leaves the
        // position untouched.
        this(worldObj);
        shootingEntity = shooter;
        if (shootingEntity != null) {
            // Y is raised by half the shooter's field_70131_O; a value of 1.8 puts it 0.9 above
            // field_70163_u.
            func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.field_70131_O / 2.0f, shootingEntity.field_70161_v, shootingEntity.field_70177_z, shootingEntity.field_70125_A);
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        // No superclass update runs here. The counter is raised directly, so the third call brings
        // it to 3 and func_70106_y runs.
        ++field_70173_aa;
        if (field_70173_aa > 2) {
            func_70106_y();
        }
    }


    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        final Entity e = field_70170_p.func_73045_a(data.readInt());
        if (e instanceof EntityLivingBase) {
            shootingEntity = (EntityLivingBase) e;
        }
    }
}

/*
 * Defines a brief entity that extends Entity directly and carries ILightningProperty. It records
 * its shooter, places itself above that shooter, and ends itself after a few calls of
 * func_70071_h_. It saves nothing to NBT, and its spawn data carries only the shooter's id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityTwinMaserCannons extends Entity implements IEntityAdditionalSpawnData, ILightningProperty
{
    public EntityLivingBase shootingEntity;
    
    public EntityTwinMaserCannons(World world)
    {
        super(world);
        this.field_70158_ak = true;
        this.field_70155_l = 100.0;
    }
    
    public EntityTwinMaserCannons(World world, EntityLivingBase entity)
    {
        this(world);
        this.field_70158_ak = true;
        this.field_70155_l = 100.0;
        this.shootingEntity = entity;
        if (this.shootingEntity != null)
        {
            // Raises the entity by half of field_70131_O plus 65.8: with 1.8 that is (1.8 + 65.8)
            // / 2 = 33.8 above the shooter. A null shooter leaves the position unset.
            this.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u + (this.shootingEntity.field_70131_O + 65.8f) / 2f, this.shootingEntity.field_70161_v, this.shootingEntity.field_70177_z, this.shootingEntity.field_70125_A);
        }
    }
    
    protected void func_70088_a()
    {
    }
    
    public void func_70014_b(NBTTagCompound nbt)
    {
    }
    
    public void func_70037_a(NBTTagCompound nbt)
    {
    }
    
    public void func_70071_h_()
    {
        // Starting from 0, the third call takes field_70173_aa to 3, which exceeds 2, so
        // func_70106_y runs then and on every later call.
        if (++this.field_70173_aa > 2)
        {
            this.func_70106_y();
        }
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity e = this.field_70170_p.func_73045_a(buffer.readInt());
        if (e instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) e;
        }
    }
}

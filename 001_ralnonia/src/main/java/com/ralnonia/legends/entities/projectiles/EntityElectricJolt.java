/*
 * Links a shooter entity to a living target and implements ILightningProperty. It is sized 0.1 by
 * 0.1 through func_70105_a. It counts its own ticks and calls func_70106_y once field_70173_aa
 * passes 10. Both ids are sent in spawn data, shooter first, and resolved again on read. Both NBT
 * overrides are empty.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityElectricJolt extends Entity implements IEntityAdditionalSpawnData, ILightningProperty
{
    public Entity shootingEntity;
    public EntityLivingBase target;

    public EntityElectricJolt(World world)
    {
        super(world);
        func_70105_a(0.1F, 0.1F);
        field_70158_ak = true;
        field_70155_l = 100;
    }

    /**
     * Places it at the shooter's x and z, at the shooter's y plus half of field_70131_O, and
     * copies field_70177_z and field_70125_A; with a null shooter the position stays as
     * this(world) left it.
     */
    public EntityElectricJolt(World world, Entity shooter, EntityLivingBase target)
    {
        this(world);
        shootingEntity = shooter;
        this.target = target;
        if (shootingEntity != null)
            func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.field_70131_O / 2.0F,
                    shootingEntity.field_70161_v, shootingEntity.field_70177_z, shootingEntity.field_70125_A);
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    public void func_70071_h_()
    {
        // Increments field_70173_aa itself without calling super, so removal happens on the
        // eleventh call, when the count reaches 11.
        ++field_70173_aa;
        if (field_70173_aa > 10)
        {
            func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        // The order must match readSpawnData, which reads the shooter id first and then the target
        // id.
        buffer.writeInt(target != null ? target.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        // Any non-null entity passes this check, while the target must be a living entity.
        if (shooter instanceof Entity)
            shootingEntity = shooter;
        Entity hit = field_70170_p.func_73045_a(buffer.readInt());
        if (hit instanceof EntityLivingBase)
            target = (EntityLivingBase) hit;
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound)
    {
    }

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound)
    {
    }
}

package com.ralnonia.legends.entities;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The hell fire orb. Like the armageddon orb it neither falls nor flies off; the shooter's id
 * travels in the spawn data so the client can scale the orb by the shooter's HELL_FIRE_ORB.
 */
public class EntityHellFireOrb extends EntityThrowable implements IEntityAdditionalSpawnData
{
    public EntityLivingBase shootingEntity;

    public EntityHellFireOrb(World world)
    {
        super(world);
    }

    public EntityHellFireOrb(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
    }

    protected float func_70185_h(){return 0.0f;}

    protected float func_70182_d(){ return 0.0f;}

    protected void func_70184_a(MovingObjectPosition hit){}

    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer)
    {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

        if(entity instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase)entity;
        }
    }
}

package com.ralnonia.legends.entities.projectiles;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The lightning burst of the mega venom blast around its caster: it is drawn on its shooter
 * wherever the shooter goes and lasts 20 ticks. The ability that makes it does the rest, so it
 * hits nothing.
 */
public class EntityMegaVenomBlast extends EntityThrowable implements IEntityAdditionalSpawnData
{
    public EntityLivingBase shootingEntity;

    public EntityMegaVenomBlast(World world)
    {
        super(world);
    }

    public EntityMegaVenomBlast(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        if (!field_70170_p.field_72995_K && (field_70173_aa >= 20 || shootingEntity == null || !shootingEntity.func_70089_S()))
        {
            func_70106_y();
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
    }

    // The shooter is sent so the client can draw the effect on them.
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity entity = field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityLivingBase) shootingEntity = (EntityLivingBase) entity;
    }
}

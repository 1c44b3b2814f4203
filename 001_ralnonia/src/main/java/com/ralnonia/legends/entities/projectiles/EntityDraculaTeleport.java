/*
 * A thrown entity whose two float overrides both return 0, and which deals no damage itself. It
 * calls func_70106_y once field_70173_aa reaches 20, or earlier when func_70184_a receives a
 * block-type position where field_72995_K is false. The shooter's id is sent in spawn data so the
 * reading instance can resolve the same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityDraculaTeleport extends EntityThrowable implements IEntityAdditionalSpawnData
{
    public EntityLivingBase shootingEntity;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j;

    public EntityDraculaTeleport(World world)
    {
        super(world);
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityDraculaTeleport(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        shootingEntity = shooter;
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityDraculaTeleport(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    @Override
    protected float func_70182_d()
    {
        return 0.0F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition base)
    {
        field_70170_p.func_82736_K();
        // Only block-type positions end the entity here; entity-type positions are ignored, and a
        // null argument is allowed.
        if (!field_70170_p.field_72995_K && base != null
                && base.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        {
            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // This check runs after the superclass update, and it applies whatever the value of
        // field_72995_K.
        if (field_70173_aa >= 20)
            func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // Writes -1 when there is no shooter; readSpawnData sets shootingEntity only when the id
        // resolves to a living entity.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) shooter;
    }
}

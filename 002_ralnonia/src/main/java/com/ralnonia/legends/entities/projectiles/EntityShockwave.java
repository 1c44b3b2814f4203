/*
 * A short-lived throwable for which func_70182_d and func_70185_h both return 0. The server
 * removes it at its first impact, and it is removed on either side once field_70173_aa reaches 10.
 * func_70112_a scales the entity's bounding-box value into a squared-distance limit. The shooter's
 * entity id is passed to clients so shootingEntity can be set there.
 */
package com.ralnonia.legends.entities.projectiles;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityShockwave extends EntityThrowable implements IEntityAdditionalSpawnData {

    /**
     * Typed Entity, but only EntityLivingBase instances are ever assigned to it.
     */
    public Entity shootingEntity;

    public EntityShockwave(World world)
    {
        super(world);
        this.field_70158_ak = true;
    }

    public EntityShockwave(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70158_ak = true;
        // Only this constructor sets field_70145_X to true.
        this.field_70145_X = true;
    }

    public EntityShockwave(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70158_ak = true;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected float func_70182_d()
    {
        return 0.0F;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance)
    {
        // distance is compared against the square of the limit. For example, a func_72320_b value of
        // 0.25 gives 0.25*6*128 = 192, so distance must be below 36864.
        double limit = this.field_70121_D.func_72320_b() * 6.0D;
        limit *= 128.0D;
        return distance < limit * limit;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
        this.field_70170_p.func_82736_K();

        // Only the server removes the shockwave on impact.
        if (!this.field_70170_p.field_72995_K)
            func_70106_y();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Removal at 10 counts is not limited to the server.
        if(this.field_70173_aa >= 10)
            func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter. readSpawnData then finds no living entity and leaves the field
        // null.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // The id is resolved in this world. A null or non-living result leaves shootingEntity
        // unchanged.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) shooter;
    }
}

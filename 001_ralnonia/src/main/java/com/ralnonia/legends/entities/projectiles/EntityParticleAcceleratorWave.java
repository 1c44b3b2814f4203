/*
 * A projectile built on EntityThrowable whose func_70185_h and func_70182_d both return 0.0F. It
 * calls func_70106_y on any impact when field_72995_K is false, or once field_70173_aa reaches
 * 100. The shooter's entity id is written into the spawn data and resolved back into
 * shootingEntity by readSpawnData.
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

public class EntityParticleAcceleratorWave extends EntityThrowable implements IEntityAdditionalSpawnData {

    /**
     * Stays null when built with the world-only or coordinate constructor, or when readSpawnData
     * finds no EntityLivingBase for the received id.
     */
    public Entity shootingEntity;

    public EntityParticleAcceleratorWave (World world) {
        super(world);
        field_70158_ak = true;
    }

    public EntityParticleAcceleratorWave(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        field_70158_ak = true;
        field_70145_X = true;
    }

    public EntityParticleAcceleratorWave(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        field_70158_ak = true;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Gets the initial speed at which the entity is thrown.
     */
    protected float func_70182_d()
    {
        return 0.0F;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distanceSq)
    {
        // The threshold scales with func_72320_b(): a value of 0.5 gives 0.5 * 6 * 128 = 384,
        // squared to 147456, which is compared against the already-squared distanceSq.
        double maxDistance = this.field_70121_D.func_72320_b() * 6.0D * 128;
        maxDistance *= maxDistance;
        return distanceSq < maxDistance;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {
        field_70170_p.func_82736_K();

        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Uses >= 100, so removal happens on the call where field_70173_aa first equals 100.
        if (this.field_70173_aa >= 100)
            func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 marks a missing shooter; readSpawnData must read exactly this one int, in the same
        // order.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity entity = field_70170_p.func_73045_a(buffer.readInt());
        if(entity instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) entity;
    }
}

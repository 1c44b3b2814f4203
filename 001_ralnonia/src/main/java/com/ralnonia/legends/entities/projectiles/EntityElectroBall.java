/*
 * A throwable entity that does nothing on impact and reports zero damage and a piercing of 3
 * through ILegendsProjectile. Its two zero-returning overrides replace the EntityThrowable values.
 * Each tick runs the superclass update first. Then, only where field_72995_K is false, it removes
 * itself once field_70173_aa passes 20. The shooter is kept in shootingEntity and sent as an
 * entity id in the spawn data, so the receiving side can resolve it.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityElectroBall extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    public float arrowShake;
    public EntityLivingBase shootingEntity;

    public EntityElectroBall(World world)
    {
        super(world);
        func_70105_a(1.5f, 1f);
        field_70155_l = 10D;
        field_70158_ak = true;
    }

    public EntityElectroBall(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        func_70105_a(1.5f, 1f);
        // Only this constructor records the shooter; with the other two, getShooter returns null
        // and the spawn data carries -1.
        shootingEntity = shooter;
        field_70155_l = 10D;
        field_70158_ak = true;
    }

    public EntityElectroBall(World world, double posX, double posY, double posZ, float damage) {
        super(world, posX, posY, posZ);
        func_70105_a(1.5f, 1f);
        field_70155_l = 10D;
        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount(){
        return 0;
    }

    @Override
    public int getPiercing(){
        return 3;
    }

    @Override
    public Entity getShooter(){
        return shootingEntity;
    }

    @Override
    protected float func_70185_h()
    {
        return 0F;
    }

    @Override
    protected float func_70182_d()
    {
        return 0F;
    }

    @Override
    public AxisAlignedBB func_70114_g(Entity entity) {
        return null;
    }

    @Override
    protected void func_70088_a()
    {
        field_70180_af.func_75682_a(10, 0);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition mop){}

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // The counter must exceed 20, so removal first happens when field_70173_aa reaches 21.
        if (!field_70170_p.field_72995_K && field_70173_aa > 20)
            func_70106_y();

        if (shootingEntity!= null && shootingEntity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) shootingEntity;


        }
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        // -1 stands for no shooter, and readSpawnData must read back exactly this one int.
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        final Entity e = field_70170_p.func_73045_a(data.readInt());
        // instanceof also rejects null, so a failed lookup leaves shootingEntity as it was.
        if (e instanceof EntityLivingBase) {
            shootingEntity = (EntityLivingBase) e;
        }
    }
}

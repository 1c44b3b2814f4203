/*
 * Builds a force projectile that deals no damage and does nothing of its own on a hit.
 * getDamageAmount, func_70182_d and func_70185_h all return 0, and func_70184_a is empty. Its box
 * is 1.5 by 1.0, larger than the 0.5 boxes of the other force projectiles here. After the parent
 * update, func_70071_h_ calls func_70106_y once field_70173_aa passes 30, where field_72995_K is
 * false. The shooter travels in the spawn data as its entity id, or -1 when absent.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceRepulse extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

    public float arrowShake;
    public EntityLivingBase shootingEntity;

    public EntityForceRepulse(World world) {
        super(world);
        this.func_70105_a(1.5f, 1.0f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * The only constructor that records a shooter. The other two leave shootingEntity null unless
     * readSpawnData sets it.
     */
    public EntityForceRepulse(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.func_70105_a(1.5f, 1.0f);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * The damage argument is not stored anywhere, so getDamageAmount still returns 0 whatever is
     * passed.
     */
    public EntityForceRepulse(World world, double x, double y, double z, float damage) {
        super(world, x, y, z);
        this.func_70105_a(1.5f, 1.0f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return 0F;
    }

    @Override
    public int getPiercing() {
        // Piercing is 3 as in the other force projectiles, even though the reported damage is 0.
        return 3;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        return 0F;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        return null;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The only end condition in this class: a hit never removes it, so it lasts until the
        // count passes 30.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 30)
            this.func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 marks a missing shooter. readSpawnData changes shootingEntity only for an id that
        // gives an EntityLivingBase.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }

    /**
     * No code runs on a hit, not even func_70106_y, so a collision neither damages nor ends the
     * projectile.
     */
    protected void func_70184_a(MovingObjectPosition hit) {
    }

}

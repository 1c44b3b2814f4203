/*
 * A force projectile with no damage and no collision effect. It is sized 1.5 by 1.0, func_70182_d
 * and func_70185_h both return 0, and on the server it calls func_70106_y once field_70173_aa
 * passes 30. When a shooter is given, it is kept and sent to clients as one int of spawn data.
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
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntityForceRepulse(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.func_70105_a(1.5F, 1.0F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }


    /**
     * No shooter is set on this path, and getDamageAmount returns 0 whatever damageResult is.
     */
    public EntityForceRepulse(World world, double orbX, double orbY, double orbZ, float damageResult) {
        super(world, orbX, orbY, orbZ);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return 0;
    }
    
    @Override
	public int getPiercing() {
		return 3;
	}
	
	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        // Set to 0 here, unlike the 4.0 of EntityForceOrb and the 2.0 of EntityForcePush2.
        return 0.0f;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        // Returns null for every entity.
        return null;
    }

    protected void func_70088_a() {
        // Slot 10 of field_70180_af starts at Integer 0.
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Runs on the server only. Because the test is > 30, the first call happens when
        // field_70173_aa is 31.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 30) {
            this.func_70106_y();
        }
    }
    
    @Override
	public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt((this.shootingEntity != null) ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        // An id of -1 or a non-living match leaves shootingEntity as it was.
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase)entity;
        }
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {

	}
}

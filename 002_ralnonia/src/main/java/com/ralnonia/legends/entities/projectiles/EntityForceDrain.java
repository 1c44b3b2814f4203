/*
 * Creates a tiny, short-lived entity that carries a shooter and deals no damage. When built from a
 * shooter, it is placed at the shooter's x and z, half of field_70131_O above field_70163_u, with
 * the shooter's two angle fields. func_70071_h_ only counts calls until the entity removes itself.
 * The save and load overrides are empty, so none of its state is written. The shooter crosses in
 * the spawn data as an entity id, or -1 when there is none.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityForceDrain extends Entity implements IEntityAdditionalSpawnData, ILightningProperty, IForceProjectiles {

    public EntityLivingBase shootingEntity;

    public EntityForceDrain(World world) {
        super(world);
        this.func_70105_a(0.1f, 0.1f);
        this.field_70158_ak = true;
        this.field_70155_l = 100D;
    }

    /**
     * Chains to the world-only constructor so that size and flags are set before positioning. A
     * null shooter leaves the position untouched.
     */
    public EntityForceDrain(World world, EntityLivingBase shooter) {
        this(world);

        this.shootingEntity = shooter;

        if (this.shootingEntity != null) {
            this.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u + shootingEntity.field_70131_O / 2.0F, this.shootingEntity.field_70161_v, this.shootingEntity.field_70177_z, this.shootingEntity.field_70125_A);
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        // Pre-increment: field_70173_aa reads 1, 2 and then 3, so func_70106_y runs on the third
        // call.
        if (++this.field_70173_aa > 2) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // readSpawnData assigns shootingEntity only if the id looks up to an EntityLivingBase, so
        // -1 normally leaves it null.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}

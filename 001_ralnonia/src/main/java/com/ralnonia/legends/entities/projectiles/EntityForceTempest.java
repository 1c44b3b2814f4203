/*
 * A small entity that records a caster and a target. It places itself at the caster and calls
 * func_70106_y once its own counter passes 10. Both references reach clients as two ints of spawn
 * data, and nothing about them is saved in the compound.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityForceTempest extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {

    public Entity shootingEntity;
    public EntityLivingBase target;
    
    public EntityForceTempest(World world) {
        super(world);
        this.func_70105_a(0.1F, 0.1F);
        this.field_70158_ak = true;
        this.field_70155_l = 100D;
    }

    public EntityForceTempest(World world, Entity caster, EntityLivingBase target2) {
        this(world);
        this.shootingEntity = caster;
        this.target = target2;
        if(this.shootingEntity != null){
            // Takes the caster's x and z, with y raised by half of field_70131_O, and copies
            // field_70177_z and field_70125_A. A null caster leaves the default position.
            this.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u + this.shootingEntity.field_70131_O / 2.0f, this.shootingEntity.field_70161_v, this.shootingEntity.field_70177_z, this.shootingEntity.field_70125_A);
        }
    }

    @Override
    public void func_70071_h_() {
        // With no super call, this line alone advances field_70173_aa. Because there is no side
        // check, the call fires on either side at 11.
        ++this.field_70173_aa;
        if (this.field_70173_aa > 10) {
            this.func_70106_y();
        }
    }
    
    @Override
	public void writeSpawnData(ByteBuf buffer) {
        // Order matters: the caster goes first, then the target, and readSpawnData reads them in
        // that order.
        buffer.writeInt((this.shootingEntity != null) ? this.shootingEntity.func_145782_y() : -1);
        buffer.writeInt((this.target != null) ? this.target.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        // instanceof Entity only filters out null, so any entity that is found becomes the caster.
        if (entity instanceof Entity) {
            this.shootingEntity = entity;
        }
        Entity entity2 = this.field_70170_p.func_73045_a(buffer.readInt());
        // The target must be living; otherwise it stays unset.
        if (entity2 instanceof EntityLivingBase) {
            this.target = (EntityLivingBase)entity2;
        }
    }
    
    protected void func_70088_a() {
    }

    /**
     * Empty, so neither shootingEntity nor target is read from the compound, and func_70014_b
     * below writes neither.
     */
    public void func_70037_a(NBTTagCompound nbt) {
    }

    public void func_70014_b(NBTTagCompound nbt) {
    }
}

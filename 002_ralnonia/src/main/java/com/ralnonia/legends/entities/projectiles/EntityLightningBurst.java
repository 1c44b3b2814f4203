/*
 * A short-lived marker entity that links a shooter to a target and removes itself after ten
 * updates. It is placed at the shooter's mid-height with the shooter's rotation. Both ids go
 * through spawn data, and it has no movement of its own, since the update method only counts age.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningBurst extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {

	public EntityLivingBase shootingEntity;
	public EntityLivingBase target;
	
	public EntityLightningBurst(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70158_ak = true;
		this.field_70155_l = 100.0D;
	}

	public EntityLightningBurst(World world, EntityLivingBase shooter, EntityLivingBase target) {
		this(world);
        this.shootingEntity=shooter;
        this.target=target;
        // Mid-height is field_70163_u plus half of field_70131_O: a height of 1.8 puts it 0.9 up;
        // with a null shooter the position is left unset.
        if(this.shootingEntity!=null)this.func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.field_70131_O/2.0f, shootingEntity.field_70161_v, shootingEntity.field_70177_z, shootingEntity.field_70125_A);
	}
	
    @Override
	public void func_70071_h_()
    {    
        // Pre-increment: counting from 0, the 11th update is the first to pass 10 and call
        // func_70106_y.
        if(++field_70173_aa>10){
            func_70106_y();
        }
    }
    
    @Override
	public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        // Shooter id then target id, each -1 when absent; readSpawnData reads them back in the
        // same order, resolving each independently.
        buffer.writeInt(target != null ? target.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer)
    {
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
        Entity hit = field_70170_p.func_73045_a(buffer.readInt());
        if (hit instanceof EntityLivingBase)
        {
            this.target = (EntityLivingBase) hit;
        }
    }

	@Override
	protected void func_70088_a() {
		
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		
	}
}

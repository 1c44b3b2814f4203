/*
 * A marker entity tied to a single shooter that removes itself after fifty updates. It spawns at
 * the shooter's mid-height, using the shooter's rotation. Only the shooter's id is carried through
 * spawn data. Apart from aging it does nothing per update.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningGrenade extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {

	public EntityLivingBase shootingEntity;
	
	public EntityLightningGrenade(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70158_ak = true;
		this.field_70155_l = 100.0D;
	}

	public EntityLightningGrenade(World world, EntityLivingBase shooter) {
		this(world);
        this.shootingEntity=shooter;
        // Mid-height is field_70163_u plus half of field_70131_O; a null shooter leaves the
        // position unset.
        if(this.shootingEntity!=null)this.func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.field_70131_O/2.0f, shootingEntity.field_70161_v, shootingEntity.field_70177_z, shootingEntity.field_70125_A);
	}
	
    @Override
	public void func_70071_h_()
    {    
        // Pre-increment: counting from 0, the 51st update is the first to exceed 50 and call
        // func_70106_y.
        if(++field_70173_aa>50){
            func_70106_y();
        }
    }
    
    @Override
	public void writeSpawnData(ByteBuf buffer)
    {
        // One int, -1 when there is no shooter; readSpawnData reads exactly that one value.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer)
    {
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) shooter;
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

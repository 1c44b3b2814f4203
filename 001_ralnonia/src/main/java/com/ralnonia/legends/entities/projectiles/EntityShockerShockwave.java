/*
 * Spawns a short-lived projectile with no damage logic of its own. Any collision on the server
 * ends it, and so does reaching 10 ticks. It returns 0 from func_70182_d and func_70185_h. Its
 * client-only func_70112_a check scales its allowed distance with its bounding box. Like the other
 * projectiles, it sends the shooter to the client as an entity id through writeSpawnData and
 * readSpawnData.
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

public class EntityShockerShockwave extends EntityThrowable implements IEntityAdditionalSpawnData{
	
	/**
	 * Typed as Entity, though both the shooter constructor and readSpawnData only assign living
	 * entities.
	 */
	public Entity shootingEntity; 
	
	public EntityShockerShockwave(World world) {
		super(world);
		field_70158_ak = true;
	}

	public EntityShockerShockwave(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.shootingEntity = shooter;
		field_70158_ak = true;
		// Only the shooter constructor also sets field_70145_X.
		field_70145_X = true;
	}

	public EntityShockerShockwave(World world, double x, double y, double z) {
		super(world, x, y, z);
		field_70158_ak = true;
	}
	
	protected float func_70185_h()
    {
        return 0.0F;
    }

    protected float func_70182_d()
    {
        return 0;
    }
    
    
    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance)
    {
        // Worked number: if func_72320_b returns 1.0, then maxDistance = 1.0 * 6 * 128 = 768, and the check
        // passes for distance below 589824.
        double maxDistance = this.field_70121_D.func_72320_b() * 6.0D;
        maxDistance *= 128.0D;
        // The argument is compared with maxDistance squared, so it is expected as a squared
        // distance.
        return distance < maxDistance * maxDistance;
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
        World world = this.field_70170_p;
        world.func_82736_K();
            
        if(!world.field_72995_K)
        {
        		this.func_70106_y();        		
        }
	}
	
    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // Ends once field_70173_aa reaches 10, on both sides, since no field_72995_K check guards
        // this.
        if(this.field_70173_aa >= 10)
        {
            this.func_70106_y();
        }
    }
    
	public void writeSpawnData(ByteBuf buffer) {
	       buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y(): -1);		
	}

	/**
	 * Reads the one int written by writeSpawnData.
	 */
	public void readSpawnData(ByteBuf buffer) {
	       Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
	       if (entity instanceof EntityLivingBase)
	           this.shootingEntity = (EntityLivingBase)entity;		
	}
}

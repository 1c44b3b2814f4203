/*
 * Defines a pulse entity with no damage logic. Its func_70185_h and func_70182_d overrides both
 * return 0.0F. The server removes it on any impact, and either side removes it at age 10. Its
 * shooter's id travels in the spawn data.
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

public class EntityAuraPulse extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public Entity shootingEntity;
	
	public EntityAuraPulse(World world) 
	{
		super(world);
		field_70158_ak = true;
	}

	public EntityAuraPulse(World world, EntityLivingBase shooter) 
	{
		super(world, shooter);
        shootingEntity = shooter;
		field_70158_ak = true;
		// Only the shooter constructor sets field_70145_X; the other two leave it at its inherited
		// value.
		field_70145_X = true;
	}

	public EntityAuraPulse(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
		field_70158_ak = true;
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
    @Override
    public boolean func_70112_a(double distanceSq)
    {
        // The render range is 768 times func_72320_b of the bounds, compared squared against
        // distanceSq; for example, a value of 0.25 gives 192, so it renders when distanceSq is
        // below 36864.
        double renderRange = this.field_70121_D.func_72320_b() * 6.0D;
        renderRange *= 128.0D;
        return distanceSq < renderRange * renderRange;
    }
    
    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
	{
		field_70170_p.func_82736_K();
		
		//If on the server, destroy the entity
		if (!field_70170_p.field_72995_K)
		{		
			this.func_70106_y();
		}
	}
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
        // A fixed lifetime of 10 ticks, whether or not an impact happened.
        if (field_70173_aa >= 10)
		{
			this.func_70106_y();
		}
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
    	// -1 stands for no shooter; readSpawnData then leaves the field null.
    	buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
    	Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
    	if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase)shooter;
        }
    }
}

/*
 * Holds a living entity inside a block of ice. The second constructor makes the target ride the
 * block from the target's own position. On each tick the block keeps the rider inside, slows and
 * chills it, and pins itself in place. The block starts with 10 health and dies after 50 ticks, or
 * on the server as soon as it has no rider. When it dies it lifts the rider and bursts into
 * explosion particles.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityIceBlock extends EntityLiving
{
    public double func_70042_X()
    {
        // The rider sits a quarter of the block's height up; for a block 3.15 tall that is about
        // 0.79.
        return (double)this.field_70131_O / 4.0D;
    }

    public EntityIceBlock(World world)
    {
        super(world);
        this.func_70606_j(10);
    }

    public EntityIceBlock(World world, EntityLivingBase entity)
    {
    	this(world);

	    	entity.func_70078_a(this);
	        
	        this.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70125_A, entity.field_70177_z);
    }


    public void func_70030_z()
    {
        // Clearing horizontal motion, rotation and fall distance, and capping upward motion at
        // zero, lets the block fall but never rise, turn or take fall damage.
        super.func_70030_z();
        this.field_70159_w = 0;
        if(this.field_70181_x > 0) this.field_70181_x = 0;
        this.field_70179_y = 0;
        
        this.field_70759_as = 0;
        this.field_70125_A = 0;
        this.field_70177_z = 0;
        this.field_70143_R = 0;
    }
    
    protected void func_70609_aI()
    {
        if (this.field_70153_n != null)
        {
            // The rider gets a 0.2 upward push as it is released.
            this.field_70153_n.field_70181_x += 0.2D;
        }

        this.func_70106_y();
        for (int i = 0; i < 20; ++i)
        {
            double motionX = this.field_70146_Z.nextGaussian() * 0.02D;
            double motionY = this.field_70146_Z.nextGaussian() * 0.02D;
            double motionZ = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_72869_a("explode", this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, motionX, motionY, motionZ);
        }
    }

    public void func_70071_h_()
    {
    	if(this.field_70153_n != null)
    	{
    		EntityLivingBase entity = (EntityLivingBase) this.field_70153_n;
    		
    		// While the block is in the air the rider is moved to its position; once the block
    		// lands, this line no longer moves the rider.
    		if(!this.field_70122_E) entity.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    		
    		LegendsEffects.addSlowness(entity, 10, 100);
    		
    		if(entity instanceof EntityPlayer)
    		{
    			LegendsWeaknesses.hitWithCold((EntityPlayer)entity);
    		}
    		
            // On about 1 tick in 15, a non-player rider that has an attack damage attribute takes
            // 1 health off the block, which also shrinks it.
            if(entity.field_70170_p.field_73012_v.nextInt(15) == 0)
            {
                if(!(entity instanceof EntityPlayer) && entity.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                {
                	this.func_70606_j(this.func_110143_aJ() - 1.0F);
                }
            }
            
            if(!this.field_70128_L)
    		{
    			// This runs on each tick while the block is not yet dead.
    			StatHelper.removeEffect(entity, Stat.frozen);
    		}
    	}
    	else if(!this.field_70170_p.field_72995_K) this.func_70106_y();

        if(this.field_70173_aa > 50)
        {
        	this.func_70106_y();
        }
        
        // The block grows with its remaining health
        this.func_70105_a(2 + 0.15f * (this.func_110143_aJ() / 10f), 3 + 0.15f * (this.func_110143_aJ() / 10f));
        
        this.field_70159_w = 0;
        if(this.field_70181_x > 0) this.field_70181_x = 0;
        this.field_70179_y = 0;
        
    	super.func_70071_h_();
    }

    public boolean func_85031_j(Entity entity)
    {
        this.field_70159_w = 0;
        if(this.field_70181_x > 0) this.field_70181_x = 0;
        this.field_70179_y = 0;
        
    	// Returning false lets the attack continue as normal; the hit only stops the block's own
    	// motion.
    	return false;
    }

}

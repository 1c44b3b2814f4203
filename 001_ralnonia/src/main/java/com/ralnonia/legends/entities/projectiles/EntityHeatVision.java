/*
 * Short-lived projectile whose damage comes not from contact but from a target chosen each tick
 * from the shooter's view, up to 50 away, by LegendsHelper.getTarget. func_70184_a only swaps
 * struck blocks. That needs field_72995_K false, nonDestructiveMode off and a block hit outside a
 * Legends zone. func_70071_h_ calls func_70106_y once field_70173_aa reaches 10, and applies
 * slowness while the shooter's SUPER_FLARE is above 65. It deals laser damage only on the tick
 * where field_70173_aa equals 2. shootingEntity goes to the other side by entity id through
 * writeSpawnData and readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHeatVision extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Set by the two constructors taking an entity and by readSpawnData. While it is null or not a
	 * player, all targeting, slowness and damage in func_70071_h_ are skipped.
	 */
	public EntityLivingBase shootingEntity;
	
	/**
	 * 3 by default, or the constructor's damageAmount. It is overwritten with 2 when a target
	 * farther than 10 is damaged, and that value persists.
	 */
	private float damage = 3F;
	@SuppressWarnings("unused")
	private int breakingTime;
    private int prevBreakingTime;

    private int field_75358_j;
	
	public EntityHeatVision(World world) 
	{
    	super(world);
    	this.field_75358_j = -1;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    } 
    
    public EntityHeatVision(World world, EntityLivingBase entity) 
    {
       super(world, entity);
       this.field_75358_j = -1;
       shootingEntity = entity;
       this.field_70155_l = 10D;
       this.field_70158_ak = true;
    }
    
    public EntityHeatVision(World world, EntityLivingBase entity, float damageAmount)
    {
       super(world, entity);
       this.field_75358_j = -1;
       shootingEntity = entity;
       damage = damageAmount;
       this.field_70155_l = 10D;
       this.field_70158_ak = true;
    }
    
    public EntityHeatVision(World world, double x, double y, double z)
    {
       super(world, x, y, z);
       this.field_75358_j = -1;
       this.field_70155_l = 10D;
       this.field_70158_ak = true;
    }

	@Override
	public float getDamageAmount() { return damage; }

	@Override
	public int getPiercing() { return 3; }
	
	/**
	 * Returns the stored shootingEntity, the field readSpawnData restores, rather than calling
	 * func_85052_h().
	 */
	@Override
	public Entity getShooter() { return shootingEntity; }

    protected float func_70182_d()
    {
       return 4F;
    }
    
    protected float func_70185_h()
    {
       return 0.0F;
    }
    
	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) 
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();
		
		// Entity hits change nothing here and do not call func_70106_y; damage comes only from
		// func_70071_h_.
		if(!this.field_70170_p.field_72995_K && !this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) 
		{
			MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
			
			if(hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
			{
				int i = hitPos.field_72311_b;
				int j = hitPos.field_72312_c;
                int k = hitPos.field_72309_d;
                Block hittingBlock = this.field_70170_p.func_147439_a(i, j, k);
				
	                // Blocks.field_150357_h is never changed. Other blocks whose func_149712_f is
	                // from 0 to 5 are replaced: field_150354_m becomes field_150359_w, and all
	                // others become field_150480_ab.
	                if(hittingBlock != Blocks.field_150357_h) 
	                {                	
	                	// Negative values and values above 5 both leave the block alone. For
	                	// example, 3 is replaced while 6 and -1 are not.
	                	if(hittingBlock.func_149712_f(field_70170_p, i, j, k) >= 0 && hittingBlock.func_149712_f(field_70170_p, i, j, k) <= 5)
	                	{
		                	if(hittingBlock == Blocks.field_150354_m)
		                	{
		                		this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150359_w);
		                	}
		                	else
		                	{
		                		this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150480_ab);
		                	}
	                	}
	                }
	            }
			}
	}

	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // The rest of this tick still runs after func_70106_y, so targeting continues within this
        // call.
        if(this.field_70173_aa >= 10)
        {
        	this.func_70106_y();
        }
        
        if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
        	// The target is chosen from the shooter every tick, not from this projectile's
        	// position, so the projectile's path does not decide who is hit.
        	EntityLivingBase target = LegendsHelper.getTarget((EntityPlayer)this.shootingEntity, 50D);
    	    if(target instanceof EntityLivingBase)
    	    {
    	    	// func_70685_l must hold from shooter to target. SUPER_FLARE must also be above 65
    	    	// or at most 0: 70 passes with slowness, 0 passes without it, and 30 blocks both
    	    	// slowness and damage.
    	    	if(((EntityPlayer)shootingEntity).func_70685_l(target) && (LegendsProperties.SUPER_FLARE.get((EntityPlayer)this.shootingEntity) > 65 || LegendsProperties.SUPER_FLARE.get((EntityPlayer)this.shootingEntity) <= 0))
    	    	{
    	    		if(target instanceof EntityPlayer)
    	    		{
    	    			if(!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)target) && !GuildHelper.isAllied((EntityPlayer)this.shootingEntity, (EntityPlayer)target))
	    	    		{
    	    				// Slowness is reapplied on every qualifying tick while SUPER_FLARE
    	    				// exceeds 65, not only on the damage tick.
    	    				if(LegendsProperties.SUPER_FLARE.get((EntityPlayer)this.shootingEntity) > 65)
    	    				{
    	    					LegendsEffects.addSlowness(target, 100, 8);
    	    				}
    	    				// Damage is dealt only on the tick where field_70173_aa equals 2, even
    	    				// though the target check runs every tick.
    	    				if(this.field_70173_aa == 2)
    	    				{
	    	    				// Within distance 10 the current damage field is used; beyond it
	    	    				// damage is first set to 2. A 3-damage beam hits a target at 8 for
	    	    				// 3 and one at 15 for 2.
	    	    				if(((EntityPlayer) shootingEntity).func_70032_d(target) <= 10)
	    	    				{
	    	        				DamageHelper.attack(target, ((EntityPlayer) shootingEntity), LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
	    	        				// The flag is true with a 5% chance: nextInt(100) gives 0 to
	    	        				// 99, and only 0 to 4 pass.
	    	        				PowersHandler.destroyKryptonite((EntityPlayer) this.shootingEntity, target, (((EntityPlayer) this.shootingEntity).field_70170_p.field_73012_v.nextInt(100) < 5));
	    	    				}
	    	    				else
	    	    				{
	    	    					this.damage = 2F;
			        				DamageHelper.attack(target, ((EntityPlayer) shootingEntity), LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
	    	    			        PowersHandler.destroyKryptonite((EntityPlayer) this.shootingEntity, target, (((EntityPlayer) this.shootingEntity).field_70170_p.field_73012_v.nextInt(100) < 5));
	    	    				}
    	    				}
	    	    		}
	    	    	}
    	    		else if(!(target instanceof EntityPlayer))
    	    		{
    	    			// Non-player targets are spared by matching alignment rather than by guild
    	    			// or alliance.
    	    			if(!LegendsHelper.hasSameAlignment(shootingEntity, target))
	    	    		{
    	    				if(LegendsProperties.SUPER_FLARE.get((EntityPlayer)this.shootingEntity) > 65)
    	    				{
    	    					LegendsEffects.addSlowness(target, 100, 8);
    	    				}
    	    				if(this.field_70173_aa == 2)
    	    				{
	    	    				if(((EntityPlayer) shootingEntity).func_70032_d(target) <= 10)
	    	    				{
	    	        				// Same as the player branch, except getProperDamage gets false
	    	        				// as its fourth argument.
	    	        				DamageHelper.attack(target, ((EntityPlayer) shootingEntity), LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
	    	        				PowersHandler.destroyKryptonite((EntityPlayer) this.shootingEntity, target, (((EntityPlayer) this.shootingEntity).field_70170_p.field_73012_v.nextInt(100) < 5));
	    	    				}
	    	    				else
	    	    				{
	    	    					this.damage = 2F;
			        				DamageHelper.attack(target, ((EntityPlayer) shootingEntity), LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
	    	    			        PowersHandler.destroyKryptonite((EntityPlayer) this.shootingEntity, target, (((EntityPlayer) this.shootingEntity).field_70170_p.field_73012_v.nextInt(100) < 5));
	    	    				}
    	    				}
	    	    		}
    	    		}
    	    	}
    	    }
    	}
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer) 
    {
        // -1 is written when there is no shooter.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer) 
    {
        // The id is resolved in the receiving side's world. If it yields no EntityLivingBase,
        // shootingEntity keeps its prior value, null for the world-only constructor.
        Entity entity = field_70170_p.func_73045_a(buffer.readInt());

        if (entity instanceof EntityLivingBase) 
        {
            this.shootingEntity = ((EntityLivingBase) entity);
        }
    }
}

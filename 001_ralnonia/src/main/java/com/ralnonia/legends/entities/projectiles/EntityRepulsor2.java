/*
 * Defines a repulsor projectile whose block impacts work like EntityRepulsor's. Its func_70071_h_,
 * on the update where field_70173_aa equals 2, hits the shooting player's getTarget result and
 * also sweeps every living entity in a box grown by 2 around the projectile. Both passes skip
 * guild mates, allies and same-alignment mobs, full damage applies within a distance of 25, and a
 * far hit uses a smaller value held in a local. Special shots push by 2.0 before the common 0.5
 * push. With knockback on, they also call PowersHandler.staggeredSync on player victims. The
 * shooter's id crosses to clients through writeSpawnData and readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityRepulsor2 extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{    
	/**
	 * Null unless set by the firing constructor or by readSpawnData. func_70071_h_ does neither
	 * the target hit nor the sweep while it is null or not a player.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Only the constructors assign this, so getDamageAmount always returns the launch value. Far
	 * hits use locals instead.
	 */
	private float damage = 0;
	private boolean knockback;
	/**
	 * Special shots use the launch damage at any distance, push by 2.0, and call staggeredSync on
	 * player victims.
	 */
	private boolean special;
	/**
	 * No-thrower constructor: zero damage, knockback on, not special. shootingEntity waits for
	 * readSpawnData.
	 */
	public EntityRepulsor2(World world) 
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.damage = 0;
		this.knockback = true;
		this.special = false;
	}
    /**
     * Firing constructor. The thrower becomes shootingEntity, which both targeting passes require.
     */
    public EntityRepulsor2(World world, EntityLivingBase thrower, float damage, boolean knockback, boolean special) {
        super(world, thrower);
        this.shootingEntity = thrower;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.damage = damage;
        this.knockback = knockback;
        this.special = special;
    }
    public EntityRepulsor2(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
        this.damage = 0;
        this.knockback = true;
        this.special = false;
    }
	@Override
	public float getDamageAmount() 
	{
		return damage;
	}
	@Override
	public int getPiercing() 
	{
		return 2;
	}
    @Override
    public Entity getShooter() 
    {
    	return this.shootingEntity;
    }    
    @Override
    protected float func_70182_d()
    {
        return 4.0F;
    }
    @Override
    protected float func_70185_h()
    {
        return 0;
    }

	/**
	 * Builds a new list of seven materials on every call. It has no field_151582_l, which
	 * EntityRepulsor's list includes. Blocks.field_150329_H is checked separately in func_70184_a.
	 */
	public static List breakableMaterials()
	{
		List materials = Lists.newArrayList();
		materials.add(Material.field_151589_v);
		materials.add(Material.field_151592_s);
		materials.add(Material.field_151572_C);
		materials.add(Material.field_151584_j);
		materials.add(Material.field_151585_k);
		materials.add(Material.field_151597_y);
		materials.add(Material.field_151569_G);
		return materials;
	}
	@Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        GameRules gameRules = field_70170_p.func_82736_K();
        if (!this.field_70170_p.field_72995_K)
        {
            // Breaking needs nonDestructiveMode off, a block hit, and a position outside any
            // legends zone. The removal below needs only a block hit.
            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
            {            	
            	// Break weak blocks in a small area around the impact point
            	int x = hitPos.field_72311_b;
            	int y = hitPos.field_72312_c;
            	int z = hitPos.field_72309_d;
            	// Covers x-1..x+1, z-1..z+1 and y..y+1 through the plus and minus offsets, 18
            	// positions in all. Positions with a zero offset are checked twice.
            	for(int i = 0; i < 2; i++)
            	{
                	for(int j = 0; j<2; j++)
                	{
                		for(int k = 0; k<2; k++)
                		{        
            	            // func_149697_b reads the position's func_72805_g value, so it must
            	            // run before the block is replaced by Blocks.field_150350_a.
            	            if(breakableMaterials().contains(field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o()) || field_70170_p.func_147439_a(x+i, y+k, z+j)== Blocks.field_150329_H)
            	            {
                            	field_70170_p.func_147439_a(x+i, y+k, z+j).func_149697_b(field_70170_p, x+i, y+k, z+j, field_70170_p.func_72805_g(x+i, y+k, z+j), 0);
                    			this.field_70170_p.func_147449_b(x + i, y+k, z+j, Blocks.field_150350_a);
            	            }
            		        if(breakableMaterials().contains(field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o())||field_70170_p.func_147439_a(x-i, y+k, z+j)== Blocks.field_150329_H)
            		        {
                            	field_70170_p.func_147439_a(x-i, y+k, z+j).func_149697_b(field_70170_p, x-i, y+k, z+j, field_70170_p.func_72805_g(x-i, y+k, z+j), 0);
                    			this.field_70170_p.func_147449_b(x - i, y+k, z+j, Blocks.field_150350_a);
            		        }
            		        if(breakableMaterials().contains(field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o()) || field_70170_p.func_147439_a(x+i, y+k, z-j)== Blocks.field_150329_H)
            		        {
                            	field_70170_p.func_147439_a(x+i, y+k, z-j).func_149697_b(field_70170_p, x+i, y+k, z-j, field_70170_p.func_72805_g(x+i, y+k, z-j), 0);
                    			this.field_70170_p.func_147449_b(x + i, y+k, z-j, Blocks.field_150350_a);
            		        }
            		        if(breakableMaterials().contains(field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o()) || field_70170_p.func_147439_a(x-i, y+k, z-j)== Blocks.field_150329_H)
            		        {
                            	field_70170_p.func_147439_a(x-i, y+k, z-j).func_149697_b(field_70170_p, x-i, y+k, z-j, field_70170_p.func_72805_g(x-i, y+k, z-j), 0);
                    			this.field_70170_p.func_147449_b(x - i, y+k, z-j, Blocks.field_150350_a);
            		        }
                		}
                	}
            	}
            }
            // Entity hits do nothing here; all damage comes from func_70071_h_.
            if(hitPos!= null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
            {
            	this.func_70106_y();
            }
        }

    }
	@Override
	public void func_70071_h_()
	{
		// Removal at 50 does not stop this update, so both targeting passes still run.
		super.func_70071_h_();  
		if(this.field_70173_aa >= 50)
		{
			this.func_70106_y();
		}
        if(this.shootingEntity!= null && this.shootingEntity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer)this.shootingEntity;
            // Target search range is 50. Null or unseen results are skipped by the next check, but
            // the sweep below still runs.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            
            if(target instanceof EntityLivingBase && player.func_70685_l(target))
            {
                if(target instanceof EntityPlayer)
                {
                	// Removal needs field_70173_aa above 2, while damage needs exactly 2, so the
                	// hit on such a player can still happen first.
                	if(((EntityPlayer)target).field_71075_bZ.field_75098_d && this.field_70173_aa > 2)
            	    {
                		this.func_70106_y();
            	    }
            		if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target))
            		{
            			// Only one update ever matches, so this pass makes at most one hit attempt
            			// on the target.
            			if(this.field_70173_aa == 2)
            			{
        	                if(special)
        	                {
        	                    DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));    		               
        		            	if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        	                	{
        		            		// Push of 2.0 plus PowersHandler.staggeredSync with 5, both
        		            		// under the same knockback and field_72995_K gate.
        		            		DamageHelper.knockback(target, shootingEntity, 2.0);
        		            		PowersHandler.staggeredSync((EntityPlayer)target, 5);
        	                	}
        	                }
        	                else
        	                {
        	                	// The cut-off here is 25. Example: a launch damage of 8 at a
        	                	// distance of 30 makes this hit use 2.
        	                	if(player.func_70032_d(target) <= 25.0F)
        			            {
        	                		DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));    		               
        			            }
            			        else
            			        {	
	        	        			// Only this hit uses 2; the sweep below still starts from the
	        	        			// launch damage.
	        	        			float reducedDamage = 2;
	        	                	DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, reducedDamage, true, false));    		               
            			        }
        	                }
        	                // Runs after both branches, so a special shot with knockback on pushes
        	                // a player by 2.0 and then by 0.5.
        	                if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        	                {
        	                    DamageHelper.knockback(target, shootingEntity, 0.5);
        	                }
        			    }
        		    }
            	}
            	else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target))
            	{
        			if(this.field_70173_aa == 2)
        			{
        	        	if(special)
        	        	{
        	        		DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, false, false)); 
        		        	if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        		        	{
                           		// Unlike player victims, special hits on mobs get no staggeredSync
                           		// call.
                           		DamageHelper.knockback(target, this.shootingEntity, 2.0);
                            }
        	        	}
        			    else
        			    {
        	    			if(player.func_70032_d(target) <= 25.0F)
        	                {
        	    	        	DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, false, false));    		               
        	                }
        	    			else
        	    			{
        	    				float reducedDamage = 2;
        	    				DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, reducedDamage, false, false));    		               
        	    			}
        			    }
        		        // The 0.5 push is added on top of the 2.0 push from a special shot here
        		        // too.
        		        if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        		        {
    	                    DamageHelper.knockback(target, this.shootingEntity, 0.5);
                        }
                    }
            	}
            }
            // Runs on every update while the shooter is a player, whether or not getTarget found
            // anyone. It collects entities through func_72839_b, passing func_85052_h and
            // field_70121_D grown by 2 on each axis. If the getTarget target lies in that box, it
            // can be hit a second time here on the same update.
            List list = field_70170_p.func_72839_b((Entity)func_85052_h(), this.field_70121_D.func_72314_b(2D, 2D, 2D));
            for (int i = 0; i < list.size(); i++)
            {
               Entity entity = (Entity)list.get(i);
               // The casts to EntityLivingBase in the calls below rely on this instanceof check.
               // Each entity must also pass the shooter's func_70685_l.
               if (entity instanceof EntityLivingBase && player.func_70685_l(entity))
               {
            	   if(entity instanceof EntityPlayer)
                   {
                	   // Removal does not break the loop, so the remaining entities in the list
                	   // are still processed during this update.
                	   if(((EntityPlayer)entity).field_71075_bZ.field_75098_d && this.field_70173_aa > 2)
                	   {
                    		this.func_70106_y();
                	   }
                	   if(!GuildHelper.isInSameGuild(player, (EntityPlayer)entity) && !GuildHelper.isAllied(player, (EntityPlayer)entity))
                	   {
                		   // Damage again applies only when field_70173_aa is exactly 2, so each
                		   // swept entity is hit at most once by this pass.
                		   if(this.field_70173_aa == 2)
                		   {
                            	if(special)
                            	{
                            		// Mirrors the special target hit: a push of 2.0, then
                            		// staggeredSync with 5 when knockback is on.
                            		DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, this.shootingEntity, 0), DamageHelper.getProperDamage((EntityLivingBase)entity, this.shootingEntity, damage, true, false));    		               
                		            if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
                	                {
                		            	DamageHelper.knockback(entity, shootingEntity, 2.0);
                		            	PowersHandler.staggeredSync((EntityPlayer)entity, 5);
                	                }
                            	}
                            	else
                            	{
	                                // The far fallback here is 1, not 2, for that entity only.
	                                if(player.func_70032_d(entity) <= 25.0F)
	                                {
	                                	// Within 25 the unchanged launch damage applies, because
	                                	// nothing in this class modifies the field.
	                                	DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, this.shootingEntity, 0), DamageHelper.getProperDamage((EntityLivingBase)entity, this.shootingEntity, damage, true, false));    		               
	                                }
	                                else
	                                {
	                            	    float reducedDamage = 1;
	                                	DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, this.shootingEntity, 0), DamageHelper.getProperDamage((EntityLivingBase)entity, this.shootingEntity, reducedDamage, true, false));    		               
	                                }
                            	}
              		            // Follows both branches, so special shots add 0.5 to their 2.0
              		            // push here as well.
              		            if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
              		            {
              		                DamageHelper.knockback(entity, shootingEntity, 0.5);
              		            }
         			 	    }
                	   }
                   }
            	   else if(!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, entity))
            	   {
           			if(this.field_70173_aa == 2)
                       {
               			if(special)
            			{
               				DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, this.shootingEntity, 0), DamageHelper.getProperDamage(((EntityLivingBase)entity), this.shootingEntity, damage, false, false)); 
               				if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
               				{
               					DamageHelper.knockback(entity, this.shootingEntity, 2.0);
               				}
            			}
           			    else
           			    {
                   			// Example: a launch damage of 8 at a distance of 30 drops to 1 for
                   			// this mob only.
                   			if(player.func_70032_d(entity) <= 25.0F)
                            {
               	    	        DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, this.shootingEntity, 0), DamageHelper.getProperDamage((EntityLivingBase)entity, this.shootingEntity, damage, false, false));    		               
               	            }
               				else
               				{
               					float reducedDamage = 1;
               					DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, this.shootingEntity, 0), DamageHelper.getProperDamage((EntityLivingBase)entity, this.shootingEntity, reducedDamage, false, false));    		               
               				}
           			    }
           		        // Applies a 0.5 push after either branch, gated like every other knockback
           		        // in this method.
           		        if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
           		        {
       	                    DamageHelper.knockback(entity, this.shootingEntity, 0.5);
                        }
                       }
            	   }
               }
           }
        }
	}
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes one int, the shooter's func_145782_y or -1, and readSpawnData reads exactly that
		// one int back.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer) {
		// Non-living results and null leave shootingEntity unchanged. Copies built without a
		// thrower then skip all targeting.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) shooter;
		}
	}
}

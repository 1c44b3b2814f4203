/*
 * A throwable beam that damages, knocks back, staggers and slows hostile entities and, on striking
 * a block, clears breakable blocks around the impact. func_70184_a acts only on block contact:
 * unless the nonDestructiveMode game rule is on or the beam is inside a LegendsZones zone, it
 * removes each block of a listed material, or equal to Blocks.field_150329_H, in a region around
 * the hit, then removes the beam. func_70071_h_, for a player shooter and when the counter
 * field_70173_aa equals 2, hits both the player's LegendsHelper.getTarget result and living
 * entities near the beam, sparing guild members, allies and same-alignment non-players. The
 * shooter is carried in the spawn data as one entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.management.ironman.IronMan;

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

public class EntityUnibeam extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Set only by the four-argument constructor or readSpawnData; func_70071_h_ does nothing to
	 * entities unless it is an EntityPlayer.
	 */
	public EntityLivingBase shootingEntity;
	
	/**
	 * The initializer value of 1 is overwritten by every constructor: 0 for the world-only one, 1
	 * for the position one, and the caller's value for the four-argument one.
	 */
	private float damage=1F;
	/**
	 * When false, targets still take damage and effects but DamageHelper.knockback is skipped; the
	 * world-only and position constructors set it true.
	 */
	private boolean knockback;
	
	public EntityUnibeam(World world)
    {
        super(world);
        this.field_70155_l=10;
        this.field_70158_ak=true;
        this.field_70145_X = true;
        this.damage = 0F;
        this.knockback=true;
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityUnibeam(World world, EntityLivingBase thrower, float damage, boolean knock)
    {
        super(world, thrower);
        this.shootingEntity=thrower;
        this.field_70155_l=10;
        this.field_70158_ak=true;
        this.field_70145_X = true;
        this.damage=damage;
        this.knockback=knock;
        this.func_70105_a(0.5F, 0.5F);
    }
    
    public EntityUnibeam(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l=10;
        this.field_70158_ak=true;
        this.field_70145_X = true;
        this.damage = 1F;
        this.knockback=true;
        this.func_70105_a(0.5F, 0.5F);
    }
    
    @Override
	public float getDamageAmount() {
		return damage;
	}

	@Override
	public int getPiercing() {
		return 2;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}
	
	protected float func_70182_d()
    {
        return 4.0F;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }
    
    /**
     * Builds a new list of eight Material entries on each call, so each contains check in
     * func_70184_a searches a fresh list; Blocks.field_150329_H is matched separately, by block
     * rather than by material.
     */
    public static List breakableMaterials()
	{
		List list = Lists.newArrayList();
		list.add(Material.field_151589_v);
		list.add(Material.field_151592_s);
		list.add(Material.field_151572_C);
		list.add(Material.field_151584_j);
		list.add(Material.field_151585_k);
		list.add(Material.field_151597_y);
		list.add(Material.field_151582_l);
		list.add(Material.field_151569_G);
		return list;
	}

    protected void func_70184_a(MovingObjectPosition hit)
    {
    	// Everything here runs only while the world's field_72995_K flag is false; block clearing
    	// also needs the nonDestructiveMode rule off, but the final removal does not.
    	GameRules rules=this.field_70170_p.func_82736_K();
    	if (!this.field_70170_p.field_72995_K)
    	{
	        if (!this.field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode))
	        {
	    		MovingObjectPosition.MovingObjectType M=hit.field_72313_a;
	            MovingObjectPosition.MovingObjectType S=hit.field_72313_a;
	        	    
	            
	            // Only block hits outside any LegendsZones zone clear blocks; entity hits change
	            // nothing in this method.
	            if (M.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
	            {
	            	int i=hit.field_72311_b;
	    		    int j=hit.field_72312_c;
	    		    int k=hit.field_72309_d;
	    		      
	    		    // Offsets x, y and z each run 0 to 3, and each pass probes the four mirrored
	    		    // columns i±x, k±z at height j+y, so the region spans i-3..i+3, j..j+3 and
	    		    // k-3..k+3, 7 by 4 by 7 = 196 positions; with x or z at 0 the mirrored probes
	    		    // repeat a position, e.g. x=0, z=0 tests (i, j+y, k) four times.
	    		    for (int x=0;x<4;x++)
	    		    {
	    				for (int z=0;z<4;z++)
	    				{
	    					for (int y=0; y<4; y++)
	    					{
	    						// func_149697_b gets the block and its func_72805_g value before
	    						// func_147449_b replaces it with Blocks.field_150350_a; both
	    						// lookups read that position, so swapping the order would make
	    						// them see the replacement.
	    						if (breakableMaterials().contains(field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o()) || this.field_70170_p.func_147439_a(i+x, j+y, k+z).equals(Blocks.field_150329_H))
	    				        {
	    							this.field_70170_p.func_147439_a(i+x, j+y, k+z).func_149697_b(this.field_70170_p, i+x, j+y, k+z, this.field_70170_p.func_72805_g(i+x, j+y, k+z), 0);
	    				        	this.field_70170_p.func_147449_b(i+x, j+y, k+z, Blocks.field_150350_a);
	    				        }
	    					    if (breakableMaterials().contains(field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o()) || this.field_70170_p.func_147439_a(i-x, j+y, k+z).equals(Blocks.field_150329_H))
	    				        {
	    					    	this.field_70170_p.func_147439_a(i-x, j+y, k+z).func_149697_b(this.field_70170_p, i-x, j+y, k+z, this.field_70170_p.func_72805_g(i-x, j+y, k+z), 0);
	    					    	this.field_70170_p.func_147449_b(i-x, j+y, k+z, Blocks.field_150350_a);
	    				        }
	    				        if (breakableMaterials().contains(field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o()) || this.field_70170_p.func_147439_a(i+x, j+y, k-z).equals(Blocks.field_150329_H))
	    				        {
	    				        	this.field_70170_p.func_147439_a(i+x, j+y, k-z).func_149697_b(this.field_70170_p, i+x, j+y, k-z, this.field_70170_p.func_72805_g(i+x, j+y, k-z), 0);
	    				        	this.field_70170_p.func_147449_b(i+x, j+y, k-z, Blocks.field_150350_a);
	    				        }
	    				        if (breakableMaterials().contains(field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o())|| this.field_70170_p.func_147439_a(i-x, j+y, k-z).equals(Blocks.field_150329_H))
	    				        {
	    				        	this.field_70170_p.func_147439_a(i-x, j+y, k-z).func_149697_b(this.field_70170_p, i-x, j+y, k-z, this.field_70170_p.func_72805_g(i-x, j+y, k-z), 0);
	    				        	this.field_70170_p.func_147449_b(i-x, j+y, k-z, Blocks.field_150350_a);
	    				        }
	    					}
	    				}
	    			}
	            }   
	        }
	        
	        // Any block hit ends the beam, even when nonDestructiveMode or a zone prevented the
	        // clearing.
	        if (hit!=null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
	        {
	        	this.func_70106_y();
	        }
    	}
    }
    
    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	if (!this.field_70170_p.field_72995_K)
    	{
    		// Removal at 100 happens only while field_72995_K is false, and the rest of the method
    		// still runs on that same call.
    		if (this.field_70173_aa>=100)
        	{
        		this.func_70106_y();
        	}
    	}
    	
    	if (this.shootingEntity!=null && this.shootingEntity instanceof EntityPlayer)
        {
    		EntityPlayer player=(EntityPlayer) this.shootingEntity;
	    	// The target comes from LegendsHelper.getTarget within 50 of the player, not from the
	    	// beam's position.
	    	EntityLivingBase entity = LegendsHelper.getTarget(player, 50);
	        if (entity!=null && entity instanceof EntityLivingBase && player.func_70685_l(entity))
	        {
	            if (entity instanceof EntityPlayer)
	            {
	                if (player!=null && !(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && !GuildHelper.isAllied(player, (EntityPlayer)entity))
	                {
	                	// A player target is handled once, at counter 2: damage, then a possible
	                	// staggeredSync, then optional knockback.
	                	if (this.field_70173_aa==2)
	                    {
		                	DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, shootingEntity, 5), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, true, false));
			                // A player whose character is IronMan staggers the target unless
			                // getIndex() returns 5; a player without an IronMan character staggers
			                // it unless SuitCheckerHelper.isWearingWarMachine is true.
			                if (LegendsHelper.getCharacter(player)!=null && LegendsHelper.getCharacter(player) instanceof IronMan)
			                {
			                	if (((IronMan) LegendsHelper.getCharacter(player)).getIndex()!=5)
			                	{
			                		PowersHandler.staggeredSync(entity, 5);
			                	}
			                }
			                else if (!SuitCheckerHelper.isWearingWarMachine(player))
			                {
		                		PowersHandler.staggeredSync(entity, 5);
			                }
			                
			                // Knockback of 0.5 needs the shooter's own world flag field_72995_K to
			                // be false and knockback to be true.
			                if (!this.shootingEntity.field_70170_p.field_72995_K && knockback)
			                {
			                	DamageHelper.knockback(entity, this.shootingEntity, 0.5D);
			                }
	                    }
	                }
	            }
	            else
	            {
	                if ( !(entity instanceof EntityPlayer))
	                {
	                	if (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity))
	                	{
	                		// Non-player targets at counter 2 get damage, optional knockback and
	                		// LegendsEffects.addSlowness with 100 and 100, but no staggeredSync,
	                		// unlike the player branch.
	                		if (this.field_70173_aa==2)
		                	{
		                		DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(entity, shootingEntity, 5), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, false, false));
		                		
		                		if (!this.shootingEntity.field_70170_p.field_72995_K && knockback)
				                {
				                	DamageHelper.knockback(entity, this.shootingEntity, 0.5D);
				                }
		                		
		                		LegendsEffects.addSlowness(entity, 100, 100);
		                	}
	                	}
	                }
	            }
	        }
	        
	        // Second pass over entities returned by func_72839_b for field_70121_D grown by 2 on
	        // every axis with func_72314_b, so it covers entities around the beam rather than the
	        // getTarget result.
	        List list1 = this.field_70170_p.func_72839_b(this.func_85052_h(), this.field_70121_D.func_72314_b(2D, 2D, 2D));
	         
	        for (int i = 0; i < list1.size(); ++i)
	        {
	            Entity entity1 = (Entity)list1.get(i);
	            if (entity1 instanceof EntityLivingBase && player.func_70685_l(entity1)) 
            	{
		            if (entity1 instanceof EntityPlayer)
		            {
		            	// A player in this box whose field_71075_bZ.field_75098_d is set makes the
		            	// beam call func_70106_y once the counter is past 2; the loop keeps going,
		            	// so later entities are still checked.
		            	if (((EntityPlayer)entity1).field_71075_bZ.field_75098_d && field_70173_aa>2)
		        		{
		                	this.func_70106_y();
		                }
		                if (!(GuildHelper.isInSameGuild(player, ((EntityPlayer) entity1))) && !GuildHelper.isAllied(player, ((EntityPlayer) entity1)))
		                {
		                	// Players in the box hit at counter 2 take damage and optional
		                	// knockback but, unlike the getTarget branch, no staggeredSync.
		                	if (this.field_70173_aa==2)
		                    {
		                		EntityPlayer target=(EntityPlayer) entity1;
			                	DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 5), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
			                	
			                	if (!this.shootingEntity.field_70170_p.field_72995_K && knockback)
				                {
				                	DamageHelper.knockback(target, this.shootingEntity, 0.5D);
				                }
		                    }
		                }
		            }
		            else
		            {
		                if ( !(entity1 instanceof EntityPlayer))
		                {
		                	if (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity1))
		                	{
		                		// Non-player entities in the box get the same handling as a
		                		// non-player getTarget result: damage, optional knockback and
		                		// slowness with 100 and 100.
		                		if (this.field_70173_aa==2)
			                	{
		                			EntityLivingBase target=(EntityLivingBase) entity1;
		                			DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 5), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
		                			
		                			if (!this.shootingEntity.field_70170_p.field_72995_K && knockback)
					                {
					                	DamageHelper.knockback(target, this.shootingEntity, 0.5D);
					                }
		                			
		                			LegendsEffects.addSlowness(target, 100, 100);
			                	}
		                	}
		                }
		            }
            	}
	        }
        }
    }

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes a single int, the shooter's func_145782_y or -1 when absent; readSpawnData reads
		// that one int back.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// A lookup result that is not an EntityLivingBase, null included, leaves shootingEntity
		// unchanged.
		Entity iEnt = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (iEnt instanceof EntityLivingBase)
        	this.shootingEntity = (EntityLivingBase)iEnt;
	}

}

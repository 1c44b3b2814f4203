/*
 * Defines a thrown projectile that deals no damage by touching an entity. Instead, on the update
 * where field_70173_aa equals 2, func_70071_h_ looks up the shooting player's target with
 * LegendsHelper.getTarget and applies repulsor damage and knockback to it, skipping guild mates,
 * allies and mobs of the same alignment. func_70184_a acts only on block impacts and only when
 * field_72995_K is false. It breaks blocks of the breakableMaterials kinds near the hit and then
 * removes the projectile. The shooter's id is passed through writeSpawnData and readSpawnData so
 * that copies built without a thrower can resolve shootingEntity.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.guilds.GuildHelper;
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

public class EntityRepulsor extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{    
	/**
	 * Set only by the thrower constructor and by readSpawnData. While it is null or not a player,
	 * func_70071_h_ does no targeting at all and getShooter returns null.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Launch damage fed to DamageHelper.getProperDamage. A far hit in func_70071_h_ overwrites it
	 * with 2, and getDamageAmount then reports that value.
	 */
	private float damage = 0;
	/**
	 * Gates every DamageHelper.knockback call in func_70071_h_, together with the shooter's world
	 * having field_72995_K false.
	 */
	private boolean knockback;
	/**
	 * Special shots use the launch damage at any distance and add a 1.0 knockback ahead of the
	 * common 0.4 one.
	 */
	private boolean special;
	/**
	 * No-thrower constructor: zero damage, knockback on, not special, with shootingEntity left for
	 * readSpawnData to fill.
	 */
	public EntityRepulsor(World world) 
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.damage = 0;
		this.knockback = true;
		this.special = false;
	}
    /**
     * Firing constructor. Recording thrower as shootingEntity is what lets func_70071_h_ find and
     * hit a target.
     */
    public EntityRepulsor(World world, EntityLivingBase thrower, float damage, boolean knockback, boolean special) {
        super(world, thrower);
        this.shootingEntity = thrower;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.damage = damage;
        this.knockback = knockback;
        this.special = special;
    }
    /**
     * Same defaults as the world-only constructor, with the entity placed at x, y, z.
     */
    public EntityRepulsor(World world, double x, double y, double z) {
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
	 * Builds a new eight-entry list on each call and keeps none. func_70184_a calls it once for
	 * each of its four checks per loop step. A block is broken when its material is in this list
	 * or when it is Blocks.field_150329_H.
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
		materials.add(Material.field_151582_l);
		materials.add(Material.field_151569_G);
		return materials;
	}
	@Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
		GameRules gameRules = field_70170_p.func_82736_K();
        if (!this.field_70170_p.field_72995_K)
        {
            // Breaking is skipped when the nonDestructiveMode game rule is set, when the hit is
            // not a block, or when the projectile is inside a legends zone. Removal below still
            // applies to any block hit.
            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
            {            	
            	// Break weak blocks in a small area around the impact point
            	int x = hitPos.field_72311_b;
            	int y = hitPos.field_72312_c;
            	int z = hitPos.field_72309_d;
            	// i and j each take the values 0 and 1 and are applied as both plus and minus,
            	// while k only goes upward. The loop therefore covers x-1..x+1, z-1..z+1 and
            	// y..y+1, which is 18 positions. When i or j is 0, the mirrored offsets name the
            	// same position, so that position is checked again after an earlier check may
            	// already have replaced it.
            	for(int i = 0; i < 2; i++)
            	{
                	for(int j = 0; j<2; j++)
                	{
                		for(int k = 0; k<2; k++)
                		{        
            	            // func_149697_b gets the position's func_72805_g value before the
            	            // block is set to Blocks.field_150350_a. Reversing the two steps would
            	            // pass the replacement block and its value instead.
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
            // Every block hit ends the projectile, including hits where breaking was skipped. An
            // entity hit changes nothing here, because damage comes only from func_70071_h_.
            if(hitPos!= null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
            {
            	this.func_70106_y();
            }
        }

    }
	@Override
	public void func_70071_h_()
	{
		// Removal at 50 does not return, so the targeting below still runs during that update.
		super.func_70071_h_();  
		if(this.field_70173_aa >= 50)
		{
			this.func_70106_y();
		}
        if(this.shootingEntity!= null && this.shootingEntity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer)this.shootingEntity;
            // Asks for a target within 50. The result is acted on only if it is living and passes
            // player.func_70685_l, so null falls through.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            
            if(target instanceof EntityLivingBase && player.func_70685_l(target))
            {
                if(target instanceof EntityPlayer)
                {
                	// Removal here needs field_70173_aa above 2, but damage needs exactly 2. On
                	// that one update such a player is therefore still hit, unless the guild
                	// checks exclude them.
                	if(((EntityPlayer)target).field_71075_bZ.field_75098_d && this.field_70173_aa > 2)
            	    {
                		this.func_70106_y();
            	    }
            		if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target))
            		{
            			// Damage fires only when field_70173_aa is exactly 2, so each projectile
            			// makes at most one hit attempt, wherever it is at that moment.
            			if(this.field_70173_aa == 2)
            			{
        	                if(special)
        	                {
        	                    // getProperDamage receives true as its fourth argument for player
        	                    // targets and false for the rest.
        	                    DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));    		               
        		            	if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        	                	{
        		            		DamageHelper.knockback(target, shootingEntity, 1.0);
        	                	}
        	                }
        	                else
        	                {
        	                	// The launch damage is used within 10 of the shooter. Example: a
        	                	// launch damage of 8 at a distance of 12 goes to the else branch
        	                	// and drops to 2.
        	                	if(player.func_70032_d(target) <= 10.0F)
        			            {
        	                		DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));    		               
        			            }
            			        else
            			        {	
	        	        			// Writes the field itself, so getDamageAmount returns 2 from
	        	        			// now on.
	        	        			damage = 2;
	        	                	DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, true, false));    		               
            			        }
        	                }
        	                // Follows both the special and the normal branch. A special shot with
        	                // knockback on therefore pushes a player by 1.0 and then by 0.4.
        	                if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        	                {
        	                    DamageHelper.knockback(target, shootingEntity, 0.4);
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
                           		DamageHelper.knockback(target, this.shootingEntity, 1.0);
                            }
        	        	}
        			    else
        			    {
        	    			// Same cut-off of 10 as for players; beyond it the damage field is
        	    			// permanently set to 2.
        	    			if(player.func_70032_d(target) <= 10.0F)
        	                {
        	    	        	DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, false, false));    		               
        	                }
        	    			else
        	    			{
        	    				damage = 2;
        	    				DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeRepulsorDamage(target, this.shootingEntity, 0), DamageHelper.getProperDamage(target, this.shootingEntity, damage, false, false));    		               
        	    			}
        			    }
        		        // As with players, the 0.4 push is added after the 1.0 push of a special
        		        // shot.
        		        if(!this.shootingEntity.field_70170_p.field_72995_K && this.knockback)
        		        {
    	                    DamageHelper.knockback(target, this.shootingEntity, 0.4);
                        }
                    }
            	}
            }
        }
	}
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes the shooter's func_145782_y, or -1 when there is no shooter. readSpawnData must
		// read exactly this one int.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}
	
	@Override
	public void readSpawnData(ByteBuf buffer) {
		// Anything that is not an EntityLivingBase, null included, leaves shootingEntity
		// unchanged.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase) {
			this.shootingEntity = (EntityLivingBase) shooter;
		}
	}
}

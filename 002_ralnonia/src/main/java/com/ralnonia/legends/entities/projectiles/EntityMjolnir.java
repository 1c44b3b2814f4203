/*
 * Runs a thrown hammer that flies along its thrower's gaze, strikes entities and breakable blocks,
 * then flies back to be caught. Each tick, func_70071_h_ lets the base class move it and call
 * func_70184_a on impact, then rewrites the velocity for the next tick. Flying out, it copies the
 * thrower's look direction; once returning is set, by an impact or after 35 ticks, it accelerates
 * toward the thrower. A catch, or being stuck against blocks for over 30 ticks, puts a mjolnir
 * item back in the thrower's inventory and removes the hammerThrow effect. The thrower is cast to
 * a player, and its id reaches clients through the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMjolnir extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
	
	int targetID = 0;	
	/**
	 * Thrower. When it is null the server removes the hammer on the next tick and no steering
	 * happens; on clients it is filled from the spawn data.
	 */
	EntityLivingBase shootingEntity;
	/**
	 * Once set, each tick pulls the hammer toward the thrower; nothing in this class sets it back
	 * to false.
	 */
	public boolean returning;
	Item dropItem;
	boolean charged;
	/**
	 * Counts consecutive ticks whose next step meets a block; above 30 the hammer is handed back
	 * and removed.
	 */
	private int inBlockTicks;
	/**
	 * Base damage given to DamageHelper for both player and non-player targets, and reported by
	 * getDamageAmount.
	 */
	private float  damage = 20;
	
	/**
	 * Used when the entity is created from a spawn packet; the thrower arrives afterwards through
	 * readSpawnData.
	 */
	public EntityMjolnir(World world) {
		super(world);
        this.func_70105_a(0.5F, 0.5F);
	}
	
	/**
	 * The base constructor places the hammer at the thrower and aims it along the thrower's view
	 * at the speed from func_70182_d.
	 */
	public EntityMjolnir(World world, EntityLivingBase thrower, Item dropItem, boolean charged) {
		super(world, thrower);
		this.shootingEntity = thrower;
		this.dropItem = dropItem;
		this.charged = charged;
	    this.inBlockTicks = 0;
		this.func_70105_a(0.5F, 0.5F);
	}
	
	@Override
	public float getDamageAmount() {
		return damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}

    /**
     * Zero gravity, so the base update never pulls the hammer down; vertical motion comes only
     * from the steering in func_70071_h_.
     */
    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }
	
    /**
     * Launch speed for the base constructor; it only governs the first move, because func_70071_h_
     * replaces the velocity after every base update.
     */
    @Override
    protected float func_70182_d()
    {
        return 3.0F;
    }
    

	/**
	 * Sends the thrower's entity id, or -1 when there is none, for readSpawnData to resolve on the
	 * client.
	 */
	public void writeSpawnData(ByteBuf data) {
		int id = -1;
        if(this.shootingEntity != null){
            id = this.shootingEntity.func_145782_y();
        }
        data.writeInt(id);
	}
	
	/**
	 * An id of -1 leaves the thrower null, and any exception, such as an entity that cannot be
	 * cast to EntityLivingBase, is swallowed.
	 */
	public void readSpawnData(ByteBuf data) {
		int id = data.readInt();
        try
        {
            if(id >= 0){
                this.shootingEntity = (EntityLivingBase)this.field_70170_p.func_73045_a(id);
            }
            
        }
        catch(Exception e) {}
	}

    /**
     * Impact handler called from the base update. A catch by the thrower ends the throw, other
     * living targets take blunt damage subject to guild or alignment checks, and every other
     * impact starts the return. Afterwards, on the server, a block hit may clear nearby breakable
     * blocks.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
    	GameRules gameRules = this.field_70170_p.func_82736_K();
    	// The cast works only for a player or a null thrower; a null thrower never matches the hit
    	// entity and skips the hit sounds.
    	EntityPlayer entity = (EntityPlayer)shootingEntity;
        if (hitPos.field_72308_g != null)
        {
        	// Hitting its own thrower counts as a catch: the item goes back into the inventory,
        	// the throw effect ends and the hammer is removed.
        	if(hitPos.field_72308_g == entity)
        	{	            	
        		entity.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.mjolnir, 1));
				AbilityHelper.removeEffectAndSync(entity, Ability.hammerThrow);       		
				field_70170_p.func_72956_a(entity, "sum:hammercatch", 2.0F, 1.0F);
        		this.func_70106_y();
        	}
        	else if(hitPos.field_72308_g instanceof EntityLivingBase)
	        {
	        	EntityLivingBase entityshot = (EntityLivingBase)hitPos.field_72308_g;
	            if(entityshot instanceof EntityPlayer)
	            {
	            	// Guildmates are spared; others take the base damage as adjusted by
	            	// DamageHelper, with 10 passed to the blunt-force source.
	            	if(!GuildHelper.isInSameGuild(entity, (EntityPlayer)entityshot))
	            	{
	            		entityshot.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entityshot, entity, 10, true), (float)DamageHelper.getProperDamage(entityshot, entity, this.damage, true, false));
			            // Armor wear of 2 applies only when the hit lands within the first 10
			            // ticks of the hammer's life.
			            if(this.field_70173_aa < 10)
			            {	
			            	int dmg = 2;
			            	DamageHelper.damageArmor((EntityPlayer)entityshot, dmg, entity, LegendsDamageSource.causeBluntForceDamage(entityshot, entity, 10, true));
			            }
	            	}
	            }
	            else if(!(entityshot instanceof EntityPlayer))
	            {
		            // Non-player targets are hit only when their alignment differs from the
		            // thrower's, with 5 passed to the blunt-force source and the player flag of
		            // getProperDamage false.
		            if(!LegendsHelper.hasSameAlignment(this.shootingEntity, entityshot))
		            {
		            	entityshot.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entityshot, entity, 5, true), (float)DamageHelper.getProperDamage(entityshot, entity, this.damage, false, false));       	
		            }
	            }
	            // Any living target, damaged or spared, sends the hammer back; its motion is kept,
	            // so the pull in func_70071_h_ curves it around.
	            returning = true;
	            Random rand = new Random();
	            if(entity != null)
		           field_70170_p.func_72956_a(entity, "sum:hammerhit", 2F, (float) (1.1F / (rand.nextFloat() * 0.4F + 0.8F)));

	        }
        	else
        	{
	        	// A non-living entity hit stops the hammer in place and starts its return.
	        	this.field_70159_w = 0;
	        	this.field_70181_x = 0;
	        	this.field_70179_y = 0;
	        	returning = true;
        	}
        }
        else
        {
        	// Impacts with no entity stop the hammer the same way and play the hit sound.
        	this.field_70159_w = 0;
        	this.field_70181_x = 0;
        	this.field_70179_y = 0;
        	returning = true;
        	Random rand = new Random();
        	if(entity != null)
        		field_70170_p.func_72956_a(entity, "sum:hammerhit", 2F, (float) (1.1F / (rand.nextFloat() * 0.4F + 0.8F)));

        }
        
        // Block clearing runs only on the server and only while the nonDestructiveMode game rule
        // is off.
        if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
        {
            // It is also skipped inside Legends zones.
            if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)&&!LegendsZones.isInLegendsZone(this))
            {
            	int x = hitPos.field_72311_b;
            	int y = hitPos.field_72312_c;
            	int z = hitPos.field_72309_d;

            	// Clears breakable blocks in a 3x2x3 area around the hit block
            	for(int i = 0; i<2; i++)
            	{
            		// Offsets i and j run from 0 to 1 and are applied with both signs on x and z,
            		// giving x-1 to x+1 and z-1 to z+1, while k covers only y and y+1. Cells with
            		// a zero offset are visited more than once.
            		for(int j=0; j<2;j++)
                	{
            			for(int k=0; k<2; k++)
                    	{
            			
                			if(this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151589_v || 
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151584_j ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151585_k ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151597_y ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151582_l ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j).func_149688_o() == Material.field_151569_G ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z+j) == Blocks.field_150329_H)
                    	{
                    		// Each matching block first drops its items, using the current
                    		// metadata and 0 as the last argument, and is then replaced with air.
                    		field_70170_p.func_147439_a(x+i, y+k, z+j).func_149697_b(field_70170_p, x+i, y+k, z+j, field_70170_p.func_72805_g(x+i, y+k, z+j), 0);
                    		field_70170_p.func_147449_b(x+i, y+k, z+j, Blocks.field_150350_a);
                    	}
                			if(this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151589_v || 
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151584_j ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151585_k ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151597_y ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151582_l ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j).func_149688_o() == Material.field_151569_G ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z+j) == Blocks.field_150329_H)
                    	{
                    		field_70170_p.func_147439_a(x-i, y+k, z+j).func_149697_b(field_70170_p, x-i, y+k, z+j, field_70170_p.func_72805_g(x-i, y+k, z+j), 0);
                    		field_70170_p.func_147449_b(x-i, y+k, z+j, Blocks.field_150350_a);
                    	}
                			if(this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151589_v || 
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151584_j ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151585_k ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151597_y ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151582_l ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j).func_149688_o() == Material.field_151569_G ||
                					this.field_70170_p.func_147439_a(x+i, y+k, z-j) == Blocks.field_150329_H)
                    	{
                    		field_70170_p.func_147439_a(x+i, y+k, z-j).func_149697_b(field_70170_p, x+i, y+k, z-j, field_70170_p.func_72805_g(x+i, y+k, z-j), 0);
                    		field_70170_p.func_147449_b(x+i, y+k, z-j, Blocks.field_150350_a);
                    	}
                			if(this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151589_v || 
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151592_s ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151584_j ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151585_k ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151597_y ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151582_l ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j).func_149688_o() == Material.field_151569_G ||
                					this.field_70170_p.func_147439_a(x-i, y+k, z-j) == Blocks.field_150329_H)
                    	{
                    		field_70170_p.func_147439_a(x-i, y+k, z-j).func_149697_b(field_70170_p, x-i, y+k, z-j, field_70170_p.func_72805_g(x-i, y+k, z-j), 0);
                    		field_70170_p.func_147449_b(x-i, y+k, z-j, Blocks.field_150350_a);
                    	}
                    	}
                	}
            	}

            }
        }
    }

    /**
     * Per-tick update. The base movement and impact run first, then the lifetime checks, the
     * steering for the next tick and the stuck-in-block counter.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Server-side removal after 300 ticks, or once the thrower is null or dead; no item is
        // returned on this path.
        if((this.field_70173_aa > 300 || this.shootingEntity == null || shootingEntity.field_70128_L) && !this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
        // Forces the return after 35 ticks even when nothing was hit.
        if(this.field_70173_aa > 35)
        {
        	returning = true;
        }
        if(this.shootingEntity != null)
        {
        	if(!returning)
        	{
        		// Follows the thrower's line of sight while flying out
        		Vec3 playerLook = this.shootingEntity.func_70040_Z().func_72432_b();
        		// The velocity is replaced, not added to: the normalized look vector times 0.95
        		// gives a steady 0.95 blocks per tick wherever the thrower looks.
        		double damping = 0.95D;
        		this.field_70159_w = playerLook.field_72450_a * damping; 
        		this.field_70181_x = playerLook.field_72448_b * damping; 
        		this.field_70179_y = playerLook.field_72449_c * damping; 
        	}
        	else
        	{
        		// Pulls back toward the thrower
        		double distance = this.func_70068_e(this.shootingEntity);
        		double dx = this.shootingEntity.field_70165_t - this.field_70165_t;
        		// Aims 60% of the thrower's height above the bottom of its bounding box rather
        		// than at the feet.
        		double dy = this.shootingEntity.field_70121_D.field_72338_b + (double)(this.shootingEntity.field_70131_O * 0.6) - this.field_70163_u;
        		double dz = this.shootingEntity.field_70161_v - this.field_70161_v;
				double damping = 0.95D;
        		dx /= distance/2;
        		dy /= distance/2;
        		dz /= distance/2;
        		// Adding instead of assigning lets the earlier speed carry over, so the hammer
        		// curves in toward the thrower.
        		this.field_70159_w += dx * damping;
        		this.field_70181_x += dy * damping;
        		this.field_70179_y += dz * damping;
        	}

        }
        
        // Ray-traces the step the next tick will take; only the hit type and block position are
        // read below.
        Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        MovingObjectPosition movingobjectposition = this.field_70170_p.func_72933_a(vec31, vec3);
        vec31 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        vec3 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

        if (movingobjectposition != null)
        {
            vec3 =  Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
        }
        
        if (movingobjectposition != null)
        {
        	
        	if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            {
                // Increments while the path keeps meeting blocks; it resets on a non-block result
                // or a clear path.
                this.inBlockTicks++;
                // Meeting the block Blocks.field_150427_aO removes the hammer at once, with no
                // item returned in this branch.
                if(this.field_70170_p.func_147439_a(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d) == Blocks.field_150427_aO) 
                {
                	this.func_70106_y();
                }

            }
            else
            {
                this.inBlockTicks = 0;
            }
        }
        else
        {
            this.inBlockTicks = 0;
        }
        
		// More than 30 consecutive ticks against blocks counts as stuck.
		if(this.inBlockTicks > 30)
		{
			// For a living thrower the effect is removed on both sides, but the item is added to
			// the inventory only on the server.
			if(shootingEntity != null && !shootingEntity.field_70128_L)
			{
				AbilityHelper.removeEffectAndSync((EntityPlayer)shootingEntity, Ability.hammerThrow);
				if(!this.field_70170_p.field_72995_K)
					((EntityPlayer)shootingEntity).field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.mjolnir, 1));

				this.func_70106_y();
			}
			else if(!this.field_70170_p.field_72995_K)
			{
				this.func_70106_y();
			}
		}

    }
}

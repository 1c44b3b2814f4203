/*
 * A projectile built on EntityThrowable that travels as a wave for up to 50 ticks, damaging living
 * entities and removing blocks. Each tick, func_70071_h_ plays a sound on every tenth tick and
 * spawns particles. It also resets field_70181_x from a block ray trace, hits living entities
 * nearby when the shooter is a player, and clears two layers of blocks under the wave.
 * func_70184_a removes the wave when it strikes a block and breaks blocks of eight listed
 * materials around the impact. shootingEntity is the shared state: constructors or readSpawnData
 * set it, writeSpawnData sends its id, and getShooter and all damage depend on it. Block removal
 * happens only when field_72995_K is false, the nonDestructiveMode game rule is off and the wave
 * is outside a Legends zone.
 */
package com.ralnonia.legends.entities.projectiles;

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
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHulkSmash extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Entity credited with the hits. It is null after the world-only or coordinate constructors
	 * until readSpawnData fills it, and only a player here turns on the damage block in
	 * func_70071_h_.
	 */
	public EntityLivingBase shootingEntity;
	
	/**
	 * Base damage passed to DamageHelper.getProperDamage for every target and returned by
	 * getDamageAmount; it is 10 unless the three-argument constructor supplies dmg.
	 */
	private float damage = 10;
	private int breakingTime;
	private int prevBreakingTime;

	private int field_75358_j = -1;
	
    /**
     * Builds a wave with no shooter, so shootingEntity stays null until readSpawnData runs. Like
     * every constructor here, it sets field_70155_l to 10.0 and field_70158_ak to true.
     */
    public EntityHulkSmash(World world)
    {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    /**
     * Hands the thrower to the superclass and also keeps it in shootingEntity, leaving damage at
     * its default of 10.
     */
    public EntityHulkSmash(World world, EntityLivingBase entity)
    {
        super(world, entity);
        this.shootingEntity = entity;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    /**
     * Same as the two-argument form but overrides damage. For example, dmg 15 makes each
     * getProperDamage call start from 15 instead of 10.
     */
    public EntityHulkSmash(World world, EntityLivingBase shooter, float dmg)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = dmg;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * Places the wave at a fixed point with no shooter, so the damage block in func_70071_h_ is
     * skipped until shootingEntity holds a player.
     */
    public EntityHulkSmash(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    
    @Override
	public float getDamageAmount() {
		return damage;
	}

	/**
	 * Fixed piercing value of 3 reported through ILegendsProjectile; nothing in this class reads
	 * it.
	 */
	@Override
	public int getPiercing() {
		return 3;
	}
	
	/**
	 * Returns shootingEntity as it stands, so it is null for waves built without a shooter and not
	 * yet given one by readSpawnData.
	 */
	@Override
	public Entity getShooter()
	{
		return shootingEntity;
	}

	/**
	 * Constant 2.0f returned to EntityThrowable in place of the superclass's own value for
	 * func_70182_d.
	 */
	@Override
	protected float func_70182_d() {
		return 2.0f;
	}
	
	/**
	 * Constant 0 for func_70185_h. Within this class, field_70181_x is otherwise changed only by
	 * the ray-trace step in func_70071_h_.
	 */
	@Override
    protected float func_70185_h() 
    {	
        return 0.00F;
    }
	
	
    
    /**
     * Collision handler. On the server, a block hit calls func_70106_y at once, but the method
     * keeps going and still breaks blocks in the same call.
     */
    @Override
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gameRules = field_70170_p.func_82736_K();
	
		if (!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
		{
			func_70106_y();
		}
	
		// Breaking needs all four conditions: field_72995_K false, the nonDestructiveMode rule
		// off, a BLOCK hit type and a position outside every Legends zone.
		if(!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
		{
			if(hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
			{			
				// i, j and k are the struck block's coordinates, and every position tested below
				// is an offset from them.
				int i = hitPos.field_72311_b;
				int j = hitPos.field_72312_c;
				int k = hitPos.field_72309_d;
								
				// Break soft materials in the area around the impact point
				for(int x = 0; x < 2; x++)
				{
					for(int z = 0; z < 2; z++)
					{
						for(int y = 0; y < 2; y++)
						{
							// A block qualifies only when its material equals one of the eight
							// listed Material constants; anything else stays. On a match,
							// func_149697_b is called with the block's current metadata and a
							// final 0 before func_147449_b writes Blocks.field_150350_a. This
							// order matters because the metadata and block must be read before the
							// position is overwritten.
							if(field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151589_v ||
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151581_o ||
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151592_s ||
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151584_j || 
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151585_k ||
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151597_y ||
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151582_l ||
									field_70170_p.func_147439_a(i+x, j+y, k+z).func_149688_o() == Material.field_151569_G)
			                {
			                    this.field_70170_p.func_147439_a(i+x, j+y, k+z).func_149697_b(this.field_70170_p, i+x, j+y, k+z, this.field_70170_p.func_72805_g(i+x, j+y, k+z), 0);
			                    this.field_70170_p.func_147449_b(i+x, j+y, k+z, Blocks.field_150350_a);
			                }
							
							// Same test mirrored on the first coordinate: i-x paired with k+z.
							if(field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151589_v ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151581_o ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151592_s ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151584_j ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151585_k ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151597_y ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151582_l ||
									field_70170_p.func_147439_a(i-x, j+y, k+z).func_149688_o() == Material.field_151569_G)
			                {
			                    this.field_70170_p.func_147439_a(i-x, j+y, k+z).func_149697_b(this.field_70170_p, i-x, j+y, k+z, this.field_70170_p.func_72805_g(i-x, j+y, k+z), 0);
			                    this.field_70170_p.func_147449_b(i-x, j+y, k+z, Blocks.field_150350_a);
			                }
							
							// Mirrored on the third coordinate instead: i+x paired with k-z.
							if(field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151589_v ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151581_o ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151592_s ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151584_j ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151585_k ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151597_y ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151582_l ||
									field_70170_p.func_147439_a(i+x, j+y, k-z).func_149688_o() == Material.field_151569_G)
			                {
			                    this.field_70170_p.func_147439_a(i+x, j+y, k-z).func_149697_b(this.field_70170_p, i+x, j+y, k-z, this.field_70170_p.func_72805_g(i+x, j+y, k-z), 0);
			                    this.field_70170_p.func_147449_b(i+x, j+y, k-z, Blocks.field_150350_a);
			                }
							
							// Both flat coordinates mirrored, i-x with k-z, completing the four
							// quadrants around the hit.
							if(field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151589_v ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151581_o ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151592_s ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151584_j ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151585_k ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151597_y ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151582_l ||
									field_70170_p.func_147439_a(i-x, j+y, k-z).func_149688_o() == Material.field_151569_G)
			                {
			                    this.field_70170_p.func_147439_a(i-x, j+y, k-z).func_149697_b(this.field_70170_p, i-x, j+y, k-z, this.field_70170_p.func_72805_g(i-x, j+y, k-z), 0);
			                    this.field_70170_p.func_147449_b(i-x, j+y, k-z, Blocks.field_150350_a);
			                }
						}
					}
				}
			}
		}
	}
	
	/**
	 * Per-tick behaviour. super.func_70071_h_ runs first, so everything the superclass does this
	 * tick happens before the sound, particles, trace, damage and carving below.
	 */
	@Override
	public void func_70071_h_() 
	{
	    super.func_70071_h_();

        GameRules gameRules = field_70170_p.func_82736_K();
        
        // Server side only; plays legends:rumble with arguments 2.0F and 1.0F on ticks where
        // field_70173_aa is a multiple of 10, such as 10, 20, 30 and 40.
        if(!field_70170_p.field_72995_K && field_70173_aa%10 == 0)
        {
        	field_70170_p.func_72956_a(this, "legends:rumble", 2.0F, 1.0F);
        }

	    // Particles are spawned on every tick, with no side check, at the wave's current
	    // coordinates.
	    LegendsHelper.doExplosionParticles(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

	    // Once field_70173_aa reaches 50 the wave is flagged by func_70106_y. The rest of this
	    // tick still runs, so it traces, deals damage and carves blocks one last time.
	    if (this.field_70173_aa >= 50)
	    {
	    	this.func_70106_y();
	    }
	    
	    // The trace runs from the current position to the point the current motion would reach,
	    // using func_147447_a with arguments false, true, false.
	    Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);

	    // Keep the shockwave following the ground surface
	    if(hit != null)
	    {
            // The vertical motion becomes the gap between the hit point and the wave. For example,
            // with the wave at 64.5 and a hit at 63.0, field_70181_x becomes -1.5; with no hit,
            // the previous value is kept.
            this.field_70181_x = (float) (hit.field_72307_f.field_72448_b - field_70163_u);
	    }
	    
	    // Damage is dealt only when the shooter is a player. This block has no field_72995_K
	    // check, so it also runs on a side where readSpawnData restored a player shooter.
	    if(shootingEntity != null && shootingEntity instanceof EntityPlayer)
	    {
	    	EntityPlayer player = (EntityPlayer) shootingEntity;
	    	// Targets come from a box around this entity, grown by 5 on each axis and queried
	    	// through this entity's world, with the shooter as the first argument.
	    	List nearby = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(5D, 5D, 5D));
	    	
	    	// Calls PowersHandler.shockWaveDestruction with the shooter and fixed arguments -5, 0,
	    	// -5, 5, 5, 10 on every tick this block runs, before any target is hit.
	    	PowersHandler.shockWaveDestruction(player, -5, 0, -5, 5, 5, 10);
	    	
	    	// The list is rebuilt each tick, so a living entity that stays inside the box gets a
	    	// DamageHelper.attack call on every tick it remains there. Non-living entities in the
	    	// list are skipped.
	    	for(int j = 0; j < nearby.size(); j++)
			{
				Entity entities = (Entity) nearby.get(j);
				
				if(entities instanceof EntityLivingBase)
				{
					if(entities instanceof EntityPlayer)
					{
						EntityPlayer attackedPlayer = (EntityPlayer)entities;
						
						// Players are hit only when they are not in the shooter's guild, not
						// allied with it, and canAOEHit allows the hit. The damage source gets 10,
						// and getProperDamage gets true as its fourth argument.
						if(!GuildHelper.isInSameGuild(player, attackedPlayer) && !GuildHelper.isAllied(player, attackedPlayer) && LegendsHelper.canAOEHit(player, attackedPlayer))
			             {
							DamageHelper.attack( attackedPlayer, player, 
							LegendsDamageSource.causeTerraDamage(attackedPlayer, player, 10, false), DamageHelper.getProperDamage(attackedPlayer, player, damage, true, false));
			             }
					}
					
					else
					{
						if(!(entities instanceof EntityPlayer))
						{
							// Other living entities skip the guild checks and need only canAOEHit.
							// Here causeTerraDamage gets 5 and getProperDamage gets false, while
							// the base damage is the same damage field.
							if(LegendsHelper.canAOEHit(player, entities))
							{
								DamageHelper.attack( entities, player, 
								LegendsDamageSource.causeTerraDamage((EntityLivingBase) entities, player, 5, false), 
										DamageHelper.getProperDamage((EntityLivingBase) entities, player, damage, false, false));
							}
						}
					}
				}
			}
	    }
	    
	    // Carving under the wave uses the same three conditions as func_70184_a: field_72995_K
	    // false, nonDestructiveMode off and outside Legends zones.
	    if(!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
		{
	    	if(!LegendsZones.isInLegendsZone(this))
	    	{
	    		// The whole carving step is skipped when the block at the wave's own floored
	    		// position is Blocks.field_150357_h.
	    		if(field_70170_p.func_147439_a((int)Math.floor(field_70165_t), (int)Math.floor(field_70163_u), (int)Math.floor(field_70161_v)) != Blocks.field_150357_h)
		    	{
		    		// Math.floor before the int casts sends negative coordinates to the block that
		    		// contains them. For example, -0.5 floors to -1, whereas a plain cast would
		    		// give 0.
		    		Vec3 pos = Vec3.func_72443_a(Math.floor(field_70165_t), Math.floor(field_70163_u), Math.floor(field_70161_v));

		    		// First layer, one below pos on the second coordinate. Each check sets the
		    		// block to Blocks.field_150350_a unless it already is that block or is
		    		// Blocks.field_150357_h; unlike func_70184_a, nothing goes through
		    		// func_149697_b first. Offsets on the first and third coordinates run (0,0),
		    		// (1,0), (0,1), (1,1), (-1,0), (0,-1), (-1,-1), (0,0) again, then (2,0),
		    		// (0,2), (2,2), (-2,0), (0,-2), (-2,-2). That gives 13 distinct columns, not a
		    		// filled square; for example, (1,-1) and (-1,1) are never touched.
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+1, (int)pos.field_72448_b-1, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c+1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c+1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c+1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-1, (int)pos.field_72449_c+1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-1, (int)pos.field_72449_c+1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+1, (int)pos.field_72448_b-1, (int)pos.field_72449_c+1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-1, (int)pos.field_72448_b-1, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c-1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c-1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c-1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-1, (int)pos.field_72449_c-1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-1, (int)pos.field_72449_c-1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-1, (int)pos.field_72448_b-1, (int)pos.field_72449_c-1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		// Repeats the (0,0) column already tested at the start of this layer, so it
		    		// acts only if that block is not yet Blocks.field_150350_a or
		    		// Blocks.field_150357_h.
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		// Outer ring at distance 2, reached only along the two flat axes and the (2,2)
		    		// and (-2,-2) diagonals.
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+2, (int)pos.field_72448_b-1, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c+2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c+2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c+2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-1, (int)pos.field_72449_c+2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-1, (int)pos.field_72449_c+2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+2, (int)pos.field_72448_b-1, (int)pos.field_72449_c+2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-1, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-2, (int)pos.field_72448_b-1, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c-2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c-2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-1, (int)pos.field_72449_c-2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-1, (int)pos.field_72449_c-2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-1, (int)pos.field_72449_c-2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-2, (int)pos.field_72448_b-1, (int)pos.field_72449_c-2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		//LEVEL 2
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		// Second layer, two below pos, with the same 14 offsets in the same order,
		    		// including the repeated (0,0). Across both layers a tick can clear at most 26
		    		// distinct blocks.
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+1, (int)pos.field_72448_b-2, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c+1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c+1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c+1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-2, (int)pos.field_72449_c+1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+1, (int)pos.field_72448_b-2, (int)pos.field_72449_c+1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+1, (int)pos.field_72448_b-2, (int)pos.field_72449_c+1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-1, (int)pos.field_72448_b-2, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c-1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c-1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c-1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-2, (int)pos.field_72449_c-1) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-1, (int)pos.field_72448_b-2, (int)pos.field_72449_c-1) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-1, (int)pos.field_72448_b-2, (int)pos.field_72449_c-1, Blocks.field_150350_a);		    			
		    		}
		    		
		    		// Repeats the (0,0) column of this second layer, mirroring the first layer's
		    		// order.
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		// Distance-2 positions for the second layer, matching the first layer's
		    		// partial ring.
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+2, (int)pos.field_72448_b-2, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c+2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c+2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c+2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-2, (int)pos.field_72449_c+2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a+2, (int)pos.field_72448_b-2, (int)pos.field_72449_c+2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a+2, (int)pos.field_72448_b-2, (int)pos.field_72449_c+2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-2, (int)pos.field_72449_c) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-2, (int)pos.field_72448_b-2, (int)pos.field_72449_c, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c-2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c-2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b-2, (int)pos.field_72449_c-2, Blocks.field_150350_a);		    			
		    		}
		    		
		    		if(field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-2, (int)pos.field_72449_c-2) != Blocks.field_150350_a &&
		    				field_70170_p.func_147439_a((int)pos.field_72450_a-2, (int)pos.field_72448_b-2, (int)pos.field_72449_c-2) != Blocks.field_150357_h)
		    		{
		    			field_70170_p.func_147449_b((int)pos.field_72450_a-2, (int)pos.field_72448_b-2, (int)pos.field_72449_c-2, Blocks.field_150350_a);		    			
		    		}
		    	}
	    	}
	    	
	    }
	}
	
	/**
	 * Written into the spawn data: the shooter's func_145782_y id, or -1 when there is no shooter.
	 * readSpawnData must read exactly this one int, in the same order.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// Resolves the id in this entity's world. If the lookup gives anything other than an
		// EntityLivingBase, including for -1, the check below fails and shootingEntity keeps its
		// prior value.
		Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());

        if (entity instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase)entity;
        }
	}
}

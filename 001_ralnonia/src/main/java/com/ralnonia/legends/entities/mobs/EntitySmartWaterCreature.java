/*
 * Base class for water mobs whose behaviour comes from direct helper calls, not task lists: the
 * constructor empties both task lists, and subclasses call the targeting, movement, following,
 * swimming and area-damage helpers from their own update code. The current target is kept only as
 * an integer entity ID in slot 16 of field_70180_af, with -1 meaning none. setTargetToTrack and
 * setAngeredTargetToTrack write that ID, findTarget and both forgetTarget overloads change it
 * through them, and getTarget resolves it through the world on every call. Each func_70619_bc call
 * feeds the resolved target and its width-adjusted distance into func_70785_a, which may call
 * func_70652_k. wander, wanderToWater and flee share one remembered destination.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.entities.mobs.EntityBatchair;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Subclasses must supply isSuitableTarget and canAttackEntity, which together gate every write of
 * a non-null target. They may override isAlly, canBreatheOnLand and onItemUpdate, whose defaults
 * here are false, false and a no-op.
 */
public abstract class EntitySmartWaterCreature extends EntityWaterMob
{
	/**
	 * This is a static field, but the constructor reassigns it on each new instance, so it always
	 * holds the sorter built for the most recently constructed creature. findTarget and isInRange
	 * build their own sorter for this entity and do not read this field.
	 */
	public static CreatureTargetSorter targetSorter = null;
	/**
	 * xPosition, yPosition and zPosition are the destination shared by wander, wanderToWater and
	 * flee; whichever of them last picks a point overwrites all three.
	 */
	double xPosition;
	/**
	 * Field initializers run after super(world) returns, so this copies the position field_70163_u
	 * holds at that moment.
	 */
	double yPosition = this.field_70163_u;
	double zPosition;
	/**
	 * Set to true the first time a destination is picked, and nothing in this class sets it back,
	 * so every later wander, wanderToWater or flee call keeps steering to the stored point until a
	 * new one replaces it.
	 */
	private boolean positionChosen;
	
	public EntitySmartWaterCreature(World world)
    {
        super(world);
        // Removes any entries super(world) placed in field_75782_a of both field_70714_bg and
        // field_70715_bh, so movement and targeting depend on the helpers below being called by
        // subclasses.
        this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
        this.targetSorter = new CreatureTargetSorter(this);
    }
	
	/**
	 * Fixed true for every instance of this class and its subclasses unless they override it.
	 */
	protected boolean func_70650_aV()
    {
        return true;
    }

    /**
     * Slot index in field_70180_af that holds the target's entity ID; func_70088_a registers it,
     * and setTargetID and getTargetID are the only code here that touches it.
     */
    public final int TARGET_ID = 16;
    public int target_value = 0;
    
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(TARGET_ID, Integer.valueOf(-1));
    }
	
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // Stores the raw ID under "Target". On load it is not restored, since entity IDs change
        // between sessions.
        nbt.func_74768_a("Target", getTargetID());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        setTargetID(-1);
    }
	
	/**
	 * The flag is true when called from findTarget and setTargetToTrack, and false when called
	 * from setAngeredTargetToTrack, so implementations can apply a looser rule for a mob that has
	 * been provoked.
	 */
	public abstract boolean isSuitableTarget(EntityLivingBase self, EntityLivingBase target, boolean isNeutralSelectorActive);
	
	/**
	 * Nothing in this class calls it; it is a hook whose default treats no entity as an ally.
	 */
	public boolean isAlly(EntityLivingBase entity)
	{
		return false;
	}
	
	/**
	 * Checked before isSuitableTarget in both target setters; a false result leaves the previous
	 * target ID in place rather than clearing it.
	 */
	public abstract boolean canAttackEntity(EntityLivingBase target);
	
	/**
     * Finds the closest suitable target within a bounded area and starts tracking it.
     * @param range - The amount of units to be found around this entity
     */
	public EntityLivingBase findTarget(EntityLivingBase self, double range)
    {
		// Gathers every entity except this one inside the bounding box grown by range on all three
		// axes; the list is then ordered by a fresh CreatureTargetSorter so the first acceptable
		// entry wins.
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(range, range, range));
    	Collections.sort(list, new CreatureTargetSorter(this));
        Iterator iterator = list.iterator();
        Entity entity = null;
        EntityLivingBase entityliving1 = null;
        
        while (iterator.hasNext())
        {
        	entity = (Entity)iterator.next();
        	
        	if (entity instanceof EntityLivingBase)
        	{
        		entityliving1 = (EntityLivingBase)entity;

                // Only living entities are considered, only while field_72995_K is false, and
                // EntityBatchair is always skipped. setTargetToTrack also requires
                // canAttackEntity, so the returned entity can be non-null while the stored target
                // ID stays unchanged.
                if (!this.field_70170_p.field_72995_K && isSuitableTarget(self, entityliving1, true) && !(entityliving1 instanceof EntityBatchair))
                {
                    this.setTargetToTrack(self, entityliving1); //This bit of code makes the mob angry at the player once it's targeted
                    return entityliving1;
                }
            }
        }
        
        return null;
    }
    
	/**
	 * Answers by scanning the box grown by range horizontally and tolerence vertically for the
	 * exact entity object. For example, range 10 and tolerence 3 accept an entity 8 blocks east
	 * and 2 blocks up.
	 */
	public boolean isInRange(EntityLivingBase entity, int range, int tolerence)
	{
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(range, tolerence, range));
    	Collections.sort(list, new CreatureTargetSorter(this));
        Iterator iterator = list.iterator();
        Entity entity1 = null;
        
        while (iterator.hasNext())
        {
        	entity1 = (Entity)iterator.next();
        	
        	if (entity1 == entity)
        	{
        		return true;
        	}
        }
        
        // After the loop entity1 holds the last list element, or null if the list was empty. This
        // check therefore adds only one case the loop cannot match: a null entity with an empty
        // list returns true.
        if (entity1 == entity)
        {
        	return true;
        }
        
		return false;
	}
	
    /**
     * Drops the target at once when it is dead, at or beyond range, or, for players, has
     * field_75098_d set or cannot be seen. Unseen non-players are dropped only on ticks where
     * field_70173_aa is a multiple of 500, because && binds tighter than ||. A player who passes
     * every check is still dropped on those ticks when the difficulty is PEACEFUL. A null target
     * does nothing.
     */
    public void forgetTarget(EntityLivingBase self, EntityLivingBase target, float range, float ySearchRange)
    {
    	if (target != null)
    	{
	    	if (target instanceof EntityPlayer)
	        {
	    		if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && !target.field_70128_L && !(this.func_70032_d(target) >= range) && LegendsHelper.canEntityBeSeen(this, target, ySearchRange)
	        			&& (!this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) || this.field_70173_aa % 500 != 0))
	        	{
	    			return;
	        	}
	        	
	        	this.setTargetToTrack(self, null);
	        }
	    	else if (target.field_70128_L || this.func_70032_d(target) >= range || !LegendsHelper.canEntityBeSeen(this, target, ySearchRange) && this.field_70173_aa % 500 == 0)
	        {
	            this.setTargetToTrack(self, null);
	        }
    	}
    }
    
    /**
     * Unlike the overload above, this measures distance from self rather than this, and it ignores
     * line of sight. A player fails on field_75098_d, range, being self, or PEACEFUL difficulty. A
     * non-player fails when it is dead, out of range, or self. Either kind is only cleared on
     * ticks where field_70173_aa is divisible by 10, so a failing target can linger up to 9 more
     * ticks.
     */
    public void forgetTarget(EntityLivingBase self, EntityLivingBase target, float range)
    {
    	if (target != null)
    	{
	    	if (target instanceof EntityPlayer)
	        {
	    		if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && !(self.func_70032_d(target) >= range) && self != target
	        			&& !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
	        	{
	    			return;
	        	}
	    		
	    		if (this.field_70173_aa % 10 == 0)
	    		{
	    			this.setTargetToTrack(self, null);
	    		}
	        }
	    	else if ((target.field_70128_L || self.func_70032_d(target) >= range || self == target) && this.field_70173_aa % 10 == 0)
	        {
	            this.setTargetToTrack(self, null);
	        }
    	}
    }
	
	/**
	 * Approaches the targeted Entity
	 * @param entity - The Entity being targeted
	 * @param moveSpeed - The move speed
	 * @param tolerence - The required distance from the entity. Once reached, the mob will stand still
	 * @param eyeHeight - The watcher height used when facing the current target
	 */
	public void approachTarget(EntityLivingBase entity, double moveSpeed, float tolerence, float eyeHeight)
	{
		// Faces getTarget() rather than the entity argument, so callers normally pass the tracked
		// target. With tolerence 3, a distance of 5 sends the target's position to func_70605_aq,
		// while 2 clears func_70661_as with a null path so the mob stops.
		if (entity != null && !this.field_70170_p.field_72995_K)
		{
			faceTarget(this.getTarget(), eyeHeight);
			
			if (this.getAppropriateDistanceToEntity(entity) > tolerence)
	        {
	            this.func_70605_aq().func_75642_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, moveSpeed);
	        }
			else
			{
				this.func_70661_as().func_75484_a(null, 0.0D);
			}
		}
	}
	
	/**
	 * Takes the kaiju width off the plain distance, so a kaiju of width 4 that is 5 blocks away
	 * gives 1 and passes the under-2 check in func_70785_a.
	 */
	public float getAppropriateDistanceToEntity(EntityLivingBase entity)
	{
		if (entity instanceof IKaiju)
		{
			return this.func_70032_d(entity) - ((IKaiju)entity).getKaijuWidth(entity);
		}
		else if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// For a player, the kaiju width comes from the character LegendsHelper.getCharacter
			// returns, not from the player; a wide enough character can make the result negative.
			if (LegendsHelper.getCharacter(player) instanceof IKaiju)
			{
				return this.func_70032_d(entity) - ((IKaiju)LegendsHelper.getCharacter(player)).getKaijuWidth(entity);
			}
			else
			{
				return this.func_70032_d(entity);
			}
		}
		else
		{
			return this.func_70032_d(entity);
		}
	}
	
	/**
	 * Only the facing call runs when field_72995_K is true. The per-entry decision never reads
	 * entity1, so the same move or stop call is issued once per living entity in the box, and
	 * nothing is issued when the box is empty. The mob moves only while the target is outside the
	 * box and lower than this mob's y plus yTolerence.
	 */
	public void approachTarget(EntityLivingBase entity, double moveSpeed, int range, int yTolerence)
	{
		if (entity != null)
		{
			faceTarget(this.getTarget(), 100.0F);
			
			if (!this.field_70170_p.field_72995_K)
			{
				List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(range, yTolerence, range));

		        for (int i = 0; i < list.size(); i++)
		        {
		            Entity entity1 = (Entity)list.get(i);

		            if (entity1 instanceof EntityLivingBase)
		            {
		                if (!list.contains(entity) && entity.field_70163_u < (this.field_70163_u + yTolerence))
		                {
		                	this.func_70605_aq().func_75642_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, moveSpeed);
		                }
		                else
		                {
		                	this.func_70661_as().func_75484_a(null, 0.0D);
		                }
		            }
		        }
			}
		}
	}
	
	/**
	 * Uses a fixed stop distance of 15; the overload below takes the stop distance as a parameter.
	 * For example, a point 20 away is steered to, and one 10 away clears the path.
	 */
	public void approachCoords(double xCoord, double yCoord, double zCoord, double moveSpeed)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.func_70011_f(xCoord, yCoord, zCoord) > 15)
			{
				this.func_70605_aq().func_75642_a(xCoord, yCoord, zCoord, moveSpeed);
			}
			else
			{
				this.func_70661_as().func_75484_a(null, 0.0D);
			}
		}
	}
	
	public void approachCoords(double xCoord, double yCoord, double zCoord, double moveSpeed, int distanceNeeded)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.func_70011_f(xCoord, yCoord, zCoord) > distanceNeeded)
			{
				this.func_70605_aq().func_75642_a(xCoord, yCoord, zCoord, moveSpeed);
			}
			else
			{
				this.func_70661_as().func_75484_a(null, 0.0D);
			}
		}
	}
	
	/**
	 * Runs only with no target, func_70090_H false, func_110166_bE null and field_72995_K false.
	 * Each call has a 1 in distance chance of picking a new point, for example 1 in 10 for
	 * distance 10. The point is approached one block higher than picked, and stops within
	 * approachCoords' 15 block limit.
	 */
	public void wander(double moveSpeed, int distance)
	{
		if (this.getTarget() == null && !this.func_70090_H() && !this.field_70170_p.field_72995_K && this.func_110166_bE() == null)
		{
			if (this.func_70681_au().nextInt(distance) == 0)
            {
                Vec3 vec3 = RandomPositionGenerator.func_75463_a(this, distance, 7);
                if (vec3 != null)
                {
                	xPosition = vec3.field_72450_a;
                	yPosition = vec3.field_72448_b;
                	zPosition = vec3.field_72449_c;
                	positionChosen = true;
                }
            }
			
			if (positionChosen)
				this.approachCoords(xPosition, yPosition + 1, zPosition, moveSpeed);
        }
	}
	
	/**
	 * Same as wander except that it also runs while func_70090_H is true. A rejected point keeps
	 * any earlier destination rather than clearing it.
	 */
	public void wanderToWater(double moveSpeed, int distance)
	{
		if (this.getTarget() == null && !this.field_70170_p.field_72995_K && this.func_110166_bE() == null)
		{
			if (this.func_70681_au().nextInt(distance) == 0)
            {
                Vec3 vec3 = RandomPositionGenerator.func_75463_a(this, distance, 7);
                // Only pick the new destination if it lies in water
                if (vec3 != null && this.field_70170_p.func_147439_a(MathHelper.func_76128_c(vec3.field_72450_a), MathHelper.func_76128_c(vec3.field_72448_b), MathHelper.func_76128_c(vec3.field_72449_c)).func_149688_o() == Material.field_151586_h)
                {
                	xPosition = vec3.field_72450_a;
                	yPosition = vec3.field_72448_b;
                	zPosition = vec3.field_72449_c;
                	positionChosen = true;
                }
            }
			
			if (positionChosen)
				this.approachCoords(xPosition, yPosition + 1, zPosition, moveSpeed);
        }
	}
	
	public void follow(EntityLivingBase follow, double moveSpeed, int range, double maxFollowDistance)
	{
		if (!this.field_70170_p.field_72995_K && follow != null )
        {
			// Following is suspended while func_110166_bE is set or a target resolves, so combat
			// takes priority over following.
			if (this.func_110166_bE() == null && this.getTarget() == null)
            {
                this.func_70671_ap().func_75651_a(follow, 10.0F, this.func_70646_bf());

                if (this.func_70032_d(follow) >= maxFollowDistance)
                {
                    // Scans a 5x5 grid from -2 to +2 around the floored position of follow. Only
                    // the outer ring is tried, where l or dz is 0 or 4. A cell needs the check at
                    // k-1 to pass and the blocks at k and k+1 to fail func_149721_r.
                    int i = MathHelper.func_76128_c(follow.field_70165_t) - 2;
                    int j = MathHelper.func_76128_c(follow.field_70161_v) - 2;
                    int k = MathHelper.func_76128_c(follow.field_70121_D.field_72338_b);

                    for (int l = 0; l <= 4; ++l)
                    {
                        for (int dz = 0; dz <= 4; ++dz)
                        {
                            // The loop does not stop at the first match. The entity is moved for
                            // every passing cell, so the last passing cell in l-then-dz order
                            // decides where it ends up.
                            if ((l < 1 || dz < 1 || l > 3 || dz > 3) && World.func_147466_a(this.field_70170_p, i + l, k - 1, j + dz) && !this.field_70170_p.func_147439_a(i + l, k, j + dz).func_149721_r() && !this.field_70170_p.func_147439_a(i + l, k + 1, j + dz).func_149721_r())
                            {
                                // Places the mob at the centre of the cell, at height k, keeping
                                // its current field_70177_z and field_70125_A, and clears any path
                                // so it does not keep walking back toward the old spot.
                                this.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + dz) + 0.5F), this.field_70177_z, this.field_70125_A);
                                this.func_70661_as().func_75484_a(null, 0.0D);
                            }
                        }
                    }
                }
                else
                {
        			// Within maxFollowDistance the mob walks instead, stopping once it is within
        			// range of follow.
        			this.approachCoords(follow.field_70165_t, follow.field_70163_u, follow.field_70161_v, moveSpeed, range);
        		}
            }
        }
	}
	
	/**
	 * With no target it behaves like follow. With a target it only acts while
	 * follow.func_70093_af() is true, and then it pulls back the same way.
	 */
	public void followOwner(EntityLivingBase follow, double moveSpeed, int range, double maxFollowDistance)
	{
		if (!this.field_70170_p.field_72995_K && follow != null )
        {
			if (this.func_110166_bE() == null)
            {
				if (this.getTarget() == null)
				{
					this.func_70671_ap().func_75651_a(follow, 10.0F, this.func_70646_bf());

	                if (this.func_70032_d(follow) >= maxFollowDistance)
	                {
	                    int i = MathHelper.func_76128_c(follow.field_70165_t) - 2;
	                    int j = MathHelper.func_76128_c(follow.field_70161_v) - 2;
	                    int k = MathHelper.func_76128_c(follow.field_70121_D.field_72338_b);

	                    for (int l = 0; l <= 4; ++l)
	                    {
	                        for (int dz = 0; dz <= 4; ++dz)
	                        {
	                            if ((l < 1 || dz < 1 || l > 3 || dz > 3) && World.func_147466_a(this.field_70170_p, i + l, k - 1, j + dz) && !this.field_70170_p.func_147439_a(i + l, k, j + dz).func_149721_r() && !this.field_70170_p.func_147439_a(i + l, k + 1, j + dz).func_149721_r())
	                            {
	                                this.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + dz) + 0.5F), this.field_70177_z, this.field_70125_A);
	                                this.func_70661_as().func_75484_a(null, 0.0D);
	                            }
	                        }
	                    }
	                }
	                else
	                {
	        			this.approachCoords(follow.field_70165_t, follow.field_70163_u, follow.field_70161_v, moveSpeed, range);
	        		}
				}
				else if (follow.func_70093_af())
				{
					if (this.func_70032_d(follow) >= maxFollowDistance)
					{
						if (this.getTarget() != null)
						{
							// This calls func_70784_b(null) rather than setTargetToTrack, so the
							// slot getTarget reads is not changed here.
							this.func_70784_b(null);
						}
						
						int i = MathHelper.func_76128_c(follow.field_70165_t) - 2;
	                    int j = MathHelper.func_76128_c(follow.field_70161_v) - 2;
	                    int k = MathHelper.func_76128_c(follow.field_70121_D.field_72338_b);

	                    for (int l = 0; l <= 4; ++l)
	                    {
	                        for (int dz = 0; dz <= 4; ++dz)
	                        {
	                            if ((l < 1 || dz < 1 || l > 3 || dz > 3) && World.func_147466_a(this.field_70170_p, i + l, k - 1, j + dz) && !this.field_70170_p.func_147439_a(i + l, k, j + dz).func_149721_r() && !this.field_70170_p.func_147439_a(i + l, k + 1, j + dz).func_149721_r())
	                            {
	                                this.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + dz) + 0.5F), this.field_70177_z, this.field_70125_A);
	                                this.func_70661_as().func_75484_a(null, 0.0D);
	                            }
	                        }
	                    }
					}
					else
	                {
	        			this.approachCoords(follow.field_70165_t, follow.field_70163_u, follow.field_70161_v, moveSpeed, range);
	        		}
				}
            }
			
        }
	}
	
	/**
	 * Only acts while func_70090_H is true. It converts field_70177_z to radians and adds speed
	 * along that heading: at yaw 90, sin is 1 and cos is about 0, so field_70159_w drops by speed
	 * and field_70179_y barely changes. func_70024_g then adds yCoord vertically on top.
	 */
	public void swim(double speed, float yCoord)
	{
		if (this.func_70090_H())
		{
			float yawRad = this.field_70177_z * 0.017453292F;
			this.field_70159_w -= (double)(MathHelper.func_76126_a(yawRad) * speed);
	        this.field_70179_y += (double)(MathHelper.func_76134_b(yawRad) * speed);
	        this.func_70024_g(0.0D, yCoord, 0.0D);
		}
	}
	
	public void stepAssist(float yCoord)
	{
		// Zeroed on every call, before the collision check, so it resets even when no lift is
		// applied.
		this.field_70143_R = 0.0F;
		
		// The lift needs field_70123_F and any non-zero field_70181_x. After the motion is added,
		// func_70634_a re-applies the current coordinates.
		if(this.field_70123_F && (this.field_70181_x > 0.0D || this.field_70181_x < 0.0D))
        {
			this.func_70024_g(0.0D, yCoord, 0.0D);
            this.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
	}
	
	public void setTargetID(int targetID)
    {
        this.field_70180_af.func_75692_b(TARGET_ID, targetID);
    }
	
    /**
     * A null entity clears the ID to -1. A non-null entity is stored only if canAttackEntity and
     * isSuitableTarget(self, entity, true) both pass; otherwise the old ID stays.
     */
    public void setTargetToTrack(EntityLivingBase self, EntityLivingBase entity)
    {
    	if (entity == null)
    	{
    		setTargetID(-1);
    	}
    	else if (this.canAttackEntity(entity) && this.isSuitableTarget(self, entity, true))
    	{
    		if (entity instanceof EntityPlayer)
    		{
    			EntityPlayer player = (EntityPlayer)entity;
    			setTargetID(player.func_145782_y());
    		}
    		else
    		{
    			setTargetID(entity.func_145782_y());
    		}
    	}
    }
    
    /**
     * Identical to setTargetToTrack except that isSuitableTarget gets false, so code reacting to
     * being provoked can accept targets the normal rule would refuse.
     */
    public void setAngeredTargetToTrack(EntityLivingBase self, EntityLivingBase entity)
    {
    	if (entity == null)
    	{
    		setTargetID(-1);
    	}
    	else if (this.canAttackEntity(entity) && this.isSuitableTarget(self, entity, false))
    	{
    		if (entity instanceof EntityPlayer)
    		{
    			EntityPlayer player = (EntityPlayer)entity;
    			setTargetID(player.func_145782_y());
    		}
    		else
    		{
    			setTargetID(entity.func_145782_y());
    		}
    	}
    }
    
    public int getTargetID()
    {
        return this.field_70180_af.func_75679_c(TARGET_ID);
    }
	
    /**
     * The ID is looked up through field_70170_p on each call, so -1, an ID no longer in the world,
     * or a non-living entity all yield null. Callers that use the result several times pay for
     * several lookups.
     */
    public EntityLivingBase getTarget()
    {
    	if (field_70170_p.func_73045_a(getTargetID()) instanceof EntityLivingBase)
    	{
    		return (EntityLivingBase)field_70170_p.func_73045_a(getTargetID());
    	}
    	else
    	{
    		return null;
    	}
    }
    
    public boolean hasTarget()
    {
    	return getTarget() != null;
    }
    
    public static boolean isTargetACharacter(EntityLivingBase entity)
    {
    	if (entity instanceof EntityPlayer)
    	{
			// Operator precedence makes this: has a character, or is active and also wearing the
			// legacy suit. Non-players always return false.
			if (LegendsHelper.getCharacter((EntityPlayer)entity) != null || (LegacyHelper.isActive((EntityPlayer)entity)) && LegacyHelper.isPlayerWearingLegacySuit((EntityPlayer)entity))
			{
				return true;
			}
			else
			{
				return false;
			}
    	}
    	
    	return false;
    }
    
    /**
     * The look point sits eyeHeight times 0.85 below the target's y. With eyeHeight 2 that is 1.7
     * below; a player whose character is ICustomSize with supposed size 3 gives y plus 1.3. A null
     * target leaves the look direction unchanged.
     */
    public void faceTarget(EntityLivingBase target, float eyeHeight)
    {
    	if (target != null)
    	{
	    	if (target instanceof EntityPlayer)
	    	{
	    		EntityPlayer player = (EntityPlayer)target;
	    		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICustomSize)
	    		{
	    			this.func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u + (double)(((ICustomSize)LegendsHelper.getCharacter(player)).getSupposedSize(player)) - (double)eyeHeight * 0.85F, target.field_70161_v, 100.0F, this.func_70646_bf());
	    		}
	    		else
	    		{
	    			this.func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u - (double)eyeHeight * 0.85F, target.field_70161_v, 100.0F, this.func_70646_bf());
	    		}
	    	}
	    	else
	    	{
	    		this.func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u - (double)eyeHeight * 0.85F, target.field_70161_v, 100.0F, this.func_70646_bf());
	    	}
    	}
    }

    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Each call resolves the target twice more; the distance passed on is width-adjusted, so
        // large targets can be struck from farther away.
        if (this.hasTarget())
        {
        	this.func_70785_a(this.getTarget(), this.getAppropriateDistanceToEntity(this.getTarget()));
        }
    }
    
    public void func_70636_d()
    {
        super.func_70636_d();
    }
    
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The held stack is read before the PEACEFUL check, so onItemUpdate still runs on the tick
        // this mob removes itself.
        ItemStack itemstack = this.func_70694_bm();

        // Only mobs implementing IHostile remove themselves through func_70106_y, and only while
        // field_72995_K is false and the difficulty is PEACEFUL.
        if (!field_70170_p.field_72995_K && this instanceof IHostile && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
        {
        	this.func_70106_y();
        }
        if (this.getTarget() != null)
        {
        	this.func_70624_b(this.getTarget());
        }

        if (itemstack != null)
        {
            this.onItemUpdate(itemstack, this.field_70170_p, this, 0, false);
        }
    }

    protected void func_70785_a(Entity entity, float range)
    {
        // Striking needs field_70724_aR at or below 0, range under 2, and overlapping vertical
        // extents. For example, boxes spanning 64 to 66 and 65 to 67 overlap, but 64 to 66 and 66
        // to 68 do not. Setting field_70724_aR to 1 right after delays the next strike.
        if (this.field_70724_aR <= 0 && range < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
        	this.field_70724_aR = 1;
        	func_70652_k(entity);
        }
    }

    public boolean func_70652_k(Entity entity)
    {
        // Damage starts from this mob's field_111264_e attribute value; against living targets,
        // EnchantmentHelper adds to it, and i takes the value EnchantmentHelper.func_77507_b
        // returns.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int i = 0;

        if (entity instanceof EntityLivingBase)
        {
            damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)entity);
            i += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)entity);
        }

        boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), damage);
        
        if (hit)
        {
            // Only when the hit lands and i is positive: the target gets a push of i times 0.5
            // along this mob's facing plus 0.1 upward, and this mob keeps 60 percent of its
            // horizontal motion.
            if (i > 0)
            {
                entity.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int j = EnchantmentHelper.func_90036_a(this);

            // A positive j passes j times 4 to func_70015_d, so j of 2 gives 8.
            if (j > 0)
            {
                entity.func_70015_d(j * 4);
            }

            if (entity instanceof EntityLivingBase)
            {
                EnchantmentHelper.func_151384_a((EntityLivingBase)entity, this);
            }

            EnchantmentHelper.func_151385_b(this, entity);
        }

        return hit;
    }
    
    /**
     * Registers the attack damage attribute for this creature.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }
    
    protected boolean func_146066_aG()
    {
        return true;
    }
    
    public void regeneration(float healAmount, boolean canRegenerate)
    {
    	// Heals only when field_72995_K is false, canRegenerate is true and current health is
    	// below the maximum, so a full-health mob is left as is.
    	if (!this.field_70170_p.field_72995_K && canRegenerate && this.func_110143_aJ() < this.func_110138_aP())
    	{
    		this.func_70691_i(healAmount);
    	}
    }
	
	/**
	 * Here entity is the one receiving damage. Every living neighbour in the box with
	 * field_82175_bq set and an attack attribute of at most 100 deals that attribute value to
	 * entity, unless LegendsHelper.isEntityUnknown(entity) is true. A player with that flag also
	 * gets registered as an attacker when entity is an IBoss.
	 */
	public static void setHurtArea(EntityLivingBase entity, int range, int yRange, int piercingValue)
    {
    	if (!entity.field_70170_p.field_72995_K)
		{
			List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(range, yRange, range));
	
	        for (int i = 0; i < list.size(); i++)
	        {
	            Entity entity1 = (Entity)list.get(i);
	
	            if (entity1 instanceof EntityLivingBase)
	            {
	                EntityLivingBase living = (EntityLivingBase)entity1;
	
	                if (living.field_82175_bq && (float)living.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() <= 100.0F && !LegendsHelper.isEntityUnknown(entity))
	                {
	                	entity.func_70097_a(DamageSource.func_76358_a(living), (float)living.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	                }
	                
	                if (living instanceof EntityPlayer)
	                {
	                	EntityPlayer player = (EntityPlayer)living;
	                	if (entity instanceof IBoss && player != null && player.field_82175_bq)
	                	{
	                		LegendsBossHelper.addAttackingPlayer(entity, player);
	                	}
	                }
	            }
	            else if (entity1 instanceof IProjectile && entity.field_70173_aa % 10 == 0)
	            {
	            	if (entity1 instanceof IMobProjectile)
	            	{
	            		// A mob projectile does nothing if entity shot it or its piercing is below
	            		// piercingValue.
	            		if (((IMobProjectile)entity1).getShooter() != entity && ((IMobProjectile)entity1).getPiercing() >= piercingValue)
	            		{
	            			entity.func_70097_a(DamageSource.field_76377_j, ((IMobProjectile)entity1).getDamageAmount());
	            		}
	            	}
	            	else if (entity1 instanceof ILegendsProjectile && ((ILegendsProjectile)entity1).getPiercing() >= piercingValue)
	            	{
	            		ILegendsProjectile projectile = (ILegendsProjectile)entity1;
	            		if (projectile.getShooter() instanceof EntityPlayer)
	                	{
	                		EntityPlayer player = (EntityPlayer)projectile.getShooter();
	                		if (entity instanceof IBoss && player != null)
	                		{
	                			LegendsBossHelper.addAttackingPlayer(entity, player);
	                		}
	                	}
	            		// Against an IKaiju, damage is multiplied by 5, so a projectile of 4 deals
	            		// 20. An ILegendsProjectile whose piercing is too low does not reach this
	            		// branch and falls to the flat 1.0 below.
	            		entity.func_70097_a(DamageSource.field_76377_j, entity instanceof IKaiju ? projectile.getDamageAmount() * 5.0F : projectile.getDamageAmount());
	            	}
	            	else
	            	{
	            		entity.func_70097_a(DamageSource.field_76377_j, 1.0F);
	            	}
	            }
	        }
		}
    }
    
	public static void walkDamage(EntityLivingBase entity, float xSize, float ySize, float attackDamage)
	{
		if (!entity.field_70170_p.field_72995_K)
		{
			// The box grows by xSize on both horizontal axes and by ySize vertically. Only living
			// entities that are not players take damage, through
			// LegendsDamageSource.causeCrushDamage.
			List list = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(xSize, ySize, xSize));
	
	        for (int i = 0; i < list.size(); i++)
	        {
	            Entity entity1 = (Entity)list.get(i);
	
	            if (entity1 instanceof EntityLivingBase)
	            {
	                EntityLivingBase living = (EntityLivingBase)entity1;
	
	                if (!(living instanceof EntityPlayer))
	                {
	                    living.func_70097_a(LegendsDamageSource.causeCrushDamage(living, entity, 2), isTargetACharacter(living) ? 10.0F : attackDamage);
	                }
	            }
	        }
		}
	}
	
	/**
	 * The target is cleared on every call, even when func_70090_H is true and no movement follows.
	 * A new point is picked with a 1 in 500 chance per call. Unlike wander, its y is used
	 * unchanged, and approachCoords stops within 15 blocks of it.
	 */
	public void flee(EntityLivingBase self, double moveSpeed, int distance)
	{
		this.setTargetToTrack(self, null);
		if (!this.func_70090_H())
		{
			if (this.func_70681_au().nextInt(500) == 0)
            {
                Vec3 vec3 = RandomPositionGenerator.func_75463_a(this, distance, 7);
                if (vec3 != null)
                {
                	xPosition = vec3.field_72450_a;
                	yPosition = vec3.field_72448_b;
                	zPosition = vec3.field_72449_c;
                	positionChosen = true;
                }
            }
			if (positionChosen)
				this.approachCoords(xPosition, yPosition, zPosition, moveSpeed);
		}
	}
    
    /**
     * Called from func_70071_h_ with slot 0 and false whenever a held stack exists; subclasses
     * override it to react to that stack.
     */
    public void onItemUpdate(ItemStack stack, World world, Entity entity, int slot, boolean isHeld)
    {
    	return;
    }
    
	/**
     * May be used for when a mob is supposed to get inside of
     * solid blocks.
     */
    public void noClip()
    {
        // x and z are floored, while y subtracts func_70033_W and then uses a plain int cast.
        int i = (int)Math.floor(this.field_70165_t);
        int j = (int)(this.field_70163_u - (double)this.func_70033_W());
        int k = (int)Math.floor(this.field_70161_v);
        
        // All four must hold: the block below is reported loaded by func_72899_e, its material is
        // not field_151579_a, field_70123_F is set, and the mob is outside the speed force zone.
        // Each such call pushes 0.1 along the heading and sets field_70145_X.
        if (this.field_70170_p.func_72899_e(i, j - 1, k) && this.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o() != Material.field_151579_a && this.field_70123_F && !LegendsZones.isInSpeedForce(this))
        {
        	float yawRad = this.field_70177_z * 0.017453292F;
        	this.field_70159_w -= MathHelper.func_76126_a(yawRad) * 0.1D;
	        this.field_70179_y += MathHelper.func_76134_b(yawRad) * 0.1D;
    		this.field_70145_X = true;
    		
    		if (this.getTarget() != null && this.getTarget().field_70163_u > this.field_70163_u)
    		{
    			this.field_70181_x += 0.1D;
    		}
    		else if (this.getTarget() != null && this.getTarget().field_70163_u + 1 < this.field_70163_u && this.field_70163_u > 1)
    		{
    			this.field_70181_x -= 0.1D;
    		}
    		else
    		{
    			this.field_70181_x = 0.0D;
    		}
        }
        else if (field_70145_X)
        {
            this.field_70145_X = false;
        }
    }
    
    public boolean canBreatheOnLand()
    {
    	return false;
    }

    public void func_70030_z()
    {
        // The counter is read before the super call and rewritten afterwards, so any change super
        // makes is discarded on the path below.
        int i = this.func_70086_ai();
        super.func_70030_z();

        if (this.func_70089_S() && !this.func_70090_H() && !canBreatheOnLand())
        {
            // Starting from 300, it takes 320 calls with func_70090_H false to reach -20. It is
            // then reset to 0, so after that 2.0 damage repeats every 20 calls.
            --i;
            this.func_70050_g(i);

            if (this.func_70086_ai() == -20)
            {
                this.func_70050_g(0);
                this.func_70097_a(DamageSource.field_76369_e, 2.0F);
            }
        }
        else
        {
            // Any call with func_70090_H true, canBreatheOnLand true, or func_70089_S false
            // refills the counter to 300.
            this.func_70050_g(300);
        }
    }
}

/*
 * Defines a summoned mob that is bound to one player through a UUID string in data-watcher slot 17
 * and hunts only that player. Each living tick, func_70636_d follows the owner, advances the swing
 * and roar timers, deals contact damage to the owner while moving, and calls setGrounded on the
 * owner when nearby. func_70071_h_ removes the wraith after 1200 ticks, or as soon as getOwner
 * cannot resolve the owner. Owner, swing and roar state live in the data watcher, so the NBT
 * methods save and reload them through the same getters and setters that the tick logic uses.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTimeWraith extends EntitySmartCreature implements ILegendsCreature, IEntityAdditionalSpawnData
{
    /**
     * Shared by every instance: func_110147_ax reads these into attributes, and func_70071_h_
     * reapplies moveSpeed each tick, so changing moveSpeed affects live wraiths; attack and the
     * contact damage read attackDamage directly.
     */
    public static float maxHealth = 500;
    public static float attackDamage = 10;
    public static float moveSpeed = 0.5F;
    public static float followRange = 100;
    public static float knockbackResistance = 0;
	
	//Data Watchers
    public final int PLAYER_ID = 17;
    public final int SWING_ID = 18;
    /**
     * Used only as the initial watcher values in func_70088_a; the live values are read and
     * written through the watcher.
     */
    public float swing_value = 0;
    public final int ROARING_TIMER_ID = 20;
    public int roaring_timer = 0;
 	
  	/**
  	 * No owner is set here, so unless func_70037_a loads one, getOwner returns null and the first
  	 * func_70071_h_ removes the entity.
  	 */
  	public EntityTimeWraith(World world)
    {
  		super(world);    			
    	func_70105_a(0.6F, 1.8F);    			
    	field_70138_W = 10F;    			
    	field_70143_R=0.0F;
    	field_70178_ae = true;
    	func_70050_g(100);	    			
    	field_70728_aV = -1;    			
    	field_70158_ak=true;
    	field_70155_l = 1000D;
	}	
	
	public EntityTimeWraith(World world, EntityPlayer player)
	{
		super(world);
		
		func_70105_a(0.6F, 1.8F);
		setOwner(player);
		field_70138_W = 1F;	    			
		field_70143_R=0.0F;
		field_70178_ae = true;
		func_70050_g(100);
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));    			
		field_70158_ak=true;
		field_70155_l = 1000D;
	}

	@Override
	protected void func_110147_ax() 
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
	}
	
	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();            
        this.field_70180_af.func_75682_a(PLAYER_ID, "");
        this.field_70180_af.func_75682_a(SWING_ID, Float.valueOf(swing_value));
        this.field_70180_af.func_75682_a(ROARING_TIMER_ID, Integer.valueOf(roaring_timer));        
    }
    
    public EntityPlayer getOwner()
    {
        try {
            // An empty or malformed string makes UUID.fromString throw IllegalArgumentException,
            // which is caught and turned into null; a well-formed UUID still gives null when that
            // player is not found in this world.
            UUID uuid = UUID.fromString(this.field_70180_af.func_75681_e(PLAYER_ID));
            return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    public void setOwner(EntityPlayer player) {
        this.field_70180_af.func_75692_b(PLAYER_ID, player.func_110124_au().toString());
    }
    
    public float getSwing() {
        return this.field_70180_af.func_111145_d(SWING_ID);
    }

    public void setSwing(float value) {
        this.field_70180_af.func_75692_b(SWING_ID, value);
    }
    
    public int getRoaringTimer() {
        return this.field_70180_af.func_75679_c(ROARING_TIMER_ID);
    }

    public void setRoaringTimer(int id) {
        this.field_70180_af.func_75692_b(ROARING_TIMER_ID, id);
    }
    
	@Override
	public void func_70014_b(NBTTagCompound nbt) 
	{
		super.func_70014_b(nbt);
		if (this.field_70180_af.func_75681_e(PLAYER_ID) == null)
		{
		    nbt.func_74778_a("OwnerUUID", "");
		}
		else
		{
		    nbt.func_74778_a("OwnerUUID", this.field_70180_af.func_75681_e(PLAYER_ID));
		}
		nbt.func_74776_a("Swing", this.getSwing());
		nbt.func_74768_a("RoaringTimer", this.getRoaringTimer());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) 
	{
		super.func_70037_a(nbt);
		String s = "";
		// Tag type 8 is the NBT string type; saves without OwnerUUID have a legacy "Owner" name
		// converted instead, and an empty result leaves the current slot value untouched.
		if (nbt.func_150297_b("OwnerUUID", 8))
		{
		    s = nbt.func_74779_i("OwnerUUID");
		}
		else
		{
		    String s1 = nbt.func_74779_i("Owner");
		    s = PreYggdrasilConverter.func_152719_a(s1);
		}
		if (s.length() > 0)
		    this.field_70180_af.func_75692_b(PLAYER_ID, s);
		
		this.setSwing(nbt.func_74760_g("Swing"));
		this.setRoaringTimer(nbt.func_74762_e("RoaringTimer"));
	}
	
	@Override
	public boolean isSuitableTarget(EntityLivingBase entity_attacker, EntityLivingBase entity_defender, boolean isLooking)
	{
		// Only the living owner passes, and only when the owner's field_75098_d capability flag is
		// clear; other players and every non-player are rejected, so the owner is the wraith's
		// sole target.
		if(entity_defender==null || (entity_defender!=null && !entity_defender.func_70089_S()))
		{
			return false;
		}
		else if (entity_defender instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity_defender;
			if (player.field_71075_bZ.field_75098_d)
			{
				return false;
			}
			else
			{
				if (player == this.getOwner() && this.getOwner()!=null)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean canAttackEntity(EntityLivingBase entity)
	{		
		// Excludes itself and every other EntityTimeWraith, so wraiths never hurt each other
		// through attack.
		return entity != null && entity != this && !(entity instanceof EntityTimeWraith);
	}
	
	@Override
	protected void func_70619_bc() 
	{		
		super.func_70619_bc();		
		EntityLivingBase entity = findTarget(this, 100D);
		approachTarget(entity, 1.5D, 1.0F, -1.8F);
	}
    
	@Override
    public void func_70636_d()
    {
    	super.func_70636_d();
    	super.noClip();
		this.field_70143_R = 0.0F;
		
		if (getOwner()!=null)
		{
		    followOwner(getOwner(), 1D, 1, 20D);
		}
        swim(0.02D, 0.04F);
        swingAnimation();
        roars(200);
        
        // Contact damage: every living entity within 4 blocks is checked while the wraith moves,
        // but isSuitableTarget admits only the owner, so at most the owner is hit, with damage
        // derived from attackDamage by DamageHelper.
        if (getOwner()!=null && LegendsHelper.isMoving(this))
        {
            EntityPlayer player = getOwner();
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
            for (int index = 0; index < list.size(); ++index)
            { 	
                Entity entity1 = (Entity)list.get(index);
                if(entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityLightningTrail))
                {
                	EntityLivingBase e = (EntityLivingBase) entity1;
                	if(PlayerHelper.canBeTouched(player,e))
                	{
                		if(isSuitableTarget(this,e,false))
                		{
                			if(e instanceof EntityPlayer && player == getOwner())
                			{
                				DamageHelper.attack((EntityPlayer) e, this, LegendsDamageSource.causeTimeWraithDamage(e, this, 0), DamageHelper.getProperDamage(e,this,attackDamage,true,false));
                			}
                		}
                	}
                }
            }
        }
        
        // Each tick, an owner inside the 10-block box and in the same realm gets
        // setGrounded(player, 1).
        if (getOwner()!=null)
		{
		    List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
	        for (int index = 0; index < list.size(); ++index)
	        { 	
	            Entity entity1 = (Entity)list.get(index);
	            if(entity1 instanceof EntityLivingBase)
	            {
	            	if(entity1 instanceof EntityPlayer)
	            	{
	            		EntityPlayer player = (EntityPlayer) entity1;
	            		if(PlayerHelper.isInSameRealm(player,this))
	            		{
	            			if(player == getOwner())
	            			{
	            				PlayerHelper.setGrounded(player,1);
	            			}
	            		}
	            	}
	            }
	        }
		}
        
        // Reads the block under the feet; over water, while moving forward, not sneaking and not
        // in water, vertical motion is zeroed and the on-ground flag is set so the wraith walks on
        // the surface, with 10 splash particles once forward input reaches 0.1.
        int i = (int) Math.floor(this.field_70165_t);
        int j = (int) (this.field_70163_u - (double)this.func_70033_W());
        int k = (int) Math.floor(this.field_70161_v);
		
        if (this.field_70170_p.func_72899_e(i, j - 1, k) && this.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o() == Material.field_151586_h)
        {
            if (!this.func_70093_af() && this.field_70701_bs>0.0F && !this.func_70090_H())
            {
    			this.field_70181_x= 0.0D;
    			this.field_70122_E=true;
            	if(this.field_70701_bs >= 0.1F && !this.func_70090_H())
                {
        			for (int l = 0; l < 10; ++l)
        			{
        				field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u-1.0D, this.field_70161_v, 0D, 0D, 0D);
        			}
                }
            }
        }
    }
	
	@Override
	public void func_70071_h_() 
	{		
		// Reapplied before super so a changed static moveSpeed takes effect this tick.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		super.func_70071_h_();
		// 20*60 = 1200 ticks of lifetime; the owner check also removes it once the owner logs off
		// or leaves this world.
		if (this.field_70173_aa > 20*60|| getOwner()==null)
		{	            
			setTargetToTrack(this, null);
			func_70106_y();
		}
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) 
	{
        //ignores damage caused by anyone but the owner
        if(source.func_76346_g()!=null && source.func_76346_g()!=this.getOwner() && this.getOwner()!=null)
        {
        	return false;
        }
        else
        {
        	if(source.field_76373_n.equals(DamageSource.field_76368_d.field_76373_n))
	        {
	        	return false;
	        }
        }
		
		EntityLivingBase entity = findTarget(this, 100D);
		return super.func_70097_a(source, amount);
	}
	
	@Override
	protected void func_70785_a(Entity entity, float distance) 
	{
	    if (entity instanceof EntityLivingBase)
        {
	    	
			// Attack cooldown: an attack is tried only when the counter is at most 1, and the
			// counter is reset to 2 before the attempt.
			if (this.field_70724_aR <= 1)
			{
				this.field_70724_aR = 2;			
	
				if (this.func_70032_d(entity) <= 1F)
				{
					// Players within reach after tick 1150, which is just before the 1200-tick
					// removal, are grabbed instead of struck; nextInt(100)==1 passes true with a
					// 1-in-100 chance.
					if(entity instanceof EntityPlayer && this.field_70173_aa > 1150)
					{
				        PowersHandler.timeWraithGrab(this, (EntityLivingBase) entity, (func_70681_au().nextInt(100)==1));
					}
					else
					{
						attack((EntityLivingBase)entity);
					}
				}
			}
        }	
	}

	public void attack(EntityLivingBase entity) 
	{
		if (canAttackEntity(entity)) 
		{
			// Restarts the swing only when the previous one is finished; starting from 10 and
			// losing 0.1 per swingAnimation call, a swing lasts about 100 ticks.
			if (getSwing() <= 0)
			{
				setSwing(10);
			}
			entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
		}
	}
	
	public void swingAnimation() 
	{
		if (getSwing() > 0) 
		{
			setSwing(getSwing()-0.1F);
			this.field_82175_bq = true;
		} 
		else 
		{
			setSwing(0);
			this.field_82175_bq = false;
		}
	}
	
	public void roars(int duration)
	{
        // Math.random()*5 lies in [0,5), so index is an integer from 1 to 5.
        int index = (int) (1.0D + Math.random() * (5));
        
        int ticksVisible = 90;
        int ticksTryToHide = 20;
        
		// With duration 200 the timer counts 1..201, then drops to 0 on the next call, so one
		// cycle is 202 calls.
		if (getRoaringTimer() <= duration)
		{
		    setRoaringTimer(getRoaringTimer() + 1);
        } 
		else 
		{
		    setRoaringTimer(0);
		}
		
		// For an int the condition means the timer equals exactly 20, so a roar fires once per
		// cycle.
		if (getRoaringTimer() >= ticksTryToHide && getRoaringTimer() < ticksTryToHide+1)
		{
		    PowersHandler.roars(this, "sum", "timewraith", index, 10);
		}
	}
    
	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{
	}
}

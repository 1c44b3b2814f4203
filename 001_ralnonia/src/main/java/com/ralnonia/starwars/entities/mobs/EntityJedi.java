/*
 * A lightsaber-wielding mob that sides with light-aligned entities and fights dark-aligned and
 * hostile ones. Each constructor picks or takes a type and fighting style and equips a lightsaber.
 * Type, swing, style, two force timers and the guard flag live in field_70180_af under ids 17–22,
 * and func_70014_b and func_70037_a copy them to and from NBT. Each func_70636_d tick wanders,
 * keeps or finds a target, approaches it, attacks it, then decays the swing and force timers by
 * 0.2. attack chooses between a force strike on players and melee within 2 blocks, while
 * func_70097_a ignores allies' hits and turns other attackers into tracked targets.
 */
package com.ralnonia.starwars.entities.mobs;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanSpawnInLegendsZone;
import com.ralnonia.legends.management.interfaces.ICreditDrop;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityJedi extends EntityLightsaberWielder implements ICreditDrop, ILightsider, ICanSpawnInLegendsZone, IVulnurableMob
	{	    
	    /**
	     * These are static, so every EntityJedi shares them. func_110147_ax applies health, speed,
	     * follow range and knockback resistance, func_70071_h_ reapplies moveSpeed each tick, and
	     * attack and groundTarget use attackDamage as the damage for non-player targets.
	     */
	    static public float maxHealth = 100F;
	    static public float attackDamage = 20F;
	    static public float moveSpeed = 0.25F;
	    static public float followRange = 40F;
	    static public float knockbackResistance = 0F;
	    
	    /**
	     * Each *_ID is a key into field_70180_af. The matching *_value field only supplies the
	     * initial value registered in func_70088_a. Every getter and setter goes through
	     * field_70180_af, so the *_value fields do not follow later changes.
	     */
	    public final int TYPE_ID = 17;
	    public int type_value = 0;
	    public final int SWING_ID = 18;
	    public float swing_value = 0F;
	    public final int STYLE_ID = 19;
	    public int style_value = 0;
	    public final int FORCE_TIMER_ID = 20;
	    public float force_timer_value = 0;
	    public final int FORCE_TIMER_COOLDOWN_ID = 21;
	    public float force_timer_cooldown_value = 0;
	    public final int IS_GUARD_ID = 22;
	    public int guard_value = 0;
	    
	    public EntityJedi(World world)
	    {
	        super(world);
	        this.setGuard(false);
	        
	        // Truncating Math.random()*14 gives a type from 0 to 13 (0.999*14 = 13.986 becomes
	        // 13), and the style below ranges from 0 to 11.
	        this.setType((int)(0+Math.random()*14));
	        this.setFightingStyle((int)(0+Math.random()*12));
	        
	        this.func_70105_a(0.6F, 1.8F);
	        this.field_70138_W = 1f;
	        this.func_70661_as().func_75498_b(true);
	        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	        this.field_70728_aV = 10;
	        // spawnLightsaber fills slot 0 only when it is empty, so calling it again later in
	        // func_110161_a keeps this saber.
	        spawnLightsaber();
	    }
	   
	    public EntityJedi(World world, boolean guard)
	    {
	        super(world);
	        this.setGuard(guard);
	        
	        this.setType((int)(0+Math.random()*14));
	        this.setFightingStyle((int)(0+Math.random()*12));
	        
	        this.func_70105_a(0.6F, 1.8F);
	        this.field_70138_W = 1f;
	        this.func_70661_as().func_75498_b(true);
	        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	        this.field_70728_aV = 10;
	        spawnLightsaber();
	    }
	    public EntityJedi(World world, boolean guard, int type)
	    {
	        super(world);
	        this.setGuard(guard);
	        
	        this.setType(type);
	        // Here the style is drawn from 0 to 13, while the type comes from the caller
	        // unchanged.
	        this.setFightingStyle((int)(0+Math.random()*14));
	        
	        this.func_70105_a(0.6F, 1.8F);
	        this.field_70138_W = 1f;
	        this.func_70661_as().func_75498_b(true);
	        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	        this.field_70728_aV = 10;
	        spawnLightsaber();
	    }
	    
	    /**
	     * This constructor takes guard, type and style as given, so it is the only one with no
	     * randomness.
	     */
	    public EntityJedi(World world, boolean guard, int type, int style)
	    {
	        super(world);

	        this.setGuard(guard);
	        
	        this.setType(type);
	        this.setFightingStyle(style);
	        
	        this.func_70105_a(0.6F, 1.8F);
	        this.field_70138_W = 1f;
	        this.func_70661_as().func_75498_b(true);
	        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	        this.field_70728_aV = 10;
	        spawnLightsaber();
	    }
	    @Override
	    protected void func_110147_ax()
	    {
	        super.func_110147_ax();
	        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.maxHealth);
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.moveSpeed);
	        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(this.followRange);
	        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(this.knockbackResistance);
	    }
	    @Override
	    protected void func_70088_a()
	    {
	        super.func_70088_a();
	        // Int keys are registered with Integer values and read back with func_75679_c, and
	        // float keys with Float and func_111145_d. A key's registered type must therefore
	        // match the getter that reads it.
	        this.field_70180_af.func_75682_a(this.TYPE_ID, Integer.valueOf(this.type_value));
	        this.field_70180_af.func_75682_a(this.SWING_ID, Float.valueOf(this.swing_value));
	        this.field_70180_af.func_75682_a(this.STYLE_ID, Integer.valueOf(this.style_value));
	        this.field_70180_af.func_75682_a(this.FORCE_TIMER_ID, Float.valueOf(this.force_timer_value));
	        this.field_70180_af.func_75682_a(this.FORCE_TIMER_COOLDOWN_ID, Float.valueOf(this.force_timer_cooldown_value));
	        this.field_70180_af.func_75682_a(this.IS_GUARD_ID, Integer.valueOf(this.guard_value));
	    }

		@Override
		public int creditAmount() 
		{	
			// Truncating 100 + Math.random()*500 yields between 100 and 599 credits.
			return (int) (100+(Math.random()*500));
		}
		
		/**
		 * nextInt(100) < 1 gives a 1-in-100 chance of one repairToken. Separately, nextInt(5) < 1
		 * gives a 1-in-5 chance of a fabric stack of 1 or 2 (1 + random*2 truncated) with damage
		 * value 9.
		 */
		protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) 
	    {
	        if (this.field_70146_Z.nextInt(100) < 1)
	        {
	        	this.func_145779_a(RegisterItems.repairToken, 1);
	        }

	        if (this.field_70146_Z.nextInt(5) < 1)
	        {
	        	this.func_70099_a(new ItemStack(RegisterItems.fabric,(int) (1+(Math.random()*2)),9), 0.0F);
	        }
	    }
		
	    public int getType()
	    {
	        return this.field_70180_af.func_75679_c(this.TYPE_ID);
	    }

	    public void setType(int value)
	    {
	        this.field_70180_af.func_75692_b(this.TYPE_ID, Integer.valueOf(value));
	    }
	    
	    public float getSwing()
	    {
	        return this.field_70180_af.func_111145_d(this.SWING_ID);
	    }
	    
	    public void setSwing(float value)
	    {
	        this.field_70180_af.func_75692_b(this.SWING_ID, Float.valueOf(value));
	    }
	    
	    @Override
	    public int getFightingStyle()
	    {
	        return this.field_70180_af.func_75679_c(this.STYLE_ID);
	    }
	    
	    public void setFightingStyle(int value)
	    {
	        this.field_70180_af.func_75692_b(this.STYLE_ID, Integer.valueOf(value));
	    }
	    
	    public float getForceTimer()
	    {
	        return this.field_70180_af.func_111145_d(this.FORCE_TIMER_ID);
	    }
	    
	    public void setForceTimer(float value)
	    {
	        this.field_70180_af.func_75692_b(this.FORCE_TIMER_ID, Float.valueOf(value));
	    }
	    
	    public float getForceTimerCooldown()
	    {
	        return this.field_70180_af.func_111145_d(this.FORCE_TIMER_COOLDOWN_ID);
	    }
	    
	    public void setForceTimerCooldown(float value)
	    {
	        this.field_70180_af.func_75692_b(this.FORCE_TIMER_COOLDOWN_ID, Float.valueOf(value));
	    }
	    
	    /**
	     * Returns the raw stored int (1 or 0 when written by setGuard), which is what func_70014_b
	     * saves under "IsGuard".
	     */
	    public int getIsGuard()
	    {
	        return this.field_70180_af.func_75679_c(this.IS_GUARD_ID);
	    }
	    
	    public boolean isGuard()
	    {
	        return this.field_70180_af.func_75679_c(this.IS_GUARD_ID)==1;
	    }
	    
	    public void setGuard(boolean value)
	    {
	        this.field_70180_af.func_75692_b(this.IS_GUARD_ID, Integer.valueOf((value) ? 1 : 0));
	    }
	    
	    @Override
	    public void func_70014_b(NBTTagCompound nbtTagCompound)
	    {
	        super.func_70014_b(nbtTagCompound);

	        // These keys must match the ones read back in func_70037_a. The guard flag is saved as
	        // an int, and on load only exactly 1 counts as guard.
	        nbtTagCompound.func_74768_a("Type", this.getType());
	        nbtTagCompound.func_74776_a("Swing", this.getSwing());
	        nbtTagCompound.func_74768_a("Style", this.getFightingStyle());
	        nbtTagCompound.func_74776_a("ForceTimer", this.getForceTimer());
	        nbtTagCompound.func_74776_a("ForceTimerCooldown", this.getForceTimerCooldown());
	        nbtTagCompound.func_74768_a("IsGuard", this.getIsGuard());

	    }

	    @Override
	    public void func_70037_a(NBTTagCompound nbtTagCompound)
	    {
	        super.func_70037_a(nbtTagCompound);
	        
	        this.setType(nbtTagCompound.func_74762_e("Type"));
	        this.setSwing(nbtTagCompound.func_74760_g("Swing"));
	        this.setFightingStyle(nbtTagCompound.func_74762_e("Style"));
	        this.setForceTimer(nbtTagCompound.func_74760_g("ForceTimer"));
	        this.setForceTimerCooldown(nbtTagCompound.func_74760_g("ForceTimerCooldown"));
	        this.setGuard(nbtTagCompound.func_74762_e("IsGuard")==1);

	    }
	    /**
	     * With attack true, a player qualifies only if not an ally, having a legacy or character,
	     * not neutral, with field_71075_bZ.field_75098_d false, and the difficulty not PEACEFUL. A
	     * non-player qualifies only if it is an EntitySith, dark-aligned or IHostile. With attack
	     * false the rules are looser. Self, the attacker, dead or null targets and other Jedi are
	     * rejected in both modes.
	     */
	    @Override
		public boolean isSuitableTarget(EntityLivingBase attacker, EntityLivingBase target, boolean attack)
	    {
	    	if(attack)//Agressive towards the enemy
	    	{
	    		if (target==null || !target.func_70089_S() || target==this || target==attacker || target instanceof EntityJedi)
		        	return false;
				else if (target instanceof EntityPlayer)
		        {
					EntityPlayer player = (EntityPlayer)target;
		        	if (!this.isAlly(target))
		        		if((LegacyHelper.hasLegacy(player) || LegendsHelper.getCharacter(player)!=null) && LegendsHelper.getAlignment(player)!=AlignmentCategory.neutral && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
				        	return true;
		        	
		        	return false;
		        }
		        if (target instanceof EntitySith || LegendsHelper.getAlignment(target) == AlignmentCategory.dark || target instanceof IHostile)
		        	return true;
	    	}
	    	else
	    	{
	    		if (target==null || !target.func_70089_S() ||  target==attacker || target==this || target instanceof EntityJedi)
		        	return false;
				else if (target instanceof EntityPlayer)
		        {
					EntityPlayer player = (EntityPlayer)target;
					if(!this.isAlly(target) && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
			        	return true;
		        	
		        	return false;
		        }
		        // The parameter is already an EntityLivingBase and is non-null here, so any living
		        // non-Jedi non-player passes in this mode.
		        if (target instanceof EntityLivingBase)
		        	return true;
	        }
	        return false;
	    }
	    @Override
		public boolean isAlly(EntityLivingBase target)
		{
			if (target instanceof EntityPlayer)
		        return LegendsHelper.getAlignment((EntityPlayer)target)==AlignmentCategory.light && !((EntityPlayer) target).field_71075_bZ.field_75098_d;
			else if(target instanceof EntityJedi || LegendsHelper.getAlignment(target) == AlignmentCategory.light)
				return true;
			
			return false;
		}
	    @Override
		public boolean canAttackEntity(EntityLivingBase target)
	    {
	    	// This is the gate used by attack. It excludes only null, self and Jedi, so it does
	    	// not consult isAlly.
	    	if (target==null || target==this || target instanceof EntityJedi)
	        	return false;
	        return true;
	    }
	    @Override
	    protected void func_70619_bc()
	    {
	        super.func_70619_bc();
	    }
	    @Override
	    public void func_70636_d()
	    {
	    	super.func_70636_d();
	    	this.field_70143_R=0;
	    	this.wander(1.0,50);
	    	this.swim(0.01D, 0.01F);
	    	// Both non-null branches yield getTarget(), so findTarget within 25 runs only when
	    	// there is no current target.
	    	this.approachTarget(((this.getTarget()!=null && this.getTarget() instanceof EntityPlayer)? this.getTarget() : (this.getTarget()!=null)? this.getTarget() : this.findTarget(this, (double) 25)),1.6, 2.0F, -1.8F);
	        // Non-player targets are struck from here every tick, subject to the distance and
	        // chance checks in attack. Player targets are not attacked from this line.
	        if (this.getTarget()!=null && !(this.getTarget() instanceof EntityPlayer))
	        	this.attack(getTarget());
	        this.forgetTarget(this, this.getTarget(), 50F);
	        this.swingAnimation();
	        this.forceAnimation();
	        // While field_70173_aa is below 10, the tracked target is cleared each tick, so a
	        // freshly created Jedi starts without one.
	        if(this.field_70173_aa <10)
	        	this.setTargetToTrack(this, null);
	    }
	  
	    @Override
	    public void func_70071_h_()
	    {
	        // Writing the static moveSpeed before super runs means a change to that field takes
	        // effect on the next tick for every Jedi.
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.moveSpeed);
	        super.func_70071_h_();
	        ItemStack itemstack = this.func_70694_bm();
	        if(itemstack !=null && itemstack.func_77973_b() instanceof ItemLightsaberBase)
	        {
		    	// The saber ignites as soon as a live target exists. Without a target, the
		    	// extinguish is tried only on ticks where field_70173_aa is a multiple of 25 (25,
		    	// 50, 75…).
		    	if(this.getTarget()!=null && !ItemLightsaberBase.isActive(itemstack) && !getTarget().field_70128_L)
		    	{
		    		LightsaberHelper.igniteWithoutRestriction(this, true, 50);
		    	}
		    	else if(this.getTarget()==null && ItemLightsaberBase.isActive(itemstack))
		    	{
		    		if(this.field_70173_aa%25 == 0)
		    		{
		    			LightsaberHelper.igniteWithoutRestriction(this, false, 0);
		    		}
		    	}
	        }
	    	// An idle Jedi is removed with func_70106_y once field_70173_aa passes 168000, even
	    	// though func_70623_bb keeps field_70708_bq at zero.
	    	if(this.getTarget()==null && this.field_70173_aa>168000)
	    	{
	    		this.func_70106_y();
	    	}
	    }
	   
	    @Override
	    public boolean func_70097_a(DamageSource source, float damage)
	    {
	        // A hit from an ally player is ignored unless that player has field_75098_d set. A hit
	        // from a non-player ally is always ignored. Any other living attacker becomes the
	        // tracked target, and the hit is cancelled while the force timer is above 0. Damage
	        // with no living source triggers a target search within 100 and then applies normally.
	        if (source.func_76346_g()!=null && source.func_76346_g() instanceof EntityLivingBase)
	        {
	        	if(source.func_76346_g() instanceof EntityPlayer)
	        	{
	        		if(!this.isAlly((EntityLivingBase) source.func_76346_g()) || ((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d)
	        		{
	        			this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
	        			if(this.getForceTimer()>0)
	        				return false;
	        		}
		        	else
		        		return false;
	        	}
	        	else if(this.isAlly((EntityLivingBase) source.func_76346_g()))
	        		return false;
	        	else
	        	{
	        		this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
	        		if(this.getForceTimer()>0)
	    				return false;
	        	}
	        }
	        else
	        	this.findTarget(this, 100D);
	        return super.func_70097_a(source, damage);
	    }

	    @Override
	    protected void func_70785_a(Entity target, float distance)
	    {
	    	if (target instanceof EntityLivingBase)
	        {
	            // Attacks happen only when field_70724_aR is 1 or lower, and resetting it to 2
	            // spaces out attacks made through this path.
	            if (this.field_70724_aR <= 1){
	                this.field_70724_aR = 2;
	                this.attack((EntityLivingBase) target);
	            }
	        }
	    }
	    /**
	     * The force timer starts at 1 and the cooldown at 100. forceAnimation subtracts 0.2 per
	     * tick, so the timer lasts about 5 ticks (during which func_70097_a cancels incoming hits
	     * from attackers it retaliates against) and the next strike waits about 500 ticks. target
	     * is typed EntityPlayer, so the damage is 5.
	     */
	    public void groundTarget(EntityPlayer target, int earthquake)
	    {
	    	this.setForceTimer(1F);
	    	this.setForceTimerCooldown(100F);
	    	this.field_70170_p.func_72956_a(target, StarWarsSounds.force_generic, 10F, 1.0F);
	    	target.func_70097_a(LegendsDamageSource.causeForceDamage(target, this, earthquake, false), (target instanceof EntityPlayer)? 5 : this.attackDamage);
	    }
	    public void attack(EntityLivingBase target)
	    {
	    	if (this.canAttackEntity(target))
	    	{
		    	// nextInt(100) >= 90 covers 90–99, a 10% chance. It also needs the cooldown to be
		    	// spent and func_70685_l(target) to hold. Otherwise attack falls through to melee.
		    	if(target instanceof EntityPlayer && this.func_70681_au().nextInt(100)>=90 && this.getForceTimerCooldown()<=0 && this.func_70685_l(target))
		    	{
					this.groundTarget((EntityPlayer)target, 10);
		    	}
		    	else if(this.func_70032_d(target)<=2)
		    	{
		    		// Swing restarts at 1 only after swingAnimation has decayed it to 0, so
		    		// repeated hits do not reset an ongoing swing.
		    		if(this.getSwing()<=0)
		    		this.setSwing(1F);
		    		if(target instanceof EntityLightsaberWielder)
		        	{
		    			ItemStack lightsaber = null;
		    			if(target.func_70694_bm()!=null)
		    				lightsaber = target.func_70694_bm();
		    			
		        		// The hit is parried with no damage when the wielder holds an item, its
		        		// field_82175_bq is set and it passes func_70685_l toward this Jedi. The
		        		// parry fails on ticks where field_70173_aa is a multiple of 100 (for
		        		// example 200 % 100 = 0), so damage lands then. The clash sound plays only
		        		// every 4th tick.
		        		if(lightsaber!=null && ((EntityLightsaberWielder) target).field_82175_bq && target.func_70685_l(this) && (this.field_70173_aa%100)>0)
				    	{
				    		if(this.field_70173_aa%4 == 0)
				    			this.field_70170_p.func_72956_a(this, StarWarsSounds.lightsaber_clash, 1.0F, 1.0F);
				    	}
		    			else
		    				target.func_70097_a(LegendsDamageSource.causeLightsaberDamage(target, this, 0, false), this.attackDamage);
		        	}
		    		else
		    			target.func_70097_a(LegendsDamageSource.causeLightsaberDamage(target, this, 0, false), (target instanceof EntityPlayer)? 5 : this.attackDamage);
		    	}   	
	    	}
        }
	    /**
	     * From 1, swing drops 0.2 per call and reaches about 0 after five calls. field_82175_bq
	     * stays true throughout, which is what another wielder's parry check reads, and it is
	     * cleared when swing is reset to 0.
	     */
	    public void swingAnimation()
    	{
			if(this.getSwing()>0)
			{
				this.setSwing(this.getSwing()-0.2F);
				this.field_82175_bq=true;
			}
			else
			{
				this.setSwing(0F); 
				this.field_82175_bq=false;
			}
    	}
	    /**
	     * Both timers fall by 0.2 per call and are clamped to 0 once spent, so the cooldown check
	     * in attack sees exactly 0 rather than a growing negative.
	     */
	    public void forceAnimation()
    	{
			if(this.getForceTimer()>0)
				this.setForceTimer(this.getForceTimer()-0.2F);
			else
				this.setForceTimer(0F);
			if(this.getForceTimerCooldown()>0)
				this.setForceTimerCooldown(this.getForceTimerCooldown()-0.2F);
			else
				this.setForceTimerCooldown(0F);
    	}
	
	    @Override
	    public IEntityLivingData func_110161_a(IEntityLivingData livingData)
	    {
	        // The saber is equipped before super runs, and because spawnLightsaber skips a filled
	        // slot 0, a saber set by a constructor is kept.
	        this.spawnLightsaber();
	        Object data = super.func_110161_a(livingData);
	        return (IEntityLivingData) data;
	    }
	    // Keeps the entity age at zero so it is never despawned by age
	    protected void func_70623_bb()
	    {
	        this.field_70708_bq = 0;
	    }
	    
	    /**
	     * Slot 0 receives a random lightsaber for "jedi" only if empty, and every entry of
	     * field_82174_bp is set to 0.
	     */
	    private void spawnLightsaber()
	    {
			if(this.func_71124_b(0)==null)
		    	this.func_70062_b(0, LightsaberHelper.createRandomLightsaber(this, this.field_70146_Z, "jedi"));
			for (int i = 0; i < this.field_82174_bp.length; ++i)
			{
				this.field_82174_bp[i] = 0.0F;
	        }
	    }
	}

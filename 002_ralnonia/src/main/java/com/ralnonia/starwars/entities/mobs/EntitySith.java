/*
 * A hostile lightsaber-wielding mob that hunts players and other living entities and refuses to
 * fight its own kind or dark-aligned allies. The constructors set a guard flag, a type and a
 * fighting style (random 0–11 when not supplied), then equip a random "sith" lightsaber. Six
 * values live in field_70180_af under ids 17–22 and are mirrored to NBT on save and load. The
 * per-tick methods chain regeneration, wandering, target pursuit, attacks and the decay of the
 * swing and force timers, while the damage handler filters allies and turns attackers into tracked
 * targets. isSuitableTarget, isAlly and canAttackEntity together decide who gets fought.
 */
package com.ralnonia.starwars.entities.mobs;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICreditDrop;
import com.ralnonia.legends.management.interfaces.ICustomDurDamage;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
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

public class EntitySith extends EntityLightsaberWielder implements ITokenDrop, ICreditDrop, IDarksider, ICustomDurDamage
{	
	/**
	 * Static stats shared by every instance. moveSpeed is re-applied at the start of each
	 * func_70071_h_ call, so changing it affects living entities too. attackDamage is used against
	 * non-players; players always take a flat 5.
	 */
	public static float maxHealth = 100f;
	public static float attackDamage = 50f;
	public static float moveSpeed = 0.25f;
	public static float followRange = 40f;
	public static float knockbackResistance = 0f;

	
	/**
	 * Each *_ID keys an entry in field_70180_af. The matching *_value field only supplies the
	 * initial value registered in func_70088_a; the setters never update it, so always read
	 * through the getters.
	 */
	public final int TYPE_ID = 17;	
	public int type_value = 0;
	
	public final int SWING_ID = 18;
	public float swing_value = 0f;
	
	public final int STYLE_ID = 19;
	public int style_value = 0;
	
	public final int FORCE_TIMER_ID = 20;
	public float force_timer_value = 0f;
	
	public final int FORCE_TIMER_COOLDOWN_ID = 21;
	public float force_timer_cooldown_value = 0f;
	
	public final int IS_GUARD_ID = 22;
	public int guard_value = 0;

	
    /**
     * Type and style come from (int)(Math.random() * 12), giving 0..11; for example 0.95 * 12 =
     * 11.4 truncates to 11. The setters write into the entries registered in func_70088_a, so they
     * must run after super(world).
     */
    public EntitySith(World world)
    {
        super(world);

        this.setGuard(false);
        this.setType((int) (0 + Math.random() * 12));
        this.setFightingStyle((int) (0 + Math.random() * 12));
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        
        this.field_70728_aV = 10;
        
        spawnLightsaber();
    }
    
    /**
     * Same setup as the one-argument constructor, but the guard flag comes from the caller.
     */
    public EntitySith(World world, boolean guard)
    {
        super(world);

        this.setGuard(guard);
        this.setType((int) (0 + Math.random() * 12));
        this.setFightingStyle((int) (0 + Math.random() * 12));
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        
        this.field_70728_aV = 10; 
        
        spawnLightsaber();
    }
    
    /**
     * Fixes both guard and type; only the fighting style is random.
     */
    public EntitySith(World world, boolean guard, int type)
    {
        super(world);

        this.setGuard(guard);
        this.setType(type);
        this.setFightingStyle((int) (0 + Math.random() * 12));
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        
        this.field_70728_aV = 10; 
        
        spawnLightsaber();
    }
    
    /**
     * Every variable trait is supplied by the caller; no value range is enforced on type or style.
     */
    public EntitySith(World world, boolean guard, int type, int style)
    {
        super(world);

        this.setGuard(guard);
        this.setType(type);
        this.setFightingStyle(style);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        
        this.field_70728_aV = 10; 
        
        spawnLightsaber();
    }

    /**
     * Returns a constant 2 for any entity; the argument is ignored.
     */
    @Override
	public int durabilityDamage(EntityLivingBase entity) 
    {
		return 2;
	}
    
    /**
     * Calls super first, then overwrites four attributes with the static stats.
     */
    @Override
    protected void func_110147_ax()
    {
    	super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)knockbackResistance);
    }
    
    /**
     * Registers the six entries after the superclass's own entries. The ids must stay clear of any
     * the superclass uses, or registration will clash.
     */
    @Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
        this.field_70180_af.func_75682_a(TYPE_ID, Integer.valueOf(this.type_value));
        this.field_70180_af.func_75682_a(SWING_ID, Float.valueOf(this.swing_value));
        this.field_70180_af.func_75682_a(STYLE_ID, Integer.valueOf(this.style_value));
        this.field_70180_af.func_75682_a(FORCE_TIMER_ID, Float.valueOf(this.force_timer_value));
        this.field_70180_af.func_75682_a(FORCE_TIMER_COOLDOWN_ID, Float.valueOf(this.force_timer_cooldown_value));
        this.field_70180_af.func_75682_a(IS_GUARD_ID, Integer.valueOf(this.guard_value));
    }

    /**
     * Returns 5 to 14 inclusive, because 5 + [0,10) is truncated to an int.
     */
    @Override
    public int dropAmount()
    {
        return (int) (5 + Math.random() * 10);
    }
    
    @Override
    public int creditAmount()
    {
    	return (int) (100 + Math.random() * 500);
    }
    
    /**
     * nextInt(100) yields 0..99, so only 0 passes, a 1% chance to drop one repairToken.
     * wasRecentlyHit and lootingModifier do not affect the outcome.
     */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
    	if (this.field_70146_Z.nextInt(100) < 1)
    	{
            this.func_145779_a(RegisterItems.repairToken, 1);
    	}
    }
    
    public int getType()
    {
    	return this.field_70180_af.func_75679_c(this.TYPE_ID);
    }
    
    public void setType(int value)
    {
    	this.field_70180_af.func_75692_b(this.TYPE_ID, value);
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
     * Returns the raw stored int (0 or 1), which is what the NBT writer saves.
     */
    public int getIsGuard()
    {
        return this.field_70180_af.func_75679_c(this.IS_GUARD_ID);
    }
    
    /**
     * True only when the stored value is exactly 1.
     */
    public boolean isGuard()
    {
    	return this.field_70180_af.func_75679_c(this.IS_GUARD_ID) == 1;
    }
    
    public void setGuard(boolean guard)
    {
    	this.field_70180_af.func_75692_b(this.IS_GUARD_ID, Integer.valueOf(guard ? 1 : 0));
    }
    
    /**
     * Saves the six tracked values under fixed keys. func_70037_a reads back the same keys, so
     * renaming a key here breaks loading of existing saves.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("Type", this.getType());
        compound.func_74776_a("Swing", this.getSwing());
        compound.func_74768_a("Style", this.getFightingStyle());
        compound.func_74776_a("ForceTimer", this.getForceTimer());
        compound.func_74776_a("ForceTimerCooldown", this.getForceTimerCooldown());
        compound.func_74768_a("IsGuard", this.getIsGuard());
    }
    
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.setType(compound.func_74762_e("Type"));
        this.setSwing(compound.func_74760_g("Swing"));
        this.setFightingStyle(compound.func_74762_e("Style"));
        this.setForceTimer(compound.func_74760_g("ForceTimer"));
        this.setForceTimerCooldown(compound.func_74760_g("ForceTimerCooldown"));
        // The saved int is turned back into a boolean by comparing it with 1.
        this.setGuard(compound.func_74762_e("IsGuard") == 1);
    }
    
    /**
     * The checkSight path is stricter. A player must not be an ally, must have a legacy or a
     * character, must not be neutral, must not have field_75098_d set, and the difficulty must not
     * be PEACEFUL. Among non-players only EntityJedi qualifies. The other path accepts any living
     * non-Sith, and for players drops the legacy and alignment tests.
     */
    @Override
    public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase target, boolean checkSight) 
    {
        if (checkSight) 
        {
            if (target == null || !target.func_70089_S() || target == this || target == searcher || target instanceof EntitySith)
            {
                return false;
            }
            else if (target instanceof EntityPlayer) 
            {
            	EntityPlayer player = (EntityPlayer) target;
                return (!isAlly(target) && (LegacyHelper.hasLegacy(player) || LegendsHelper.getCharacter(player) != null) 
                		&& LegendsHelper.getAlignment(player) != AlignmentCategory.neutral) 
                		&& !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL);
            }
            else if (target instanceof EntityJedi)
            {
                return true;
            }
        } 
        else 
        {
            if (target == null || !target.func_70089_S() || target == this || target == searcher || target instanceof EntitySith)
            {
                return false;
            }
            else if (target instanceof EntityPlayer) 
            {
                return (!isAlly(target) && !((EntityPlayer) target).field_71075_bZ.field_75098_d)
                		&& !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL);
            }
            else if (target instanceof EntityLivingBase)
            {
                return true;
            }
        }
        // Reached by non-player targets in the checkSight path that are not EntityJedi.
        return false;
    }
    
    /**
     * A dark-aligned player counts as an ally only while field_75098_d is false. A non-player is
     * an ally if it is another EntitySith or its alignment is dark.
     */
    @Override
    public boolean isAlly(EntityLivingBase target)
    {
    	if (target instanceof EntityPlayer)
    	{
    		return LegendsHelper.getAlignment((EntityPlayer)target) == AlignmentCategory.dark 
    				&& !((EntityPlayer)target).field_71075_bZ.field_75098_d;
    	}
    	else if (target instanceof EntitySith || LegendsHelper.getAlignment(target) == AlignmentCategory.dark)
    	{
    		return true;
    	}
    	return false;
    }
    
    @Override
    public boolean canAttackEntity(EntityLivingBase target)
    {
    	// Rejects null, itself and any other EntitySith; every other living entity may be
    	// attacked.
    	if (target == null || target == this || target instanceof EntitySith)
    	{
    		return false;
    	}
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
        // field_70143_R is forced back to 0 on every call.
        this.field_70143_R = 0f;
        // The second argument is true only when the field_70173_aa counter is a multiple of 10,
        // for example at 0, 10 and 20.
        this.regeneration(1f, this.field_70173_aa % 10 == 0);
        this.wander(1D, 50);
        this.swim(0.01D, 0.01F);
        // A current player target is kept; otherwise a target is looked for within 25 blocks.
        this.approachTarget(this.getTarget() != null && this.getTarget() instanceof EntityPlayer ? this.getTarget() : this.findTarget(this, 25D), 1.6D, 2f, -1.7f);
        // Only non-player targets are attacked directly from here; player targets are handled
        // through approachTarget and func_70785_a.
        if (this.getTarget() != null && !(this.getTarget() instanceof EntityPlayer))
        {
            this.attack(this.getTarget());
        }
        this.forgetTarget(this, this.getTarget(), 50F);
        this.swingAnimation();
        this.forceAnimation();
        
        // While the counter is below 10, any tracked target is cleared.
        if (this.field_70173_aa < 10) this.setTargetToTrack(this, null);
    }

    @Override
    public void func_70071_h_()
    {
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        super.func_70071_h_();
 
        ItemStack itemstack = this.func_70694_bm();
        // The saber is ignited as soon as a live target exists and the blade is inactive. Without
        // a target it is switched off, but only on every 25th count, which gives a short delay.
        if (itemstack != null && itemstack.func_77973_b() instanceof ItemLightsaberBase)
        {
	        if (this.getTarget() != null && !ItemLightsaberBase.isActive(itemstack) && !this.getTarget().field_70128_L)
	        {
	        	LightsaberHelper.igniteWithoutRestriction(this, true, 50);
	        }
	        else if (this.getTarget() == null && ItemLightsaberBase.isActive(itemstack) && this.field_70173_aa % 25 == 0)
	        {
	        	LightsaberHelper.igniteWithoutRestriction(this, false, 0);
	        }
        }
        
        // With no target and the counter past 168000, func_70106_y is called.
        if (this.getTarget() == null && this.field_70173_aa > 168000) 
        {
        	this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	// Attacks come from func_76346_g. An ally that is not a player with field_75098_d set has
    	// the hit refused outright. Any other living attacker becomes the angered tracked target,
    	// and while the force timer is above 0 the hit is ignored after that assignment.
    	// Non-living or absent sources only trigger a 100-block target search before normal damage
    	// applies.
    	if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
    	{
            if (source.func_76346_g() instanceof EntityPlayer)
            {
            	if (this.isAlly((EntityLivingBase)source.func_76346_g()) && !((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d)
            	{
            		return false;
            	}
            	else
            	{
                    this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
                	if (this.getForceTimer() > 0) return false;
            	}
            }
            else
            {
            	if (this.isAlly((EntityLivingBase)source.func_76346_g()))
            	{
            		return false;
            	}
            	else
            	{
                    this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
                	if (this.getForceTimer() > 0) return false;
            	}
            }
    	}
    	else
    	{
    		this.findTarget(this, 100D);
    	}
        return super.func_70097_a(source, amount);
    }
    
    @Override
    protected void func_70785_a(Entity entity, float distance)
    {
        // field_70724_aR works as a cooldown: an attack happens only when it is at most 1, and it
        // is then set to 2.
        if (entity instanceof EntityLivingBase && this.field_70724_aR <= 1)
        {
            this.field_70724_aR = 2;
            this.attack((EntityLivingBase)entity);
        }
    }
    
    /**
     * The force timer starts at 1 and the cooldown at 100; forceAnimation removes 0.2 per call, so
     * about 5 calls of the timer and 500 of the cooldown. Because the parameter is an
     * EntityPlayer, the damage is always 5; duration is passed into the force damage source.
     */
    public void groundTarget(EntityPlayer player, int duration)
    {
    	this.setForceTimer(1f);
    	this.setForceTimerCooldown(100f);
        this.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 10, 1);
        player.func_70097_a(LegendsDamageSource.causeForceDamage(player, this, duration, false), player instanceof EntityPlayer ? 5f : attackDamage);
    }

    public void attack(EntityLivingBase attacked)
    {
    	if (this.canAttackEntity(attacked))
    	{
	        // There is a 10% chance, since nextInt(100) >= 90 matches 90..99. It also needs an
	        // expired cooldown and func_70685_l to pass; otherwise the code falls through to melee
	        // range.
	        if ((attacked instanceof EntityPlayer) && this.func_70681_au().nextInt(100) >= 90 && this.getForceTimerCooldown() <= 0 && this.func_70685_l(attacked))
	        {
	        	this.groundTarget((EntityPlayer)attacked, 10);
	        }
	        else if (this.func_70032_d(attacked) <= 3.0F)
	        {
	            // A new swing starts only after the previous one has decayed to 0 or below.
	            if (this.getSwing() <= 0)
	            {
	            	this.setSwing(1f);
	            }
	            if (attacked instanceof EntityLightsaberWielder)
	            {
	            	// A lightsaber wielder blocks if it holds an item, has field_82175_bq set and
	            	// passes func_70685_l toward this Sith. Blocking fails whenever the counter is
	            	// a multiple of 100, so such counts always land a hit. The clash sound plays
	            	// only on every 4th count.
	            	if (attacked.func_70694_bm() != null && attacked.field_82175_bq && attacked.func_70685_l(this) && this.field_70173_aa % 100 > 0)
	            	{
	            		if (this.field_70173_aa % 4 == 0)
	            		this.field_70170_p.func_72956_a(this, StarWarsSounds.lightsaber_clash, 1, 1);
	            	}
	            	else
	            	{
	            		attacked.func_70097_a(LegendsDamageSource.causeLightsaberDamage(attacked, this, 0), attackDamage);
	            	}
	            }
	            else
	            {
	        		// Players take 5 and others take attackDamage. Player armor is damaged by 1
	        		// only when LegendsHelper.getTicks is a multiple of 10.
	        		attacked.func_70097_a(LegendsDamageSource.causeLightsaberDamage(attacked, this, 0), attacked instanceof EntityPlayer ? 5f : attackDamage);
	        	    if (attacked instanceof EntityPlayer)
	        	    {
	        	    	EntityPlayer player = (EntityPlayer)attacked;
	        	    	if (LegendsHelper.getTicks(player) % 10 == 0)
	        	        {
	        	            DamageHelper.damageArmor(player, 1, this, DamageSource.func_76358_a(this));
	        	        }
	        	    }
	            }
	        }
    	}
    }
    
    /**
     * A swing set to 1 loses 0.2 per call, keeping field_82175_bq true for about 5 calls; the else
     * branch clamps any negative result to exactly 0.
     */
    public void swingAnimation()
    {
        if (this.getSwing() > 0f)
        {
        	this.setSwing(this.getSwing() - 0.2f);
            this.field_82175_bq = true;
        }
        else
        {
        	this.setSwing(0f);
            this.field_82175_bq = false;
        }
    }
    
    /**
     * Both timers decay by 0.2 per call and are clamped to 0 once they are no longer positive. The
     * force timer gates damage immunity and the cooldown gates the grounding attack.
     */
    public void forceAnimation()
    {
        if (this.getForceTimer() > 0f)
        {
        	this.setForceTimer(this.getForceTimer() - 0.2f);
        }
        else
        {
        	this.setForceTimer(0f);
        }
        if (this.getForceTimerCooldown() > 0f)
        {
        	this.setForceTimerCooldown(this.getForceTimerCooldown() - 0.2f);
        }
        else
        {
        	this.setForceTimerCooldown(0f);
        }
    }
    
    @Override
    public IEntityLivingData func_110161_a(IEntityLivingData data)
    {
    	// Runs before super. spawnLightsaber only fills an empty slot 0, so the saber given by the
    	// constructor is not replaced.
    	this.spawnLightsaber();
        return super.func_110161_a(data);
    }
    
    // Keeps the idle age at zero so the entity never despawns on its own
    protected void func_70623_bb()
    {
        this.field_70708_bq = 0;
    }
    
    /**
     * Puts a random "sith" lightsaber in slot 0 only when that slot is empty. It then sets every
     * entry of field_82174_bp to 0, whether or not a saber was added.
     */
    private void spawnLightsaber()
    {
    	if (this.func_71124_b(0) == null)
    	{
    		this.func_70062_b(0, (ItemStack)LightsaberHelper.createRandomLightsaber(this, this.field_70146_Z, "sith"));
    	}
    	for (int i = 0; i < this.field_82174_bp.length; i++)
            this.field_82174_bp[i] = 0.0F;
    }
}

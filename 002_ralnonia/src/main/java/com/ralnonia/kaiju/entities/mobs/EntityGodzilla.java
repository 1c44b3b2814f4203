/*
 * Defines a boss mob that keeps its roar timer, roar ticks, current attack, attack frame counter
 * and taunt flag in field_70180_af under ids 20, 21, 22, 24 and 25, and saves all five to NBT.
 * Each func_70636_d call first runs animationTicks, which advances the frame counter and clears
 * the attack when its frame range ends. It then handles movement, targeting, roaring and terrain
 * destruction. func_70785_a calls attack, which picks a random move when idle and otherwise
 * applies the active move's effect. The stat fields are static and shared by every instance, and
 * an unknownTarget flag turns scaled damage into infinity.
 */
package com.ralnonia.kaiju.entities.mobs;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.events.EventGodzilla;
import com.ralnonia.kaiju.items.RegisterItemsKaiju;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IExtraEssence;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IThickHide;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.management.CreditManager;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityGodzilla extends EntitySmartCreature implements ILegendsCreature, IKaiju, IHostile, IBoss, IBossDisplayData, IExtraEssence, IThickHide
{
	/**
	 * These are static, so every Godzilla shares them. func_110147_ax reads them when attributes
	 * are built, and func_70785_a writes three of them back to these starting values whenever it
	 * hits a known target.
	 */
	public static float stat_MaxHealth = 10000, stat_AttackDamage = 100, 
			stat_StepDamage = 100, stat_AtomicBreathDamage = 1000, stat_MoveSpeed = 0.32f, 
			stat_FollowRange = 100, stat_KnockbackResistance = 1000.0F;
	/**
	 * func_145780_a cycles this counter 0, 1, 2, 3 and back to 0.
	 */
	public int footstepTimer = 0;
	/**
	 * Set after attacking a target that LegendsHelper.isEntityUnknown reports. While it is true,
	 * targetDamage returns positive infinity.
	 */
	private boolean unknownTarget = false;
	
	//Roaring
	public final int ROARING_TIMER_ID = 20;
	/**
	 * This field only supplies the initial value registered in func_70088_a. The getter and setter
	 * read and write the watched slot, not this field.
	 */
	public int roaring_timer = 0;
	public final int ROARING_TICKS_ID = 21;
	public int roaring_ticks = 0;
	
	//Attack
	public final int ATTACK_ID = 22;
	/**
	 * Like the roaring fields, this is only the initial registered value. The live attack id comes
	 * from getAttack.
	 */
	public int attack_id = 0;
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;
	
	//Taunt
	public final int TAUNT_ID = 25;
	/**
	 * Holds 0 or 1. While it is 1, the enlarged hurt area is skipped and func_70097_a refuses all
	 * damage.
	 */
	public int isTaunting = 0;
	
	/**
	 * These values go into the ATTACK_ID slot. attack writes the bare numbers 1 to 4, while
	 * animationTicks and roars use these names, so both must stay in step.
	 */
	public static final int ATTACK_NONE = 0, ATTACK_MELEE = 1, ATTACK_BITE = 2, ATTACK_ATOMICBREATH = 3, ATTACK_NUCLEARPULSE = 4;
	
	public EntityGodzilla(final World world)
	{
		super(world);
		func_70105_a(0.6f, 1.8f);
        this.field_70158_ak = true;
        this.field_70155_l = 1000.0D;
        this.field_70138_W = 10.0F;
        this.field_70178_ae = true;//immune to fire
        func_70050_g(100);//air supply
	}
	
	@Override
	public float getKaijuWidth(EntityLivingBase summoner)
	{
		return 30.0f;
	}
	
	@Override
	public int tokenAmount()
	{
		return 50000;
	}
	
	@Override
	public void giveLoot(final EntityLivingBase deathScene)
	{
		@SuppressWarnings("unchecked")
		List<Entity> list = this.field_70170_p.func_72839_b(deathScene, deathScene.field_70121_D.func_72314_b(100d, 100D, 100d));
		for (int i = 0; i < list.size(); i++)
		{
			final Entity nearby = list.get(i);
			if (nearby instanceof EntityPlayer)
			{
				final EntityPlayer player = (EntityPlayer) nearby;
				if (LegendsBossHelper.isFightingBoss(player, this))
				{
					// Tokens scale with the config option. With tokenDropBoss set to 2, each
					// qualifying player gets 50000 × 2 = 100000 tokens plus 200000 credits.
					TokenManager.addTokens(player, this.tokenAmount() * LegendsConfigOptions.tokenDropBoss, false);
					CreditManager.addCredits(player, 200000, true);
					player.func_82242_a(1000);
				}
			}
		}
	}
	
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
		//Drop skull
		this.func_145779_a(Item.func_150898_a(RegisterBlocksKaiju.godzillaSkull), 1);
		// Makes ten separate single-item drops, ignoring both wasRecentlyHit and lootingModifier.
		for (int i = 0; i < 10; ++i) this.func_145779_a(RegisterItemsKaiju.gCell, 1);        
    }
	
	@Override
	public int extraEssenceAmount()
	{
		return 1000;
	}
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(stat_MaxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(stat_AttackDamage);
        // field_111263_d is set to 1.0 here and again at the start of every func_70071_h_ call, so
        // any other value written to it is overwritten.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(stat_FollowRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(stat_KnockbackResistance);
    }
	
	@Override
	protected void func_70088_a()
    {
        super.func_70088_a();
        // Each id is registered with its field's starting value of 0. This must happen before any
        // getter or setter touches that id.
        this.field_70180_af.func_75682_a(ROARING_TIMER_ID, this.roaring_timer);
        this.field_70180_af.func_75682_a(ROARING_TICKS_ID, this.roaring_ticks);
        this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
        this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, this.attack_ticks);
        this.field_70180_af.func_75682_a(TAUNT_ID, this.isTaunting);
    }
	
	public int getRoaringTimer()
	{
		return this.field_70180_af.func_75679_c(ROARING_TIMER_ID);
	}
	public void setRoaringTimer(final int id)
	{
		this.field_70180_af.func_75692_b(ROARING_TIMER_ID, id);
	}
	
	public int getRoaringTicks()
	{
		return this.field_70180_af.func_75679_c(ROARING_TICKS_ID);
	}
	public void setRoaringTicks(final int id)
	{
		this.field_70180_af.func_75692_b(ROARING_TICKS_ID, id);
	}

	public int getAttack() 
	{
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	public void setAttack(final int id) 
	{
		// The watcher write is skipped when the value is unchanged.
		if (getAttack() != id)
		{
			this.field_70180_af.func_75692_b(ATTACK_ID, id);
		}
	}
	
	public int getAttackTicks() 
	{
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}

	public void setAttackTicks(final int id) 
	{
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, id);
	}
	
	public int isTaunting() 
	{
		return this.field_70180_af.func_75679_c(TAUNT_ID);
	}

	public void setTaunting(final int flag) 
	{
		this.field_70180_af.func_75692_b(TAUNT_ID, flag);
	}
	
	@Override
	public void func_70014_b(final NBTTagCompound data)
    {
        super.func_70014_b(data);
        // The watched values are saved rather than the plain fields, so a reload restores what the
        // getters reported.
        data.func_74768_a("RoaringTimer", this.getRoaringTimer());
        data.func_74768_a("RoaringTicks", this.getRoaringTicks());
        data.func_74768_a("CurrentAttack", this.getAttack());
        data.func_74768_a("AttackTicks", this.getAttackTicks());
        data.func_74768_a("Taunt", this.isTaunting());
    }
	
	@Override
	public void func_70037_a(final NBTTagCompound data)
    {
        super.func_70037_a(data);
        this.setRoaringTimer(data.func_74762_e("RoaringTimer"));
        this.setRoaringTicks(data.func_74762_e("RoaringTicks"));
        // Restoring through setAttack skips the write when the saved id equals the current one.
        this.setAttack(data.func_74762_e("CurrentAttack"));
        this.setAttackTicks(data.func_74762_e("AttackTicks"));
        this.setTaunting(data.func_74762_e("Taunt"));
    }
	
	@Override
	public boolean isSuitableTarget(final EntityLivingBase source, EntityLivingBase target, final boolean targetPlayer)
	{
		// Rejects null, self, other Godzillas and the source entity, and also requires
		// func_70089_S to be true.
		if ((target != null && target.func_70089_S() && target != this && !(target instanceof EntityGodzilla) && target != source))
		{
			if (target instanceof EntityPlayer)
			{
				final EntityPlayer player = (EntityPlayer) target;
				if (!player.field_71075_bZ.field_75098_d)
				{
					return true;
				}
				return false;//player in creative mode
			}
			return true;//non-player target
		}
		return false;//not a valid target
	}
	
	@Override
	public boolean canAttackEntity(final EntityLivingBase target)
	{
		// This check is looser than isSuitableTarget: it skips func_70089_S and the player
		// field_75098_d check.
		return (target != null && target != this && !(target instanceof EntityGodzilla));
	}
    
    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Step damage passes through targetDamage, so it becomes positive infinity while
        // unknownTarget is set.
        walkDamage(this, 18f, 10f, targetDamage(stat_StepDamage));
    }
    
    @Override
	public void func_70636_d()
	{
    	super.func_70636_d();
    	LegendsHelper.displayWorldBossBar(this);
    	animationTicks();
    	if (this.isTaunting() == 0)
    	{
    		//Increased hurtbox only while not taunting
    		setHurtArea(this, 18, 100, 3);//kaiju hurtbox
    	}
    	// The second argument is true on one call in ten, whenever field_70173_aa is a multiple of
    	// 10.
    	regeneration(10f, this.field_70173_aa % 10 == 0);
    	this.stepAssist(0.1f);
    	this.swim(0.1d, 0.1f);
    	this.wander(0.32d, 500);
    	this.approachTarget(this.getTarget(), stat_MoveSpeed, 15, 100);
    	this.forgetTarget(this, this.getTarget(), 250.0f, 100f);
    	this.roars(200);
    	// kaijuDestruction is called only while health is above 0.
    	if (this.func_110143_aJ() > 0) PowersHandler.kaijuDestruction(this, -20, 2, -20, 20, 256, 20);
	}
	
	/**
	 * field_111263_d is reset to 1.0 before super runs, so the parent update always sees 1.0.
	 */
	@Override
	public void func_70071_h_()
    {
        //Speed
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
        
        // The parent update runs before the peaceful and age checks, so removal happens after that
        // call's update.
        super.func_70071_h_();
        
        // On peaceful difficulty the entity is removed and the event is ended in the same call.
        if (!this.field_70170_p.field_72995_K)
        {
            if (this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
            {
            	this.func_70106_y();
            }
            // Once field_70173_aa passes 72000, endEvent is called on every later call, but the
            // entity itself is not removed by this branch.
            if (((this.field_70173_aa > 72000) || this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)))
            {
               LegendsEventHelper.endEvent(this.field_70170_p, EventGodzilla.eventName, "Godzilla has left the area.");
            }
        }
        
    }
    
    @Override
	protected void func_70609_aI()
	{
        super.func_70609_aI();
        PowersHandler.deathSound(this, "godzilla", 2, 250);
        // The event is ended only when field_72995_K is false, but func_70106_y below runs either
        // way.
        if (!this.field_70170_p.field_72995_K)
    	{
    		LegendsEventHelper.endEvent(this.field_70170_p, EventGodzilla.eventName, "Godzilla has been defeated!");
    	}
        this.func_70106_y();
	}
    
	@Override
	public boolean func_70097_a(final DamageSource src, final float amount)
	{
		// A living attacker becomes the tracked target. Any other damage makes it search within
		// 100 instead. This retargeting happens even when the damage is then refused.
		if (src.func_76346_g() != null && src.func_76346_g() instanceof EntityLivingBase)
		{
			this.setTargetToTrack(this, (EntityLivingBase) src.func_76346_g());
		}
		else this.findTarget(this, 100.0d);
		// With the default stat_MaxHealth of 10000 the threshold is 2500. From 2500 health down,
		// damage whose source LegendsHelper reports as unknown is ignored.
		if (this.func_110143_aJ() <= (this.func_110138_aP() / 4) && LegendsHelper.isEntityUnknown(src.func_76364_f()))
		{
			//Below a quarter of max health, damage from unknown entities is ignored
			return false;
		}
		// Returns false without applying damage while taunting.
		return this.isTaunting() == 0 ? super.func_70097_a(src, amount) : false;
	}
	
	@Override
    protected void func_70785_a(final Entity target, final float distance)
    {
        // The body runs only when field_70724_aR is 1 or less. attack runs before the unknown
        // check below, so the first hit on an unknown target still uses the previous unknownTarget
        // value.
        if (target instanceof EntityLivingBase && this.field_70724_aR <= 1) 
        {
            this.field_70724_aR = 2;//cooldown
            this.attack((EntityLivingBase) target);
            if (LegendsHelper.isEntityUnknown((EntityLivingBase) target))
            {
                // This raises damage for this instance only until it next attacks a known target.
                this.unknownTarget = true;
            	// At or below a quarter of max health, an unknown target has its health set
            	// straight to 0.
            	if (this.func_110143_aJ() <= (this.func_110138_aP() / 4))
                {
                	((EntityLivingBase)target).func_70606_j(0);//KILL
                }
            }
            else
            {
                // These are static writes, so they reset the stats for every Godzilla, not just
                // this one.
                stat_AttackDamage = 100f;
                stat_StepDamage = 100f;
                stat_AtomicBreathDamage = 1000f;
                this.unknownTarget = false;
            }
        }
    }
    
    private float targetDamage(final float base)
    {
        // For example, targetDamage(100) returns 100 normally and positive infinity after an
        // unknown target.
        return this.unknownTarget ? Float.POSITIVE_INFINITY : base;
    }
    
    public void attack(EntityLivingBase entity)
    {
        if (this.canAttackEntity(entity))
        {
    		// A new move is chosen only when no attack is set, the frame counter is 0 or below and
    		// the entity is not taunting. In every other state the active move's effect is applied
    		// instead.
    		if ((this.getAttack() == 0) && this.getAttackTicks() <= 0 && this.isTaunting() == 0)
    		{
    			// Each branch draws fresh random numbers. Bite has a 30% chance. Nuclear pulse
    			// needs another roll below 70 and a third at 60 or above, giving 0.7 × 0.7 × 0.4 =
    			// 19.6%. Melee takes the remaining 50.4%.
    			if (isInRange(entity, 20, 100))
    			{
    				if (this.func_70681_au().nextInt(100) >= (70)) 
            		{
           				setAttack(2);//BITE
            		}
    				else if ((this.func_70681_au().nextInt(100) < (70)) && (this.func_70681_au().nextInt(100) >= (60)))
            		{
            			setAttack(4);//Nuclear Pulse
            		}
    				else
            		{
            			setAttack(1);//MELEE
            		}
    			}
          		
           		// This roll runs after the in-range choice, even when out of range, and can
           		// override it. Breath is chosen when nextInt(500) is at least 495 (1%), or at
           		// least 470 below quarter health (6%).
           		if (this.func_70681_au().nextInt(500) >= (this.func_110143_aJ() <= (this.func_110138_aP() / 4) ? (470) : (495)))
           		{
           			setAttack(3);//ATOMIC BREATH (more likely below 1/4 health)
           		}
    		}
        	
    		else if (this.getAttack() == 1)//Melee Strike
    		{
    			// Melee and bite deal damage on every call while the move is active, not once per
    			// move. Targets for which isTargetACharacter is true take a flat 10.
    			if (entity.field_70173_aa % 10 == 0) PowersHandler.hitSound(this);
    			entity.func_70097_a(DamageSource.func_76358_a(this), 
    					 isTargetACharacter(entity) ? 10.0F : targetDamage(this.stat_AttackDamage));
    			if (entity instanceof EntityPlayer && field_70173_aa % 10 == 0)
    	        {
    				DamageHelper.damageArmor((EntityPlayer) entity, 5, this, DamageSource.func_76358_a(this));
    	        }
    		}
    		else if (this.getAttack() == 2)//BITE
    		{
    			if (this.getAttackTicks() == 20) PowersHandler.biteSound(this);
    			entity.func_70097_a(DamageSource.func_76358_a(this), 
   					 isTargetACharacter(entity) ? 10.0F : targetDamage(this.stat_AttackDamage));
    			if (entity instanceof EntityPlayerMP && field_70173_aa % 10 == 0)
    	        {
    				DamageHelper.damageArmor((EntityPlayerMP) entity, 50, this, DamageSource.func_76358_a(this));
    	        }
    			LegendsEffects.addBleeding(entity, 100, 2);
    			// The scaling compounds across calls: after three calls the motion is 1.2³ = 1.728
    			// times the original.
    			entity.field_70159_w *= 1.2f;
    			entity.field_70179_y *= 1.2f;
    		}
    		else if (this.getAttack() == 3 && this.getRoaringTicks() <= 0)//ATOMIC BREATH
    		{
    			// Breath effects wait until roaring ticks reach 0. animationTicks keeps advancing
    			// the frame counter meanwhile, so frames that pass during a roar get no effect.
    			if (this.getAttackTicks() == 10) entity.field_70170_p.func_72908_a(entity.field_70165_t,  entity.field_70163_u,  entity.field_70161_v,  "kaiju:atomicbreath", 100, 1);
    			// Breath damage is applied on frames 15 through 30 inclusive, which is at most 16
    			// calls.
    			if (this.getAttackTicks() >= 15 && this.getAttackTicks() <= 30)
    			{
    				PowersHandler.atomicBreath(this, targetDamage(this.stat_AtomicBreathDamage), entity);
    			}
    		}
    		else if (this.getAttack() == 4)//Nuclear Pulse
    		{
    			// The pulse fires only if attack is called while the counter is exactly 2.
    			if (this.getAttackTicks() == 2)
    			{
    				PowersHandler.nuclearPulse(this);
    			}
    		}
    	}
    }
    
    /**
     * Frame ranges are melee 0–30, bite 20–32, breath 10–50 and pulse 0–10. A counter outside its
     * range jumps to the first frame. For example, a new bite moves from 0 to 20, climbs to 32 and
     * then clears, and the next ATTACK_NONE pass resets the counter to 0.
     */
    public void animationTicks()
    {
    	if (this.getAttack() == (ATTACK_NONE)) setAttackAnimation(0, 0);//END
    	else if (this.getAttack() == (ATTACK_MELEE)) setAttackAnimation(0, 30);
    	else if (this.getAttack() == (ATTACK_BITE)) setAttackAnimation(20, 32);
    	else if (this.getAttack() == (ATTACK_ATOMICBREATH)) setAttackAnimation(10, 50);
    	else if (this.getAttack() == (ATTACK_NUCLEARPULSE)) setAttackAnimation(0, 10);
    }
    
    @Override
    protected boolean func_70692_ba()
    {
    	return false;
    }
    
    @Override
    public boolean func_70104_M()
    {
        return false;
    }
    
    /**
     * While a bite or breath is active the early return freezes both counters. With timer 200, the
     * roaring timer runs up to 201 and then wraps to 0. The sound plays at timer 20. Roaring ticks
     * climb from timer 5 and reach 20 at timer 24, then fall from timer 90 back to 0 by timer 109.
     */
    public void roars(final int timer)
    {
    	if (this.getAttack() == ATTACK_BITE || this.getAttack() == ATTACK_ATOMICBREATH) return;//Do not roar while using bite or atomic breath
    	// The index is a random value from 1 to 10, drawn on each call even when no sound plays.
    	final int index = (int) (1 + Math.random() * 10);
    	final int interval = 90, ticksInterval = 20;
    	if (this.getRoaringTimer() <= timer) this.setRoaringTimer(this.getRoaringTimer() + 1);
    	else this.setRoaringTimer(0);
    	if (this.getRoaringTimer() >= ticksInterval && this.getRoaringTimer() < (ticksInterval + 1))//Sound frequency
    	{
    		PowersHandler.roars(this, "godzilla", index, 100);
    	}
    	if (this.getRoaringTimer() >= 5 && this.getRoaringTimer() <= interval && this.getRoaringTicks() < ticksInterval)
    	{
    		this.setRoaringTicks(this.getRoaringTicks() + 1);
    	}
    	if (this.getRoaringTimer() >= interval && this.getRoaringTicks() > 0) 
    	{
    		this.setRoaringTicks(this.getRoaringTicks() - 1);
    	}
    	
    	//Taunt
    	if (this.getRoaringTicks() == 1 && this.isTaunting() == 1)//Open
    	{
    		// Taunting ends when roaring ticks drop to 1. It starts only when the ticks equal 2,
    		// there is no target and field_70173_aa is a multiple of 20, so some cycles start no
    		// taunt.
    		this.setTaunting(0);
    	}
    	else if (this.getRoaringTicks() == 2 && this.field_70173_aa % 20 == 0 && this.getTarget() == null)//Close
    	{
    		this.setTaunting(1);
    	}
    }
    
    /**
     * The end check runs after the increment, so the attack clears on the call that reaches
     * lastFrame. ATTACK_NONE with (0, 0) sets the counter to 0, which lets attack pick a new move.
     */
    public void setAttackAnimation(final int firstFrame, final int lastFrame)
	{
    	if (this.getAttackTicks() >= firstFrame && this.getAttackTicks() < lastFrame)
    	{
    		this.setAttackTicks(this.getAttackTicks() + 1);
    	}
    	else this.setAttackTicks(firstFrame);
    	if (this.getAttackTicks() >= lastFrame) this.setAttack((ATTACK_NONE));
	}
    
    @Override
    protected void func_145780_a(final int x, final int y, final int z, final Block block) 
    {
    	// The sound plays when the counter reaches 3, which happens on every fourth call.
    	if (this.footstepTimer < 3) this.footstepTimer++;
    	else this.footstepTimer = 0;
    	if (this.footstepTimer == 3) 
    	{
    		PowersHandler.foostepSound(this, 250);
    	}
    }
}

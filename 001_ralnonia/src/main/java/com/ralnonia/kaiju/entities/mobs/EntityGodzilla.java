/*
 * Defines a boss creature whose combat state is held in five synced watcher integers: current
 * attack, attack tick counter, roar timer, roar tick counter and taunt flag. Each living update
 * advances the attack animation, applies area and step damage, moves the creature and runs the
 * roar and taunt cycle. Melee contact calls attack, which either picks a new move or applies the
 * effect of the current move at set animation ticks. Damage rises to infinity against entities the
 * helper reports as unknown. The creature despawns on peaceful, when the kaiju game rule is off,
 * or after 72000 ticks.
 */
package com.ralnonia.kaiju.entities.mobs;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.events.EventGodzilla;
import com.ralnonia.kaiju.items.RegisterItemsKaiju;
import com.ralnonia.kaiju.management.KaijuGameRules;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.handlers.MobPowersHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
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
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityGodzilla extends EntitySmartCreature implements ILegendsCreature, IKaiju,IHostile, IBoss, IBossDisplayData, IThickHide{

	public EntityGodzilla(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
        this.field_70178_ae = true;
        this.field_70138_W = 10;
        this.field_70158_ak = true;
        this.field_70155_l = 1000;
        this.func_70050_g(100);
	}
	
    /**
     * Fixed width handed to kaiju helpers, separate from the small 0.6 by 1.8 size set in the
     * constructor.
     */
    public float getKaijuWidth(EntityLivingBase player)
    {
        return 30F;
    }
	
	/**
	 * Used as the horizontal reach of the hurt area each living update; walk damage in the AI
	 * update uses the same 18.
	 */
	public float getCollisionWidth(Entity player)
	{
		return 18;
	}
	
	public float getCollisionHeight(Entity player)
	{
		return 100;
	}

	public int tokenAmount() {
		return 5400;
	}

	/**
	 * Scans a box grown 100 blocks each way around the given entity's bounding box; that entity
	 * itself is left out of the list. Only players the boss helper reports as fighting this boss
	 * get 5400 tokens times the configured boss multiplier, 37540 credits, 100 experience levels
	 * and the achievement.
	 */
	public void giveLoot(EntityLivingBase player) {
		List list = field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(100,100, 100));
		for (int i = 0; i < list.size(); ++i) {
			Entity nearbyPlayer = (Entity) list.get(i);
			if (nearbyPlayer instanceof EntityPlayer) {
				EntityPlayer playerObj = (EntityPlayer)nearbyPlayer;
				if(LegendsBossHelper.isFightingBoss(playerObj, this) ){
					TokenManager.addTokens(playerObj, this.tokenAmount()*LegendsConfigOptions.tokenDropBoss, false);
					CreditManager.addCredits(playerObj, 37540, true);
					playerObj.func_82242_a(100);
					playerObj.func_71029_a(LegendsAchievements.kaijuSlayer);
				}
			}
		}
		
	}
	
	public boolean hasCustomDisplay(){
		return false;
	}
	
	/**
	 * Drops one purple gem, one skull block item, seven stacks of 10 bones (70 in all) and ten
	 * single cells, whatever the looting level.
	 */
	@Override
	protected void func_70628_a(boolean hasBeenHit, int lootingLevel) {

		func_145779_a(RegisterItems.purpleGem, 1);
		this.func_145779_a(Item.func_150898_a(RegisterBlocksKaiju.godzillaSkull), 1);
		for(int i = 0; i < 7; i++){
			this.func_145779_a(RegisterItemsKaiju.gBone, 10);
		}
		for(int i = 0; i < 10; i++){
			this.func_145779_a(RegisterItemsKaiju.gCell, 1);
		}
	
	}
	
	/**
	 * Static fields shared by every instance. The attribute setup reads them once per creature,
	 * while targetDamage and the step and breath attacks read them live.
	 */
	public static float stat_MaxHealth = 10000;
	public static float stat_AttackDamage = 100;
	public static float stat_StepDamage = 100;
	public static float stat_AtomicBreathDamage = 1000;
	public static float stat_MoveSpeed = 0.32f;
	public static float stat_FollowRange = 100;
	public static float stat_KnockbackResistance = 1000;
	private boolean unknownTarget = false;

	/**
	 * Movement speed is set to 1 here and forced back to 1 every tick in the update. Actual
	 * pursuit speed comes from stat_MoveSpeed passed to approachTarget.
	 */
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)stat_MaxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)stat_AttackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)stat_FollowRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)stat_KnockbackResistance);
    }



	/**
	 * Adds 5 to the inherited armor value and caps the sum at 20, so a base of 18 gives 20, not
	 * 23.
	 */
	public int func_70658_aO()
    {
        int i = super.func_70658_aO() + 5;

        if (i > 20)
        {
            i = 20;
        }

        return i;
    }


	/**
	 * Counts step sound calls from 0 to 3 so only every fourth step plays a sound.
	 */
	public int footstepTimer = 0;

	
	/**
	 * Watcher slot ids; each one is registered in entityInit and read and written through the
	 * accessors below.
	 */
	public final int ROARING_TIMER_ID = 20;
    public int roaring_timer = 0;
    public final int ROARING_TICKS_ID = 21;
    public int roaring_ticks = 0;
    
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;
    public final int TAUNT_ID = 25;
    public int isTaunting = 0;
    
    /**
     * Values stored in the ATTACK_ID slot; animationTicks maps each one to its frame window.
     */
    public static final int ATTACK_NONE = 0;
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_BITE = 2;
    public static final int ATTACK_ATOMICBREATH = 3;
    public static final int ATTACK_NUCLEARPULSE = 4;

	/**
	 * Registers the five integer slots with their starting values, all 0, so both sides can read
	 * them before any setter runs.
	 */
	protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(ROARING_TIMER_ID, this.roaring_timer);
        this.field_70180_af.func_75682_a(ROARING_TICKS_ID, this.roaring_ticks);
        this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
        this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, this.attack_ticks);
        this.field_70180_af.func_75682_a(TAUNT_ID, this.isTaunting);
    }
	
	public boolean dependsOnLightLevel(){
		return false;
	}
	
	public int getRoaringTimer()
    {
        return this.field_70180_af.func_75679_c(ROARING_TIMER_ID);
    }
    
	public void setRoaringTimer(int id) {
		this.field_70180_af.func_75692_b(ROARING_TIMER_ID,
					Integer.valueOf(id));
	}
	
    public int getRoaringTicks()
    {
        return this.field_70180_af.func_75679_c(ROARING_TICKS_ID);
    }
    
    public void setRoaringTicks(int id) {
		this.field_70180_af.func_75692_b(ROARING_TICKS_ID,
				Integer.valueOf(id));
	}
    
    public int getAttack() {
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	/**
	 * Writes only when the value changes.
	 */
	public void setAttack(int id) {
		if (getAttack() != id) {
			this.field_70180_af.func_75692_b(ATTACK_ID,
					Integer.valueOf(id));
		}
	}

	public int getAttackTicks() {
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}
	
	public void setAttackTicks(int id) {
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID,
				Integer.valueOf(id));
	}

	public int isTaunting() {
		return this.field_70180_af.func_75679_c(TAUNT_ID);
	}
	
	public void setTaunting(int flag){
		this.field_70180_af.func_75692_b(TAUNT_ID, Integer.valueOf(flag));
	}
    
	/**
	 * Saves the five watcher values so an attack or roar in progress resumes after a reload.
	 */
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);

		nbt.func_74768_a("RoaringTimer", this.getRoaringTimer());
		nbt.func_74768_a("RoaringTicks", this.getRoaringTicks());
		nbt.func_74768_a("CurrentAttack", this.getAttack());
		nbt.func_74768_a("AttackTicks", this.getAttackTicks());
		nbt.func_74768_a("Taunt", this.isTaunting());
		
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);

		this.setRoaringTimer(nbt.func_74762_e("RoaringTimer"));
		this.setRoaringTicks(nbt.func_74762_e("RoaringTicks"));
		this.setAttack(nbt.func_74762_e("CurrentAttack"));
		this.setAttackTicks(nbt.func_74762_e("AttackTicks"));
		this.setTaunting(nbt.func_74762_e("Taunt"));
	}

	@Override
	public boolean func_70648_aU() {
		return true;
	}
	
	/**
	 * Rejects null, dead or self targets, other Godzillas and the attacker itself. Players qualify
	 * only if they are not in creative mode, not invisible by the helper's test and solid by the
	 * helper's test.
	 */
	public boolean isSuitableTarget(EntityLivingBase attacker, EntityLivingBase entity, boolean isLooking)
    {
    	if(entity != null && entity.func_70089_S() && entity != this && !(entity instanceof EntityGodzilla) && entity != attacker)
    	{
    		if (entity instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entity;

                if (!entityplayer.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(entityplayer) && PlayerHelper.isSolid(entityplayer))
                {
                    return true;
                }

                return false;
            }
            return true;
    	}
    	return false;
    }
	
	public boolean canAttackEntity(EntityLivingBase entity) {
		return entity != null && entity != this && !(entity instanceof EntityGodzilla);
    }
	
	/**
	 * Step damage uses the same 18 by 10 area as the collision size, and becomes infinite while
	 * unknownTarget is set.
	 */
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		this.walkDamage(this, 18, 10, targetDamage(stat_StepDamage));
	}
	
	/**
	 * The hurt area is skipped while taunting. Regeneration is passed a flag that is true only on
	 * ticks divisible by 10. Block destruction runs only while health is above zero.
	 */
	public void func_70636_d(){
		super.func_70636_d();
		LegendsHelper.displayWorldBossBar(this);
		animationTicks();
		if(isTaunting() == 0) 
			this.setHurtArea(this, (int) this.getCollisionWidth(this), (int) this.getCollisionHeight(this), 3);
		this.regeneration(10, this.field_70173_aa%10==0);
		this.stepAssist(0.1F);
		this.swim(0.1, -0.1F);
		this.wander(0.32, 500);
		this.approachTarget(getTarget(), stat_MoveSpeed, 15, 100);
		this.forgetTarget(this, getTarget(), 250, 100);
		this.roars(200);
		if(this.func_110143_aJ() > 0) PowersHandler.kaijuDestruction(this, -20, 2, -20, 20, 256, 20);
	}

	/**
	 * Movement speed is reset before the inherited update so that update always sees 1.0. Despawn
	 * checks run only on the server. Peaceful or a disabled kaiju rule removes the creature.
	 * Peaceful or an age above 72000 ticks, one hour at 20 ticks a second, also ends the event.
	 */
	public void func_70071_h_(){
		GameRules gameRules = this.field_70170_p.func_82736_K();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
        {
            if (this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) || !gameRules.func_82766_b(KaijuGameRules.kaijuEnabled))
            {
            	this.func_70106_y();
            }
            if(this.field_70173_aa > 72000 || this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
            {
            	LegendsEventHelper.endEvent(field_70170_p, EventGodzilla.eventName);
            	this.func_70106_y();
            }            
        }
	}
	
	/**
	 * Plays the death sound, ends the event with a defeat message on the server only, then removes
	 * the entity.
	 */
	protected void func_70609_aI()
    {
        super.func_70609_aI();
        PowersHandler.deathSound(this, "godzilla", 2, 250);
        if(!this.field_70170_p.field_72995_K)LegendsEventHelper.endEvent(field_70170_p, EventGodzilla.eventName, "Godzilla has been defeated!");
        this.func_70106_y();
    }
	
	/**
	 * An attacker that is a living entity becomes the tracked target; otherwise a target is
	 * searched for within 100 blocks. At or below a quarter of max health, 2500 of 10000, damage
	 * whose direct source is unknown is refused. While taunting, all damage is refused.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
    {
	 	if(source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase){
    		this.setTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
    	} else {
    		this.findTarget(this, (double) 100);
    	}
	 	if((this.func_110143_aJ() <= this.func_110138_aP()/4 && LegendsHelper.isEntityUnknown(source.func_76364_f()))){
	 		return false;
	 	} else {
			if (this.isTaunting() == 0) return super.func_70097_a(source, amount); else return false;
	 	}
    }
	
	/**
	 * Runs attack only when the cooldown is 1 or less, then sets it to 2, which limits how often
	 * attack can fire. At a quarter health or less, an unknown target's health is set straight to
	 * zero.
	 */
	protected void func_70785_a(Entity source, float distance) {
		if(source instanceof EntityLivingBase){
			if(this.field_70724_aR <= 1){
				this.field_70724_aR = 2;
				attack((EntityLivingBase)source);
				// This raises damage for this instance only until it next attacks a known target.
				if ((LegendsHelper.isEntityUnknown((EntityLivingBase)source))){
					this.unknownTarget = true;
					if (this.func_110143_aJ() <= this.func_110138_aP()/4) ((EntityLivingBase)source).func_70606_j(0.0F);
				} else {
					stat_AttackDamage = 100;
					stat_StepDamage = 100;
					stat_AtomicBreathDamage = 1000;
					this.unknownTarget = false;
				}
			}
		} 
	}
	
	/**
	 * Base damage when the last melee target was known; infinity when it was unknown.
	 */
	private float targetDamage(float base) {
		return this.unknownTarget ? Float.POSITIVE_INFINITY : base;
	}
	
	/**
	 * With no move active, ticks at 0 and no taunt, a target closer than 20 blocks gets a melee,
	 * bite or pulse choice. Each branch uses a fresh roll, so the odds chain: in the half-health
	 * branch breath is 5%, bite about 28.5%, and the rest falls to pulse or melee. The two later
	 * rolls run at any distance and can replace that choice: breath on 485 to 499 of 500 (3%) at
	 * quarter health, else 495 to 499 (1%), and pulse on exactly 390.
	 */
	public void attack(EntityLivingBase source){
		if(canAttackEntity(source))
		{
			if(this.getAttack() == ATTACK_NONE && this.getAttackTicks() <= 0 && this.isTaunting() == 0)
			{
				if(this.func_70032_d(source) < 20)
				{
					if (this.func_110143_aJ() <= this.func_110138_aP()/2) {
						if (this.func_70681_au().nextInt(100) >= 95) this.setAttack(ATTACK_ATOMICBREATH);
						else if (this.func_70681_au().nextInt(100) >= 70) this.setAttack(ATTACK_BITE);
						else if (this.func_70681_au().nextInt(100) < 70 && this.func_70681_au().nextInt(100) >= 60) this.setAttack(ATTACK_NUCLEARPULSE);
						else this.setAttack(ATTACK_MELEE);
					}
					else { 
						if (this.func_70681_au().nextInt(100) >= 70) this.setAttack(ATTACK_BITE);
						else if (this.func_70681_au().nextInt(100) < 70 && this.func_70681_au().nextInt(100) >= 60) this.setAttack(ATTACK_NUCLEARPULSE);
						else this.setAttack(ATTACK_MELEE);
					}
				} 
				if (this.func_70681_au().nextInt(500) >= (this.func_110143_aJ() <= this.func_110138_aP()/4 ? 485 : 495)) this.setAttack(ATTACK_ATOMICBREATH);
				if (this.func_70681_au().nextInt(500) == 390) this.setAttack(ATTACK_NUCLEARPULSE);
			}
			
			else if (this.getAttack() == ATTACK_MELEE)
			{
				if(source.field_70173_aa % 10 == 0) PowersHandler.hitSound(this);
				
				if(this.func_110143_aJ() < this.func_110138_aP()/4){
					source.func_70097_a(LegendsDamageSource.causeBrutalityDamage(source, this, 0), DamageHelper.getProperDamage(source, this, source instanceof EntityPlayer ? 10.0F : targetDamage(stat_AttackDamage), true, false));
				}
				else if (this.func_110143_aJ() < this.func_110138_aP()/2) {
					source.func_70097_a(LegendsDamageSource.causeBrutalityDamage(source, this, 0), DamageHelper.getProperDamage(source, this, source instanceof EntityPlayer ? 5.0F : targetDamage(stat_AttackDamage), true, false));
				}
				else {
					source.func_70097_a(LegendsDamageSource.causeBrutalityDamage(source, this, 0), DamageHelper.getProperDamage(source, this, source instanceof EntityPlayer ? 1.0F : targetDamage(stat_AttackDamage), true, false));
				}
			}
			else if (this.getAttack() == ATTACK_BITE)
			{
				// Bite ticks run from 20 to 32, so the sound plays on the first bite tick. Each
				// call applies damage and bleeding and multiplies the target's horizontal motion
				// by 1.2.
				if (this.getAttackTicks() == 20) PowersHandler.biteSound(this);
				if(this.func_110143_aJ() < this.func_110138_aP()/4){
					source.func_70097_a(LegendsDamageSource.causeBleedingDamage(source, this, 0, false), DamageHelper.getProperDamage(source, this, source instanceof EntityPlayer ? 20.0F : 50.0F, true, false));
				}
				else {
					source.func_70097_a(LegendsDamageSource.causeBleedingDamage(source, this, 0, false), DamageHelper.getProperDamage(source, this, source instanceof EntityPlayer ? 10.0F : 50.0F, true, false));
				}
				LegendsEffects.addBleeding(source, 100, 2);
				source.field_70159_w *= 1.2D;
				source.field_70179_y *= 1.2D;
			}
			else if (this.getAttack() == ATTACK_ATOMICBREATH)
			{
				// The breath waits until roaring is over. It plays its sound at tick 10, the
				// window's first frame, and fires on ticks 15 to 30 of a window ending at 50.
				if(this.getRoaringTicks() <= 0)
				{
					if (this.getAttackTicks() == 10) source.field_70170_p.func_72908_a(source.field_70165_t, source.field_70163_u, source.field_70161_v, "kaiju:atomicbreath", 100, 1);
					if (this.getAttackTicks() >= 15 && this.getAttackTicks() <= 30) MobPowersHandler.atomicBreath(this, targetDamage(stat_AtomicBreathDamage), source);
				}
			}
			else if (this.getAttack() == ATTACK_NUCLEARPULSE)
			{
				if (this.getAttackTicks() == 2) MobPowersHandler.nuclearPulse(this);
			}
		}
	}
	
	/**
	 * Frame windows per move: melee 0 to 30, bite 20 to 32, breath 10 to 50, pulse 0 to 10. Under
	 * no move the window 0 to 0 keeps the ticks at 0, which attack requires before it picks a new
	 * move.
	 */
	public void animationTicks(){
		if(this.getAttack() == ATTACK_NONE) setAttackAnimation(0, 0);
		else if(this.getAttack() == ATTACK_MELEE) setAttackAnimation(0, 30);
		else if(this.getAttack() == ATTACK_BITE) setAttackAnimation(20, 32);
		else if(this.getAttack() == ATTACK_ATOMICBREATH) setAttackAnimation(10, 50);
		else if(this.getAttack() == ATTACK_NUCLEARPULSE) setAttackAnimation(0, 10);
	}
	
	// may despawn
	protected boolean func_70692_ba()
	{
		return true;
	}

	public boolean func_70104_M(){
		return false;
	}

    /**
     * Roars pause during bite and breath. The timer climbs to 201, then wraps to 0, a 202-tick
     * cycle. On timer 20 it plays one of ten roar sounds. Roar ticks climb to 20 while the timer
     * is between 5 and 90, then fall back from 90 on. With no target, taunting starts when roar
     * ticks equal 2 on a tick divisible by 20, and stops when roar ticks reach 1.
     */
    public void roars(int timer)
    {
    	if(this.getAttack() == ATTACK_BITE || this.getAttack() == ATTACK_ATOMICBREATH) return;
    	int index = (int)(1+Math.random()*10);
    	int interval = 90;
		int ticksInterval = 20;
    	if(this.getRoaringTimer() <= timer) this.setRoaringTimer(this.getRoaringTimer()+1);
    	else this.setRoaringTimer(0);
    	if (this.getRoaringTimer() >= ticksInterval && this.getRoaringTimer() < ticksInterval+1) PowersHandler.kaijuRoars(this, "godzilla", index, 100);
    	if (this.getRoaringTimer() >= 5 && this.getRoaringTimer() <= interval && this.getRoaringTicks() < ticksInterval) this.setRoaringTicks(this.getRoaringTicks()+1);
    	if (this.getRoaringTimer() >= interval && this.getRoaringTicks() > 0) this.setRoaringTicks(this.getRoaringTicks()-1);
    	if(this.getRoaringTicks() == 1 && this.isTaunting() == 1) this.setTaunting(0);
		else if(this.getRoaringTicks() == 2 && this.field_70173_aa % 20 == 0)
		{
			if (this.getTarget() == null) this.setTaunting(1);
		}
    }

	  /**
	   * Ticks inside the window advance by one; ticks outside it jump to the first frame. Reaching
	   * the last frame clears the attack. For a bite starting at 0, ticks go to 20, then 21
	   * through 32, and the move ends at 32.
	   */
	  public void setAttackAnimation(int firstFrame, int lastFrame){
		  
			if (this.getAttackTicks() >= firstFrame && this.getAttackTicks() < lastFrame){
				this.setAttackTicks(this.getAttackTicks()+1);
				
			} else {
				this.setAttackTicks(firstFrame);
			}
			if(this.getAttackTicks() >= lastFrame) this.setAttack(ATTACK_NONE);
			
		}

    /**
     * Sequence 0, 1, 2, 3 (sound), 0, so one step in four plays the 250-range footstep sound.
     */
    protected void func_145780_a(int posX, int posY, int posZ, Block block)
    {
        if (footstepTimer < 3)
        {
        	footstepTimer++;
        }
        else
        {
        	footstepTimer = 0;
        }
        if (footstepTimer == 3) PowersHandler.foostepSound(this, 250);
    }
	
}

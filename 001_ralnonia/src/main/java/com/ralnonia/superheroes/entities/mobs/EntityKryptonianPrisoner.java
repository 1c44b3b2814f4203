/*
 * Defines a hostile creature that picks targets, switches between a melee punch and a rarer
 * knockback blow, and regenerates unless kryptonite is near. Its type, swing, current attack and
 * attack cooldown are kept in field_70180_af under the *_ID keys. They are read and written
 * through the getter and setter pairs and saved to and restored from NBT. Each func_70636_d call
 * advances the cooldown and the swing, and attack() reads both to choose and play out a blow.
 * kryptoniteContact gates regeneration, poison removal and the knockback blow, and it triggers the
 * radioactive damage the creature takes.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IThickHide;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityKryptonianPrisoner extends EntitySmartCreature implements ILegendsCreature, IHostile, IVulnurableMob, IThickHide, IKryptonian {
	
	/**
	 * These tuning values are static, so changing one affects every instance. moveSpeed is also
	 * reapplied on each func_70071_h_ call, and attack() reads attackDamage directly.
	 */
	public static float maxHealth = 100;
	public static float attackDamage = 20;
	public static float moveSpeed = .3F;
	public static float followRange = 20;
	public static float knockbackResistance = 0;
	
	/**
	 * The instance fields next to each *_ID key only supply starting values in func_70088_a. After
	 * that, the live value is the one stored in field_70180_af under that key.
	 */
	public final int TYPE_ID = 3;	
	
	public int type_value = 0; 
	
	public final int PUNCH_ID = 18;
	public float punch_value = 0.0F;

	public final int ATTACK_ID = 22;
	/**
	 * This starts as ATTACK_NONE, so attack() does nothing until the cooldown first reaches 10 and
	 * a real attack is chosen.
	 */
	public int attack_id = ATTACK_NONE;

	public final int ATTACK_COOLDOWN_ID = 24;	
	public int attackCooldown = 0;

	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_SCATTERSHOT = 2;
	
	public EntityKryptonianPrisoner(World world) {
		super(world);	
		
		// (int)(Math.random() * 3) yields 0, 1 or 2.
		this.setType((int)(0 + Math.random() * 3));
		
		this.func_70105_a(0.6F, 1.8F);		
		this.field_70138_W = 1;
		this.func_70661_as().func_75498_b(true);
		this.field_70178_ae = true;
		
		this.func_70050_g(100);
	    this.field_70728_aV = 10;
	}
	
	public EntityKryptonianPrisoner(World world, int type) {
		super(world);
		
		this.setType(type);
		
		this.func_70105_a(0.6F, 1.8F);		
		this.field_70138_W = 1;
		this.func_70661_as().func_75498_b(true);
		this.field_70178_ae = true;
		
		this.func_70050_g(100);
		this.field_70728_aV = 10;
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();		
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)knockbackResistance);		
    }
			
	@Override
	public int func_70658_aO() {   
		// Adds 10 to the inherited value and caps the sum at 20. For example, 4 gives 14, while 14
		// gives 24, which is capped to 20.
		int i = super.func_70658_aO() + 10;
        if(i > 20) {
            i = 20;
        }
        return i + 0;
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Each key gets its starting value here so that the getters below can read it before any
		// setter runs.
		this.field_70180_af.func_75682_a(TYPE_ID, this.type_value);
		this.field_70180_af.func_75682_a(PUNCH_ID, this.punch_value);
		this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
		this.field_70180_af.func_75682_a(ATTACK_COOLDOWN_ID, this.attackCooldown);
	}
	
	@Override
	public boolean dependsOnLightLevel() {
		return false;
	}
	
	public int getType() {		
		return this.field_70180_af.func_75679_c(TYPE_ID);
	}
	
	public void setType(int value) {
		this.field_70180_af.func_75692_b(TYPE_ID, value);
	}
	
	public float getSwing() {
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}
	
	public void setPunch(float value) {
		this.field_70180_af.func_75692_b(PUNCH_ID, value);
	}
	
	public int getAttack() {		
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}
	
	public void setAttack(int id) {
		// The value is written only when it changes, so repeated melee choices leave the stored
		// entry untouched.
		if(getAttack() != id) {
			this.field_70180_af.func_75692_b(ATTACK_ID, id);
		}		
	}
	
	public int getAttackCooldown() {		
		return this.field_70180_af.func_75679_c(ATTACK_COOLDOWN_ID);
	}
	
	public void setAttackCooldown(int id) {
		this.field_70180_af.func_75692_b(ATTACK_COOLDOWN_ID, id);
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("Type", this.getType());
		nbt.func_74776_a("Punch", this.getSwing());
		nbt.func_74768_a("CurrentAttack", this.getAttack());
		nbt.func_74768_a("AttackCooldown", this.getAttackCooldown());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.setType(nbt.func_74762_e("Type"));
		this.setPunch(nbt.func_74760_g("Punch"));
		this.setAttack(nbt.func_74762_e("CurrentAttack"));
		this.setAttackCooldown(nbt.func_74762_e("AttackCooldown"));
	}
	
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
		if(isLooking) {
			// While actively looking, a player qualifies only if they are not an ally, have a
			// legacy or character, have an alignment other than neutral, do not have field_75098_d
			// set, and the difficulty is not PEACEFUL. Villagers and ILightsider entities also
			// qualify.
			if(entity == null || !entity.func_70089_S() || entity == this || entity == searcher || entity instanceof EntityGeneralZod || entity instanceof EntityKryptonianPrisoner) return false;
			
			if(entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)entity;
				if(!this.isAlly(entity) && (LegacyHelper.hasLegacy(player) || LegendsHelper.getCharacter(player) != null) && LegendsHelper.getAlignment(player) != AlignmentCategory.neutral && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)) return true;
			}
			else if(entity instanceof EntityVillager || entity instanceof ILightsider) return true;
		}
		else {
			// Without looking, the player test drops the legacy, character and alignment
			// conditions, and any other living entity qualifies. Zod and other prisoners are still
			// excluded.
			if(entity == null || !entity.func_70089_S() || entity == this || entity == searcher || entity instanceof EntityGeneralZod || entity instanceof EntityKryptonianPrisoner) return false;
			
			if(entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)entity;				
				if(!this.isAlly(entity) && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)) return true;
			}
			else if(entity instanceof EntityLivingBase) return true;
		}
		return false;
	}
	
	/**
	 * For EntitySmartCreature
	 */
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// Besides excluding itself, Zod and its own kind, the final func_70685_l check must pass
		// for any attack to land.
		return entity != null && entity != this && !(entity instanceof EntityKryptonianPrisoner) && !(entity instanceof EntityGeneralZod) && this.func_70685_l(entity);
	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		
		// Below a third of max health it flees. Otherwise it keeps its current target, or searches
		// within 25 blocks when it has none.
		if(isFleeing(this)) flee(this, 1.5D, 50);
		else approachTarget(getTarget() != null && getTarget() instanceof EntityPlayer ? getTarget() : getTarget() != null ? getTarget() : findTarget(this, 25.0D), 2.5D, 1.0F, -1.8F);
	}
	
	@Override 
	public void func_70636_d() {
		super.func_70636_d();
		
		this.field_70143_R = 0.0F;
		
		// The first regeneration argument is 4 in space. Outside space it is 4 if func_72937_j
		// holds and the height is at least 500, or 3 if that holds and the height is between 300
		// and 500; otherwise it is 2. For example, at height 400 with func_72937_j true, the value
		// is 3. The second argument is true only when field_70173_aa is a multiple of 200.
		if(!kryptoniteContact(this)) regeneration(LegendsZones.isInSpace(this) ? 4 : this.field_70170_p.func_72937_j(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)) && field_70163_u >= 300 ? field_70163_u >= 500 ? 4 : 3 : 2, field_70173_aa%200==0);
		// Wandering is suppressed while fleeing so the two movements do not compete.
		if(!isFleeing(this)) wander(1.0D, 50);
		this.swim(.02D, .04F);
		punchAnimation();
		
		// The cooldown counts 0, 1, …, 200 and then wraps back to 0. attack() only picks a new
		// attack while the count is 10 or more.
		if(getAttackCooldown() < 200) setAttackCooldown(getAttackCooldown() + 1);
		else {
			setAttackCooldown(0);
		}
		
		// Poison effects are cleared and radiation immunity is renewed only while no kryptonite is
		// detected. Near kryptonite, poison stays in place.
		if(!kryptoniteContact(this)) {		
			if(this.func_70644_a(Potion.field_76436_u)) this.func_82170_o(Potion.field_76436_u.field_76415_H);
			if(this.func_70644_a(LegendsEffects.poison)) this.func_82170_o(LegendsEffects.poison.field_76415_H);		
			StatHelper.addEffect(this, Stat.radiationImmunity, 10, 0);		
		}
		// Deals 1 damage per call through its own func_70097_a override whenever kryptonite is
		// nearby or kryptonitePoisoning is active.
		if(StatHelper.isAbilityActive(this, Stat.kryptonitePoisoning) || kryptoniteContact(this)) this.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(this, null, 0, false), 1);
	}
	
	@Override
	public void func_70071_h_() {
		// Reapplying the static moveSpeed before super means a changed value takes effect on the
		// next update.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		super.func_70071_h_();
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {	
		// Bullet-type damage, arrows, snowballs and hits from another prisoner are rejected
		// outright and never reach super.
		if(source.field_76373_n.equals(LegendsDamageSource.bullet.field_76373_n) || (source.func_76364_f() instanceof EntityArrow) || (source.func_76364_f() instanceof EntitySnowball) || (source.func_76346_g() != null && source.func_76346_g() instanceof EntityKryptonianPrisoner)) return false;
		// A living attacker other than Zod or a prisoner becomes the tracked target. Any other
		// source, including Zod, triggers a 40-block target search instead.
		if(source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase && !(source.func_76346_g() instanceof EntityGeneralZod) && !(source.func_76346_g() instanceof EntityKryptonianPrisoner)) this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
		else findTarget(this, 40.0D);
				
		return super.func_70097_a(source, damage);
	}
	
	@Override
	protected void func_70785_a(Entity entity, float distance) {
		// An attack happens only when field_70724_aR is at most 1, and it is set to 2 first to
		// space out repeated calls.
		if(entity instanceof EntityLivingBase && this.field_70724_aR <= 1) {
			this.field_70724_aR = 2;
			this.attack((EntityLivingBase)entity);
		}		
	}
	
	public void attack(EntityLivingBase entity) {		
		if(this.canAttackEntity(entity)) {
			// With cooldown 10 or more, nextInt(100) >= 99 is true only for 99, so the knockback
			// blow is chosen about 1 time in 100. That choice is skipped near kryptonite. Below
			// 10, the previous choice is kept.
			if(this.getAttackCooldown() >= 10) {
				if(this.func_70681_au().nextInt(100) >= 99 && !kryptoniteContact(this)) this.setAttack(ATTACK_SCATTERSHOT);
				else this.setAttack(ATTACK_MELEE);
			}
			
			// Melee needs the target within 1.0 block. The knockback blow reaches 2.0 blocks but
			// plays a sound, deals blunt-force damage and applies knockback and stagger.
			if(this.getAttack() == ATTACK_MELEE) {
				if(this.func_70032_d(entity) <= 1.0F) {
					if(getSwing() <= 0) setPunch(1);
					entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
				}
			}
			else if(this.getAttack() == ATTACK_SCATTERSHOT) {
				if(this.func_70032_d(entity) <= 2.0F) {
					if(getSwing() <= 0) setPunch(1);
					if(!this.field_70170_p.field_72995_K) this.field_70170_p.func_72956_a((Entity)this, "legends:indy_hit", 1, 1);
					DamageHelper.attack(entity, this, LegendsDamageSource.causeBluntForceDamage(entity, this, 5, false), 20);
					DamageHelper.knockback(entity, this, 1.0D);			
					PowersHandler.staggeredSync(entity, 5);
				}
			}
		}
	}
	
	public void punchAnimation() {
		// The swing falls by 0.1 per call, so starting from 1 it reaches 0 after about ten calls.
		// Any value at or below 0 is clamped to 0.
		if(getSwing() > 0) setPunch(getSwing() - .1F);
		else setPunch(0);
	}
	
	private boolean isFleeing(EntityKryptonianPrisoner entity) {
		// With maxHealth 100, fleeing starts below about 33.3 health.
		return entity.func_110143_aJ() < entity.func_110138_aP() / 3.0F;
	}
	
	public boolean kryptoniteContact(EntityLivingBase living) {
		// Scans entities within 5 blocks on each axis. The result is recomputed on every call, and
		// func_70636_d can call this up to three times.
		List list = living.field_70170_p.func_72839_b(living, living.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		for(int i = 0; i < list.size(); i++) {
			Entity entity = (Entity)list.get(i);
			
			// Any nearby player holding kryptonite counts as contact
			if(entity instanceof EntityPlayer) {
				EntityPlayer surroundingPlayers = (EntityPlayer)entity;
				// On the client, a held item never counts. Otherwise the area and poisoning
				// checks below still run.
				if(!living.field_70170_p.field_72995_K && surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) return true;
			}
		}
		// Besides a held item, a block search from -4 to 4 horizontally and 0 to 4 vertically, or
		// active kryptonitePoisoning, also counts as contact.
		if(SuperHeroesHelper.kryptoniteInArea(living, -4, 0, -4, 4, 4, 4) || StatHelper.isAbilityActive(living, Stat.kryptonitePoisoning)) return true;
		return false;
	}

}

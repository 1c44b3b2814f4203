/*
 * Drives a hostile boss creature whose shared state (swing amount, current attack kind, attack
 * tick counter, boss-fight flag and dialogue stage) lives in the data watcher under fixed ids and
 * is copied to and from NBT. Each living update, animationTicks advances the attack tick counter
 * and clears the attack when its length runs out; the main update then calls attack() to pick or
 * carry out an attack and plays the shadow-form effects. Outside a boss fight, player interaction
 * walks through a dialogue whose final choice either starts a bite or starts the boss fight, and
 * taking damage from a non-ally also starts the fight.
 */
package com.ralnonia.battlebourn.entities.mobs;

import com.ralnonia.battlebourn.legacy.suits.LegacyVrykirArmorV1;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.handlers.MobPowersHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.npc.NPCHelper;
import com.ralnonia.legends.management.npc.NPCType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Tuning values are static, so changing one affects every instance; func_110147_ax reads them when
 * attributes are set up, and moveSpeed is also reapplied each tick in func_70071_h_.
 */
public class EntityVrykirLady extends EntitySmartCreature implements ILegendsCreature, IHostile, IVulnurableMob {
	public static float maxHealth = 500.0F;
	public static float attackDamage = 19.0F;
	public static float moveSpeed = 0.25F;
	public static float followRange = 40.0F;
	public static float knockbackResistance = 0.0F;
	
	// Swinging.
	public final int PUNCH_ID = 18;
	/**
	 * Per-instance fields only supply the initial values registered in func_70088_a; the running
	 * values are read and written through the data watcher accessors below.
	 */
	public float punch_value = 0.0F;
	
	// Boss fight state.
	public final int BOSS_FIGHT_ID = 20;
	public int bossFight = 0;
	
	// Main attack.
	public final int ATTACK_ID = 22;
	public int attack_id = 0;
	
	// Attack ticks. Used for animation.
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;
	
	//Dialogue state.
	public final int DIALOGUE_STAGE_ID = 25;
	public int dialogueStage = 0;
	
	// Attack types.
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_BITE = 2;
	public static final int ATTACK_BLOOD_DRAIN = 3;
	public static final int ATTACK_SHADOW_FORM = 4;

	/**
	 * Sets the boss-fight flag to 1, so a creature made through this constructor starts hostile; a
	 * saved value read in func_70037_a replaces it.
	 */
	public EntityVrykirLady(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 20;
		this.setIsInBossFight(1);
	}
	
	/**
	 * With saved true the boss-fight flag starts at 0, leaving the creature in its talking state;
	 * with saved false it starts at 1, as in the other constructor.
	 */
	public EntityVrykirLady(World world, boolean saved) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1.0F;
		this.func_70661_as().func_75498_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.setIsInBossFight((!saved) ? 1 : 0);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double) followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double) knockbackResistance);
	}

	@Override
	public int func_70658_aO() {
		// Adds 4 to the inherited value and caps the result at 20; for example, 18 from super
		// becomes 22 and is clamped to 20.
		int i = super.func_70658_aO() + 4;
		if (i > 20)
			i = 20;
		return i;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Each id must be registered here before any getter or setter below uses it; the ids 18,
		// 20, 22, 24 and 25 must stay distinct from the ids of superclasses.
		this.field_70180_af.func_75682_a(PUNCH_ID, Float.valueOf(this.punch_value));
		this.field_70180_af.func_75682_a(ATTACK_ID, Integer.valueOf(this.attack_id));
		this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, Integer.valueOf(this.attack_ticks));
		this.field_70180_af.func_75682_a(BOSS_FIGHT_ID, Integer.valueOf(this.bossFight));
		this.field_70180_af.func_75682_a(DIALOGUE_STAGE_ID, Integer.valueOf(this.dialogueStage));
	}

	@Override
	public boolean dependsOnLightLevel() {
		return false;
	}

	protected void func_70628_a(boolean recently, int looting) {
		// The first two drops are exclusive: a 1 in 10 roll gives the bottle, and only if it fails
		// does a second roll of 0 or 1 out of 25 give the nail, so the nail comes out about 0.9 ×
		// 2/25 = 7.2% of the time.
		if (this.field_70146_Z.nextInt(10) == 0)
			this.func_145779_a(RegisterItems.bloodBottle, 1);
		else if (this.field_70146_Z.nextInt(25) <= 1)
			this.func_145779_a(RegisterItems.nail, 1);
		// Independent of the rolls above, nextInt(20) == 1 gives a 1 in 20 chance.
		if (this.field_70146_Z.nextInt(20) == 1) {
			this.func_145779_a(RegisterItems.organ, 1);
		}
		// One 1 in 10 roll drops all three armour pieces together, or none of them.
		if (this.field_70146_Z.nextInt(10) == 0) {
			this.func_145779_a(LegacyVrykirArmorV1.chest, 1);
			this.func_145779_a(LegacyVrykirArmorV1.legs, 1);
			this.func_145779_a(LegacyVrykirArmorV1.boots, 1);
		}
	}
	
	public float getSwing() {
		// Reads the synced swing value, which punchAnimation lowers by 0.1 per call until it
		// reaches 0.
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}

	public void setPunch(float swing_id) {
		this.field_70180_af.func_75692_b(PUNCH_ID, Float.valueOf(swing_id));
	}
	
	public int getIsInBossFight() {
		return this.field_70180_af.func_75679_c(BOSS_FIGHT_ID);
	}

	public void setIsInBossFight(int fight) {
		this.field_70180_af.func_75692_b(BOSS_FIGHT_ID, Integer.valueOf(fight));
	}
	
	public int getAttack() {
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	public void setAttack(int attack_id) {
		// Writes only when the value changes, so calling this every tick with the same attack does
		// not mark the watcher dirty.
		if (this.getAttack() != attack_id)
			this.field_70180_af.func_75692_b(ATTACK_ID, Integer.valueOf(attack_id));
	}
	
	public int getAttackTicks() {
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}

	public void setAttackTicks(int attack_ticks) {
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, Integer.valueOf(attack_ticks));
	}
	
	public int getDialogueStage() {
		return this.field_70180_af.func_75679_c(DIALOGUE_STAGE_ID);
	}

	public void setDialogueStage(int dialogue_stage) {
		this.field_70180_af.func_75692_b(DIALOGUE_STAGE_ID, Integer.valueOf(dialogue_stage));
	}

	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		// The NBT keys here must match those read in func_70037_a; a missing key reads back as 0,
		// which is ATTACK_NONE and not in a boss fight.
		tagCompound.func_74776_a("Punch", getSwing());
		tagCompound.func_74768_a("CurrentAttack", getAttack());
		tagCompound.func_74768_a("AttackTicks", getAttackTicks());
		tagCompound.func_74768_a("IsInBossFight", getIsInBossFight());
		tagCompound.func_74768_a("DialogueStage", getDialogueStage());
	}

	@Override
	public void func_70037_a(NBTTagCompound tagCompund) {
		super.func_70037_a(tagCompund);
		this.setPunch(tagCompund.func_74760_g("Punch"));
		this.setAttack(tagCompund.func_74762_e("CurrentAttack"));
		this.setAttackTicks(tagCompund.func_74762_e("AttackTicks"));
		this.setIsInBossFight(tagCompund.func_74762_e("IsInBossFight"));
		this.setDialogueStage(tagCompund.func_74762_e("DialogueStage"));
	}

	@Override
	public boolean isSuitableTarget(EntityLivingBase e, EntityLivingBase t, boolean flag) {
		if (flag) {
			// The target must be alive, must not be this creature or the entity e, and must not be
			// another creature of this class.
			if (t != null && t.func_70089_S() && t != this && t != e && !(t instanceof EntityVrykirLady)) {
				if (t instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) t;
					// With flag set, a player qualifies only if not an ally, holding a legacy or a
					// character, not of neutral alignment, with field_71075_bZ.field_75098_d
					// false, and only when difficulty is not peaceful.
					if (!this.isAlly(t) && (LegacyHelper.hasLegacy(player) || LegendsHelper.getCharacter(player) != null)) {
						if (LegendsHelper.getAlignment(player) != AlignmentCategory.neutral && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
							return true;
					}
				}
				else if (t instanceof EntityVillager || t instanceof EntityAnimal || t instanceof EntityVampire || t instanceof ILightsider || t instanceof EntityPrisoner)
					return true;
			}
		}
		else {
			// Without the flag, any non-ally player passing the same field_75098_d and difficulty
			// checks qualifies, and any other living entity is accepted.
			if (t != null && t.func_70089_S() && t != this && t != e && !(t instanceof EntityVrykirLady)) {
				if (t instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) t;
					if (!this.isAlly(t) && !player.field_71075_bZ.field_75098_d && !this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))
						return true;
				}
				else if (t instanceof EntityLivingBase)
					return true;
			}
		}
		return false;
	}

	@Override
	public boolean isAlly(EntityLivingBase e) {
		if (e instanceof EntityPlayer) {
			// A player is an ally only when counted as Vrykir, not Drakyula by either check, and
			// with field_71075_bZ.field_75098_d false; every other creature of this class is
			// always an ally.
			return LegendsHelper.isVrykir(e) && !PlayerHelper.isDrakyula(e) && !SuitCheckerHelper.isWearingDrakyula(e) && !((EntityPlayer) e).field_71075_bZ.field_75098_d;
		}
		else if (e instanceof EntityVrykirLady)
			return true;
		return false;
	}

	@Override
	public boolean canAttackEntity(EntityLivingBase e) {
		// Needs func_70685_l to pass and the target not to be an ally; other creatures of this
		// class are excluded directly as well.
		return e != null && e != this && !(e instanceof EntityVrykirLady) && this.func_70685_l(e) && !this.isAlly(e);
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		animationTicks();
		// Resets field_70143_R to 0 on every living update.
		this.field_70143_R = 0;
		
		// The second argument is true only on ticks that are multiples of 200 and only while
		// func_72935_r is false.
		this.regeneration(2.0F, (!field_70170_p.func_72935_r() && field_70173_aa % 200 == 0));
		
		//Make Lady Sorella hunt the player down like a maniac.
		if (this.getIsInBossFight() == 1) {
			//Motion
			if (this.getAttack() != ATTACK_SHADOW_FORM) this.wander(1.0D, 25);
			// Chooses the current target if there is one, otherwise a target found within 25; the
			// speed is 2.8 during shadow form and 2.4 otherwise.
			this.approachTarget((this.getTarget() != null && this.getTarget() instanceof EntityPlayer) ? this.getTarget() : (this.getTarget() != null) ? this.getTarget() : this.findTarget(this, 25.0D), (this.getAttack() == ATTACK_SHADOW_FORM) ? 2.8D : 2.4D, 1.0F, -1.8F);
			
			//Stop following target if too far away.
			this.forgetTarget(this, this.getTarget(), 50.0F);
			
			//'Hiss' sound effects
			if (field_70173_aa % 500 == 0) field_70170_p.func_72956_a(this, "horror:hiss", 2.0F, 1.0F);
			
			// During the first 10 ticks of existence the tracked target is cleared, so a fight
			// starts only after that.
			if (field_70173_aa < 10) this.setTargetToTrack(this, null);
		}
		else if (this.getTarget() != null) {
			this.faceTarget(getTarget(), -1.8F);
		}
		
		//Swimming
		this.swim(0.02D, 0.04F);
		
		//Rendering animations.
		punchAnimation();
		//Step assist
		this.stepAssist(0.10F);
		
		// The box is widened by 10 horizontally and 50 vertically, so players far above or below
		// still count.
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 50.0D, 10.0D));
		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity1 = (Entity)list.get(i);

			if (entity1 instanceof EntityLivingBase)
			{
				EntityLivingBase living = (EntityLivingBase)entity1;
				
				//Ground nearby players in the same realm who lack composure.
				if (entity1 instanceof EntityPlayer) {
					EntityPlayer target = (EntityPlayer) entity1;
					
					if (PlayerHelper.isInSameRealm(target, this)) {
						// Only players in the same realm with composure false are grounded; this
						// runs every living update, so grounding keeps being reapplied while they
						// stay in range.
						if (!LegendsProperties.COMPOSURE.get(target).booleanValue()) PlayerHelper.setGroundedClient(target, 1);
					}
				}
			}
		}
    	
    	// Vanish after a while if not in boss fight.
    	if (this.getIsInBossFight() == 0 && this.field_70173_aa >= 2400) {
    		// Before disappearing after 2400 ticks out of a boss fight, a targeted player gets a
    		// farewell message; the sound plays only on the server side, while the particle call
    		// runs on both sides.
    		if (this.getTarget() != null && this.getTarget() instanceof EntityPlayer) NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, (EntityPlayer)this.getTarget(), "We'll meet again.", 55);
    		if (!field_70170_p.field_72995_K) field_70170_p.func_72956_a(this, "battlebourn:shadow_form_enter", 2.0F, 1.0F);
    		LegendsHelper.doShadowFormParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
    		this.func_70106_y();
    	}
	}
	
	@Override
	public void func_70071_h_() {
		// Move speed is set back to the static value before super runs each tick, which overrides
		// any other change to that attribute.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		super.func_70071_h_();
		
		// Check if they are close enough to attack the targeted player.
		if (getTarget() != null && getTarget() instanceof EntityLivingBase && this.field_70724_aR <= 1) {
			// Prevents attack spamming.
			this.field_70724_aR = 2;
			// attack() runs within distance 1, or at any range while no attack is active so one
			// can be chosen. The cooldown is set to 2 before the range check, so it is spent even
			// when the target is out of reach.
			if (func_70032_d(getTarget()) <= 1.0F || this.getAttack() == ATTACK_NONE) this.attack(getTarget());
			
			// A player who picked choice 2 in the dialogue is also handled here while targeted, so
			// the refusal takes effect without further interaction; the choice is then reset to 0
			// so it fires once.
			if (getTarget() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) this.getTarget();
				if (NPCHelper.getPlayerChoice(player) == 2) {
					NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, player, "Then you will die!", 55);
					this.setIsInBossFight(1);
					this.setAngeredTargetToTrack(this, player);
					NPCHelper.setPlayerChoice(player, 0);
				}
			}
		}
		
		if (this.getAttack() == ATTACK_SHADOW_FORM) {
			// Client-side particles appear while ticks are above 30 or at 10 and below, that is
			// around entry and exit.
			if (this.field_70170_p.field_72995_K && (this.getAttackTicks() > 30 || this.getAttackTicks() <= 10)) LegendsHelper.doShadowFormParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.func_70066_B();
			// Sounds play only on the server side; the exit sound plays only in a boss fight,
			// because outside one the creature is removed at tick 25.
			if (this.getAttackTicks() == 1 && !field_70170_p.field_72995_K) field_70170_p.func_72956_a(this, "battlebourn:shadow_form_enter", 2.0F, 1.0F);
			if (this.getAttackTicks() == 20 && this.getIsInBossFight() == 1 && !field_70170_p.field_72995_K) field_70170_p.func_72956_a(this, "battlebourn:shadow_form_exit", 2.0F, 1.0F);
			// Invisible only while ticks are in [10, 30). The client draws particles outside that
			// window (the particle call above), so the effect shows on entry and on exit.
			if (this.getAttackTicks() < 30 && this.getAttackTicks() >= 10) this.func_82142_c(true);
			else this.func_82142_c(false);
			// Outside a boss fight, shadow form is a way to leave: the entity is removed at tick
			// 25.
			if (this.getIsInBossFight() == 0 && this.getAttackTicks() == 25) this.func_70106_y();
		}
		// A bite chains into shadow form at tick 40, before its 50-tick length ends; the next
		// animationTicks call sees 40, which is not below shadow form's limit of 40, so it resets
		// the counter to 0 and shadow form then runs its own 40 ticks.
		if (this.getAttack() == ATTACK_BITE && this.getAttackTicks() == 40) this.setAttack(ATTACK_SHADOW_FORM);
	}
	
	@Override
	public boolean func_85032_ar() {
		// Returns true during the bite and shadow form.
		return this.getAttack() == ATTACK_BITE || this.getAttack() == ATTACK_SHADOW_FORM;
	}
	
	@Override
	public boolean func_70097_a(DamageSource damagesource, float i) {
		// Any living attacker that is not an ally becomes the angered target and turns the boss
		// fight on, even if the creature was only talking.
		if (damagesource.func_76346_g() != null && damagesource.func_76346_g() instanceof EntityLivingBase) {
			if (damagesource.func_76346_g() instanceof EntityPlayer) {
				// Damage from an ally is ignored completely and the inherited handler is not
				// called.
				if (this.isAlly((EntityLivingBase) damagesource.func_76346_g()) && !((EntityPlayer) damagesource.func_76346_g()).field_71075_bZ.field_75098_d) return false;
				this.setAngeredTargetToTrack(this, (EntityLivingBase) damagesource.func_76346_g());
				this.setIsInBossFight(1);
			}
			else {
				if (this.isAlly((EntityLivingBase)damagesource.func_76346_g())) return false;
				this.setAngeredTargetToTrack(this, (EntityLivingBase) damagesource.func_76346_g());
				this.setIsInBossFight(1);
			}
		}
		else {
			// Damage with no living source only makes the creature look for a target within
			// followRange; it still takes the damage.
			this.findTarget(this, followRange);
		}
		
		return super.func_70097_a(damagesource, i);
	}

	public void attack(EntityLivingBase e) {
		// Attack using regular attack.
		if (getAttack() == ATTACK_NONE && getAttackTicks() <= 0 && this.getIsInBossFight() == 1) {
			if (func_70032_d(e) <= 10) {
				// Within distance 10, the first roll gives blood drain 20% of the time; otherwise
				// a second roll gives shadow form 10% of the remaining 80%, which is 8%, and melee
				// takes the other 72%.
				if (this.func_70681_au().nextInt(100) >= 80) this.setAttack(ATTACK_BLOOD_DRAIN);
				else if (func_70681_au().nextInt(100) < 10) this.setAttack(ATTACK_SHADOW_FORM);
				else this.setAttack(ATTACK_MELEE);
			}
			else {
				// Beyond distance 10 it always picks shadow form, which moves faster in
				// func_70636_d.
				this.setAttack(ATTACK_SHADOW_FORM);
			}
		}
		else if (getAttack() == ATTACK_MELEE) {
			// Starts a swing only once the previous one has decayed to 0, so swings do not restart
			// mid-animation.
			if (getSwing() <= 0)
				setPunch(1);
			if (func_70032_d(e) < 1) {
				// Bleeding is added only when the hit lands on a tick that is a multiple of 200,
				// so most melee hits do not cause it.
				if (field_70173_aa % 200 == 0) LegendsEffects.addBleeding(e, 40, 1);
				// A target with werewolf venom takes half damage, 9.5 with the default 19.
				e.func_70097_a(DamageSource.func_76358_a(this), (e.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)) ? attackDamage / 2 : attackDamage);
				// Set on fire.
				if (func_70027_ad())
					e.func_70015_d(5);
			}
		}
		else if (getAttack() == ATTACK_BITE) {
			// The bite slows both sides, 50 for this creature and 100 for the target; players are
			// also staggered.
			if (e instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)e;
				DamageHelper.attack(player, this, LegendsDamageSource.causeBleedingDamage(player, this, 2, false), 1.0F);
				LegendsEffects.addSlowness(this, 20, 50);
				LegendsEffects.addSlowness(player, 20, 100);
				PowersHandler.staggeredSync(player, 5);
				// Infection is applied only to players with no legacy, no character, no vampire
				// infection and field_71075_bZ.field_75098_d false.
				if (!LegacyHelper.hasLegacy(player) && !player.field_71075_bZ.field_75098_d && !PlayerHelper.hasVampireInfection(player) && LegendsHelper.getCharacter(player) == null) {
					LegendsProperties.VRYKIR_INFECTION.set(player, 100);
					LegendsEffects.addNausea(player, 100, 10);
					LegendsEffects.addBlindness(player, 100, 100);
				}
				// Kryptonian targets cause solar damage to this creature and are poisoned; the
				// same check is repeated for non-player targets.
				if (LegendsHelper.isKryptonian(player)) {
					DamageHelper.attack(this, player, LegendsDamageSource.causeSolarDamage(this, player, 2, false), 4.0F);
					LegendsEffects.addPoison(player, 100, 2);
				}
			}
			else if (e instanceof EntityLivingBase) {
				DamageHelper.attack(e, this, LegendsDamageSource.causeBleedingDamage(e, this, 2, false), 1.0F);
				LegendsEffects.addSlowness(this, 20, 50);
				LegendsEffects.addSlowness(e, 20, 100);
				if (LegendsHelper.isKryptonian(e)) {
					DamageHelper.attack(this, e, LegendsDamageSource.causeSolarDamage(this, e, 2, false), 4.0F);
					LegendsEffects.addPoison(e, 100, 2);
				}
			}
		}
		else if (getAttack() == ATTACK_BLOOD_DRAIN) {
			// The drain runs every time attack() is called while blood drain is active, until the
			// 40-tick count ends it.
			MobPowersHandler.bloodDrain(this, e);
		}
	}

	public void punchAnimation() {
		// Lowers the swing by 0.1 per call, so a swing of 1 decays over about 10 calls; a value of
		// 0 or below is set back to 0.
		if (getSwing() > 0)
			setPunch(getSwing() - 0.1F);
		else
			setPunch(0);
	}

	/**
	 * Each attack kind has its own length in ticks: melee 10, bite 50, blood drain and shadow form
	 * 40; ATTACK_NONE uses 0, which keeps the counter at 0.
	 */
	public void animationTicks() {
		if (this.getAttack() == ATTACK_NONE)
			this.setAttackAnimation(0, 0);
		else if (this.getAttack() == ATTACK_MELEE)
			this.setAttackAnimation(0, 10);
		else if (this.getAttack() == ATTACK_BITE)
			this.setAttackAnimation(0, 50);
		else if (this.getAttack() == ATTACK_BLOOD_DRAIN)
			this.setAttackAnimation(0, 40);
		else if (this.getAttack() == ATTACK_SHADOW_FORM)
			this.setAttackAnimation(0, 40);
	}
	
	public void setAttackAnimation(int i, int t) {
		// Counts up while the counter is in [i, t) and jumps back to i otherwise; for melee, 10
		// calls take it from 0 to 10, and the attack is then reset to ATTACK_NONE.
		if (getAttackTicks() >= i && getAttackTicks() < t)
			setAttackTicks(getAttackTicks() + 1);
		else
			setAttackTicks(i);
		if (getAttackTicks() >= t)
			setAttack(0);
	}

	@Override
	protected boolean func_70692_ba() {
		// Returns true unconditionally.
		return true;
	}
	
	@Override
	public boolean func_70085_c(EntityPlayer entityplayer) {
		// No dialogue in a boss fight, and false is returned only in that case.
		if (this.getIsInBossFight() == 1) return false;
		// Players with neither a legacy nor a character advance one dialogue stage per
		// interaction, from 0 to 4; stage 4 does not advance further and repeats its prompt until
		// a choice is made.
		if (!LegacyHelper.hasLegacy(entityplayer) && LegendsHelper.getCharacter(entityplayer) == null) {
			if (this.getDialogueStage() == 0) {
				NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "You've been busy. It's not every day I find someone capable of stealing the souls of men so easily.", 36);
				this.setDialogueStage(1);
			}
			else if (this.getDialogueStage() == 1) {
				NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "What if I was to tell you I could give you the power to continue your work indefinitely? To live forever?", 46);
				this.setDialogueStage(2);
			}
			else if (this.getDialogueStage() == 2) {
				NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "Think of it, to not just exist but flourish, never fearing death again.", 50);
				this.setDialogueStage(3);
			}
			else if (this.getDialogueStage() == 3) {
				NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "I can give you true immortality, to do with as you wish. I only ask your loyalty in return.", 50);
				this.setDialogueStage(4);
			}
			else if (this.getDialogueStage() == 4) {
				// Choice 0 means no answer yet, so the prompt and its two options are sent again.
				if (NPCHelper.getPlayerChoice(entityplayer) == 0) {
					NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "So, do you want to know what true power feels", 55);
					NPCHelper.sendMessage(entityplayer, LegendsChatFormat.red + "like?");
					NPCHelper.sendPrompt(entityplayer, "What would like to do?");
					NPCHelper.setChoice(entityplayer, "I accept your offer and will become a vrykir.", 1, "/quests response 1");
					NPCHelper.setChoice(entityplayer, "I'll never join you vrykir.", 2, "/quests response 2");
				}
				else if (NPCHelper.getPlayerChoice(entityplayer) == 1) {
					// Accepting turns the creature on the player and starts a bite without
					// starting the boss fight; the choice is reset to 0 so the same answer is not
					// handled twice.
					NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "Good...now hold still.", 55);
					this.setAngeredTargetToTrack(this, entityplayer);
					this.setAttack(ATTACK_BITE);
					NPCHelper.setPlayerChoice(entityplayer, 0);
				}
				else if (NPCHelper.getPlayerChoice(entityplayer) == 2) {
					NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "Then you will die!", 55);
					this.setIsInBossFight(1);
					this.setAngeredTargetToTrack(this, entityplayer);
					NPCHelper.setPlayerChoice(entityplayer, 0);
				}
			}
		}
		else if (LegendsHelper.isVrykir(entityplayer)) {
			NPCHelper.sendMessageFrom("Lady Sorella", NPCType.dark, entityplayer, "What do you want?", 55);
		}
		return true;
	}
}

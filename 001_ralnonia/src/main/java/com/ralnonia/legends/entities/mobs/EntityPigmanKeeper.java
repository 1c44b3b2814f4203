/*
 * Runs a hostile melee mob on EntitySmartCreature whose attacks form a small state machine: an
 * attack id and a tick counter kept in field_70180_af under keys 22 and 24 and saved to NBT. Each
 * func_70071_h_ call passes the current target to attack once field_70724_aR is at most 1. From
 * ATTACK_NONE, attack chooses ATTACK_MELEE or ATTACK_DODGE, and animationTicks in func_70636_d
 * counts 10 ticks and then returns the state to ATTACK_NONE. While dodging, func_70619_bc pushes
 * the mob along its yaw instead of approaching, and func_85032_ar makes func_70097_a refuse all
 * damage. A player hitting it makes every EntityPigZombie, EntityPigmanWarrior, EntityPigmanBrute
 * and EntityPigmanKeeper within the 32-block search box track that player.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityPigmanKeeper extends EntitySmartCreature implements ILegendsCreature, IHostile {

	/**
	 * These are static, so assigning one changes it for every instance. func_110147_ax copies them
	 * into attributes, and attack passes attackDamage directly as the hit amount.
	 */
	public static float maxHealth = 100F;
	public static float attackDamage = 10F;
	public static float moveSpeed = 0.33F;
	public static float followRange = 40F;
	public static float knockbackResistance = 0F;

	// current attack id ===========================
	public final int ATTACK_ID = 22;
	/**
	 * Used only as the initial value registered under ATTACK_ID in func_70088_a. setAttack never
	 * writes it back, so read the state through getAttack.
	 */
	public int attack_id = 0;

	// current attack ticks id ===========================
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;

	// ATTACK IDS =======================
	public static final int ATTACK_NONE = 0;
	/**
	 * ATTACK_MELEE is the state in which attack deals damage. ATTACK_DODGE is the state in which
	 * damage is refused and the yaw push runs.
	 */
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_DODGE = 2;

	public EntityPigmanKeeper(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 2.0F;
		this.field_70178_ae = true;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 5;
		this.field_70155_l = 1000.0D;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(attackDamage);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b)
				.func_111128_a(followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c)
				.func_111128_a(knockbackResistance);
	}

	/**
	 * Adds 5 to the superclass value and caps the result at 20. For example, a super value of 17
	 * gives 22, which is returned as 20, and a super value of 3 gives 8.
	 */
	@Override
	public int func_70658_aO() {
		int result = super.func_70658_aO() + 5;
		if (result > 20) {
			result = 20;
		}
		return result;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// getAttack, setAttack and the tick accessors all read and write the two entries
		// registered here.
		this.field_70180_af.func_75682_a(ATTACK_ID, this.attack_id);
		this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, this.attack_ticks);
	}

	@Override
	public boolean dependsOnLightLevel() {
		return false;
	}

	public int getAttack() {
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	/**
	 * Writes only when the value changes. setAttackTicks has no such check and writes every time.
	 */
	public void setAttack(int i) {
		if (getAttack() != i)
			this.field_70180_af.func_75692_b(ATTACK_ID, i);
	}

	public int getAttackTicks() {
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}

	public void setAttackTicks(int i) {
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, i);
	}

	/**
	 * Storing both values lets a mob saved mid-attack resume with the same state and tick count
	 * after loading.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("CurrentAttack", getAttack());
		nbt.func_74768_a("AttackTicks", getAttackTicks());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		setAttack(nbt.func_74762_e("CurrentAttack"));
		setAttackTicks(nbt.func_74762_e("AttackTicks"));
	}

	/**
	 * Spawning is allowed only when difficulty is not PEACEFUL and all three world checks on
	 * field_70121_D pass.
	 */
	@Override
	public boolean func_70601_bi() {
		return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL
				&& this.field_70170_p.func_72855_b(this.field_70121_D)
				&& this.field_70170_p.func_72945_a(this,
						this.field_70121_D).isEmpty()
				&& !this.field_70170_p.func_72953_d(this.field_70121_D);
	}

	/**
	 * A player qualifies unless field_75098_d is set or PlayerHelper reports them invisible or not
	 * solid. Any other living target qualifies only if it is an EntityIronGolem, an EntityVillager
	 * or an IVulnurableMob. A null target, or one whose func_70089_S is false, returns false.
	 */
	@Override
	public boolean isSuitableTarget(EntityLivingBase perspective,
			EntityLivingBase target, boolean includeInvincibles) {
		if (target != null && target.func_70089_S()) {
			if (target instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) target;
				if (player.field_71075_bZ.field_75098_d
						|| PlayerHelper.isInvisible(player)
						|| !PlayerHelper.isSolid(player)) {
					return false;
				}
				return true;
			} else if (!(target instanceof EntityIronGolem)
					&& !(target instanceof EntityVillager)
					&& !(target instanceof IVulnurableMob)) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Rejects null, itself, the pigman kinds and EntityHerobrine. Any other target still needs
	 * func_70685_l(target) to be true.
	 */
	@Override
	public boolean canAttackEntity(EntityLivingBase target) {
		if (target != null && target != this
				&& !(target instanceof EntityPigZombie)
				&& !(target instanceof EntityPigmanWarrior)
				&& !(target instanceof EntityPigmanBrute)
				&& !(target instanceof EntityPigmanKeeper)
				&& !(target instanceof EntityHerobrine)
				&& this.func_70685_l(target)) {
			return true;
		}
		return false;
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// A dodging mob that is frozen or slowed falls through to the approach branch instead of
		// being pushed.
		if (getAttack() == ATTACK_DODGE
				&& !StatHelper.isAbilityActive(this, Stat.frozen)
				&& !LegendsEffects.hasSlowness(this)) {
			// dodge: push the mob along its facing direction
			float yawRad = this.field_70177_z * 0.017453292F;
			// 0.017453292 is pi/180 and turns the degree yaw into radians. At yaw 90, sin is 1 and
			// cos is 0, so field_70159_w drops by 0.2 and field_70179_y is unchanged.
			double speed = 0.2;
			this.field_70159_w -= (double) (MathHelper.func_76126_a(yawRad) * speed);
			this.field_70179_y += (double) (MathHelper.func_76134_b(yawRad) * speed);
		} else {
			approachTarget(findTarget(this, 25), 1.1D, 1.0F, -1.8F);
		}
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Advances the attack state machine once per call, before wandering and swimming.
		animationTicks();
		wander(0.8D, (int) followRange);
		swim(0.05D, 0.03F);
		// Block checks use floored coordinates at the feet and one below. Each match scales
		// horizontal motion by 1.1 for that tick only.
		if (this.field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)) == Blocks.field_150425_aM
				|| this.field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u) - 1,
						MathHelper.func_76128_c(field_70161_v)) == Blocks.field_150425_aM) {
			// For example, a value of 0.2 becomes 0.22 for this tick.
			this.field_70159_w *= 1.1F;
			this.field_70179_y *= 1.1F;
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.getTarget() != null
				&& this.getTarget() instanceof EntityLivingBase
				&& this.field_70724_aR <= 1) {
			// Setting field_70724_aR to 2 before attacking gates the next call. attack runs again
			// only after the value is lowered back to 1 or below.
			this.field_70724_aR = 2;

			attack(this.getTarget());
		}
	}

	@Override
	public boolean func_85032_ar() {
		// func_70097_a checks this first, so the whole dodge state gives full damage immunity.
		return getAttack() == ATTACK_DODGE;
	}

	/**
	 * Checks run in order: the dodge state, then an EntityPigZombie attacker, then the alert or
	 * anger step. Only the last path reaches the superclass.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// this method used to add custom behavior to the mob...

		if (func_85032_ar()) {
			return false;
		} else if (source.func_76346_g() != null
				&& source.func_76346_g() instanceof EntityPigZombie) {
			return false;
		} else {
			Entity entity = source.func_76346_g();

			if (entity instanceof EntityPlayer) {
				// The box is field_70121_D grown by 32 on each axis. Each matching mob in it is
				// handed the attacking player.
				List list = this.field_70170_p.func_72839_b(
						this, this.field_70121_D.func_72314_b(32.0D, 32.0D, 32.0D));

				for (int i = 0; i < list.size(); ++i) {
					Entity entity1 = (Entity) list.get(i);

					if (entity1 instanceof EntityPigZombie) {
						EntityPigZombie entitypigzombie1 = (EntityPigZombie) entity1;
						LegendsReflection.becomeAngryAt(entitypigzombie1,
								entity);
					}
					if (entity1 instanceof EntityPigmanWarrior) {
						EntityPigmanWarrior entitypigzombie1 = (EntityPigmanWarrior) entity1;
						entitypigzombie1.setTargetToTrack(this,
								(EntityPlayer) entity);
					}
					if (entity1 instanceof EntityPigmanBrute) {
						EntityPigmanBrute entitypigzombie1 = (EntityPigmanBrute) entity1;
						entitypigzombie1.setTargetToTrack(this,
								(EntityPlayer) entity);
					}
					if (entity1 instanceof EntityPigmanKeeper) {
						EntityPigmanKeeper entitypigzombie1 = (EntityPigmanKeeper) entity1;
						entitypigzombie1.setTargetToTrack(this,
								(EntityPlayer) entity);
					}
				}
				findTarget(this, followRange);
			} else if (source.func_76346_g() != null
					&& source.func_76346_g() instanceof EntityLivingBase) {
				// A non-player living attacker only angers this mob and alerts nobody else.
				this.setAngeredTargetToTrack(this,
						(EntityLivingBase) source.func_76346_g());
			}

			return super.func_70097_a(source, damage);
		}
	}

	/**
	 * Nothing happens unless canAttackEntity passes. From ATTACK_NONE with ticks at 0 or below, a
	 * distance under 3 selects MELEE. Then, independently, a nextInt(100) roll of 99 (1 in 100)
	 * selects DODGE, overriding MELEE. Damage is dealt only in a later call while in MELEE with
	 * the target closer than 1.
	 */
	public void attack(EntityLivingBase target) {
		if (canAttackEntity(target)) {
			if (getAttack() == ATTACK_NONE && this.getAttackTicks() <= 0) {

				// For example, at a distance of 2.5 MELEE is chosen, while at 3.0 the state stays
				// NONE unless the dodge roll hits.
				if (this.func_70032_d(target) < 3) {
					setAttack(ATTACK_MELEE);
				}
				if (this.func_70681_au().nextInt(100) >= 99) {
					setAttack(ATTACK_DODGE);
				}

			} else if (getAttack() == ATTACK_MELEE
					&& this.func_70032_d(target) < 1.0F) {
				target.func_70097_a(DamageSource.func_76358_a(this),
						attackDamage);
			}
		}
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.zombiepig.zpig";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.zombiepig.zpighurt";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.zombiepig.zpigdeath";
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(2 + lootingModifier) yields 0 to 1 + lootingModifier drops of each item. At
		// looting 0, each item drops 0 or 1 times.
		int j = this.field_70146_Z.nextInt(2 + lootingModifier);
		int k;
		for (k = 0; k < j; ++k) {
			this.func_145779_a(Items.field_151078_bh, 1);
		}

		j = this.field_70146_Z.nextInt(2 + lootingModifier);
		for (k = 0; k < j; ++k) {
			this.func_145779_a(Items.field_151074_bl, 1);
		}
	}

	@Override
	protected void func_70600_l(int p_70600_1_) {
		// Always drops exactly one item, whatever the argument.
		this.func_145779_a(Items.field_151043_k, 1);
	}

	@Override
	protected void func_82164_bB() {
		this.func_70062_b(0, new ItemStack(Items.field_151010_B));
	}

	@Override
	public IEntityLivingData func_110161_a(
			IEntityLivingData livingData) {

		// Equips the held item via func_82164_bB and returns livingData unchanged.
		this.func_82164_bB();

		return livingData;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	public void animationTicks() {
		// In NONE, setAttackAnimation(0, 0) keeps the tick count at 0. MELEE and DODGE both run
		// ticks 0 to 10.
		if (getAttack() == ATTACK_NONE) {
			setAttackAnimation(0, 0);
		} else if (getAttack() == ATTACK_MELEE) {
			setAttackAnimation(0, 10);
		} else if (getAttack() == ATTACK_DODGE) {
			setAttackAnimation(0, 10);
		}
	}

	/**
	 * Trace with (0, 10): ticks go 0 to 9, each incremented by one per call, until the count
	 * reaches 10 and the state is set to NONE. On the next call, NONE uses (0, 0), and since 10 is
	 * not below 0 the count resets to 0. That reset is what lets attack, which needs ticks at 0 or
	 * below, start again.
	 */
	public void setAttackAnimation(int startTicks, int endTicks) {
		if (getAttackTicks() >= startTicks && getAttackTicks() < endTicks) {
			setAttackTicks(getAttackTicks() + 1);
		} else {
			setAttackTicks(startTicks);
		}
		if (getAttackTicks() >= endTicks) {
			setAttack(ATTACK_NONE);
		}
	}
}

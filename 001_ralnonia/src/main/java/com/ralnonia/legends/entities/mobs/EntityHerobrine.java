/*
 * Runs a boss mob with two modes, chosen by a flag in its watched data. In the roaming mode it
 * haunts nearby players with fog, strips trees and teleports around its target. It vanishes when a
 * player hits it or when the Herobrine event is no longer active. In the boss-fight mode it
 * chases, attacks, and starts a pigman invasion at low health. Attacks run as a state machine over
 * two more watched slots, the attack id and a tick counter: attack() starts an attack only when
 * both are idle, animationTicks advances the counter each living update and clears the attack at
 * its last frame, and effects fire at set tick values. Every teleport goes through teleportTo,
 * which settles the mob on solid ground or puts it back where it started.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityLegendsLightningBolt;
import com.ralnonia.legends.entities.projectiles.EntityAuraPulse;
import com.ralnonia.legends.events.EventHerobrine;
import com.ralnonia.legends.events.EventPigmanInvasion;
import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.events.LegendsEventManager;
import com.ralnonia.legends.handlers.MobPowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.management.CreditManager;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EntityHerobrine extends EntitySmartCreature implements
		ILegendsCreature, IHostile, IBoss, IBossDisplayData {

	/**
	 * Read by func_110147_ax when attributes are registered, so changing these statics affects
	 * instances set up afterward; attackDamage is also used directly as melee damage, and
	 * followRange as the wander radius and retarget range.
	 */
	public static float maxHealth = 5000F;
	public static float attackDamage = 5F;
	public static float moveSpeed = 0.33F;
	public static float followRange = 40F;
	public static float knockbackResistance = 0F;

	/**
	 * Slot id for the boss-fight flag, 1 in a fight and 0 otherwise; bossFight only supplies the
	 * starting value in func_70088_a, and the getter reads the watched slot.
	 */
	public final int BOSS_FIGHT_ID = 20;
	public int bossFight = 0;

	/**
	 * Slot id holding the current attack, one of the ATTACK_ constants; attack_id is only the
	 * starting value.
	 */
	public final int ATTACK_ID = 22;
	public int attack_id = 0;

	/**
	 * Slot id for the attack's tick counter, advanced by setAttackAnimation; attack_ticks is only
	 * the starting value.
	 */
	public final int ATTACK_TICKS_ID = 24;
	public int attack_ticks = 0;

	/**
	 * Several checks compare against the raw numbers 2 and 5 instead of these names, so
	 * renumbering ATTACK_TELEPORT or ATTACK_AURABLAST would silently change invulnerability,
	 * chasing and wandering.
	 */
	public static final int ATTACK_NONE = 0;
	public static final int ATTACK_MELEE = 1;
	public static final int ATTACK_TELEPORT = 2;
	public static final int ATTACK_FIREBALL = 3;
	public static final int ATTACK_LIGHTNING = 4;
	public static final int ATTACK_AURABLAST = 5;

	/**
	 * Leaves the boss-fight flag at its registered 0, the roaming mode, and sets field_70728_aV to
	 * -1, the value giveLoot later grants as experience.
	 */
	public EntityHerobrine(World world) {
		super(world);
		func_70105_a(0.6F, 1.8F);
		field_70138_W = 2F;

		field_70178_ae = true;
		func_70661_as().func_75498_b(true);
		field_70728_aV = -1;
	}

	/**
	 * The boss-fight constructor sets field_70728_aV to 100 for giveLoot and stores the flag as 1
	 * or 0.
	 */
	public EntityHerobrine(World world, boolean isInBossFight) {
		super(world);
		func_70105_a(0.6F, 1.8F);
		field_70138_W = 2F;

		field_70178_ae = true;
		func_70661_as().func_75498_b(true);
		field_70728_aV = 100;
		// Runs after super so the slot registered in func_70088_a already exists.
		setIsInBossFight(isInBossFight ? 1 : 0);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(attackDamage);
		func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(moveSpeed);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(
				followRange);
		func_110148_a(SharedMonsterAttributes.field_111266_c)
				.func_111128_a(knockbackResistance);
	}

	/**
	 * Adds 5 to the inherited value and caps the sum at 20; for example 17 becomes 22 and is
	 * clamped to 20.
	 */
	@Override
	public int func_70658_aO() {
		int i = super.func_70658_aO() + 5;

		if (i > 20) {
			i = 20;
		}

		return i;
	}

	/**
	 * Registers the three slots with their starting values; every getter and setter below, and the
	 * boss constructor's setIsInBossFight, needs them in place first.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(BOSS_FIGHT_ID, Integer.valueOf(bossFight));
		field_70180_af.func_75682_a(ATTACK_ID, Integer.valueOf(attack_id));
		field_70180_af.func_75682_a(ATTACK_TICKS_ID, Integer.valueOf(attack_ticks));

	}

	@Override
	public boolean dependsOnLightLevel() {
		return false;
	}

	public int getIsInBossFight() {
		return field_70180_af.func_75679_c(BOSS_FIGHT_ID);
	}

	public void setIsInBossFight(int flag) {
		field_70180_af.func_75692_b(BOSS_FIGHT_ID, Integer.valueOf(flag));
	}

	public int getAttack() {
		return this.field_70180_af.func_75679_c(ATTACK_ID);
	}

	/**
	 * Writes only when the id actually changes, so setting the same attack each tick causes no
	 * update.
	 */
	public void setAttack(int id) {
		if (getAttack() != id)
			this.field_70180_af.func_75692_b(ATTACK_ID, Integer.valueOf(id));
	}

	public int getAttackTicks() {
		return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
	}

	public void setAttackTicks(int id) {
		this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, Integer.valueOf(id));
	}

	/**
	 * Persists the attack state and the mode flag so a reloaded boss resumes mid-attack in the
	 * same mode.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("CurrentAttack", getAttack());
		nbt.func_74768_a("AttackTicks", this.getAttackTicks());
		nbt.func_74768_a("IsInBossFight", this.getIsInBossFight());
	}

	/**
	 * The flag is restored first because the reward depends on it: an entity built by the
	 * one-argument constructor starts with -1 and is raised back to 100 here if it was in a fight.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		setIsInBossFight(nbt.func_74762_e("IsInBossFight"));
		if (getIsInBossFight() == 1) {
			field_70728_aV = 100;
		}
		setAttack(nbt.func_74762_e("CurrentAttack"));
		setAttackTicks(nbt.func_74762_e("AttackTicks"));
	}

	/**
	 * Spawning needs a non-peaceful difficulty, no entity or block overlap for its box, and no
	 * liquid in it.
	 */
	@Override
	public boolean func_70601_bi() {
		return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL
				&& field_70170_p.func_72855_b(field_70121_D)
				&& field_70170_p.func_72945_a(this, field_70121_D)
						.isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
	}

	/**
	 * Accepts only a non-null, alive player who is not in creative mode; every other entity
	 * returns false.
	 */
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher,
			EntityLivingBase entity, boolean isLooking) {

		if (entity != null && entity.func_70089_S()) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				if (!player.field_71075_bZ.field_75098_d) {
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * Excludes null, itself, other Herobrines and the pigman allies, and also needs line of sight
	 * to the entity.
	 */
	public boolean canAttackEntity(EntityLivingBase entity) {
		return entity != null && entity != this
				&& !(entity instanceof EntityPigZombie)
				&& !(entity instanceof EntityPigmanWarrior)
				&& !(entity instanceof EntityPigmanBrute)
				&& !(entity instanceof EntityHerobrine) && func_70685_l(entity);
	}

	/**
	 * In a fight it closes in on the nearest target within 25 blocks, except during the teleport
	 * and aura attacks; when roaming it hangs around a target within 30 blocks by teleporting
	 * rather than walking.
	 */
	protected void func_70619_bc() {
		super.func_70619_bc();

		if (getIsInBossFight() == 1) {
			if (getAttack() != 2 && getAttack() != 5) {
				approachTarget(findTarget(this, 25), 1.1, 1F, -1.8F);
			}
			if (getTarget() != null
					&& (getTarget().field_70163_u > this.field_70163_u + 4 || getTarget().field_70163_u + 4 < this.field_70163_u)) {
				teleportToEntity(getTarget(), 4);
			}
		} else {
			teleportNearTarget(findTarget(this, 30), 20F, -1.8F);
			if (getTarget() != null
					&& (getTarget().field_70163_u > this.field_70163_u + 4 || getTarget().field_70163_u + 4 < this.field_70163_u)) {
				teleportToEntity(getTarget(), 20);
			}
		}
	}

	/**
	 * Runs every living update in both modes; the boss bar and wandering apply only in a fight.
	 */
	public void func_70636_d() {
		super.func_70636_d();

		if (getIsInBossFight() == 1) {
			LegendsHelper.displayWorldBossBar(this);
			// Skips wandering during the teleport attack so the per-tick teleports in
			// func_70071_h_ are not fought by movement.
			if (getAttack() != 2) {
				wander(0.8D, (int) followRange);
			}
		}

		// Zeroing the fall distance each tick means drops from teleportTo's ground search never
		// cause fall damage.
		field_70143_R = 0;

		// The second argument is true once every 200 ticks of the mob's age.
		regeneration(2, this.field_70173_aa % 200 == 0);
		// Advancing the attack counter here makes each attack stage last one living update per
		// tick.
		animationTicks();
		swim(0.02D, 0.03F);

		// Speeds up on or standing above soul sand
		if (field_70170_p
				.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)) == Blocks.field_150425_aM
				|| field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u) - 1, MathHelper.func_76128_c(field_70161_v)) == Blocks.field_150425_aM) {

			// Horizontal motion is multiplied by 1.1 on each tick that either check matches, not
			// only once.
			field_70159_w *= 1.1F;
			field_70179_y *= 1.1F;

		}

		// Every player within 50 blocks in the same realm is grounded; only in roaming mode do
		// they also get fog.
		List list = this.field_70170_p.func_72839_b(this,
				field_70121_D.func_72314_b(50, 50, 50));
		for (int i = 0; i < list.size(); i++) {
			Entity nearby = (Entity) list.get(i);

			if (nearby instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) nearby;
				if (nearby instanceof EntityPlayer) {
					EntityPlayer target = (EntityPlayer) nearby;
					if (PlayerHelper.isInSameRealm(target, this)) {
						PlayerHelper.setGroundedClient(target, 1);
						if (this.getIsInBossFight() == 0) {
							LegendsEffects.addFog(target, 100, 2);
						}
					}
				}
			}
		}

		// Tree stripping happens only when roaming; the last argument is true on a 1-in-500 roll.
		if (this.getIsInBossFight() == 0) {
			MobPowersHandler.stripTrees(this, 3, 5,
					this.field_70170_p.field_73012_v.nextInt(500) == 0);
		}

		// These four effects are removed on the tick they are found, so none outlasts one update.
		if (this.func_70644_a(Potion.field_76436_u)) {
			this.func_82170_o(Potion.field_76436_u.field_76415_H);
		}
		if (this.func_70644_a(LegendsEffects.poison)) {
			this.func_82170_o(LegendsEffects.poison.field_76415_H);
		}
		if (this.func_70644_a(Potion.field_82731_v)) {
			this.func_82170_o(Potion.field_82731_v.field_76415_H);
		}
		if (this.func_70644_a(Potion.field_76438_s)) {
			this.func_82170_o(Potion.field_76438_s.field_76415_H);
		}

		// Refreshed for 10 each tick so the immunity never lapses.
		StatHelper.addEffect(this, Stat.radiationImmunity, 10, 0);
	}

	/**
	 * The per-tick update drives the fight's attack cadence, the teleport attack, the invasion
	 * trigger, and roaming despawn.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.getTarget() != null
				&& this.getTarget() instanceof EntityLivingBase) {

			// When the counter is at 1 or below during a fight, it is reset to 2 and attack()
			// runs, which either starts a new attack or advances the current one.
			if (this.field_70724_aR <= 1) {
				if (this.getIsInBossFight() == 1) {
					this.field_70724_aR = 2;
					this.attack(this.getTarget());
				}
			}
		}
		// During the teleport attack it jumps near the target every tick with an 8-wide spread,
		// for the 10 ticks that attack's animation lasts.
		if (getAttack() == 2) {
			if (this.getTarget() != null) {
				teleportToEntity(this.getTarget(), 8);
			}
		}

		// Server side only: at 1250 health or less, a quarter of the default 5000, the pigman
		// invasion starts whenever it is not already active, so it restarts if it ends while
		// health is still low.
		if (this.getIsInBossFight() == 1) {
			if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() <= 1250
					&& !LegendsEventHelper.isEventActive(
							EventPigmanInvasion.eventName, field_70170_p)) {
				LegendsEvent event = LegendsEventManager
						.getEventFromName(EventPigmanInvasion.eventName);
				event.start(field_70170_p, null, this);
			}
		} else {
			// Roaming form removes itself server-side once the Herobrine event is no longer
			// active.
			if (!this.field_70170_p.field_72995_K
					&& this.getIsInBossFight() == 0
					&& !LegendsEventHelper.isEventActive(EventHerobrine.eventName,
							field_70170_p)) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Invulnerable in roaming mode and during the teleport and aura attacks.
	 */
	public boolean func_85032_ar() {
		return getIsInBossFight() == 0 || getAttack() == 2 || getAttack() == 5;
	}

	/**
	 * Roaming: a player's hit triggers one random teleport; if it succeeds the mob is removed and
	 * the hit counts as landed, if it fails the damage is applied normally; all non-player damage
	 * is ignored.
	 */
	public boolean func_70097_a(DamageSource source, float damage) {
		if (this.getIsInBossFight() == 0) {
			if (source.func_76346_g() instanceof EntityPlayer) {
				if (this.teleportRandomly()) {
					this.func_70106_y();
					return true;
				} else {
					return super.func_70097_a(source, damage);
				}
			} else {
				return false;
			}
		}

		if (func_85032_ar()) {
			return false;
		}

		// In a fight, damage from itself, pigman allies and both lightning bolt types is refused,
		// and so is the damage type named by DamageSource.field_76368_d.
		if (source.func_76346_g() != null
				&& (source.func_76346_g() == this
						|| source.func_76346_g() instanceof EntityPigZombie
						|| source.func_76346_g() instanceof EntityPigmanWarrior
						|| source.func_76346_g() instanceof EntityPigmanBrute
						|| source.func_76346_g() instanceof EntityPigmanKeeper
						|| source.func_76346_g() instanceof EntityLightningBolt || source
						.func_76346_g() instanceof EntityLegendsLightningBolt)) {
			return false;
		} else if (source.field_76373_n.equals(DamageSource.field_76368_d.field_76373_n)) {
			return false;
		}

		// A projectile gets up to 64 random teleport tries; the first success dodges it, and only
		// if all 64 fail is damage taken.
		if (source.func_76352_a()) {
			for (int i = 0; i < 64; ++i) {
				if (this.teleportRandomly()) {
					return true;
				}
			}
			return super.func_70097_a(source, damage);
		} else {
			Entity attacker = source.func_76346_g();

			// A player's hit makes every pigman type within 32 blocks hostile to that player, then
			// the mob re-picks its target over followRange.
			if (attacker instanceof EntityPlayer) {
				List list = this.field_70170_p.func_72839_b(
						this, this.field_70121_D.func_72314_b(32.0D, 32.0D, 32.0D));
				for (int i = 0; i < list.size(); i++) {
					Entity nearby = (Entity) list.get(i);

					if (nearby instanceof EntityPigZombie) {
						EntityPigZombie pigZombie = (EntityPigZombie) nearby;
						LegendsReflection.becomeAngryAt(pigZombie, attacker);
					}
					if (nearby instanceof EntityPigmanWarrior) {
						EntityPigmanWarrior pigmanWarrior = (EntityPigmanWarrior) nearby;
						pigmanWarrior.setTargetToTrack(this,
								(EntityPlayer) attacker);
					}
					if (nearby instanceof EntityPigmanBrute) {
						EntityPigmanBrute pigmanBrute = (EntityPigmanBrute) nearby;
						pigmanBrute.setTargetToTrack(this,
								(EntityPlayer) attacker);
					}
					if (nearby instanceof EntityPigmanKeeper) {
						EntityPigmanKeeper pigmanKeeper = (EntityPigmanKeeper) nearby;
						pigmanKeeper.setTargetToTrack(this,
								(EntityPlayer) attacker);
					}
				}
				findTarget(this, this.followRange);
			} else if (source.func_76346_g() != null
					&& source.func_76346_g() instanceof EntityLivingBase) {
				this.setAngeredTargetToTrack(this,
						(EntityLivingBase) source.func_76346_g());
			}
			return super.func_70097_a(source, damage);
		}
	}

	/**
	 * A new attack is picked only when the attack is none and the counter is at 0 or below;
	 * otherwise the current attack acts on this call.
	 */
	public void attack(EntityLivingBase entity) {
		if (canAttackEntity(entity)) {
			if (getAttack() == ATTACK_NONE && this.getAttackTicks() <= 0) {
				// Melee set here can be overwritten by the rolls below, since each branch tests
				// fresh random numbers.
				if (func_70032_d(entity) < 3.0F) {
					setAttack(ATTACK_MELEE);
				}
				// Teleport wins on 98 or 99; otherwise fireball needs one new roll under 98 and
				// another above 95. For example, a first roll of 50 followed by 10 and 97 gives
				// fireball even within 3 blocks.
				if (func_70681_au().nextInt(100) >= 98) {
					this.setAttack(ATTACK_TELEPORT);
				} else if (func_70681_au().nextInt(100) < 98
						&& func_70681_au().nextInt(100) > 95) {
					this.setAttack(ATTACK_FIREBALL);
				} else if (func_70681_au().nextInt(100) < 92
						&& func_70681_au().nextInt(100) > 90 && func_110143_aJ() > 200) {
					this.setAttack(ATTACK_LIGHTNING);
				} else if (func_70681_au().nextInt(100) < 2) {
					this.setAttack(ATTACK_AURABLAST);
				}
				// Beyond 20 blocks the choice is forced to teleport regardless of the rolls.
				if (func_70032_d(entity) > 20.0F) {
					this.setAttack(ATTACK_TELEPORT);
				}
			} else if (this.getAttack() == ATTACK_MELEE) {
				// Melee deals attackDamage on each call while within 3 blocks, for the 10 ticks
				// the attack lasts.
				if (func_70032_d(entity) < 3.0F) {
					entity.func_70097_a(DamageSource.func_76358_a(this),
							attackDamage);
				}
			} else if (this.getAttack() == ATTACK_FIREBALL) {
				// Fires only when the counter equals 5, so once per fireball attack.
				if (this.getAttackTicks() == 5) {
					MobPowersHandler.soulFireBlast(this, entity, 5);
				}
			} else if (this.getAttack() == ATTACK_LIGHTNING) {
				// Like the fireball, the storm fires once, at counter value 5.
				if (this.getAttackTicks() == 5) {
					MobPowersHandler.lightningStorm(this, 10, 5, false, true);
				}
			} else if (this.getAttack() == ATTACK_AURABLAST) {
				// The aura lands at tick 30 of its 40-tick animation, dealing 100 magic damage to
				// every player within 10 blocks, with no line-of-sight check, and to other living
				// entities that pass canAttackEntity.
				if (this.getAttackTicks() == 30) {
					List list = this.field_70170_p.func_72839_b(
							this, this.field_70121_D.func_72314_b(10D, 10D, 10D));
					for (int i = 0; i < list.size(); i++) {
						Entity nearby = (Entity) list.get(i);
						if (nearby instanceof EntityLivingBase) {
							EntityLivingBase living = (EntityLivingBase) nearby;
							if (living instanceof EntityPlayer) {
								living.func_70097_a(
										LegendsDamageSource
												.causeMagicDamage(living, this,
														0, false),
										100);
							} else if (!(living instanceof EntityPlayer)
									&& canAttackEntity(living)) {
								living.func_70097_a(
										LegendsDamageSource
												.causeMagicDamage(living, this,
														0, false),
										100);
							}
						}
					}
					// The pulse is placed 2 blocks above the mob and spawned with its sound only
					// on the server.
					EntityAuraPulse pulse = new EntityAuraPulse(field_70170_p, this);
					if (!field_70170_p.field_72995_K) {
						pulse.func_70080_a(field_70165_t, field_70163_u + 2, field_70161_v,
								field_70177_z, field_70125_A);
						field_70170_p.func_72838_d(pulse);
						field_70170_p.func_72956_a(this, "sum:thunderclap",
								2.0F, 1.0F);
					}
				}
			}
		}
	}

	/**
	 * Base token reward, multiplied by the configured boss token rate in giveLoot.
	 */
	public int tokenAmount() {
		return 3666;
	}

	/**
	 * Each player within 50 blocks of the given entity who is fighting this boss gets the tokens,
	 * 6666 credits, and field_70728_aV experience, which is 100 for a boss-fight entity.
	 */
	public void giveLoot(EntityLivingBase entity) {
		List list = field_70170_p
				.func_72839_b(
						entity,
						entity.field_70121_D.func_72314_b(50.0D, 50.0D,
								50.0D));
		for (int i = 0; i < list.size(); i++) {
			Entity nearby = (Entity) list.get(i);

			if (nearby instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) nearby;

				if (LegendsBossHelper.isFightingBoss(player, this)) {
					TokenManager.addTokens(player, tokenAmount()
							* LegendsConfigOptions.tokenDropBoss, false);
					CreditManager.addCredits(player, 6666, true);
					player.func_71023_q(field_70728_aV);
				}
			}
		}
	}

	@Override
	public boolean hasCustomDisplay() {
		return false;
	}

	/**
	 * Always drops one purple gem, then 0 to 1+looting of each of two items; with looting 2,
	 * nextInt(4) gives 0 to 3 of each.
	 */
	protected void func_70628_a(boolean wasRecentlyHit, int looting) {
		func_145779_a(RegisterItems.purpleGem, 1);

		int count;
		count = this.field_70146_Z.nextInt(2 + looting);
		int i;

		for (i = 0; i < count; ++i) {
			this.func_145779_a(Items.field_151078_bh, 1);
		}

		count = this.field_70146_Z.nextInt(2 + looting);
		for (i = 0; i < count; ++i) {
			this.func_145779_a(Items.field_151074_bl, 1);
		}
	}

	/**
	 * The rare drop is a single item.
	 */
	protected void func_70600_l(int looting) {
		this.func_145779_a(Items.field_151046_w, 1);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	/**
	 * Sets each attack's length: 10 ticks for melee, teleport, fireball and lightning, and 40 for
	 * the aura; none holds the counter at 0.
	 */
	public void animationTicks() {
		if (this.getAttack() == ATTACK_NONE) {
			setAttackAnimation(0, 0);
		} else if (this.getAttack() == ATTACK_MELEE) {
			setAttackAnimation(0, 10);
		} else if (this.getAttack() == ATTACK_TELEPORT) {
			setAttackAnimation(0, 10);
		} else if (this.getAttack() == ATTACK_FIREBALL) {
			setAttackAnimation(0, 10);
		} else if (this.getAttack() == ATTACK_LIGHTNING) {
			setAttackAnimation(0, 10);
		} else if (this.getAttack() == ATTACK_AURABLAST) {
			setAttackAnimation(0, 40);
		}
	}

	/**
	 * For example, melee at counter 9 goes to 10 and the attack becomes none; on the next tick the
	 * none range 0 to 0 resets the counter to 0, which lets attack() pick again.
	 */
	public void setAttackAnimation(int firstFrame, int lastFrame) {
		if (this.getAttackTicks() >= firstFrame
				&& this.getAttackTicks() < lastFrame) {
			this.setAttackTicks(this.getAttackTicks() + 1);
		} else {
			this.setAttackTicks(firstFrame);
		}
		if (this.getAttackTicks() >= lastFrame) {
			this.setAttack(ATTACK_NONE);
		}
	}

	protected boolean func_70692_ba() {
		return true;
	}

	/**
	 * Runs only when the target's world is not the client, and it faces the current target. Beyond
	 * tolerance it teleports within a tolerance-wide spread; closer than 5 blocks it jumps away
	 * randomly.
	 */
	public void teleportNearTarget(EntityLivingBase target, float tolerance,
			float watcherHeight) {
		if (target != null && !target.field_70170_p.field_72995_K) {
			faceTarget(this.getTarget(), watcherHeight);
			if (getAppropriateDistanceToEntity(target) > tolerance) {
				teleportToEntity(target, tolerance);
			} else if (getAppropriateDistanceToEntity(target) < 5) {
				this.teleportRandomly();
			}
		}
	}

	/**
	 * In a fight the offset is up to 4 horizontally at the same height; when roaming it is up to 8
	 * horizontally and -16 to +15 vertically. The int flag is widened to double for the
	 * comparison.
	 */
	protected boolean teleportRandomly() {
		double targetX = this.field_70165_t
				+ (this.field_70146_Z.nextDouble() - 0.5D)
				* (this.getIsInBossFight() == 1.0D ? 8.0D : 16.0D);
		double targetY = this.field_70163_u
				+ (this.getIsInBossFight() == 1.0D ? 0.0D : this.field_70146_Z
						.nextInt(32) - 16);
		double targetZ = this.field_70161_v
				+ (this.field_70146_Z.nextDouble() - 0.5D)
				* (this.getIsInBossFight() == 1.0D ? 8.0D : 16.0D);

		// The cave sound plays only in roaming mode, on each attempt, whether or not the jump
		// succeeds.
		if (this.getIsInBossFight() == 0) {
			this.field_70170_p.func_72956_a(this, "ambient.cave.cave", 20, 1F);
		}

		return teleportTo(targetX, targetY, targetZ);
	}

	/**
	 * The spread is the full width, so a tolerance of 4 lands within 2 blocks of the target on
	 * each horizontal axis, at the target's height.
	 */
	protected boolean teleportToEntity(Entity entity, double tolerance) {
		double posX = entity.field_70165_t
				+ (this.field_70146_Z.nextDouble() - 0.5D) * tolerance;
		double posY = entity.field_70163_u;
		double posZ = entity.field_70161_v
				+ (this.field_70146_Z.nextDouble() - 0.5D) * tolerance;
		return this.teleportTo(posX, posY, posZ);
	}

	/**
	 * A cancelled teleport event aborts the move; otherwise the event's targets are used, so
	 * listeners may change the destination.
	 */
	protected boolean teleportTo(double x, double y, double z) {
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y,
				z, 0);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}
		double startX = this.field_70165_t;
		double startY = this.field_70163_u;
		double startZ = this.field_70161_v;
		this.field_70165_t = event.targetX;
		this.field_70163_u = event.targetY;
		this.field_70161_v = event.targetZ;
		boolean teleported = false;
		int i = MathHelper.func_76128_c(this.field_70165_t);
		int j = MathHelper.func_76128_c(this.field_70163_u);
		int k = MathHelper.func_76128_c(this.field_70161_v);
		// Only in a loaded spot; it then steps down one block at a time, keeping the fraction,
		// until the block below blocks movement. For example, 70.3 above ground topped at 64 ends
		// at 65.3.
		if (this.field_70170_p.func_72899_e(i, j, k)) {
			boolean onGround = false;
			// Move down until standing on a solid block
			while (!onGround && j > 0) {
				Block block = this.field_70170_p.func_147439_a(i, j - 1, k);
				if (block.func_149688_o().func_76230_c()) {
					onGround = true;
				} else {
					--this.field_70163_u;
					--j;
				}
			}
			// Accepted only if the new box hits no blocks and no liquid; any failure restores the
			// start position and returns false.
			if (onGround) {
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				if (this.field_70170_p.func_72945_a(this,
						this.field_70121_D).isEmpty()
						&& !this.field_70170_p.func_72953_d(this.field_70121_D)) {
					teleported = true;
				}
			}
		}
		if (!teleported) {
			this.func_70107_b(startX, startY, startZ);
			return false;
		}
		// Particle positions are computed every time, but smoke spawns only in a fight.
		short particleCount = 10;
		for (int particle = 0; particle < particleCount; ++particle) {
			// Progress runs 0 to 1 across the 10 particles (particle / 9), spreading them along the path
			// from start to end.
			double progress = (double) particle / ((double) particleCount - 1.0D);
			float motionX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
			float motionY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
			float motionZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
			double particleX = startX + (this.field_70165_t - startX) * progress
					+ (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N
					* 2.0D;
			double particleY = startY + (this.field_70163_u - startY) * progress + this.field_70146_Z.nextDouble()
					* (double) this.field_70131_O;
			double particleZ = startZ + (this.field_70161_v - startZ) * progress
					+ (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N
					* 2.0D;
			if (this.getIsInBossFight() == 1) {
				LegendsParticles.spawnParticle(
						LegendsParticleType.BLACK_SMOKE, particleX, particleY, particleZ, motionX, motionY, motionZ);
			}
		}
		// In a fight, the woosh plays at the start point and on the mob only on even ticks, which
		// halves the repeats during the per-tick teleport attack.
		if (this.getIsInBossFight() == 1 && this.field_70173_aa % 2 == 0) {
			this.field_70170_p.func_72908_a(startX, startY, startZ, "sum:woosh", 1, 0.5F);
			this.func_85030_a("sum:woosh", 1, 1);
		}
		return true;
	}

}

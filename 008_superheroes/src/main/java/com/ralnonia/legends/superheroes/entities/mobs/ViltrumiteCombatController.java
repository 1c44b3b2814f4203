/*
 * Runs the boss's close combat as a small state machine: at any moment it is doing one of five
 * things. It may be playing one scripted Attack, running a timed carry grab, waiting to launch a
 * queued combo follow-up, or chasing the target with melee swings and sidesteps. Callers gate
 * moves with canStart, rank them with score and begin one with start, while tick advances
 * cooldowns and drives whichever state is active. An Attack first closes in until contact and then
 * counts contactTicks to time its strikes, knockback and end. tick also records the boss position
 * that touches uses next tick to catch fast passes, and smash strikes keep shoving the struck
 * target through breakable blocks for up to 12 ticks.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

final class ViltrumiteCombatController {
	/**
	 * Each constant pairs an ability supplier with a role, the largest distance canStart accepts,
	 * the cooldown in ticks put on the ability by start, and the animation shown once contact is
	 * made.
	 */
	enum Attack {
		KNIFEHAND(SuperHeroesAbilities.KNIFEHAND_SLICE::get, MissionBoss.AbilityRole.OFFENSIVE, 4.0D, 100, "knifehand_slice"),
		UPPERCUT(SuperHeroesAbilities.UP_AND_AWAY::get, MissionBoss.AbilityRole.MOBILITY, 25.0D, 150, "up_and_away"),
		BOOTSTAIN(SuperHeroesAbilities.BOOTSTAIN::get, MissionBoss.AbilityRole.OFFENSIVE, 32.0D, 220, "bootstain"),
		METEOR(SuperHeroesAbilities.METEOR_KICK::get, MissionBoss.AbilityRole.OFFENSIVE, 20.0D, 130, "meteor_kick"),
		PUNCH(SuperHeroesAbilities.INVINCIBLE_PUNCH::get, MissionBoss.AbilityRole.OFFENSIVE, 24.0D, 110, "invincible_punch"),
		SKULLBREAKER(SuperHeroesAbilities.SKULLBREAKER::get, MissionBoss.AbilityRole.OFFENSIVE, 3.5D, 220, "skullbreaker"),
		CRANIAL(SuperHeroesAbilities.CRANIAL_IMPACT::get, MissionBoss.AbilityRole.OFFENSIVE, 12.0D, 180, "cranial_impact"),
		MISSILE(SuperHeroesAbilities.VILTRUMISSILE::get, MissionBoss.AbilityRole.MOBILITY, 48.0D, 200, "flying_knee_kick"),
		CLAP(SuperHeroesAbilities.MEGA_CLAP::get, MissionBoss.AbilityRole.DEFENSIVE, 25.0D, 160, "mega_clap"),
		PINBALL(SuperHeroesAbilities.VILTRUMITE_PINBALL::get, MissionBoss.AbilityRole.MOBILITY, 30.0D, 260, "viltrumite_pinball");

		final java.util.function.Supplier<LegendsAssignableAbility> supplier;
		final MissionBoss.AbilityRole role;
		final double range; final int cooldown;
		final String animation;

		Attack(java.util.function.Supplier<LegendsAssignableAbility> supplier, MissionBoss.AbilityRole role, double range, int cooldown, String animation) {
			this.supplier = supplier;
			this.role = role;
			this.range = range;
			this.cooldown = cooldown;
			this.animation = animation;
		}

		/**
		 * The supplier is resolved on every call, so from compares against whatever instance it
		 * returns at that moment.
		 */
		LegendsAssignableAbility ability() {
			return this.supplier.get();
		}

		/**
		 * Searches by reference equality and returns null for an unknown ability; canStart then
		 * refuses it and score gives it 0.
		 */
		static Attack from(LegendsAssignableAbility ability) {
			for (Attack attack : values())
				if (attack.ability() == ability)
					return attack;
			return null;
		}
	}

	private final ViltrumiteInvaderEntity boss;
	private Attack attack;
	private LivingEntity attackTarget;
	private int attackTicks;
	/**
	 * -1 means the current attack has not reached its target yet; tickAttack sets it to 0 on
	 * contact and counts up from there.
	 */
	private int contactTicks = -1;
	private int meleeCooldown;
	private int dodgeCooldown;
	private int dodgeTicks;
	private Vec3 dodgeMotion = Vec3.f_82478_;
	/**
	 * Starting at 80 keeps the carry grab unavailable for the first 80 tick calls.
	 */
	private int carryCooldown = 80;
	private int carryTicks;
	private LivingEntity carriedTarget;
	private Vec3 carryDirection = Vec3.f_82478_;
	private Vec3 previousPosition;
	private LivingEntity launchedTarget;
	private Vec3 launchMotion = Vec3.f_82478_;
	private int launchTicks;
	/**
	 * uppercutTarget and followUpTicks form a 100-tick window in which BOOTSTAIN and PINBALL treat
	 * that exact entity as a follow-up target.
	 */
	private UUID uppercutTarget;
	private int followUpTicks;
	private Attack queuedAttack;
	private LivingEntity comboTarget;
	private int comboTicks;
	private Vec3 clapOrigin = Vec3.f_82478_;
	private Vec3 clapDirection = Vec3.f_82478_;
	/**
	 * UUIDs already hit by the current clap, so the burst and the ten wave frames damage each
	 * victim at most once.
	 */
	private final Set<UUID> clapHits = new HashSet<>();

	ViltrumiteCombatController(ViltrumiteInvaderEntity boss) {
		this.boss = boss;
	}

	/**
	 * canStart refuses every move while this is true, including while a combo follow-up is still
	 * queued.
	 */
	boolean isBusy() {
		return this.attack != null || this.carryTicks > 0 || this.queuedAttack != null;
	}

	int carryCooldown() {
		return this.carryCooldown;
	}

	void setCarryCooldown(int ticks) {
		// Clamped to 20..400 ticks, so 5 becomes 20 and 1000 becomes 400.
		this.carryCooldown = Mth.m_14045_(ticks, 20, 400);
	}

	Vec3 carryDirection() {
		// During SKULLBREAKER the held target is reported along forward(), toward the current
		// target, rather than along the stored carry direction.
		return isHeadGrip() ? forward() : this.carryDirection;
	}

	boolean isHeadGrip() {
		return this.attack == Attack.SKULLBREAKER;
	}

	/**
	 * Shared gates come first, then a grounded boss is barred from the four airborne moves, then
	 * per-move rules apply. METEOR needs the boss over 2 blocks above the target, and MISSILE
	 * needs distance 8 or more, so with its range it works from 8 to 48. PINBALL and BOOTSTAIN
	 * need target.m_20096_() false or an open follow-up window, and CRANIAL needs distance up to
	 * 3.5 or the boss over 1 block higher.
	 */
	boolean canStart(Attack move, LivingEntity target, double distance) {
		if (move == null || this.boss.m_21525_() || isBusy() || !this.boss.m_6779_(target) || target.m_20159_() || this.boss.isCombatImpaired() || distance > move.range || !this.boss.m_142582_(target))
			return false;
		if (EntityHelper.isGrounded(this.boss) && (move == Attack.METEOR || move == Attack.MISSILE || move == Attack.BOOTSTAIN || move == Attack.PINBALL))
			return false;
		return switch (move) {
			case METEOR -> this.boss.m_20186_() > target.m_20186_() + 2.0D;
			case MISSILE -> distance >= 8.0D;
			case PINBALL, BOOTSTAIN -> !target.m_20096_() || isFollowUp(target);
			case CRANIAL -> distance <= 3.5D || this.boss.m_20186_() > target.m_20186_() + 1.0D;
			default -> true;
		};
	}

	/**
	 * Weights only, with no gating; a higher value means a better fit. METEOR scores 12 plus the
	 * height gap capped at 8, so a 5-block gap gives 17 and a 20-block gap gives 20. CLAP scores
	 * 20 when more than one entity within 6 passes m_6779_, else 14 beyond 8 blocks, else 0.
	 */
	double score(Attack move, LivingEntity target, double distance) {
		if (move == null || target == null)
			return 0.0D;
		return switch (move) {
			case UPPERCUT -> target.m_20096_() ? isAvailable(Attack.BOOTSTAIN) ? 26D : 10D : 0D;
			case BOOTSTAIN -> isFollowUp(target) ? 45D : 10D;
			case PINBALL -> isFollowUp(target) ? 35D : 7D;
			case METEOR -> 12.0D + Math.min(8.0D, this.boss.m_20186_() - target.m_20186_());
			case CRANIAL -> !target.m_20096_() && target.m_20184_().f_82480_ < 0.0D ? 18.0D : 4.0D;
			case MISSILE -> distance > 18.0D ? 20.0D : 5.0D;
			case SKULLBREAKER -> target.m_21223_() < target.m_21233_() * 0.4F ? 12.0D : 3.0D;
			case CLAP -> this.boss.m_9236_().m_6443_(LivingEntity.class, this.boss.m_20191_().m_82400_(6.0D), this.boss::m_6779_).size() > 1 ? 20D : distance > 8.0D ? 14D : 0D;
			case PUNCH -> distance > 5.0D ? 9.0D : 2.0D;
			case KNIFEHAND -> 5.0D;
		};
	}

	boolean start(Attack move) {
		return start(move, false);
	}

	/**
	 * A combo start skips the carry-ready check so a queued follow-up can still fire at close
	 * airborne range.
	 */
	private boolean start(Attack move, boolean combo) {
		var target = this.boss.m_5448_();
		if (target == null || !canStart(move, target, this.boss.m_20270_(target)) || !isAvailable(move))
			return false;
		if (!combo && this.carryCooldown <= 0 && this.boss.m_20280_(target) <= 9.0D && !EntityHelper.isGrounded(this.boss))
			return false; // Leave close airborne range to the carry grab when it is ready.
		this.attack = move;
		this.attackTarget = target;
		this.attackTicks = 0;
		this.contactTicks = -1;
		this.clapHits.clear();
		// The cooldown is charged at start, so a move that times out before contact still waits
		// out its full cooldown.
		move.ability().setCooldown(this.boss, move.cooldown, true);
		this.boss.m_21573_().m_26573_();
		// The move's own animation plays at once only for CLAP or a target already within 3;
		// otherwise MISSILE shows "powerdive" and the rest "charge" until contact.
		this.boss.setCombatAnimation(move == Attack.CLAP || touches(target, 3.0D) ? move.animation : move == Attack.MISSILE ? "powerdive" : "charge");
		this.boss.setCombatFrame(0);
		face(target);
		LegendsSounds.playSoundAtEntity(this.boss, LegendsSounds.WOOSH, 0.8F, 0.8F);
		return true;
	}

	/**
	 * Cooldowns tick down even on the abort path. tickLaunchedTarget runs before the state
	 * dispatch, so a smashed target keeps flying whatever the boss does next. The priority order
	 * is carry, then the active attack, then a queued combo, then a fresh carry grab, then plain
	 * pursuit.
	 */
	void tick() {
		if (this.carryCooldown > 0)
			this.carryCooldown--;
		if (this.meleeCooldown > 0)
			this.meleeCooldown--;
		if (this.dodgeCooldown > 0)
			this.dodgeCooldown--;
		if (this.followUpTicks > 0)
			this.followUpTicks--;
		var target = this.boss.m_5448_();
		if (!this.boss.m_6084_() || this.boss.m_21525_() || !this.boss.m_6779_(target) || this.boss.isCombatImpaired()) {
			stop();
			this.previousPosition = this.boss.m_20182_();
			return;
		}
		tickLaunchedTarget();
		face(target);
		if (this.carryTicks > 0) {
			tickCarry();
		} else if (this.attack != null) {
			tickAttack();
		} else if (this.queuedAttack != null) {
			tickCombo(target);
		} else if (this.carryCooldown <= 0 && this.boss.m_20280_(target) <= 9.0D && !target.m_20159_() && this.boss.m_142582_(target) && !EntityHelper.isGrounded(this.boss)) {
			beginCarry(target);
		} else {
			pursue(target);
			if (this.meleeCooldown <= 0 && touches(target, 2.8D)) {
				this.boss.m_6674_(InteractionHand.MAIN_HAND);
				// impact plays only when the hit lands, but the 12-tick swing cooldown is set
				// either way.
				if (this.boss.m_7327_(target))
					impact(target);
				this.meleeCooldown = 12;
			}
		}
		this.boss.f_19789_ = 0.0F;
		// Recorded last so the sweep in touches covers the path from this tick's end position to
		// the next one's.
		this.previousPosition = this.boss.m_20182_();
	}

	private boolean isAvailable(Attack move) {
		return move.ability().getCooldown(this.boss) <= 0;
	}

	private boolean isFollowUp(LivingEntity target) {
		return this.followUpTicks > 0 && target.m_20148_().equals(this.uppercutTarget);
	}

	/**
	 * Skipped when the follow-up is on cooldown. tick reads queuedAttack only after attack is
	 * null, so the follow-up starts on the tick after finishAttack.
	 */
	private void queueFollowUp(Attack next) {
		if (!isAvailable(next) || !this.boss.m_6779_(this.attackTarget))
			return;
		this.queuedAttack = next;
		this.comboTarget = this.attackTarget;
		this.comboTicks = 40;
	}

	private void clearCombo() {
		this.queuedAttack = null;
		this.comboTarget = null;
		this.comboTicks = 0;
	}

	/**
	 * The pre-decrement gives a fresh 40-tick window 39 attempts before it expires. queuedAttack
	 * is cleared before start because isBusy would otherwise make canStart refuse. If start fails,
	 * the attack is put back and the boss keeps rushing so the next attempt may succeed.
	 */
	private void tickCombo(LivingEntity target) {
		if (target != this.comboTarget || --this.comboTicks <= 0 || target.m_20159_() || !isAvailable(this.queuedAttack) || EntityHelper.isGrounded(this.boss)) {
			clearCombo();
			return;
		}
		var next = this.queuedAttack;
		this.queuedAttack = null;
		if (start(next, true)) {
			this.comboTarget = null;
			this.comboTicks = 0;
		} else {
			this.queuedAttack = next;
			rush(target, 5.5D);
		}
	}

	/**
	 * Ground fighting applies when target.m_20096_() is true, the height gap is under 2.5 and the
	 * distance under 10. The boss flies when it is not grounded and either that fails or f_19862_
	 * is set.
	 */
	private void pursue(LivingEntity target) {
		double distance = this.boss.m_20270_(target);
		boolean groundFight = target.m_20096_() && Math.abs(target.m_20186_() - this.boss.m_20186_()) < 2.5D && distance < 10.0D;
		boolean fly = !EntityHelper.isGrounded(this.boss) && (!groundFight || this.boss.f_19862_);
		this.boss.m_20242_(fly);
		this.boss.m_6858_(!fly && distance > 3.0D);
		if (!fly) {
			// A sidestep fires when f_20916_ is positive, the boss is on ground and within 6
			// blocks, and it lasts 5 ticks with a 35-tick cooldown.
			if (this.dodgeCooldown <= 0 && this.boss.f_20916_ > 0 && this.boss.m_20096_() && distance < 6.0D) {
				var sideways = forward();
				double side = this.boss.m_217043_().m_188499_() ? 1.0D : -1.0D;
				// Rotating the horizontal forward vector a quarter turn gives the sideways push:
				// forward (1,0,0) with side 1 becomes (0,0,0.85).
				this.dodgeMotion = new Vec3(-sideways.f_82481_ * side, 0D, sideways.f_82479_ * side).m_82490_(0.85D);
				this.dodgeTicks = 5;
				this.dodgeCooldown = 35;
			}
			if (this.dodgeTicks > 0) {
				this.dodgeTicks--;
				this.boss.m_21573_().m_26573_();
				motion(this.dodgeMotion.m_82520_(0D, this.boss.m_20184_().f_82480_, 0D));
			} else if (distance > 2.4D) {
				this.boss.m_21573_().m_5624_(target, 1.45D);
			} else {
				this.boss.m_21573_().m_26573_();
				motion(new Vec3(0D, this.boss.m_20184_().f_82480_, 0D));
			}
			return;
		}
		this.boss.m_21573_().m_26573_();
		double cruiseSpeed = this.boss.m_21133_(Attributes.f_22280_);
		double topSpeed = cruiseSpeed * (distance > 20.0D ? 1.5D : 1.0D);
		// Lead time in ticks is distance over top speed, clamped 0.5..6: at distance 3 and speed 2
		// it is 1.5, and at distance 30 it caps at 6.
		double lead = Mth.m_14008_(distance / Math.max(1.0D, topSpeed), 0.5D, 6.0D);
		var intercept = target.m_20182_().m_82549_(target.m_20184_().m_82490_(lead));
		var delta = intercept.m_82546_(this.boss.m_20182_());
		double targetSpeed = Math.min(target.m_20184_().m_82553_(), topSpeed * 0.8D);
		// The speed closes the gap at 0.85 per block beyond 1.8, plus the target's own speed,
		// capped at topSpeed; at distance 1.8 or nearer only the target's speed remains.
		double speed = Math.min(topSpeed, Math.max(0.0D, (distance - 1.8D) * 0.85D) + targetSpeed);
		var desired = delta.m_82541_().m_82490_(speed);
		// When m_20096_ is true, the vertical component is raised to at least 0.65 so the flight
		// lifts off.
		if (this.boss.m_20096_())
			desired = new Vec3(desired.f_82479_, Math.max(0.65D, desired.f_82480_), desired.f_82481_);
		if (this.boss.f_19862_) {
			breakPath(this.boss.m_20191_().m_82369_(desired).m_82400_(0.2D));
			// If the swept box is still blocked after breaking, the boss rises straight up instead
			// of pushing into the obstacle.
			if (!this.boss.m_9236_().m_45756_(this.boss, this.boss.m_20191_().m_82383_(desired)))
				desired = new Vec3(0D, 0.8D, 0D);
		}
		// Blends 20% of the current velocity with 80% of the desired one to smooth turns.
		motion(this.boss.m_20184_().m_82490_(0.2D).m_82549_(desired.m_82490_(0.8D)));
	}

	private void tickAttack() {
		// A target riding the boss is allowed, because SKULLBREAKER mounts the target on purpose.
		if (this.attackTarget != this.boss.m_5448_() || !this.boss.m_6779_(this.attackTarget) || this.attackTarget.m_20159_() && this.attackTarget.m_20202_() != this.boss) {
			clearCombo();
			finishAttack();
			return;
		}
		// Confirm contact before beginning the attack animation.
		this.attackTicks++;
		// && binds tighter than ||, so an attack ends after 120 ticks in total, or after 45 if
		// contact never happened.
		if (this.attackTicks > 120 || contactTicks < 0 && this.attackTicks > 45) {
			clearCombo();
			finishAttack();
			return;
		}
		if (this.contactTicks < 0) {
			// BOOTSTAIN also needs the boss more than 0.8 above the target before contact counts,
			// so the stomp lands from overhead.
			if (attack != Attack.CLAP && (!touches(this.attackTarget, 3.0D) || attack == Attack.BOOTSTAIN && !(this.boss.m_20186_() > this.attackTarget.m_20186_() + 0.8D))) {
				// Advance the dive frames while still approaching.
				if (attack == Attack.MISSILE)
					this.boss.setCombatFrame(Math.min(this.attackTicks, 6));
				rush(this.attackTarget, attack == Attack.MISSILE ? 6.25D : 4.2D);
				return;
			}
			// Contact made; switch to the attack's own animation.
			this.contactTicks = 0;
			this.boss.setCombatAnimation(attack == Attack.CLAP && !this.boss.m_20096_() ? "mega_clap_flying" : attack.animation);
		}
		this.contactTicks++;
		this.boss.setCombatFrame(this.contactTicks);
		// After contact the boss's velocity decays to a quarter each tick, and only the rushes
		// below push it again.
		motion(this.boss.m_20184_().m_82490_(0.25D));
		if (attack != Attack.CLAP && attack != Attack.SKULLBREAKER && contactTicks <= 5)
			rush(this.attackTarget, 4.8D);
		switch (attack) {
			// PUNCH lands 26 damage on contact tick 5 and ends at 15; MISSILE lands 30 on tick 6
			// and ends at 20. Both push the target forward 2.4 and up 0.3, and a smash follows.
			case PUNCH, MISSILE -> {
				if (contactTicks == (attack == Attack.MISSILE ? 6 : 5))
					strike(attack == Attack.MISSILE ? 30.0F : 26.0F, forward().m_82490_(2.4D).m_82520_(0D, 0.3D, 0D), true);
				if (contactTicks >= (attack == Attack.MISSILE ? 20 : 15))
					finishAttack();
			}
			case METEOR, CRANIAL -> {
				// The strike is tried on one tick only; if it misses or the damage is refused,
				// there is no ring and no stun.
				if (contactTicks == (attack == Attack.CRANIAL ? 4 : 5) && strike(attack == Attack.CRANIAL ? 32.0F : 28.0F, forward().m_82490_(0.6D).m_82520_(0D, -2.4D, 0D), true)) {
					if (attack == Attack.CRANIAL) {
						SuperHeroesPlayerHelper.stunTarget(this.attackTarget, 80);
						LegendsAbilities.addEffect(this.attackTarget, SuperHeroesAbilities.CONCUSSED.get(), 80, 0);
					}
					impactRing(this.attackTarget.m_20182_(), new Vec3(0D, 1D, 0D), 4.0D);
				}
				if (contactTicks >= (attack == Attack.CRANIAL ? 19 : 15))
					finishAttack();
			}
			case BOOTSTAIN -> {
				if (contactTicks == 5 && strike(25.0F, forward().m_82490_(0.65D).m_82520_(0D, -2.25D, 0D), true)) {
					SuperHeroesPlayerHelper.stunTarget(this.attackTarget, 35);
					queueFollowUp(Attack.CRANIAL);
				}
				// With a follow-up queued the boss keeps chasing and ends at tick 9 instead of 22,
				// so tickCombo can launch CRANIAL quickly.
				if (contactTicks > 5 && this.queuedAttack != null)
					rush(this.attackTarget, 5.5D);
				if (contactTicks >= (this.queuedAttack != null ? 9 : 22))
					finishAttack();
			}
			// A 6-damage jab on tick 1, then the "super_uppercut" animation restarts its frames
			// from tick 4, where a 24-damage hit throws the target 2.75 upward. The follow-up
			// prefers BOOTSTAIN and falls back to PINBALL, and a boss that is not grounded rises
			// 1.65 after the target.
			case UPPERCUT -> {
				if (contactTicks == 1)
					strike(6.0F, Vec3.f_82478_, false);
				if (contactTicks >= 4) {
					this.boss.setCombatAnimation("super_uppercut");
					this.boss.setCombatFrame(this.contactTicks - 4);
				}
				if (contactTicks == 4 && strike(24.0F, forward().m_82490_(0.4D).m_82520_(0D, 2.75D, 0D), false)) {
					this.uppercutTarget = this.attackTarget.m_20148_();
					this.followUpTicks = 100;
					queueFollowUp(isAvailable(Attack.BOOTSTAIN) ? Attack.BOOTSTAIN : Attack.PINBALL);
					if (!EntityHelper.isGrounded(this.boss)) {
						this.boss.m_20242_(true);
						motion(new Vec3(0D, 1.65D, 0D));
					}
				}
				if (contactTicks > 4 && this.queuedAttack != null)
					rush(this.attackTarget, 5.5D);
				if (contactTicks >= (this.queuedAttack != null ? 8 : 16))
					finishAttack();
			}
			case KNIFEHAND -> {
				if (contactTicks > 5 && contactTicks < 15)
					rush(this.attackTarget, 4.8D);
				// Slices land on ticks 5 and 15, and only the second pushes forward; bleeding is
				// applied only after a hit that lands on a target with blood.
				if ((contactTicks == 5 || contactTicks == 15) && strike(18.0F, contactTicks == 5 ? Vec3.f_82478_ : forward().m_82490_(1.3D), false) && EntityHelper.hasBlood(this.attackTarget))
					EntityHelper.setBleeding(this.attackTarget, 40);
				if (contactTicks >= 30)
					finishAttack();
			}
			case PINBALL -> tickPinball();
			case SKULLBREAKER -> {
				// The target must stay riding the boss for the whole grip.
				if (contactTicks == 3 && (!touches(this.attackTarget, 3.4D) || !this.attackTarget.m_7998_(this.boss, true))) {
					finishAttack();
					return;
				}
				if (contactTicks > 3 && contactTicks < 62 && this.attackTarget.m_20202_() != this.boss) {
					finishAttack();
					return;
				}
				// Ticks 18, 28, 38, 48 and 58 each deal 1.5 during the grip.
				if (contactTicks >= 18 && contactTicks <= 58 && contactTicks % 10 == 8)
					strike(1.5F, Vec3.f_82478_, false);
				// The target is dismounted before the final 36-damage slam so the downward launch
				// is not held by the mount.
				if (contactTicks == 62) {
					this.attackTarget.m_8127_();
					strike(36.0F, forward().m_82490_(0.7D).m_82520_(0D, -1.0D, 0D), true);
				}
				if (contactTicks >= 70)
					finishAttack();
			}
			case CLAP -> {
				// The burst fires on tick 7, and wave frames 0..9 run on ticks 7..16 before the
				// clap ends at 38.
				if (this.contactTicks == 7)
					clap();
				if (this.contactTicks >= 7 && this.contactTicks < 17)
					tickClapWave(this.contactTicks - 7);
				if (this.contactTicks >= 38)
					finishAttack();
			}
		}
	}

	/**
	 * Contact ticks start at 1 here. The boss rushes during 1..3, 9..14, 23..28 and 39..48, with
	 * hits on tick 4 (6, up), tick 15 (12, back and up), tick 29 (12, forward and up) and tick 49
	 * (24, straight down as a smash).
	 */
	private void tickPinball() {
		this.boss.m_20242_(!EntityHelper.isGrounded(this.boss));
		if (contactTicks < 4 || (contactTicks >= 9 && contactTicks < 15) || (contactTicks >= 23 && contactTicks < 29) || (contactTicks >= 39 && contactTicks < 49))
			rush(this.attackTarget, 5.0D);
		if (this.contactTicks == 4)
			strike(6.0F, forward().m_82490_(0.4D).m_82520_(0D, 0.8D, 0D), false);
		if (this.contactTicks == 15 || this.contactTicks == 29)
			strike(12.0F, forward().m_82490_(this.contactTicks == 15 ? -0.7D : 0.5D).m_82520_(0D, 0.8D, 0D), false);
		if (this.contactTicks == 49)
			strike(24.0F, new Vec3(0D, -2.6D, 0D), true);
		if (this.contactTicks >= 60)
			finishAttack();
	}

	private void rush(LivingEntity target, double speed) {
		// m_20280_ is a squared distance, as in touches, so 100.0 means over 10 blocks away.
		boolean aerial = this.attack == Attack.BOOTSTAIN || this.attack == Attack.METEOR || this.attack == Attack.MISSILE || this.attack == Attack.PINBALL || !target.m_20096_() || Math.abs(target.m_20186_() - this.boss.m_20186_()) > 2.5D || this.boss.m_20280_(target) > 100.0D;
		boolean fly = !EntityHelper.isGrounded(this.boss) && aerial;
		this.boss.m_20242_(fly);
		boolean overhead = this.attack == Attack.BOOTSTAIN && this.contactTicks < 5;
		// The aim point leads the target by 0.6 of its velocity. Before the BOOTSTAIN stomp it is
		// raised 1.8 with a 0.3 stop distance instead of 1.8.
		var delta = target.m_20182_().m_82549_(target.m_20184_().m_82490_(0.6D)).m_82520_(0D, overhead ? 1.8D : 0D, 0D).m_82546_(this.boss.m_20182_());
		// The speed is capped so the boss stops short: at distance 4 with speed 5 it moves 2.2 (4
		// − 1.8).
		var requested = delta.m_82541_().m_82490_(Math.min(speed, Math.max(0.0D, delta.m_82553_() - (overhead ? 0.3D : 1.8D))));
		if (!fly)
			requested = new Vec3(requested.f_82479_, this.boss.m_20184_().f_82480_, requested.f_82481_);
		else if (this.boss.m_20096_())
			requested = new Vec3(requested.f_82479_, Math.max(0.65D, requested.f_82480_), requested.f_82481_);
		// MISSILE always clears blocks along its path, while other moves clear only when f_19862_
		// is set.
		if (this.attack == Attack.MISSILE || this.boss.f_19862_) {
			breakPath(this.boss.m_20191_().m_82369_(requested).m_82400_(0.2D));
		}
		motion(requested);
	}

	/**
	 * Uses a 3.4 reach, a little more than the 3.0 contact check, so a target that moved a bit
	 * after contact is still hit. It returns true only when the damage call reports success, and
	 * the callers gate stuns, rings and combos on that.
	 */
	private boolean strike(float damage, Vec3 knockback, boolean smash) {
		if (!touches(this.attackTarget, 3.4D))
			return false;
		this.boss.m_6674_(InteractionHand.MAIN_HAND);
		this.attackTarget.f_19802_ = 0;
		if (!this.attackTarget.m_6469_(this.boss.m_269291_().m_269333_(this.boss), damage))
			return false;
		impact(this.attackTarget);
		// A zero vector skips knockback; a smash also hands the target and vector to
		// tickLaunchedTarget for 12 ticks.
		if (knockback.m_82556_() > 0.0D) {
			launch(this.attackTarget, knockback);
			if (smash) {
				this.launchedTarget = this.attackTarget;
				this.launchMotion = knockback;
				this.launchTicks = 12;
			}
		}
		return true;
	}

	private void clap() {
		this.boss.m_6674_(InteractionHand.MAIN_HAND);
		this.clapOrigin = this.boss.m_146892_();
		// The wave direction is fixed at the burst, from the boss's eye point toward the centre of
		// the target's box.
		this.clapDirection = this.attackTarget.m_20191_().m_82399_().m_82546_(this.clapOrigin).m_82541_();
		this.clapHits.clear();
		for (LivingEntity victim : this.boss.m_9236_().m_6443_(LivingEntity.class, this.boss.m_20191_().m_82400_(4.0D), this.boss::m_6779_)) {
			// The query box is inflated by 4, then squared distance 16 trims it to a 4-block
			// radius.
			if (this.boss.m_20280_(victim) <= 16.0D)
				hitClap(victim);
		}
		LegendsSounds.playSoundAtEntity(this.boss, LegendsSounds.THUNDERCLAP, 1.5F, 0.75F);
	}

	private void tickClapWave(int frame) {
		// Each frame covers the next 2.5-block segment with a radius growing 0.2 per frame; frame
		// 9 spans 22.5..25 blocks with radius 3.3.
		var from = this.clapOrigin.m_82549_(this.clapDirection.m_82490_(frame * 2.5D));
		var to = from.m_82549_(this.clapDirection.m_82490_(2.5D));
		double radius = 1.5D + frame * 0.2D;
		for (LivingEntity victim : this.boss.m_9236_().m_6443_(LivingEntity.class, new net.minecraft.world.phys.AABB(from, to).m_82400_(radius), this.boss::m_6779_)) {
			var box = victim.m_20191_().m_82400_(radius);
			if (box.m_82390_(from) || box.m_82371_(from, to).isPresent())
				hitClap(victim);
		}
		impactRing(to, this.clapDirection, radius);
	}

	private void hitClap(LivingEntity victim) {
		// add returns false for a UUID already hit, and the UUID is recorded before damage, so a
		// refused hit still uses up that victim's one hit.
		if (!this.boss.m_142582_(victim) || !this.clapHits.add(victim.m_20148_()))
			return;
		victim.f_19802_ = 0;
		if (victim.m_6469_(this.boss.m_269291_().m_269333_(this.boss), 20.0F)) {
			launch(victim, this.clapDirection.m_82490_(1.7D).m_82520_(0D, 0.35D, 0D));
			impact(victim);
		}
	}

	private void impactRing(Vec3 center, Vec3 normal, double radius) {
		if (!(this.boss.m_9236_() instanceof ServerLevel level))
			return;
		// The second basis vector is the Y axis unless the normal is nearly vertical, where
		// crossing with Y would give almost zero; then the X axis is used.
		var side = normal.m_82537_(Math.abs(normal.f_82480_) > 0.9D ? new Vec3(1D, 0D, 0D) : new Vec3(0D, 1D, 0D)).m_82541_();
		var up = normal.m_82537_(side).m_82541_();
		// 24 points spaced π/12 apart form a full circle in the plane perpendicular to normal.
		for (int i = 0; i < 24; i++) {
			double angle = i * Math.PI / 12.0D;
			var point = center.m_82549_(side.m_82490_(Math.cos(angle) * radius)).m_82549_(up.m_82490_(Math.sin(angle) * radius));
			level.m_8767_(ParticleTypes.f_123796_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.01D);
		}
	}

	private void beginCarry(LivingEntity target) {
		this.carriedTarget = target;
		this.carryTicks = 36;
		// The next grab is 220 ticks away plus a random offset from m_188503_(81).
		this.carryCooldown = 220 + this.boss.m_217043_().m_188503_(81);
		// The carry direction is fixed here: horizontal forward with a slight upward tilt of 0.06
		// before normalising.
		this.carryDirection = forward().m_82520_(0.0D, 0.06D, 0.0D).m_82541_();
		this.boss.setCombatAnimation("carry");
		this.boss.m_21573_().m_26573_();
		motion(Vec3.f_82478_);
	}

	/**
	 * From 36 the boss hovers while the count drops to 31, tries to mount the target at 30, then
	 * flies 3.8 per tick. Damage of 6 lands when the count is 30, 20, 10 and 0, and the release
	 * happens at 0.
	 */
	private void tickCarry() {
		if (!this.boss.m_6779_(this.carriedTarget) || this.carriedTarget != this.boss.m_5448_() || EntityHelper.isGrounded(this.boss)) {
			releaseCarry();
			return;
		}
		this.carryTicks--;
		if (this.carryTicks > 30) {
			motion(Vec3.f_82478_);
			return;
		}
		if (this.carryTicks == 30 && (!touches(this.carriedTarget, 3.0D) || this.carriedTarget.m_20159_() || !this.carriedTarget.m_7998_(this.boss, true))) {
			releaseCarry();
			return;
		}
		if (this.carriedTarget.m_20202_() != this.boss) {
			releaseCarry();
			return;
		}
		this.boss.m_20242_(true);
		var requested = this.carryDirection.m_82490_(3.8D);
		// Blocks are cleared across the union of the boss's and the carried target's boxes so both
		// pass through together.
		breakPath(this.boss.m_20191_().m_82367_(this.carriedTarget.m_20191_()).m_82369_(requested).m_82400_(0.3D));
		if (!this.boss.m_9236_().m_45756_(this.boss, this.boss.m_20191_().m_82383_(requested))) {
			// A wall the boss cannot clear ends the carry early with a 14-damage hit on the
			// carried target.
			this.carriedTarget.m_6469_(this.boss.m_269291_().m_269333_(this.boss), 14.0F);
			impact(this.carriedTarget);
			releaseCarry();
			return;
		}
		motion(requested);
		if (this.carryTicks % 10 == 0 && this.carriedTarget.m_6469_(this.boss.m_269291_().m_269333_(this.boss), 6.0F))
			impact(this.carriedTarget);
		if (this.carryTicks <= 0)
			releaseCarry();
	}

	private void releaseCarry() {
		// Only a target still riding the boss is dismounted and thrown, and the throw happens only
		// when m_6084_ is true.
		if (this.carriedTarget != null && this.carriedTarget.m_20202_() == this.boss) {
			this.carriedTarget.m_8127_();
			if (this.carriedTarget.m_6084_())
				launch(this.carriedTarget, this.carryDirection.m_82490_(1.5D).m_82520_(0D, 0.25D, 0D));
		}
		this.carriedTarget = null;
		this.carryTicks = 0;
		this.boss.setCombatAnimation("");
		this.boss.m_20242_(false);
		motion(Vec3.f_82478_);
	}

	private void tickLaunchedTarget() {
		// 4096 is 64 squared, so a target more than 64 blocks away, in another level or riding
		// anything is dropped.
		if (this.launchTicks <= 0 || !this.boss.m_6779_(this.launchedTarget) || this.launchedTarget.m_20159_() || this.launchedTarget.m_9236_() != this.boss.m_9236_() || this.boss.m_20280_(this.launchedTarget) > 4096.0D) {
			this.launchedTarget = null;
			this.launchTicks = 0;
			return;
		}
		this.launchTicks--;
		var path = this.launchedTarget.m_20191_().m_82369_(this.launchMotion).m_82400_(0.15D);
		boolean broke = breakPath(path);
		// When blocks break in the target's path, the launch is reapplied so the target carries on
		// through the gap instead of stopping against it.
		if (broke) {
			impact(this.launchedTarget);
			launch(this.launchedTarget, this.launchMotion);
		}
		// Decays 15% per tick: 2.4, 2.04, 1.73 and so on.
		this.launchMotion = this.launchMotion.m_82490_(0.85D);
	}

	private boolean breakPath(AABB path) {
		// Nothing breaks off the server level or when the mob-griefing event refuses.
		if (!(this.boss.m_9236_() instanceof ServerLevel level) || !net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(level, this.boss))
			return false;
		int broken = 0;
		for (var position : BlockPos.m_121940_(BlockPos.m_274561_(path.f_82288_, path.f_82289_, path.f_82290_), BlockPos.m_274561_(path.f_82291_, path.f_82292_, path.f_82293_))) {
			if (!level.m_46805_(position))
				continue;
			var state = level.m_8055_(position);
			float hardness = state.m_60800_(level, position);
			// Blocks need a hardness of 0..40 and must fail m_60795_ and m_155947_. They must also
			// pass both destroy checks and actually be destroyed to count.
			if (!state.m_60795_() && hardness >= 0.0F && hardness <= 40.0F && !state.m_155947_() && state.canEntityDestroy(level, position, this.boss) && net.minecraftforge.event.ForgeEventFactory.onEntityDestroyBlock(this.boss, position, state) && level.m_46953_(position, false, this.boss)) {
				broken++;
				// At most 64 blocks break per call, which bounds the cost of large swept boxes.
				if (broken >= 64)
					break;
			}
		}
		return broken > 0;
	}

	private boolean touches(LivingEntity target, double reach) {
		if (!this.boss.m_6779_(target) || !this.boss.m_142582_(target))
			return false;
		if (this.boss.m_20280_(target) <= reach * reach)
			return true;
		// Catch a fast pass that moved through the target since the last tick.
		return this.previousPosition != null && target.m_20191_().m_82400_(0.8D)
			.m_82371_(this.previousPosition.m_82520_(0D, this.boss.m_20206_() * 0.5D, 0D), this.boss.m_20191_().m_82399_()).isPresent();
	}

	/**
	 * Horizontal only. It falls back to the flattened m_20154_ when there is no target or the
	 * target is almost straight above or below, to avoid normalising a zero vector.
	 */
	private Vec3 forward() {
		var direction = this.boss.m_5448_() == null ? this.boss.m_20154_() : this.boss.m_5448_().m_20182_().m_82546_(this.boss.m_20182_());
		direction = direction.m_82542_(1D, 0D, 1D);
		return direction.m_82556_() < 0.001D ? this.boss.m_20154_().m_82542_(1D, 0D, 1D).m_82541_() : direction.m_82541_();
	}

	private void face(LivingEntity target) {
		this.boss.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
		// Both rotations are copied from the yaw just set by the look call, so the two stay
		// aligned with it.
		this.boss.m_5616_(this.boss.m_146908_());
		this.boss.m_5618_(this.boss.m_146908_());
	}

	private void motion(Vec3 velocity) {
		this.boss.m_20256_(velocity);
		this.boss.f_19812_ = true;
		this.boss.f_19864_ = true;
	}

	private void launch(LivingEntity target, Vec3 velocity) {
		target.m_20256_(velocity);
		target.m_6853_(false);
		target.f_19812_ = true;
		target.f_19864_ = true;
	}

	private void impact(LivingEntity target) {
		LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.0F, 0.7F);
		if (this.boss.m_9236_() instanceof ServerLevel level)
			level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(), 12, 0.3D, 0.3D, 0.3D, 0.15D);
	}

	/**
	 * queuedAttack is left intact, so a follow-up queued during the attack survives its end; only
	 * stop and clearCombo remove it.
	 */
	private void finishAttack() {
		if (this.attackTarget != null && this.attackTarget.m_20202_() == this.boss)
			this.attackTarget.m_8127_();
		this.attack = null;
		this.attackTarget = null;
		this.contactTicks = -1;
		this.boss.setCombatAnimation("");
		// Keeps at least a 6-tick gap before pursuit can swing a plain melee hit.
		this.meleeCooldown = Math.max(this.meleeCooldown, 6);
	}

	/**
	 * The combo and follow-up window go first, then the attack and any carry, so both dismount
	 * paths run before flight is turned off. Horizontal momentum is cut to 80% when m_20096_ is
	 * false.
	 */
	void stop() {
		clearCombo();
		this.uppercutTarget = null;
		this.followUpTicks = 0;
		finishAttack();
		if (this.carryTicks > 0 || this.carriedTarget != null)
			releaseCarry();
		this.launchedTarget = null;
		this.launchTicks = 0;
		this.dodgeTicks = 0;
		this.boss.m_20242_(false);
		this.boss.m_6858_(false);
		if (!this.boss.m_20096_())
			motion(this.boss.m_20184_().m_82542_(0.8D, 1D, 0.8D));
	}
}

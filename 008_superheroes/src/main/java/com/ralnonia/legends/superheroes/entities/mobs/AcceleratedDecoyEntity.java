/*
 * A temporary fighter bound to a player by UUID. It carries a synced damage value and a countdown,
 * and it removes itself when the countdown runs out or the owner cannot be resolved. While
 * m_9236_().f_46443_ is false, each m_8119_ call copies the owner's equipment every fifth call,
 * counts down cooldowns and advances at most one ability timeline. It then pulls mobs off the
 * owner and picks a target through a fallback chain. The public canUse/canPerform checks and the
 * start methods set the counters that tickCombatState later consumes. isValidCombatTarget is the
 * shared filter for the targeting and area-hit paths.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.AcceleratedDecoyEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.ai.AcceleratedDecoyGoal;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.scores.Team;

import org.jetbrains.annotations.Nullable;

/**
 * Temporary tamed decoy that mirrors its owner's equipment and fights for the owner.
 *
 * Besides basic melee attacks it has two abilities: Talon Strikes and Astral Kick.
 */
public class AcceleratedDecoyEntity extends TamableAnimal implements NeutralMob {
	/**
	 * Set by m_7327_ and reduced by one per tickCombatState call, so the next basic hit can land 8
	 * calls later.
	 */
	private static final int BASIC_ATTACK_COOLDOWN = 8;
	/**
	 * Talon Strikes hits at elapsed 6, 14, 22 and 30, so the last 10 of its 40 calls only keep
	 * facing the target.
	 */
	private static final int TALON_STRIKES_DURATION = 40;
	/**
	 * The cooldown starts together with the run and counts down during it, so only 20 calls remain
	 * after a full 40-call Talon Strikes.
	 */
	private static final int TALON_STRIKES_COOLDOWN = 60;
	/**
	 * Astral Kick lunges at elapsed 5 and hits at elapsed 9; the rest of its 20 calls only keeps
	 * the decoy busy.
	 */
	private static final int ASTRAL_KICK_DURATION = 20;
	/**
	 * Like Talon Strikes, this cooldown counts down during the kick, leaving 25 after the 20-call
	 * run.
	 */
	private static final int ASTRAL_KICK_COOLDOWN = 45;
	/**
	 * Base hit damage, default 5.0 from m_8097_. Talon Strikes adds 3 and Astral Kick adds 6 on
	 * top of it.
	 */
	private static final EntityDataAccessor<Float> DATA_DAMAGE = SynchedEntityData.m_135353_(AcceleratedDecoyEntity.class, EntityDataSerializers.f_135029_);
	/**
	 * Remaining lifetime, default 100. m_8119_ lowers it by one per call and removes the decoy
	 * once it reads 0 or less.
	 */
	public static final EntityDataAccessor<Integer> DATA_TICKS_TO_DIE = SynchedEntityData.m_135353_(AcceleratedDecoyEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(AcceleratedDecoyEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Range that m_6825_ samples with the entity random to refill DATA_REMAINING_ANGER_TIME.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	/**
	 * Plain field, not part of the synced data registered in m_8097_.
	 */
	private UUID persistentAngerTarget;
	public final AcceleratedDecoyEntityDispatcher dispatcher;
	private int basicAttackCooldown;
	private int talonStrikesCooldown;
	private int astralKickCooldown;
	/**
	 * Remaining calls of the current Talon Strikes run; any value above 0 makes isBusy true.
	 */
	private int talonStrikesTicks;
	private int astralKickTicks;
	/**
	 * Flipped on every attack that passes the readiness checks in m_7327_, whether or not the hit
	 * lands.
	 */
	private boolean alternateSwing;
	/**
	 * -1 means no state is recorded, so the next non-busy call always triggers walk or idle.
	 */
	private int lastMovementState = -1;

	/**
	 * This constructor sets no owner UUID, so the first m_8119_ call finds no owner and, when
	 * f_46443_ is false, removes the entity.
	 */
	public AcceleratedDecoyEntity(EntityType<? extends AcceleratedDecoyEntity> type, Level world) {
		super(type, world);
		this.dispatcher = new AcceleratedDecoyEntityDispatcher(this);
		this.f_21364_ = 0;
		this.m_21557_(false);
	}

	/**
	 * Owner UUID is assigned before syncOwnerEquipment, because that method looks the owner up
	 * through getOwner. Damage and countdown overwrite the defaults that super registered via
	 * m_8097_. m_21153_ is given m_21233_().
	 */
	public AcceleratedDecoyEntity(Level world, UUID playerUUID, float damage, int ticksToDie) {
		super(SuperHeroesEntities.ACCELERATED_DECOY.get(), world);
		this.dispatcher = new AcceleratedDecoyEntityDispatcher(this);
		this.f_21364_ = 0;
		this.m_21816_(playerUUID);
		this.m_7105_(true);
		this.m_20340_(true);
		this.setDamage(damage);
		this.setTicksToDie(ticksToDie);
		this.m_21153_(this.m_21233_());
		this.syncOwnerEquipment();
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities in order: FloatGoal at 0, the decoy's own combat goal at 1, looking at
		// players at 2.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new AcceleratedDecoyGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 10.0F));
		// Owner-related target goals come before retaliation and before any Monster.
		// syncCombatTarget also sets the target on every server call and can replace what these
		// choose.
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));
		Arrays.fill(this.f_21348_, 0.0F);
		Arrays.fill(this.f_21347_, 0.0F);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults exist before either constructor body runs; the spawning constructor then
		// replaces damage and countdown.
		this.f_19804_.m_135372_(DATA_DAMAGE, 5.0F);
		this.f_19804_.m_135372_(DATA_TICKS_TO_DIE, 100);
		this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
	}

	public float getDamage() {
		return this.f_19804_.m_135370_(DATA_DAMAGE);
	}

	public void setDamage(float damage) {
		this.f_19804_.m_135381_(DATA_DAMAGE, damage);
	}

	public int getTicksToDie() {
		return this.f_19804_.m_135370_(DATA_TICKS_TO_DIE);
	}

	public void setTicksToDie(int ticks) {
		this.f_19804_.m_135381_(DATA_TICKS_TO_DIE, ticks);
	}

	public int m_6784_() {
		return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
	}

	public void m_7870_(int value) {
		this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, value);
	}

	public void m_6825_() {
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	@Nullable
	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}

	public void m_6925_(@Nullable UUID uuid) {
		this.persistentAngerTarget = uuid;
	}

	/**
	 * Returns null when no UUID is set, when the level lookup finds no player, or when it throws
	 * IllegalArgumentException. Every caller therefore has to handle null, and each call repeats
	 * the lookup.
	 */
	@Nullable
	public Player getOwner() {
		try {
			UUID uuid = this.m_21805_();
			return uuid == null ? null : this.m_9236_().m_46003_(uuid);
		} catch (IllegalArgumentException ignored) {
			return null;
		}
	}

	@Override
	public boolean m_21830_(LivingEntity livingEntity) {
		// Identity check against the resolved player, so an owner who cannot be found never
		// matches a non-null entity.
		return livingEntity == this.getOwner();
	}

	@Override
	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		return true;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12323_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean hurt = super.m_6469_(source, amount);
		if (hurt && source.m_7639_() instanceof LivingEntity living && this.m_6779_(living)) {
			this.m_21573_().m_26573_();
			this.m_6710_(living);
		}
		return hurt;
	}

	/**
	 * Only targets that pass the owner-aware combat checks may be attacked.
	 */
	@Override
	public boolean m_6779_(LivingEntity target) {
		// With no resolvable owner, nothing qualifies as a target.
		Player owner = this.getOwner();
		return owner != null && this.isValidCombatTarget(owner, target);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Player owner = this.getOwner();
		if (owner == null) {
			if (!this.m_9236_().f_46443_)
				this.m_146870_();
			return;
		}

		this.m_6593_(owner.m_5446_());
		this.m_20340_(true);
		if (!this.m_9236_().f_46443_) {
			int remainingTicks = this.getTicksToDie();
			if (remainingTicks <= 0) {
				this.m_146870_();
				return;
			}
			this.setTicksToDie(remainingTicks - 1);
			// Copies gear every fifth call, so a change to the owner's gear shows up on the decoy
			// within five calls.
			if (this.f_19797_ % 5 == 0)
				this.syncOwnerEquipment();
			// Abilities advance before the target is re-chosen, so lunges and facing use the
			// target left from the previous call.
			this.tickCombatState(owner);
			this.redirectThreats(owner);
			this.syncCombatTarget(owner);
		}
		// Runs outside the f_46443_ check, so animation selection happens on both sides.
		this.updateMovementAnimation();
	}

	private void tickCombatState(Player owner) {
		if (this.basicAttackCooldown > 0)
			this.basicAttackCooldown--;
		if (this.talonStrikesCooldown > 0)
			this.talonStrikesCooldown--;
		if (this.astralKickCooldown > 0)
			this.astralKickCooldown--;

		// The early return means that if both counters were set, only Talon Strikes advances and
		// the kick waits.
		if (this.talonStrikesTicks > 0) {
			this.tickTalonStrikes(owner);
			return;
		}
		if (this.astralKickTicks > 0) {
			this.tickAstralKick(owner);
		}
	}

	private void tickTalonStrikes(Player owner) {
		this.talonStrikesTicks--;
		LivingEntity target = this.m_5448_();
		if (target != null)
			this.m_21563_().m_24960_(target, 30.0F, this.m_8132_());

		// The counter is decremented first, so the first call after a start with 40 gives elapsed
		// 1. Hits land at remaining 34, 26, 18 and 10, and only the last one (elapsed 30) passes
		// finishingHit true.
		int elapsed = TALON_STRIKES_DURATION - this.talonStrikesTicks;
		if (elapsed == 6 || elapsed == 14 || elapsed == 22 || elapsed == 30) {
			this.lungeToward(target, 0.45, 0.08);
			LegendsSounds.playSoundAtEntity(this, LegendsSounds.SWING, 0.8f, 1);
			LegendsSounds.playSoundAtEntity(this, SuperHeroesSounds.LASER_CLAW, 0.8f, 1);
			// Radius 4.5 and damage +3 with no launch. Only the fourth strike applies the
			// finishing effects.
			this.hitNearbyEnemies(owner, 4.5f, this.getDamage() + 3.0f, false, elapsed == 30);
		}
	}

	private void tickAstralKick(Player owner) {
		this.astralKickTicks--;
		LivingEntity target = this.m_5448_();
		if (target != null)
			this.m_21563_().m_24960_(target, 30.0F, this.m_8132_());

		// Elapsed 5 gives a strong upward lunge (1.35). Elapsed 9 hits within radius 6 for damage
		// +6, with both launch and finishing effects.
		int elapsed = ASTRAL_KICK_DURATION - this.astralKickTicks;
		if (elapsed == 5) {
			LegendsSounds.playSoundAtEntity(this, SuperHeroesSounds.ASTRAL_KICK, 0.8f, 1);
			LegendsSounds.playSoundAtEntity(this, LegendsSounds.SWING, 0.8f, 1);
			this.lungeToward(target, 0.8, 1.35);
		} else if (elapsed == 9) {
			this.hitNearbyEnemies(owner, 6.0f, this.getDamage() + 6.0f, true, true);
		}
	}

	/**
	 * Candidates come from the decoy's bounding box grown by radius, which is a box and not a
	 * sphere, so targets near the corners reach a little further. Damage is credited to the owner
	 * through LegendsDamageSource.slashing. All follow-up effects apply only when the hurt call
	 * returns true.
	 */
	private void hitNearbyEnemies(Player owner, float radius, float damage, boolean launch, boolean finishingHit) {
		for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius))) {
			if (!this.isValidCombatTarget(owner, living) || !this.m_142582_(living))
				continue;
			boolean hit = living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, owner, 40, false, false), damage);
			if (!hit)
				continue;
			// The owner's perk list is read once per damaged entity, and the effect is added only
			// when f_46443_ is false.
			if (MasteryUtil.getPlayerCharacterPerks(owner).contains(RegisterSuperheroesPerks.DECOY_VULNERABILITY.get()) && !this.m_9236_().f_46443_)
				LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), 40, 10);
			// Launch sets an upward velocity of 1.2 and adds GROUNDED and a second effect.
			if (launch) {
				PlayerUtil.setVelocity(living, 0, 1.2, 0, true);
				LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 30, 4);
				LegendsAbilities.addEffect(living, MobEffects.f_19591_, 15, 1);
			}
			// A finishing hit calls addEffect with f_19597_ at 40, 5 instead of 20, 2, adds
			// further effects, and applies bleeding only to entities EntityHelper reports as
			// having blood.
			if (finishingHit) {
				LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
				LegendsAbilities.addEffect(living, MobEffects.f_19614_, 40, 1);
				LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
				if (EntityHelper.hasBlood(living))
					EntityHelper.setBleeding(living, 40);
			} else {
				LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 2);
			}
		}
	}

	/**
	 * A null target is a no-op. When the offset to the target is nearly zero on m_165925_, the
	 * decoy's own m_20154_ direction is used instead. Example: a target 3 east and 4 north gives
	 * (3, 0, -4), which normalises to (0.6, 0, -0.8) and scales by 0.45 to (0.27, y, -0.36).
	 */
	private void lungeToward(@Nullable LivingEntity target, double horizontalBoost, double verticalBoost) {
		if (target == null)
			return;
		Vec3 direction = target.m_20182_().m_82546_(this.m_20182_());
		if (direction.m_165925_() < 1.0E-4)
			direction = this.m_20154_();
		// Y is dropped so that only the horizontal part is normalised; the vertical part comes
		// from verticalBoost instead.
		direction = new Vec3(direction.f_82479_, 0, direction.f_82481_);
		if (direction.m_82556_() < 1.0E-4)
			return;
		Vec3 horizontal = direction.m_82541_().m_82490_(horizontalBoost);
		// Taking the max keeps existing upward motion; the boost never lowers Y velocity.
		this.m_20334_(horizontal.f_82479_, Math.max(this.m_20184_().f_82480_, verticalBoost), horizontal.f_82481_);
		this.f_19864_ = true;
	}

	private void updateMovementAnimation() {
		// Resetting to -1 while busy forces walk or idle to replay as soon as an ability ends.
		if (this.isBusy()) {
			this.lastMovementState = -1;
			return;
		}
		double horizontalSpeed = this.m_20184_().m_165924_();
		// Thresholds on the m_165924_ value: a speed of 0.3 gives state 1 (walk), 0.5 gives state
		// 2, and 0.05 gives state 0 (idle).
		int movementState = horizontalSpeed > 0.45 ? 2 : horizontalSpeed > 0.08 ? 1 : 0;
		// An unchanged state still replays every 20th call (f_19797_ % 20 == 0).
		if (movementState == this.lastMovementState && this.f_19797_ % 20 != 0)
			return;
		this.lastMovementState = movementState;
		if (movementState == 2) {
			return; // Running triggers no animation of its own.
		} else if (movementState == 1) {
			this.dispatcher.walk();
		} else {
			this.dispatcher.idle();
		}
	}

	/**
	 * Redirects nearby mobs currently targeting the summoner toward the decoy.
	 * Any mob within 14 blocks of the owner that targets the owner is retargeted.
	 */
	private void redirectThreats(Player owner) {
		// Runs every fourth call. The search area is the owner's box grown by 14 on each axis, so
		// it is a box and not a radius.
		if (this.f_19797_ % 4 != 0)
			return;
		List<Mob> nearbyMobs = this.m_9236_().m_45976_(Mob.class, owner.m_20191_().m_82400_(14.0));
		for (Mob mob : nearbyMobs) {
			if (mob.m_5448_() == owner)
				mob.m_6710_(this);
		}
	}

	/**
	 * Fallback order: the owner's m_21188_, then the owner's m_21214_, then the best threat near
	 * the owner, then the current target, then the nearest valid entity. Owner-related choices
	 * outrank the current target, so the target can change from one call to the next. m_6710_ is
	 * called only for a non-null choice that differs from the current one.
	 */
	private void syncCombatTarget(Player owner) {
		LivingEntity current = this.m_5448_();
		// An invalid current target is cleared here so that it cannot win at the "current" step
		// below.
		if (current != null && !this.isValidCombatTarget(owner, current)) {
			this.m_6710_(null);
			current = null;
		}

		LivingEntity preferred = owner.m_21188_();
		if (!this.isValidCombatTarget(owner, preferred))
			preferred = owner.m_21214_();
		if (!this.isValidCombatTarget(owner, preferred))
			preferred = this.findThreatNearOwner(owner);
		if (!this.isValidCombatTarget(owner, preferred))
			preferred = current;
		if (!this.isValidCombatTarget(owner, preferred))
			preferred = this.findNearestCombatTarget(owner);

		if (preferred != null && preferred != current)
			this.m_6710_(preferred);
	}

	/**
	 * Lowest score wins. The score is owner.m_20280_ to the candidate, minus 30 if the candidate
	 * is a Mob targeting the owner, and minus 3 if this.m_20280_ to it is under 9. Example: a mob
	 * targeting the owner at base 40 scores 10 and beats an idle mob at base 20.
	 */
	private LivingEntity findThreatNearOwner(Player owner) {
		List<LivingEntity> nearbyTargets = owner.m_9236_().m_6443_(LivingEntity.class, owner.m_20191_().m_82400_(12.0), candidate -> this.isValidCombatTarget(owner, candidate));
		LivingEntity best = null;
		double bestScore = Double.MAX_VALUE;
		for (LivingEntity living : nearbyTargets) {
			double score = owner.m_20280_(living);
			if (living instanceof Mob mob && mob.m_5448_() == owner)
				score -= 30.0;
			if (this.m_20280_(living) < 9.0)
				score -= 3.0;
			if (score < bestScore) {
				bestScore = score;
				best = living;
			}
		}
		return best;
	}

	private LivingEntity findNearestCombatTarget(Player owner) {
		// The box is centred on the decoy, not the owner, and the smallest m_20280_ from the decoy
		// wins. The predicate has already filtered the list, so the result is valid or null.
		List<LivingEntity> nearbyTargets = owner.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(16.0), candidate -> this.isValidCombatTarget(owner, candidate));
		LivingEntity best = null;
		double bestDistance = Double.MAX_VALUE;
		for (LivingEntity living : nearbyTargets) {
			double distance = this.m_20280_(living);
			if (distance < bestDistance) {
				bestDistance = distance;
				best = living;
			}
		}
		return best;
	}

	/**
	 * Rejects null entities, entities failing m_6084_, the decoy itself, the owner, players with
	 * m_7500_ or m_5833_, and armor stands with m_31677_. It also rejects tamed animals, decoys
	 * and mirages that belong to the same owner. Anything left must pass m_142582_ and must not be
	 * allied to either the owner or the decoy.
	 */
	private boolean isValidCombatTarget(Player owner, @Nullable LivingEntity target) {
		if (target == null || !target.m_6084_() || target == this || target == owner)
			return false;
		if (target instanceof Player player && (player.m_7500_() || player.m_5833_()))
			return false;
		if (target instanceof ArmorStand stand && stand.m_31677_())
			return false;
		if (target instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == owner)
			return false;
		if (target instanceof AcceleratedDecoyEntity decoy && decoy.getOwner() == owner)
			return false;
		if (target instanceof SpeedMirageEntity mirage && mirage.getOwner() == owner)
			return false;
		return this.m_142582_(target) && !owner.m_7307_(target) && !this.m_7307_(target);
	}

	/**
	 * Copies the owner's worn and held equipment onto the decoy's slots.
	 */
	private void syncOwnerEquipment() {
		// Writes each of the six slots from the owner's matching slot. The entry guard also covers
		// the constructor call, where the owner may not resolve yet.
		Player owner = this.getOwner();
		if (owner == null)
			return;
		this.m_8061_(EquipmentSlot.HEAD, owner.m_6844_(EquipmentSlot.HEAD).m_41777_());
		this.m_8061_(EquipmentSlot.CHEST, owner.m_6844_(EquipmentSlot.CHEST).m_41777_());
		this.m_8061_(EquipmentSlot.LEGS, owner.m_6844_(EquipmentSlot.LEGS).m_41777_());
		this.m_8061_(EquipmentSlot.FEET, owner.m_6844_(EquipmentSlot.FEET).m_41777_());
		this.m_8061_(EquipmentSlot.MAINHAND, owner.m_6844_(EquipmentSlot.MAINHAND).m_41777_());
		this.m_8061_(EquipmentSlot.OFFHAND, owner.m_6844_(EquipmentSlot.OFFHAND).m_41777_());
	}

	/**
	 * Whether one of the abilities is currently playing out.
	 */
	public boolean isBusy() {
		return this.talonStrikesTicks > 0 || this.astralKickTicks > 0;
	}

	public boolean canPerformMeleeAttack() {
		return !this.isBusy() && this.basicAttackCooldown <= 0;
	}

	/**
	 * The threshold of 36 is a radius of 6 if the value is a squared distance, and the target must
	 * pass m_20096_.
	 */
	public boolean canUseTalonStrikes(LivingEntity target, double distanceSqr) {
		return !this.isBusy() && this.talonStrikesCooldown <= 0 && distanceSqr <= 36.0 && target.m_20096_();
	}

	/**
	 * A tighter threshold than Talon Strikes: 16, a radius of 4 on the same squared scale.
	 */
	public boolean canUseAstralKick(LivingEntity target, double distanceSqr) {
		return !this.isBusy() && this.astralKickCooldown <= 0 && distanceSqr <= 16.0 && target.m_20096_();
	}

	/**
	 * Performs no readiness check itself, so canUseTalonStrikes is the only gate. The cooldown
	 * begins at once, together with the run.
	 */
	public void startTalonStrikes() {
		this.talonStrikesTicks = TALON_STRIKES_DURATION;
		this.talonStrikesCooldown = TALON_STRIKES_COOLDOWN;
		this.m_21573_().m_26573_();
		this.dispatcher.talonStrikes();
	}

	/**
	 * Also unchecked; canUseAstralKick is the gate. Both counters are set in the same call.
	 */
	public void startAstralKick() {
		this.astralKickTicks = ASTRAL_KICK_DURATION;
		this.astralKickCooldown = ASTRAL_KICK_COOLDOWN;
		this.m_21573_().m_26573_();
		this.dispatcher.astralKick();
	}

	/**
	 * Constant 9 for every entity, matching a reach of 3 if it is compared with squared distance.
	 */
	public double getMeleeReachSqr(LivingEntity entity) {
		return 9.0;
	}

	/**
	 * Basic melee hit with alternating swing animations, dealt as a slashing
	 * damage source credited to the owner.
	 */
	@Override
	public boolean m_7327_(Entity targetEntity) {
		// Guard order: living target that is neither self nor owner, then m_142582_, then
		// readiness. The cooldown and swing alternation are set before damage, so a hit the target
		// refuses still uses up the 8-call cooldown.
		if (!(targetEntity instanceof LivingEntity livingTarget) || targetEntity == this || targetEntity == this.getOwner())
			return false;
		if (!this.m_142582_(livingTarget))
			return false;
		if (!this.canPerformMeleeAttack())
			return false;

		this.basicAttackCooldown = BASIC_ATTACK_COOLDOWN;
		if (this.alternateSwing)
			this.dispatcher.swingAlt();
		else
			this.dispatcher.swing();
		this.alternateSwing = !this.alternateSwing;

		Player owner = this.getOwner();
		// Uses the base damage only, without the ability bonuses. The sound and m_19970_ run only
		// when the hurt call succeeds.
		boolean hit = livingTarget.m_6469_(LegendsDamageSource.slashing(livingTarget.m_9236_(), livingTarget, owner, 40, false, false), this.getDamage());
		if (hit) {
			LegendsSounds.playSoundAtEntity(this, LegendsSounds.SLASH, 0.8f, 1);
			this.m_19970_(this, targetEntity);
		}
		return hit;
	}

	@Override
	public boolean m_7307_(Entity entity) {
		// Allies are the owner, decoys and mirages with the same non-null owner, and anything the
		// owner counts as allied; everything else falls back to super.
		if (entity == this.getOwner()) {
			return true;
		}
		if (entity instanceof AcceleratedDecoyEntity decoy) {
			return this.getOwner() != null && this.getOwner() == decoy.getOwner();
		}
		if (entity instanceof SpeedMirageEntity mirage) {
			return this.getOwner() != null && this.getOwner() == mirage.getOwner();
		}
		Player owner = this.getOwner();
		if (owner != null && owner.m_7307_(entity))
			return true;
		return super.m_7307_(entity);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The guard is needed because the level is cast to ServerLevel.
		if (!this.m_9236_().f_46443_)
			this.m_21666_((ServerLevel) this.m_9236_(), true);
	}

	@Override
	public Team m_5647_() {
		// Uses the owner's team only when m_21824_ is true and the owner resolves.
		if (this.m_21824_()) {
			LivingEntity owner = this.getOwner();
			if (owner != null)
				return owner.m_5647_();
		}
		return super.m_5647_();
	}

	@Override
	public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
		return false;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The owner link is cleared before super, so getOwner returns null from then on.
		this.m_21816_(null);
		this.m_7105_(false);

		super.m_6667_(source);
	}

	/**
	 * Resolves any overlap with blocks by moving the decoy upward until it finds
	 * a free position, simulating a noClip teleport that prefers vertical escape.
	 * Returns the resolved position, or {@code null} if no free vertical position
	 * exists within range.
	 */
	public Vec3 resolveNoClipUp(Vec3 desiredFeetPos) {
		// Moves the current box to the desired feet position. If m_45756_ already accepts it, that
		// position is returned unchanged.
		AABB desiredBox = this.m_20191_().m_82386_(desiredFeetPos.f_82479_ - m_20185_(), desiredFeetPos.f_82480_ - m_20186_(), desiredFeetPos.f_82481_ - m_20189_());
		if (this.m_9236_().m_45756_(this, desiredBox))
			return desiredFeetPos;

		double totalUp = 0.0;
		AABB box = desiredBox;
		// At most 8 upward steps. Each step comes from Shapes.m_193135_ with 1.0 passed as its
		// limit, and the loop stops early once a step is effectively zero.
		for (int i = 0; i < 8 && !this.m_9236_().m_45756_(this, box); i++) {
			double step = Shapes.m_193135_(Direction.Axis.Y, box, this.m_9236_().m_186434_(this, box), 1.0);
			if (step <= 1.0E-6)
				break;
			totalUp += step;
			box = box.m_82386_(0, step, 0);
		}
		// Rebuilt from the original box by the summed offset, then checked once more; null means
		// the column stayed blocked.
		AABB finalBox = desiredBox.m_82386_(0, totalUp, 0);
		if (!this.m_9236_().m_45756_(this, finalBox))
			return null;
		return desiredFeetPos.m_82520_(0, totalUp, 0);
	}

	/**
	 * Teleports the decoy to a random XZ offset from {@code center} in
	 * {@code [minRadius, maxRadius]}, resolving any block overlap upward.
	 * Tries up to {@code attempts} random positions. Returns true on success.
	 */
	public boolean teleportNear(Vec3 center, double minRadius, double maxRadius, int attempts) {
		// The radius is uniform in [minRadius, maxRadius], so points close to the centre are
		// denser per area. Example: min 2, max 4 and a random 0.5 give radius 3. With attempts of
		// 0 or less, the method returns false at once.
		for (int i = 0; i < attempts; i++) {
			double angle = this.f_19796_.m_188500_() * Math.PI * 2.0;
			double radius = minRadius + this.f_19796_.m_188500_() * (maxRadius - minRadius);
			Vec3 desired = center.m_82520_(Math.cos(angle) * radius, 0, Math.sin(angle) * radius);
			Vec3 resolved = this.resolveNoClipUp(desired);
			if (resolved != null) {
				// On success the method zeroes velocity and resets f_19789_ after moving the
				// decoy.
				this.m_6021_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
				this.m_20256_(Vec3.f_82478_);
				this.f_19789_ = 0;
				this.f_19864_ = true;
				return true;
			}
		}
		return false;
	}

	@Override
	public void m_6043_() {
	}

	@Override
	public float getStepHeight() {
		return 2.0F;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.6).m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22284_, 2.0).m_22268_(Attributes.f_22281_, 5.0)
				.m_22268_(Attributes.f_22283_, 2.0).m_22268_(Attributes.f_22277_, 48.0).m_22268_(Attributes.f_22278_, 0.35);
	}

	@Override
	@Nullable
	public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
		return null;
	}

	@Override
	@Nullable
	public LivingEntity m_269323_() {
		return this.getOwner();
	}
}

/*
 * Shared base for squad-based hostile summons. The server tick counts down cooldowns and timers,
 * clears the synced action when its duration ends, reselects a target every 10 ticks and hands
 * each valid target to the subclass's tickRole. The client tick only turns the synced ACTION and
 * AIMING values into one-shot and looping animations. configureSpawn runs after construction to
 * set owner, squad, health, despawn timer and variant, and save and load carry the same values.
 * Alliance comes from m_7307_ (same squad, owner, or the owner's allies), which feeds target
 * choice, attack gating, ally searches and the protection effect; on death the credited player
 * gets one of mana, stamina or health.
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.entities.FiskHenchmanDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.EntityCollisionRecovery;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.entities.Dismemberment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractFiskHenchmanEntity extends Monster implements OwnableEntity {
/*
 * Base combat framework for Kingpin summons (henchman/guard/medic).
 *
 * It provides shared utility for:
 * - ownership/squad associations
 * - role state ticking
 * - action-driven client animation synchronization
 * - common damage + combat helper methods
 */
	public static final int ACTION_NONE = 0;
	/**
	 * Action ids are written to the synced ACTION value by setAction and mapped to animation names
	 * by the subclass's getActionAnimation; ACTION_SUPPORT also serves as the protection-zone flag
	 * that clients can read.
	 */
	public static final int ACTION_SWING = 1;
	public static final int ACTION_PRIMARY = 2;
	public static final int ACTION_SECONDARY = 3;
	public static final int ACTION_SUPPORT = 4;
	public static final int ACTION_SPECIAL = 5;

    /**
     * Points added to whichever of mana, stamina or health grantKillReward picks, capped at the
     * player's maximum for that resource.
     */
    private static final int KILL_REWARD_AMOUNT = 5;
    /**
     * Radius in blocks for picking a nearby player when neither ownerAggressor nor ownerVictim is
     * usable; it is compared squared (64) against the squared distance.
     */
    private static final double PASSIVE_TARGET_ACQUIRE_RANGE = 8.0D;
    /**
     * Minimum dot product between the normalized look vector and the eye-to-eye direction; 0.15
     * admits targets within roughly 81 degrees of straight ahead.
     */
    private static final double MELEE_ATTACK_DOT = 0.15D;
    /**
     * Stricter than melee: 0.55 is about 57 degrees to either side, so ranged shots need the
     * target nearer the line of sight.
     */
    private static final double RANGED_ATTACK_DOT = 0.55D;

    // Synced to clients so animation state can be deterministic and role-aware.
    protected static final EntityDataAccessor<Integer> ACTION = SynchedEntityData.m_135353_(AbstractFiskHenchmanEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Cosmetic index drawn at spawn from 0 up to getVariantCount() minus one, saved under Variant.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AbstractFiskHenchmanEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced copy of the hiddenAbilities spawn flag, read back through hiddenAbilitiesEnabled.
     */
    private static final EntityDataAccessor<Boolean> HIDDEN_ABILITIES = SynchedEntityData.m_135353_(AbstractFiskHenchmanEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Cleared at the start of each server tick, so it is only true in ticks where fireHitscanShot
     * sets it again; the client uses it to choose aim loops.
     */
    private static final EntityDataAccessor<Boolean> AIMING = SynchedEntityData.m_135353_(AbstractFiskHenchmanEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Client-side animation player; tickClientAnimations sends it one-shot and looping animation
     * names.
     */
    protected final FiskHenchmanDispatcher dispatcher;
    /**
     * Updated only on the client each tick, so isMovingHorizontally reflects current motion when
     * walk or idle loops are chosen.
     */
    protected final MoveAnalysis moveAnalysis;

    /**
     * Null for unowned henchmen; owner lookups then return null and only squad membership makes
     * allies.
     */
    @Nullable
    private UUID ownerUUID;
    /**
     * Random by default, so an unconfigured entity forms a squad of its own; configureSpawn or a
     * saved Squad tag replaces it to group henchmen spawned together.
     */
    private UUID squadUUID = UUID.randomUUID();
    /**
     * Zero or below disables the timed despawn; a positive value counts down once per server tick
     * and removes the entity when it hits zero.
     */
    private int despawnTicks = -1;
    /**
     * Kept so loading can rebuild the max-health attribute; zero skips that step.
     */
    private int configuredHealth;
    /**
     * When set, grantKillReward never takes the health branch and moves on to the other rewards.
     */
    private boolean healthRewardDisabled;

    // Shared timers used by animations and role state machines.
    protected int actionTicks;
    /**
     * Starts at zero, so the primary ability is ready at once.
     */
    protected int primaryCooldown;
    /**
     * Cooldowns drop by 1 per tick, or 2 while amped, so secondary and support wait 240 and 360
     * ticks after spawn (120 and 180 when amped).
     */
    protected int secondaryCooldown = 240;
    protected int supportCooldown = 360;
    /**
     * Shared melee gate; performBasicSwing sets it to 12 whether or not the hit lands.
     */
    protected int attackCooldown;
    /**
     * While above zero isRoleBusy stays true; unlike cooldowns it falls by exactly 1 per tick even
     * when amped.
     */
    protected int roleStateTicks;

    // Client-only cache to reduce animation restarts per frame.
    private int clientLastAction = Integer.MIN_VALUE;
    // Ticks since this entity last took damage or was recovered; it is removed once this reaches 1200.
    private int timeSincelastAttackTicks = 0;
    /**
     * Name of the loop last sent to the dispatcher; cleared on any action change so the loop is
     * sent again after a one-shot ends.
     */
    private String clientLoopAnimation = "";
    /**
     * Server-side flag set by startProtectionZone; it lasts only while ACTION still reads
     * ACTION_SUPPORT, and while it is on, nearby allies receive the protection effect each tick.
     */
    private boolean protectionZone;

    /**
     * Dispatcher and move analysis are bound to this instance here; health, owner, variant and
     * equipment are left for configureSpawn.
     */
    protected AbstractFiskHenchmanEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.dispatcher = new FiskHenchmanDispatcher(this);
        this.moveAnalysis = new MoveAnalysis(this);
        this.f_21364_ = 5;
    }

    /**
     * Subclass hooks: default spawn health, animation names per action, aim-loop support, range
     * preference, speed, and tickRole, which runs the per-target combat logic on each server tick
     * that has a valid target.
     */
    protected abstract int getDefaultSpawnHealth();

    protected abstract String getActionAnimation(int action);

    protected abstract boolean usesAimAnimations();

    protected abstract boolean wantsToKeepRange();

    protected abstract double getPreferredRange();

    protected abstract double getRoleSpeed();

    protected abstract void tickRole(LivingEntity target, double distanceSq);

    protected abstract ItemStack getDefaultMainHandItem();

    /**
     * The default of 1 makes the random variant always 0.
     */
    protected int getVariantCount() {
        return 1;
    }

    protected ItemStack getDefaultOffhandItem() {
        return ItemStack.f_41583_;
    }

    /**
     * True while an action animation or a role state is still counting down, so subclasses can
     * avoid starting a new move in the middle of one.
     */
    protected boolean isRoleBusy() {
        return this.actionTicks > 0 || this.roleStateTicks > 0;
    }

    protected int getCurrentAction() {
        return this.f_19804_.m_135370_(ACTION);
    }

    /**
     * Reads the synced ACTION rather than the server-only protectionZone field, so clients see it
     * too; it is true for any ACTION_SUPPORT action, whether or not startProtectionZone set it.
     */
    public boolean isProtectionZoneActive() {
        return this.f_19804_.m_135370_(ACTION) == ACTION_SUPPORT;
    }

    /**
     * Matches the 7-block range that applyPhalanxProtection uses for allies.
     */
    public float getProtectionZoneRadius() {
        return 7.0F;
    }

    /**
     * Called once after construction and returns this for chaining. A null squadUUID keeps the
     * random squad, and Math.max keeps the variant bound at least 1 even for a zero or negative
     * count.
     */
    public AbstractFiskHenchmanEntity configureSpawn(@Nullable UUID ownerUUID, @Nullable UUID squadUUID, int spawnHealth, boolean hiddenAbilities, int despawnTicks, boolean healthRewardDisabled) {
        this.ownerUUID = ownerUUID;
        if (squadUUID != null) {
            this.squadUUID = squadUUID;
        }
        this.configuredHealth = spawnHealth;
        this.despawnTicks = despawnTicks;
        this.healthRewardDisabled = healthRewardDisabled;
        this.f_19804_.m_135381_(HIDDEN_ABILITIES, hiddenAbilities);
        this.f_19804_.m_135381_(VARIANT, this.f_19796_.m_188503_(Math.max(1, this.getVariantCount())));
        // Attributes are set before equipment so the entity starts at its full configured health.
        this.configureAttributes(spawnHealth);
        this.equipDefaults();
        return this;
    }

    /**
     * Raises the max-health attribute base to spawnHealth, then sets current health to match;
     * without that attribute only current health is set.
     */
    protected void configureAttributes(int spawnHealth) {
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(spawnHealth);
        }
        this.m_21153_(spawnHealth);
    }

    /**
     * Puts the subclass's default items in both hands; the offhand defaults to the empty stack
     * unless overridden.
     */
    protected void equipDefaults() {
        this.m_8061_(EquipmentSlot.MAINHAND, this.getDefaultMainHandItem());
        this.m_8061_(EquipmentSlot.OFFHAND, this.getDefaultOffhandItem());
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ACTION, ACTION_NONE);
        this.f_19804_.m_135372_(VARIANT, 0);
        this.f_19804_.m_135372_(HIDDEN_ABILITIES, false);
        this.f_19804_.m_135372_(AIMING, false);
    }

    /**
     * Floating has top priority, then strolling, watching players and looking around; the only
     * target goal reacts to being hurt, with no excluded classes, and other target picks come from
     * refreshCombatTarget.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.85D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[0]));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The client only runs animation bookkeeping; AI, timers and combat all stay on the
        // server.
        if (this.m_9236_().f_46443_) {
            this.moveAnalysis.update();
            this.tickClientAnimations();
            return;
        }

        // Reset before tickRole so the aim flag is true only in ticks where a shot is fired.
        this.setAiming(false);
        // The pre-decrement means a value of N removes the entity on the Nth server tick; for
        // example 100 removes it on the 100th.
        if (this.despawnTicks > 0 && --this.despawnTicks <= 0) {
            this.m_146870_();
            return;
        }

        // Every 5 ticks a successful recovery counts as activity and restarts the inactivity
        // timer.
        if (this.f_19797_ % 5 == 0 && EntityCollisionRecovery.tryRecoverMissionCombatEntity(this)) {
            this.timeSincelastAttackTicks = 0;
        }

        // Amped entities clear cooldowns twice as fast, so an attackCooldown of 12 ends in 6
        // ticks; actionTicks and roleStateTicks always drop by 1, so animation lengths do not
        // change.
        int cooldownStep = this.isAmped() ? 2 : 1;
        this.primaryCooldown = Math.max(0, this.primaryCooldown - cooldownStep);
        this.secondaryCooldown = Math.max(0, this.secondaryCooldown - cooldownStep);
        this.supportCooldown = Math.max(0, this.supportCooldown - cooldownStep);
        this.attackCooldown = Math.max(0, this.attackCooldown - cooldownStep);
        this.actionTicks = Math.max(0, this.actionTicks - 1);
        this.roleStateTicks = Math.max(0, this.roleStateTicks - 1);

        // Once an action's duration runs out, ACTION returns to none, which lets the client resume
        // idle or walk loops and ends isProtectionZoneActive.
        if (this.actionTicks == 0 && this.f_19804_.m_135370_(ACTION) != ACTION_NONE) {
            this.f_19804_.m_135381_(ACTION, ACTION_NONE);
        }

        // Target reselection runs every 10 ticks rather than every tick.
        if (this.f_19797_ % 10 == 0) {
            this.refreshCombatTarget();
        }

        // Discard after a long stretch without taking damage.
        if (this.timeSincelastAttackTicks >= 1200) {
            this.m_146870_();
        } else {
            this.timeSincelastAttackTicks++;
        }
        // The zone ends as soon as ACTION changes, either because actionTicks expired or because
        // another setAction overwrote it.
        if (this.protectionZone && this.f_19804_.m_135370_(ACTION) != ACTION_SUPPORT) {
            this.protectionZone = false;
        }
        if (this.protectionZone) {
            this.applyPhalanxProtection();
        }

        // A target that fails isValidHostile is skipped for this tick, and refreshCombatTarget
        // replaces it on its next run.
        LivingEntity target = this.m_5448_();
        if (target != null && this.isValidHostile(target)) {
            // The look control is pointed at the target with 30.0F limits before the role logic
            // runs; tickRole receives the distance squared.
            this.m_21563_().m_24960_(target, 30.0F, 30.0F);
            this.tickRole(target, this.m_20280_(target));
        } else {
            this.handleNoTargetMovement();
        }
    }

    /**
     * Range-keeping roles walk to within 3 blocks of the most injured ally within 12; otherwise
     * the entity follows its owner once farther than 7 blocks (49 squared).
     */
    protected void handleNoTargetMovement() {
        AbstractFiskHenchmanEntity woundedAlly = this.getLowestHealthAlly(12.0D);
        if (woundedAlly != null && this.wantsToKeepRange()) {
            this.moveNearPoint(woundedAlly.m_20182_(), this.getRoleSpeed(), 3.0D);
            return;
        }

        LivingEntity owner = this.m_269323_();
        if (owner != null && this.m_20280_(owner) > 49.0D) {
            this.m_21573_().m_5624_(owner, this.getRoleSpeed());
        }
    }

    /**
     * Keeps a valid current target; otherwise it tries ownerAggressor, then ownerVictim, then the
     * nearest visible player within 8 blocks. If none qualifies, the current target is left as it
     * is.
     */
    protected void refreshCombatTarget() {
        LivingEntity owner = this.m_269323_();
        LivingEntity currentTarget = this.m_5448_();
        if (this.isValidHostile(currentTarget)) {
            return;
        }

        LivingEntity ownerAggressor = owner != null ? owner.m_21188_() : null;
        LivingEntity ownerVictim = owner != null ? owner.m_21214_() : null;
        if (this.isValidHostile(ownerAggressor)) {
            this.m_6710_(ownerAggressor);
        } else if (this.isValidHostile(ownerVictim)) {
            this.m_6710_(ownerVictim);
        } else {
            Player nearestPlayer = this.getNearestPassivePlayerTarget();
            if (this.isValidHostile(nearestPlayer)) {
                this.m_6710_(nearestPlayer);
            }
        }
    }

    /**
     * The inflated box is a cube, so the squared-distance check trims it to an 8-block sphere;
     * only players that pass isValidHostile and m_142582_ count, and because of <= a later player
     * at equal distance wins.
     */
    @Nullable
    private Player getNearestPassivePlayerTarget() {
        Player nearest = null;
        double nearestDistanceSq = PASSIVE_TARGET_ACQUIRE_RANGE * PASSIVE_TARGET_ACQUIRE_RANGE;
        for (Player player : this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(PASSIVE_TARGET_ACQUIRE_RANGE))) {
            if (this.isValidHostile(player) && this.m_142582_(player)) {
                double distanceSq = this.m_20280_(player);
                if (distanceSq <= nearestDistanceSq) {
                    nearest = player;
                    nearestDistanceSq = distanceSq;
                }
            }
        }
        return nearest;
    }

    /**
     * Returns false for null and excludes anything this henchman counts as allied, so the owner
     * and squad mates never qualify.
     */
    protected boolean isValidHostile(@Nullable LivingEntity living) {
        return living != null && living.m_6084_() && !living.m_5833_() && !this.m_7307_(living);
    }

    /**
     * Client only. A change of ACTION plays that action's one-shot animation once and clears the
     * loop cache, so the right idle or walk loop is sent again when ACTION returns to none.
     */
    protected void tickClientAnimations() {
        int currentAction = this.f_19804_.m_135370_(ACTION);
        // clientLastAction starts at Integer.MIN_VALUE, so the first tick always counts as a
        // change.
        if (currentAction != this.clientLastAction) {
            this.clientLastAction = currentAction;
            this.clientLoopAnimation = "";
            String actionAnimation = this.getActionAnimation(currentAction);
            if (actionAnimation != null && !actionAnimation.isEmpty()) {
                this.dispatcher.once(actionAnimation);
            }
        }

        // While an action plays, the loop is left alone so it does not override the one-shot.
        if (currentAction != ACTION_NONE) {
            return;
        }

		// Horizontal motion counts only while m_20096_ is true, so motion outside that state keeps
		// the idle loops.
		boolean moving = this.moveAnalysis.isMovingHorizontally() && this.m_20096_();
        String nextLoop;
        if (moving) {
            // Aim loops need all three: subclass support, a non-empty main hand and the synced
            // aiming flag.
            nextLoop = this.usesAimAnimations() && this.hasFunctionalMainWeapon() && this.isAiming() ? "aim_walk" : "walk";
        } else {
            nextLoop = this.usesAimAnimations() && this.hasFunctionalMainWeapon() && this.isAiming() ? "idle_aim" : "idle";
        }
		// Sending only on change avoids restarting the loop each frame.
		if (!nextLoop.equals(this.clientLoopAnimation)) {
			this.clientLoopAnimation = nextLoop;
            this.dispatcher.loop(nextLoop);
        }
    }

    /**
     * Any non-empty main-hand stack counts as a working weapon.
     */
    protected boolean hasFunctionalMainWeapon() {
        return !this.m_21205_().m_41619_();
    }

    protected void setAiming(boolean aiming) {
        this.f_19804_.m_135381_(AIMING, aiming);
    }

    public boolean isAiming() {
        return this.f_19804_.m_135370_(AIMING);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    /**
     * Sets the synced id and its duration together; the server tick clears the id when the
     * duration reaches zero, so a duration of 0 clears it on the next tick.
     */
    protected void setAction(int action, int durationTicks) {
        this.f_19804_.m_135381_(ACTION, action);
        this.actionTicks = durationTicks;
    }

    protected void setRoleState(int ticks) {
        this.roleStateTicks = ticks;
    }

    protected boolean hiddenAbilitiesEnabled() {
        return this.f_19804_.m_135370_(HIDDEN_ABILITIES);
    }

    protected boolean isAmped() {
        return this.m_21023_(SuperHeroesAbilities.KINGPIN_AMPED.get());
    }

    /**
     * The base scale is 0.9, minus 25% per arm bit set, then times 1.25 when amped: 10 damage with
     * one arm gone gives 10 × 0.9 × 0.75 = 6.75, or 8.4375 amped.
     */
    protected float getAmpedDamage(float damage) {
        // Bits 2 and 4 of the dismemberment mask are the arms.
        int missingArms = Integer.bitCount(Dismemberment.mask(this) & 6);
        float balancedDamage = damage * 0.9F * (1.0F - 0.25F * missingArms);
        return this.isAmped() ? balancedDamage * 1.25F : balancedDamage;
    }

    /**
     * Amped healing is 25% higher, so 8 becomes 10.
     */
    protected float getAmpedHealing(float amount) {
        return this.isAmped() ? amount * 1.25F : amount;
    }

    /**
     * Multiplied into the navigation speed passed by each move helper below.
     */
    protected double getMovementSpeedModifier() {
        return this.isAmped() ? 1.12D : 1.0D;
    }

    /**
     * Compares squared distances, so stopRange is in blocks; inside it navigation is stopped
     * instead of repathed.
     */
    protected void moveToward(LivingEntity target, double speed, double stopRange) {
        if (this.m_20280_(target) > stopRange * stopRange) {
            this.m_21573_().m_5624_(target, speed * this.getMovementSpeedModifier());
        } else {
            this.m_21573_().m_26573_();
        }
    }

    /**
     * Same pattern as moveToward but toward a fixed point; a stopRange of 3 stops once within 3
     * blocks.
     */
    protected void moveNearPoint(Vec3 point, double speed, double stopRange) {
        if (this.m_20182_().m_82557_(point) > stopRange * stopRange) {
            this.m_21573_().m_26519_(point.f_82479_, point.f_82480_, point.f_82481_, speed * this.getMovementSpeedModifier());
        } else {
            this.m_21573_().m_26573_();
        }
    }

    /**
     * The destination is desiredDistance beyond the current position along the line from the
     * target to this entity, not desiredDistance from the target. When both positions coincide, +X
     * is used so the normalize step has a direction.
     */
    protected void moveAwayFrom(LivingEntity target, double speed, double desiredDistance) {
        Vec3 away = this.m_20182_().m_82546_(target.m_20182_());
        if (away.m_82556_() < 1.0E-4D) {
            away = new Vec3(1.0D, 0.0D, 0.0D);
        }
        Vec3 destination = this.m_20182_().m_82549_(away.m_82541_().m_82490_(desiredDistance));
        this.m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, speed * this.getMovementSpeedModifier());
    }

    /**
     * The angle advances 9 degrees per entity tick, so one lap takes 40 ticks; the point lies on a
     * flat circle of the given radius around the target's position and is recomputed each call.
     */
    protected void circleTarget(LivingEntity target, double radius, double speed) {
        double angle = this.f_19797_ * 9.0D * (Math.PI / 180.0D);
        Vec3 offset = new Vec3(Math.cos(angle) * radius, 0.0D, Math.sin(angle) * radius);
        Vec3 destination = target.m_20182_().m_82549_(offset);
        this.m_21573_().m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, speed * this.getMovementSpeedModifier());
    }

    /**
     * Squared comparison, so a range of 3 means within 3 blocks.
     */
    protected boolean withinAttackReach(LivingEntity target, double range) {
        return this.m_20280_(target) <= range * range;
    }

    /**
     * Needs attackCooldown at zero, the target within 3 blocks and a passing melee facing check.
     * The 7-tick swing action and the 12-tick cooldown are set before damage is tried, so a hit
     * that is refused still uses up the swing. Returns whether damage landed.
     */
    protected boolean performBasicSwing(LivingEntity target, float damage) {
        if (this.attackCooldown <= 0 && this.withinAttackReach(target, 3.0D) && this.canMeleeAttack(target)) {
            this.swingMainHand();
            this.setAction(ACTION_SWING, 7);
            this.attackCooldown = 12;
            return this.hurtTarget(target, damage, 0.4D);
        }
        return false;
    }

    /**
     * isAoe is forwarded unchanged from hurtTarget.
     */
    protected DamageSource createMeleeDamageSource(LivingEntity target, boolean isAoe) {
        return LegendsDamageSource.bludgeoning(this.m_9236_(), target, this, 0, false, isAoe);
    }

    protected DamageSource createProjectileDamageSource(LivingEntity target) {
        return LegendsDamageSource.bullet(this.m_9236_(), target, this, 0, true, false);
    }

    /**
     * Used for the explosive splash around a hitscan target, apart from the direct bullet source.
     */
    protected DamageSource createProjectileAoeDamageSource(LivingEntity target) {
        return LegendsDamageSource.air(this.m_9236_(), target, this, 0, false, true);
    }

    /**
     * MAIN_HAND is chosen when the main arm is RIGHT and OFF_HAND otherwise; the choice is stored
     * in f_20912_ before being passed to m_6674_.
     */
    protected void swingMainHand() {
        this.f_20912_ = HumanoidArm.RIGHT == this.m_5737_() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        this.m_6674_(this.f_20912_);
    }

    protected boolean hurtTarget(LivingEntity target, float damage, double knockback) {
        return this.hurtTarget(target, damage, knockback, false);
    }

    /**
     * Rechecks the melee gate itself, so callers that skip performBasicSwing still respect facing
     * and line of sight. Knockback follows only a successful hit, using the x and z offset from
     * the target to this entity.
     */
    protected boolean hurtTarget(LivingEntity target, float damage, double knockback, boolean isAoe) {
        if (!this.canMeleeAttack(target)) {
            return false;
        }
        if (!target.m_6469_(this.createMeleeDamageSource(target, isAoe), this.getAmpedDamage(damage))) {
            return false;
        }

        if (knockback > 0.0D) {
            target.m_147240_(knockback, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
        }
        return true;
    }

    /**
     * Thin wrappers: effects go through LegendsAbilities.addEffect and bleeding through
     * EntityHelper.
     */
    protected void applyGrounding(LivingEntity target, int ticks) {
        this.applyEffect(target, LegendsAbilities.GROUNDED.get(), ticks, 0);
    }

    protected void applySlow(LivingEntity target, int ticks, int amplifier) {
        this.applyEffect(target, MobEffects.f_19597_, ticks, amplifier);
    }

    protected void applyBleeding(LivingEntity target, int ticks) {
        EntityHelper.setBleeding(target, ticks);
    }

    protected void applyEffect(LivingEntity target, MobEffect effect, int ticks, int amplifier) {
        LegendsAbilities.addEffect(target, effect, ticks, amplifier);
    }

    /**
     * Volume 0.55 with the pitch randomized between 0.95 and 1.05 so repeated shots vary.
     */
    protected void playPistolSound() {
        this.m_5496_(SuperHeroesSounds.PISTOL, 0.55F, Mth.m_216283_(this.f_19796_, 0.95F, 1.05F));
    }

    /**
     * Does nothing on a client level; on the server it spawns two bursts of 5 and 3 particles at
     * origin.
     */
    protected void sendImpactParticles(Vec3 origin) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123797_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 5, 0.12D, 0.12D, 0.12D, 0.01D);
            serverLevel.m_8767_(ParticleTypes.f_123762_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 3, 0.08D, 0.08D, 0.08D, 0.01D);
        }
    }

    /**
     * When target.m_20096_() is false the shot gains 5 damage and 20 grounding ticks, so 6 damage
     * with 10 grounding becomes 11 and 30. Grounding, slowness and particles apply only when the
     * hit lands, but the pistol sound plays whenever the ranged gate passes.
     */
    protected boolean fireHitscanShot(LivingEntity target, float damage, boolean explosive, int groundingTicks, int slownessTicks, int slownessAmplifier) {
        if (!this.canRangedAttack(target)) {
            return false;
        }

        // Set here so the client shows aim loops for this tick; the next server tick clears it
        // again.
        this.setAiming(true);
        float finalDamage = damage;
        if (!target.m_20096_()) {
            finalDamage += 5.0F;
            groundingTicks += 20;
        }

        boolean hurt = target.m_6469_(this.createProjectileDamageSource(target), this.getAmpedDamage(finalDamage));
        if (hurt) {
            if (groundingTicks > 0) {
                this.applyGrounding(target, groundingTicks);
            }
            if (slownessTicks > 0) {
                this.applySlow(target, slownessTicks, slownessAmplifier);
            }
            this.sendImpactParticles(target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D));

            // The splash box reaches 2.25 blocks around the target's block and skips the target
            // itself; each other hostile takes half the original damage without the airborne bonus
            // and is grounded for the same groundingTicks, bonus included.
            if (explosive) {
                AABB blastBox = new AABB(target.m_20183_()).m_82400_(2.25D);
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, blastBox)) {
                    if (living != target && this.isValidHostile(living) && living.m_6469_(this.createProjectileAoeDamageSource(living), this.getAmpedDamage(damage * 0.5F))) {
                        this.applyGrounding(living, groundingTicks);
                    }
                }
            }
        }

        this.playPistolSound();
        return hurt;
    }

    protected boolean canMeleeAttack(LivingEntity target) {
        return this.canDamageTarget(target, MELEE_ATTACK_DOT, true);
    }

    /**
     * Ranged attacks fail when the weapon arm's bit is set in the dismemberment mask: 2 for a
     * right main arm, 4 otherwise, the same bits getAmpedDamage counts.
     */
    protected boolean canRangedAttack(LivingEntity target) {
        int weaponArm = this.m_5737_() == HumanoidArm.RIGHT ? 2 : 4;
        return (Dismemberment.mask(this) & weaponArm) == 0 && this.canDamageTarget(target, RANGED_ATTACK_DOT, true);
    }

    /**
     * Fails when any of this entity's own state checks fail or the target is not a valid hostile,
     * then optionally needs line of sight. If the eye positions nearly coincide there is no
     * direction to test, so the check passes; otherwise the normalized look and target vectors
     * must reach requiredDot.
     */
    private boolean canDamageTarget(LivingEntity target, double requiredDot, boolean requireLineOfSight) {
        if (!this.m_6084_() || this.m_21224_() || this.m_213877_() || !this.isValidHostile(target)) {
            return false;
        }
        if (requireLineOfSight && !this.m_142582_(target)) {
            return false;
        }

        Vec3 toTarget = target.m_146892_().m_82546_(this.m_146892_());
        if (toTarget.m_82556_() < 1.0E-4D) {
            return true;
        }
        return this.m_20154_().m_82541_().m_82526_(toTarget.m_82541_()) >= requiredDot;
    }

    /**
     * Replaces horizontal velocity with a vector of length strength toward the target and keeps
     * vertical velocity; does nothing when already on top of the target.
     */
    protected void dashToward(LivingEntity target, double strength) {
        Vec3 delta = target.m_20182_().m_82546_(this.m_20182_());
        if (delta.m_82556_() < 1.0E-4D) {
            return;
        }
        Vec3 dash = delta.m_82541_().m_82490_(strength);
        this.m_20334_(dash.f_82479_, this.m_20184_().f_82480_, dash.f_82481_);
        this.f_19812_ = true;
    }

    /**
     * True when the target's look vector points away from this entity with a dot below -0.25, so
     * this entity stands behind the target.
     */
    protected boolean isTargetBehind(LivingEntity target) {
        Vec3 toAttacker = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
        return target.m_20154_().m_82526_(toAttacker) < -0.25D;
    }

    /**
     * Either grounded or staggered counts.
     */
    protected boolean isTargetDebilitated(LivingEntity target) {
        return target.m_21023_(LegendsAbilities.GROUNDED.get()) || target.m_21023_(LegendsAbilities.STAGGERED.get());
    }

    /**
     * A null attacker is never in front; the 0.15 threshold matches the melee facing check but is
     * applied to this entity's own facing.
     */
    protected boolean isFrontArc(@Nullable Entity attacker) {
        if (attacker == null) {
            return false;
        }
        Vec3 toAttacker = attacker.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        return this.m_20154_().m_82526_(toAttacker) > 0.15D;
    }

    /**
     * Candidates come from the bounding box inflated by range, a cube rather than a sphere; this
     * entity is excluded and the rest must pass m_7307_, so henchmen of other squads linked
     * through the owner can count too.
     */
    protected List<AbstractFiskHenchmanEntity> getNearbyAllies(double range) {
        List<AbstractFiskHenchmanEntity> allies = new ArrayList<>();
        for (AbstractFiskHenchmanEntity ally : this.m_9236_().m_45976_(AbstractFiskHenchmanEntity.class, this.m_20191_().m_82400_(range))) {
            if (ally != this && this.m_7307_(ally)) {
                allies.add(ally);
            }
        }
        return allies;
    }

    /**
     * The ratio starts at 1.0 with a strict less-than, so fully healed allies are never chosen and
     * null means nobody in range is hurt. Allies at 10/20 and 6/20 give 0.5 and 0.3, so the second
     * wins.
     */
    @Nullable
    protected AbstractFiskHenchmanEntity getLowestHealthAlly(double range) {
        AbstractFiskHenchmanEntity result = null;
        float bestRatio = 1.0F;
        for (AbstractFiskHenchmanEntity ally : this.getNearbyAllies(range)) {
            float ratio = ally.m_21223_() / ally.m_21233_();
            if (ratio < bestRatio) {
                bestRatio = ratio;
                result = ally;
            }
        }
        return result;
    }

    /**
     * Nearest ally that is not a FiskMedicEntity; null when only medics or nobody are in range.
     */
    @Nullable
    protected AbstractFiskHenchmanEntity getFrontlineAnchor(double range) {
        AbstractFiskHenchmanEntity best = null;
        for (AbstractFiskHenchmanEntity ally : this.getNearbyAllies(range)) {
            if (ally instanceof FiskMedicEntity) {
                continue;
            }
            if (best == null || ally.m_20280_(this) < best.m_20280_(this)) {
                best = ally;
            }
        }
        return best;
    }

    /**
     * Gives protectionZone, the synced support action and the role state the same duration and
     * stops navigation, so the entity holds position and isRoleBusy stays true until the zone
     * ends.
     */
    protected void startProtectionZone(int durationTicks) {
        this.protectionZone = true;
        this.setAction(ACTION_SUPPORT, durationTicks);
        this.setRoleState(durationTicks);
        this.m_21573_().m_26573_();
    }

    /**
     * Each active tick gives each ally within 7 blocks a 10-tick effect at amplifier 0, so it
     * keeps refreshing and lapses about 10 ticks after the zone ends; this entity is not included.
     * m_6469_ cuts damage from living sources by 5% while that same effect is present.
     */
    private void applyPhalanxProtection() {
        for (AbstractFiskHenchmanEntity ally : this.getNearbyAllies(7.0D)) {
            LegendsAbilities.addEffect(ally, MobEffects.f_19606_, 10, 0);
        }
    }

    /**
     * Returns the stored UUID without looking up the entity.
     */
    @Override
    @Nullable
    public UUID m_21805_() {
        return this.ownerUUID;
    }

    /**
     * Resolves the owner with a player lookup first, then on a server with any entity of that UUID
     * that is a LivingEntity; on a client a non-player owner resolves to null.
     */
    @Nullable
    public LivingEntity m_269323_() {
        if (this.ownerUUID == null) {
            return null;
        }
        Player player = this.m_9236_().m_46003_(this.ownerUUID);
        if (player != null) {
            return player;
        }
        if (this.m_9236_() instanceof ServerLevel serverLevel && serverLevel.m_8791_(this.ownerUUID) instanceof LivingEntity living) {
            return living;
        }
        return null;
    }

    /**
     * Returns false for a null entity or no owner; otherwise compares UUIDs, so it is true only
     * for the exact owner.
     */
    public boolean isOwnedBy(Entity entity) {
        return entity != null && this.ownerUUID != null && this.ownerUUID.equals(entity.m_20148_());
    }

    public UUID getSquadUUID() {
        return this.squadUUID;
    }

    /**
     * Allied with itself, with any henchman sharing the squad UUID, with the owner and with
     * whatever the owner is allied with, then falls back to the default check. The owner lookup
     * comes last because it searches the level.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity == this) {
            return true;
        }
        if (entity instanceof AbstractFiskHenchmanEntity other && this.squadUUID.equals(other.squadUUID)) {
            return true;
        }
        if (this.isOwnedBy(entity)) {
            return true;
        }
        LivingEntity owner = this.m_269323_();
        return owner != null && (entity == owner || owner.m_7307_(entity)) || super.m_7307_(entity);
    }

    /**
     * Adds the isValidHostile filter on top of the default rules, so allies are never accepted as
     * targets.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        return this.isValidHostile(target) && super.m_6779_(target);
    }

    /**
     * The inactivity timer resets on each incoming hit, even one that is then refused or reduced.
     * Damage from a living source is cut to 95% while the protection effect is present, so 20
     * becomes 19.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
		this.timeSincelastAttackTicks = 0;
		if (this.m_21023_(MobEffects.f_19606_) && source.m_7639_() instanceof LivingEntity) {
			amount *= 0.95F;
		}
		// Void damage triggers a recovery attempt instead of hurting the entity.
		if (source.m_276093_(DamageTypes.f_268612_)) {
			EntityCollisionRecovery.tryRecoverMissionCombatEntity(this, true);
			return false;
		}
        return super.m_6469_(source, amount);
    }

    /**
     * Server side only: credit goes to the player behind the fatal source, else to the player
     * returned by m_21232_; spectators get nothing.
     */
    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        if (this.m_9236_().f_46443_) {
            return;
        }

        Player player = source.m_7639_() instanceof Player sourcePlayer
                ? sourcePlayer
                : this.m_21232_() instanceof Player killCredit ? killCredit : null;
        if (player == null || player.m_5833_()) {
            return;
        }

        this.grantKillReward(player);
    }

    /**
     * Starts at a random one of three rewards and tries them in rotation, stopping at the first
     * one the player is not already full on; a roll of 1 tries stamina, then health, then mana.
     * Arrow cases do not fall through, so the loop moves on, and nothing is granted if every
     * eligible resource is full.
     */
    private void grantKillReward(Player player) {
        int reward = this.f_19796_.m_188503_(3);
        for (int i = 0; i < 3; i++) {
            switch ((reward + i) % 3) {
                case 0 -> {
                    int maxMana = AttributeHelper.getAdjustedMaxMana(player);
                    int mana = AttributeHelper.getMana(player);
                    if (mana < maxMana) {
                        AttributeHelper.setManaAndSync(player, Math.min(maxMana, mana + KILL_REWARD_AMOUNT));
                        return;
                    }
                }
                case 1 -> {
                    int maxStamina = AttributeHelper.getAdjustedMaxStamina(player);
                    int stamina = AttributeHelper.getStamina(player);
                    if (stamina < maxStamina) {
                        AttributeHelper.setStaminaAndSync(player, Math.min(maxStamina, stamina + KILL_REWARD_AMOUNT));
                        return;
                    }
                }
                case 2 -> {
                    if (!this.healthRewardDisabled && player.m_21223_() < player.m_21233_()) {
                        float healthBeforeReward = player.m_21223_();
                        // The gain is measured after healing because it can fall short of 5 near
                        // max health (18 of 20 gains 2), and that measured amount goes into the
                        // chat message.
                        player.m_5634_(KILL_REWARD_AMOUNT);
                        float healthRestored = player.m_21223_() - healthBeforeReward;
                        player.m_5661_(
                            Component.m_237110_(
                                "chat.legends_superheroes.kingpin.guard_health_reward",
                                formatRewardAmount(healthRestored))
                                .m_130940_(ChatFormatting.GREEN),
                            true);
                        return;
                    }
                }
                default -> {
                }
            }
        }
    }

    /**
     * Whole numbers print without decimals, so 5.0 becomes "5"; other values get one decimal with
     * Locale.ROOT so the separator is always a dot, so 2.5 becomes "2.5".
     */
    private static String formatRewardAmount(float amount) {
        if (amount == (int) amount) {
            return Integer.toString((int) amount);
        }
        return String.format(Locale.ROOT, "%.1f", amount);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12316_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12316_;
    }

    /**
     * Ignores the push entirely once the Attributes.f_22278_ value reaches 1.0; below that the
     * default handling applies.
     */
    @Override
    public void m_147240_(double strength, double x, double z) {
        if (this.m_21133_(Attributes.f_22278_) >= 1.0D) {
            return;
        }
        super.m_147240_(strength, x, z);
    }

    /**
     * Owner is written only when present; squad, configured health, despawn timer, reward flag,
     * variant and hidden-ability flag are always written.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128362_("Squad", this.squadUUID);
        tag.m_128405_("ConfiguredHealth", this.configuredHealth);
        tag.m_128405_("DespawnTicks", this.despawnTicks);
        tag.m_128379_("HealthRewardDisabled", this.healthRewardDisabled);
        tag.m_128405_("Variant", this.getVariant());
        tag.m_128379_("HiddenAbilities", this.hiddenAbilitiesEnabled());
    }

    /**
     * An absent Owner tag clears ownership, while an absent Squad tag keeps the random UUID. With
     * a configured health the max-health attribute is rebuilt and the saved current health is put
     * back, because configureAttributes resets it to full: configured 40 with 12 saved loads as 12
     * of 40.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        if (tag.m_128403_("Squad")) {
            this.squadUUID = tag.m_128342_("Squad");
        }
        this.configuredHealth = tag.m_128451_("ConfiguredHealth");
        this.despawnTicks = tag.m_128451_("DespawnTicks");
        this.healthRewardDisabled = tag.m_128471_("HealthRewardDisabled");
        this.f_19804_.m_135381_(VARIANT, tag.m_128451_("Variant"));
        this.f_19804_.m_135381_(HIDDEN_ABILITIES, tag.m_128471_("HiddenAbilities"));
        if (this.configuredHealth > 0) {
            float loadedHealth = this.m_21223_();
            this.configureAttributes(this.configuredHealth);
            this.m_21153_(loadedHealth);
        }
    }
}

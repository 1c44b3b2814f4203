/*
 * Abstract mob base for mission bosses that adds tiered ability casting, damage-rate tracking,
 * crowd-control resistance, player re-targeting, an optional flight mode and a server boss bar on
 * top of Monster. Each m_8119_ call on the server, while m_6084_ holds, updates the bar, ages the
 * 100-slot damage window, runs tenacity and then tries one ability cast. The damage rate from that
 * window feeds tier choice, role choice, flying strafe spacing and ground evasion. The goals
 * registered in m_8099_ split into a flyer-only set (strafe, swoop) and a ground-only set (melee,
 * stroll, evade), gated by isFlyingCharacter, with an impairment goal at the top priority. Tuning
 * comes from chained setters that return this and are read live by those goals, and the class
 * implements IAnimatedPlayer with its own AnimationStack so player-style animations can drive the
 * boss.
 */
package com.ralnonia.legends.entities.missions;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * The setters all return this, so a subclass or spawner can chain them after construction. The
 * values they set are read each time a goal or the tick logic runs, so changing them mid-fight
 * applies on the next check.
 */
public abstract class MissionBoss extends Monster implements IAnimatedPlayer {

    /**
     * Shared tier system:
     * - COMMON abilities are general combat moves and frequent filler
     * - ADVANCED abilities unlock once recent damage pressure or HP phase has been reached
     * - ULTIMATE abilities are major finishers and use a very long dedicated cooldown
     */
    public enum AbilityTier {
        COMMON,
        ADVANCED,
        ULTIMATE
    }

    /**
     * Short-range roles let a boss prefer defensive moves when beaten, offensive moves by default,
     * and mobility moves when the target is beyond the preferred range.
     */
    public enum AbilityRole {
        OFFENSIVE,
        DEFENSIVE,
        MOBILITY
    }

    /**
     * Lightweight target scoring preferences for encounters with several players around the boss.
     */
    public enum TargetPreference {
        LOWEST_HP,
        HIGHEST_HP,
        NEAREST,
        MOST_THREAT,
        BALANCED
    }

    /**
     * Procedural boss ability entry.
     * Each entry points to an existing Legends ability and defines how it is bound to the boss entity
     * when {@link LegendsAbilities#addAbility(LivingEntity, LegendsAssignableAbility, int)} is called.
     */
    public record BossAbilityEntry(LegendsAssignableAbility ability, int key, AbilityRole role) {
        /**
         * Entries built with this form get OFFENSIVE. They match only the offensive preference in
         * pickRandomByRole, but selectAbility can still return them through its any-ready
         * fallback.
         */
        public BossAbilityEntry(LegendsAssignableAbility ability, int key) {
            this(ability, key, AbilityRole.OFFENSIVE);
        }
    }

    /**
     * Ring-buffer length for recent damage. getRecentDamagePerSecond divides it by 20, so the 100
     * slots span five seconds of damage.
     */
    protected static final int DAMAGE_TRACKING_WINDOW_TICKS = 100;
    /**
     * BossRetargetGoal switches only when the challenger's score is more than this above the
     * current target's. Example: a current score of 7.0 needs a challenger above 9.0.
     */
    protected static final double RETARGET_SCORE_MARGIN = 2.0D;

    /**
     * Only stored and returned by getMission here; the protected constructor leaves it null.
     */
    protected MissionBase mission;
    /**
     * Entities in this list make m_7307_ return true, and alertAssociatedEntities makes the same
     * m_6710_ and m_6703_ calls on them as on this boss.
     */
    protected List<MissionBoss> associatedEntities;
    /**
     * One list per tier, created by initAbilityTiers. The periodic pass in m_8119_ re-adds every
     * entry through LegendsAbilities.addAbility, and isUltimateAbility checks membership in the
     * ULTIMATE list.
     */
    protected final Map<AbilityTier, List<BossAbilityEntry>> abilitiesByTier = new EnumMap<>(AbilityTier.class);
    /**
     * Damage per slot, indexed by f_19797_ modulo the window length. updateDamageTrackingWindow
     * zeroes each slot as it ages out, and recentDamageTotal holds the sum of all slots.
     */
    protected final float[] recentDamageByTick = new float[DAMAGE_TRACKING_WINDOW_TICKS];

    /**
     * Defaults to disabled. When enabled, the boss targets nearby players on sight.
     */
    protected boolean attacksPlayersOnSight;

    /**
     * Set only through setFlyingCharacter, which also swaps the move control. The strafe and swoop
     * goals require it, while ConditionalMeleeAttackGoal, ConditionalRandomStrollGoal and
     * GroundEvadeGoal decline to run while it is true.
     */
    protected boolean flyingCharacter;
    /**
     * Flight tuning read by FlyingStrafeTargetGoal and by the swoop recovery.
     * getDesiredAbilityRole also compares the target distance against flyingPreferredRange for
     * every boss, flying or not, to decide on MOBILITY.
     */
    protected double flyingSpeed = 1.15D;
    protected double flyingPreferredRange = 12.0D;
    protected double flyingMinimumRange = 5.0D;
    protected double flyingHoverHeight = 6.0D;
    protected double flyingStrafeRadius = 8.0D;
    /**
     * When a swoop stops, FlyingSwoopAttackGoal writes this value into
     * swoopAttackCooldownRemaining. m_8119_ decrements that counter by one per call, but only for
     * flyers.
     */
    protected int swoopAttackCooldownTicks = 120;
    protected int swoopAttackCooldownRemaining;
    /**
     * Upper bound on the diving phase. The swoop also switches to recovery early on a hit, or when
     * f_19862_ or f_19863_ is set.
     */
    protected int swoopAttackMaxTicks = 35;
    protected int swoopAttackRecoverTicks = 20;
    protected double swoopAttackSpeed = 1.8D;
    protected double swoopAttackDamage = 8.0D;
    protected double swoopAttackReach = 2.4D;
    protected double swoopAttackMinStartDistance = 6.0D;
    protected double swoopAttackMaxStartDistance = 24.0D;
    protected double swoopAttackRecoverHeight = 7.0D;
    /**
     * Ticks until the next cast attempt. tickBossAbilities counts it down only while there is a
     * live target and no action impairment, and refills it from randomCooldown after a successful
     * cast.
     */
    protected int abilityCooldownTicks;
    /**
     * Inclusive bounds for randomCooldown. With 60 and 140, each successful cast is followed by a
     * wait of 60 to 140 calls.
     */
    protected int minAbilityCooldownTicks = 60;
    protected int maxAbilityCooldownTicks = 140;
    /**
     * One cooldown shared by every ULTIMATE entry. castBossAbility sets it, tickBossAbilities
     * counts it down, and it is the only cooldown written to and read from NBT.
     */
    protected int ultimateCooldownRemaining;
    /** Ultimate abilities should feel special; 90 seconds ensures they are not interchangeable with normal specials. */
    protected static final int ULTIMATE_COOLDOWN_TICKS = 20 * 90;
    /**
     * Server-side boss HUD, shown to every player tracking this boss.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(
            Component.m_237119_(),
            BossEvent.BossBarColor.RED,
            BossEvent.BossBarOverlay.PROGRESS);
    /**
     * The value -1 means the damage window has not been synchronised yet. The first
     * updateDamageTrackingWindow call only records the counter and clears no slots.
     */
    protected int lastRecordedDamageTick = -1;
    /**
     * Running sum of recentDamageByTick. It is kept in step by adding in recordRecentDamage and
     * subtracting each slot as it is cleared.
     */
    protected float recentDamageTotal;
    /**
     * The advanced rate both unlocks ADVANCED and makes getDesiredAbilityRole ask for DEFENSIVE.
     * The ultimate rate unlocks ULTIMATE only when health is also at or below
     * ultimateLastResortHealthPercent.
     */
    protected float advancedDamagePerSecondThreshold = 3.0F;
    protected float ultimateDamagePerSecondThreshold = 5.0F;
    protected float ultimateLastResortHealthPercent = 0.50F;
    /**
     * Health fractions for the phase unlocks. ultimateHealthPercent also switches the desired role
     * to DEFENSIVE once health falls to it.
     */
    protected float advancedHealthPercent = 0.60F;
    protected float ultimateHealthPercent = 0.30F;
    protected boolean tenacityEnabled = true;
    /**
     * After this many consecutive impaired tickTenacity calls, the boss gets a cleansing window.
     * The counters below hold the current streak, the ticks left in the window and the cooldown.
     */
    protected int tenacityImpairmentThresholdTicks = 40;
    protected int tenacityDurationTicks = 80;
    protected int tenacityCooldownTicks = 200;
    protected int controlImpairmentTicks;
    protected int tenacityActiveTicks;
    protected int tenacityCooldownRemaining;
    /**
     * The radius grows the bounding box searched by pickBestTarget. The interval is counted in
     * BossRetargetGoal canUse calls between re-scoring passes.
     */
    protected double retargetRadius = 24.0D;
    protected int retargetIntervalTicks = 60;
    protected TargetPreference targetPreference = TargetPreference.BALANCED;
    /**
     * Damage rate at which the flying strafe widens and GroundEvadeGoal may start; the cooldown
     * and duration that follow are counted in ticks.
     */
    protected float evadeDamagePerSecondThreshold = 6.0F;
    protected int groundEvadeCooldownTicks = 120;
    protected int groundEvadeDurationTicks = 40;
    protected double groundEvadeSpeed = 1.0D;

    /**
     * Animation entries keyed by id, read and written through the playerAnimator_ methods.
     * initAnimations stores the bottom layer here under legendsmod:layer_loc.
     */
    private final Map<ResourceLocation, IAnimation> modAnimationData = new HashMap<>();
    /**
     * Built by a field initializer, so it already exists when the constructors create the
     * AnimationApplier from it.
     */
    private final AnimationStack animationStack = this.createAnimationStack();
    private final AnimationApplier animationApplier;

    /**
     * Short fake-player style animation hook.
     *
     * Mission bosses use their own AnimationStack instead of sharing player animations.
     */
    protected MissionBoss(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.associatedEntities = new ArrayList<>();
        // initAbilityTiers must run before any addBossAbility call; it puts a fresh empty list in
        // place for each tier.
        this.initAbilityTiers();
        this.animationApplier = new AnimationApplier(this.animationStack);
        this.initAnimations();
        // Calls m_21409_ with 0 for every EquipmentSlot value.
        for (EquipmentSlot slot : EquipmentSlot.values())
            this.m_21409_(slot, 0.0F);
    }

    public MissionBoss(EntityType<? extends MissionBoss> entityType, Level level, MissionBase mission, List<MissionBoss> associatedEntities, LegendsSuit suit) {
        super(entityType, level);
        this.mission = mission;
        // Copies the caller's list so that later addAssociatedEntity calls do not change it; a
        // null argument becomes an empty list.
        this.associatedEntities = associatedEntities != null ? new ArrayList<>(associatedEntities) : new ArrayList<>();
        this.initAbilityTiers();
        // Equips the suit before the animation setup. In the mission constructor, the m_21409_
        // loop below runs after this, so the suit's slots are covered too.
        ArmorHelper.equipArmor(this, suit);
        this.animationApplier = new AnimationApplier(this.animationStack);
        this.initAnimations();
        for (EquipmentSlot slot : EquipmentSlot.values())
            this.m_21409_(slot, 0.0F);
    }

    private void initAnimations() {
        // Creates an empty ModifierLayer at stack priority 1. It is also recorded in
        // modAnimationData so it can be looked up by id later.
        ModifierLayer<LegendsPlayerAnimator> layer = new ModifierLayer<>(); // The bottom layer, this will get overridden by other animations later
        this.animationStack.addAnimLayer(1, layer);
        this.playerAnimator_setAnimation(new ResourceLocation("legendsmod", "layer_loc"), layer);
    }

    @Override
    protected void m_8099_() {
        // Priorities run from -1 to 7. Flyer-only and ground-only goals sit at neighbouring
        // numbers, and each one checks isFlyingCharacter, so a boss only ever uses one of the two
        // sets.
        this.f_21345_.m_25352_(-1, new ControlImpairmentGoal(this));
        this.f_21345_.m_25352_(0, new FlyingSwoopAttackGoal(this));
        this.f_21345_.m_25352_(1, new FlyingStrafeTargetGoal(this));
        this.f_21345_.m_25352_(2, new GroundEvadeGoal(this));
        this.f_21345_.m_25352_(3, new ConditionalMeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 25.0F));
        this.f_21345_.m_25352_(5, new RandomSwimmingGoal(this, 1.0D, 20));
        this.f_21345_.m_25352_(6, new ConditionalRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // The target goals go in f_21346_. The on-sight predicate reads attacksPlayersOnSight on
        // each check, so toggling the flag later takes effect without re-registering goals.
        this.f_21346_.m_25352_(0, new BossRetargetGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true,
                entity -> this.attacksPlayersOnSight));
    }

    private AnimationStack createAnimationStack() {
        return new AnimationStack();
    }

    @Override
    public AnimationStack getAnimationStack() {
        return this.animationStack;
    }

    @Override
    public AnimationApplier playerAnimator_getAnimation() {
        return this.animationApplier;
    }

    @Override
    @Nullable
    public IAnimation playerAnimator_getAnimation(@NotNull ResourceLocation animId) {
        return this.modAnimationData.get(animId);
    }

    @Override
    @Nullable
    public IAnimation playerAnimator_setAnimation(@NotNull ResourceLocation modId, @Nullable IAnimation animation) {
        // A null animation removes the entry. In both branches the previous value for the id is
        // returned, or null if there was none.
        if (animation == null)
            return this.modAnimationData.remove(modId);

        return this.modAnimationData.put(modId, animation);
    }

    /**
     * Initializes the local tier map once. This keeps boss ability assignment simple while allowing
     * individual bosses to add only the tiers they need.
     */
    protected void initAbilityTiers() {
        // Overwrites any existing list for each of the three tiers with a new empty one.
        for (AbilityTier tier : AbilityTier.values())
            this.abilitiesByTier.put(tier, new ArrayList<>());
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // Any entity in associatedEntities makes this return true before the superclass check is
        // consulted.
        if (this.associatedEntities.contains(entity)) return true;
        return super.m_7307_(entity);
    }

    public MissionBase getMission() {
        return this.mission;
    }

    public List<MissionBoss> getAssociatedEntities() {
        return this.associatedEntities;
    }

    public boolean attacksPlayersOnSight() {
        return this.attacksPlayersOnSight;
    }

    public MissionBoss setAttacksPlayersOnSight(boolean attacksPlayersOnSight) {
        this.attacksPlayersOnSight = attacksPlayersOnSight;
        return this;
    }

    public boolean isFlyingCharacter() {
        return this.flyingCharacter;
    }

    /**
     * Opt-in air controller for flying mission bosses. Other bosses keep using the normal ground AI
     * by leaving this disabled.
     */
    public MissionBoss setFlyingCharacter(boolean flyingCharacter) {
        this.flyingCharacter = flyingCharacter;
        // Sets m_20242_ from the flag here, and m_8119_ forces it true on every call for flyers.
        // Turning flight off restores a plain MoveControl.
        this.m_20242_(flyingCharacter);
        this.f_21342_ = flyingCharacter ? new FlyingMoveControl(this, 20, true) : new MoveControl(this);
        return this;
    }

    /** Mission bosses never take fall damage. */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public MissionBoss setFlyingAiSettings(double flyingSpeed, double flyingPreferredRange,
                                           double flyingMinimumRange, double flyingHoverHeight,
                                           double flyingStrafeRadius) {
        this.flyingSpeed = flyingSpeed;
        this.flyingPreferredRange = flyingPreferredRange;
        this.flyingMinimumRange = flyingMinimumRange;
        this.flyingHoverHeight = flyingHoverHeight;
        this.flyingStrafeRadius = flyingStrafeRadius;
        return this;
    }

    public MissionBoss setSwoopAttackSettings(int cooldownTicks, int maxSwoopTicks, int recoverTicks,
                                              double speed, double damage, double reach,
                                              double minStartDistance, double maxStartDistance,
                                              double recoverHeight) {
        this.swoopAttackCooldownTicks = cooldownTicks;
        this.swoopAttackMaxTicks = maxSwoopTicks;
        this.swoopAttackRecoverTicks = recoverTicks;
        this.swoopAttackSpeed = speed;
        this.swoopAttackDamage = damage;
        this.swoopAttackReach = reach;
        this.swoopAttackMinStartDistance = minStartDistance;
        this.swoopAttackMaxStartDistance = maxStartDistance;
        this.swoopAttackRecoverHeight = recoverHeight;
        return this;
    }

    /**
     * Adds an allied boss that shares this boss's target and is treated as an ally.
     */
    public MissionBoss addAssociatedEntity(MissionBoss boss) {
        // Ignores null, this boss itself and bosses already in the list, so calling it again with
        // the same boss changes nothing.
        if (boss != null && boss != this && !this.associatedEntities.contains(boss))
            this.associatedEntities.add(boss);
        return this;
    }

    /**
     * Adds an assignable mission ability with an explicit Legends ability key.
     */
    public MissionBoss addBossAbility(AbilityTier tier, BossAbilityEntry entry) {
        // computeIfAbsent also covers a tier whose list is missing from the map.
        this.abilitiesByTier.computeIfAbsent(tier, ignored -> new ArrayList<>()).add(entry);
        return this;
    }

    /**
     * The two values are not checked against each other; when max is at or below min,
     * randomCooldown returns min.
     */
    public MissionBoss setAbilityCooldownRange(int minAbilityCooldownTicks, int maxAbilityCooldownTicks) {
        this.minAbilityCooldownTicks = minAbilityCooldownTicks;
        this.maxAbilityCooldownTicks = maxAbilityCooldownTicks;
        return this;
    }

    public MissionBoss setDamageTierThresholds(float advancedDamagePerSecondThreshold,
                                               float ultimateDamagePerSecondThreshold) {
        this.advancedDamagePerSecondThreshold = advancedDamagePerSecondThreshold;
        this.ultimateDamagePerSecondThreshold = ultimateDamagePerSecondThreshold;
        return this;
    }

    public MissionBoss setUltimateLastResortHealthPercent(float ultimateLastResortHealthPercent) {
        this.ultimateLastResortHealthPercent = ultimateLastResortHealthPercent;
        return this;
    }

    /**
     * Sets the health fractions at which the advanced and ultimate tiers unlock, so each boss can set
     * its phase pacing without owning the tiering/cooldown implementation.
     */
    public MissionBoss setHealthPhaseThresholds(float advancedHealthPercent, float ultimateHealthPercent) {
        this.advancedHealthPercent = advancedHealthPercent;
        this.ultimateHealthPercent = ultimateHealthPercent;
        return this;
    }

    public MissionBoss setTenacityEnabled(boolean tenacityEnabled) {
        this.tenacityEnabled = tenacityEnabled;
        return this;
    }

    public MissionBoss setTenacitySettings(int impairmentThresholdTicks, int durationTicks, int cooldownTicks) {
        this.tenacityImpairmentThresholdTicks = impairmentThresholdTicks;
        this.tenacityDurationTicks = durationTicks;
        this.tenacityCooldownTicks = cooldownTicks;
        return this;
    }

    public MissionBoss setTargetingSettings(double retargetRadius, int retargetIntervalTicks,
                                            TargetPreference targetPreference) {
        this.retargetRadius = retargetRadius;
        this.retargetIntervalTicks = retargetIntervalTicks;
        this.targetPreference = targetPreference;
        return this;
    }

    public MissionBoss setEvasionSettings(float evadeDamagePerSecondThreshold, int groundEvadeCooldownTicks,
                                          int groundEvadeDurationTicks, double groundEvadeSpeed) {
        this.evadeDamagePerSecondThreshold = evadeDamagePerSecondThreshold;
        this.groundEvadeCooldownTicks = groundEvadeCooldownTicks;
        this.groundEvadeDurationTicks = groundEvadeDurationTicks;
        this.groundEvadeSpeed = groundEvadeSpeed;
        return this;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The animation stack advances on both sides, before any of the server-only logic runs.
        this.animationStack.tick();

        if (this.flyingCharacter) {
            this.m_20242_(true);
            if (this.swoopAttackCooldownRemaining > 0) this.swoopAttackCooldownRemaining--;

            // With no target and m_20096_ false, motion is scaled by 0.9 horizontally and 0.6
            // vertically on each call, so an idle flyer slows down instead of keeping its last
            // velocity.
            if (this.m_5448_() == null && !this.m_20096_())
                this.m_20256_(this.m_20184_().m_82542_(0.9D, 0.6D, 0.9D));
        }

        // Server-only work runs in this order: the bar, the damage window, tenacity (which may
        // clear impairments), then casting. Casting therefore sees the impairment state after
        // tenacity has acted.
        if (!this.m_9236_().f_46443_ && this.m_6084_()) {
            this.updateBossBar();
            this.updateDamageTrackingWindow();
            this.tickTenacity();
            this.tickBossAbilities();

            if (this.isBossActionImpaired()) {
                this.m_21573_().m_26573_();
                // Horizontal motion is zeroed. Ground bosses keep only downward vertical motion
                // through Math.min(0, y), while flyers are held at zero vertical speed.
                this.m_20334_(0.0D, this.isFlyingCharacter() ? 0.0D : Math.min(0.0D, this.m_20184_().f_82480_), 0.0D);
            }
        } else if (!this.m_9236_().f_46443_) {
            // When the boss is no longer alive on the server, the bar is hidden instead of
            // updated.
            this.bossBar.m_8321_(false);
        }

        // At f_19797_ 0 and every 20 counts after it, each registered entry is passed again to
        // LegendsAbilities.addAbility with its key. This pass runs on both sides.
        if (this.f_19797_ == 0 || this.f_19797_ % 20 == 0) {
            this.abilitiesByTier.values().forEach(entry -> {
                for (BossAbilityEntry bossAbilityEntry : entry)
                    LegendsAbilities.addAbility(this, bossAbilityEntry.ability(), bossAbilityEntry.key());
            });
        }

    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Damage is recorded only on the server, only when the superclass reports the hit, and
        // only for positive amounts, so cancelled or zero hits do not count toward the rate.
        if (hurt && !this.m_9236_().f_46443_ && amount > 0.0F) {
            this.recordRecentDamage(amount);
            // Only a living m_7639_ source alerts the group; damage without one is still recorded.
            if (source.m_7639_() instanceof LivingEntity attacker)
                this.alertAssociatedEntities(attacker);
        }
        return hurt;
    }

    /**
     * Shares aggro with any cooperating MissionBoss entities so groups fight as a set.
     */
    protected void alertAssociatedEntities(LivingEntity attacker) {
        // Does nothing for a null or non-living attacker; otherwise it calls m_6710_ and m_6703_
        // on this boss first.
        if (attacker == null || !attacker.m_6084_()) return;
        this.m_6710_(attacker);
        this.m_6703_(attacker);

        // Skips null entries, this boss and associates for which m_6084_ is false, so dead allies
        // are not re-aggroed.
        for (MissionBoss boss : this.associatedEntities) {
            if (boss == null || boss == this || !boss.m_6084_()) continue;
            boss.m_6710_(attacker);
            boss.m_6703_(attacker);
        }
    }

    /**
     * Attempts one cooldown-gated Legends ability cast when this boss has a living target.
     *
     * The Legends ability itself remains responsible for its effects, so this method only decides
     * whether the boss should try to cast.
     */
    protected void tickBossAbilities() {
        // The ultimate cooldown drains before the impairment and target checks, so it keeps
        // falling while the boss is stunned or idle.
        if (this.ultimateCooldownRemaining > 0) this.ultimateCooldownRemaining--;
        if (this.isBossActionImpaired()) return;
        if (this.m_5448_() == null || !this.m_5448_().m_6084_()) return;
        // The normal cooldown only drops on calls that pass both checks above, so it pauses while
        // the boss is impaired or has no target.
        if (this.abilityCooldownTicks > 0) {
            this.abilityCooldownTicks--;
            return;
        }

        // The tier comes from health and damage rate at this moment; selectAbility may still
        // settle on a lower tier.
        BossAbilityEntry entry = this.selectAbility(this.getCurrentAbilityTier());
        if (entry == null) return;

        // A failed cast leaves the cooldown at 0, so the next call selects again; only a
        // successful cast draws a random wait.
        if (this.castBossAbility(entry))
            this.abilityCooldownTicks = this.randomCooldown();
        else
            this.abilityCooldownTicks = 0;
    }

    /**
     * If the boss's current tier has no available ability, fall back to any available ability from
     * a lower tier so unavailable cooldowns do not stop the boss fight pacing.
     */
    protected BossAbilityEntry selectAbility(AbilityTier tier) {
        AbilityRole desiredRole = this.getDesiredAbilityRole();
        // Within the first tier that has ready entries, a random entry of the desired role wins;
        // otherwise any ready entry from that same tier is taken. Example: in ADVANCED with one
        // ready OFFENSIVE advanced entry and a DEFENSIVE wish, that offensive entry is returned
        // rather than a COMMON defensive one.
        for (AbilityTier candidate : tierFallbackChain(tier)) {
            List<BossAbilityEntry> entries = this.abilitiesByTier.getOrDefault(candidate, List.of()).stream()
                    .filter(this::isBossAbilityReady).toList();

            if (entries.isEmpty()) continue;

            BossAbilityEntry roleMatch = this.pickRandomByRole(entries, desiredRole);
            if (roleMatch != null) return roleMatch;
            return entries.get(this.m_217043_().m_188503_(entries.size()));
        }
        return null;
    }

    /**
     * Ultimate falls back through advanced to common, advanced falls back to common, and common
     * has no fallback.
     */
    protected List<AbilityTier> tierFallbackChain(AbilityTier tier) {
        return switch (tier) {
            case ULTIMATE -> List.of(AbilityTier.ULTIMATE, AbilityTier.ADVANCED, AbilityTier.COMMON);
            case ADVANCED -> List.of(AbilityTier.ADVANCED, AbilityTier.COMMON);
            case COMMON -> List.of(AbilityTier.COMMON);
        };
    }

    protected BossAbilityEntry pickRandomByRole(List<BossAbilityEntry> entries, AbilityRole role) {
        List<BossAbilityEntry> matches = new ArrayList<>();
        for (BossAbilityEntry entry : entries)
            if (entry.role() == role) matches.add(entry);

        // A null result tells selectAbility to take any ready entry of the tier instead.
        if (matches.isEmpty()) return null;
        return matches.get(this.m_217043_().m_188503_(matches.size()));
    }

    protected AbilityRole getDesiredAbilityRole() {
        LivingEntity target = this.m_5448_();
        float damagePerSecond = this.getRecentDamagePerSecond();
        // Example with the defaults: 50 of 200 health gives 0.25, which is at or below 0.30, so
        // DEFENSIVE is chosen even with no recent damage.
        float healthPercent = this.m_21223_() / this.m_21233_();

        /* If the boss is under heavy damage pressure or is low, prefer defensive tools. */
        if (damagePerSecond >= this.advancedDamagePerSecondThreshold || healthPercent <= this.ultimateHealthPercent)
            return AbilityRole.DEFENSIVE;

        /* When the target is beyond the preferred range, prefer a mobility move to close in. */
        if (target != null && this.m_20270_(target) > this.flyingPreferredRange)
            return AbilityRole.MOBILITY;

        // Reached when pressure and health are both fine and either there is no target or the
        // target is within flyingPreferredRange.
        return AbilityRole.OFFENSIVE;
    }

    /**
     * Picks the tier from health thresholds and recent damage pressure, so boss scripts can define
     * readable combat phases such as 60% -> advanced toolkit, 30% -> ultimate toolkit.
     */
    protected AbilityTier getCurrentAbilityTier() {
        float damagePerSecond = this.getRecentDamagePerSecond();
        float healthPercent = this.m_21223_() / this.m_21233_();
        // Example: 40 of 100 health (0.4) and a rate of 5.0 meet 0.4 <= 0.5 and 5.0 >= 5.0, so
        // ULTIMATE is chosen even above the 0.30 health phase.
        boolean ultimateByBurst = healthPercent <= this.ultimateLastResortHealthPercent
                && damagePerSecond >= this.ultimateDamagePerSecondThreshold;

        if (healthPercent <= this.ultimateHealthPercent || ultimateByBurst)
            return AbilityTier.ULTIMATE;
        // Example: 55 of 100 health with a rate of 1.0 gives ADVANCED through the 0.60 health
        // phase alone.
        if (healthPercent <= this.advancedHealthPercent || damagePerSecond >= this.advancedDamagePerSecondThreshold)
            return AbilityTier.ADVANCED;
        return AbilityTier.COMMON;
    }

    protected void recordRecentDamage(float amount) {
        // Synchronises first, so stale slots are zeroed before the new amount is added to the slot
        // for the current f_19797_.
        this.updateDamageTrackingWindow();
        int index = this.f_19797_ % DAMAGE_TRACKING_WINDOW_TICKS;
        this.recentDamageByTick[index] += amount;
        this.recentDamageTotal += amount;
    }

    /**
     * Maintains a 100-tick damage window without allocating a sliding-window queue every tick.
     */
    protected void updateDamageTrackingWindow() {
        // Repeated calls for the same counter value return early, so this can run from the tick,
        // from damage and from rate queries without clearing twice.
        if (this.lastRecordedDamageTick == this.f_19797_) return;
        if (this.lastRecordedDamageTick < 0) {
            this.lastRecordedDamageTick = this.f_19797_;
            return;
        }
        // Clears every slot from the one after the last sync up to the current one. Example:
        // damage at counter 5 lands in slot 5, and the sync that reaches counter 105 subtracts it.
        // Gaps of 100 or more are capped, so the whole buffer is cleared at most once.
        int ticksPassed = Math.min(this.f_19797_ - this.lastRecordedDamageTick, DAMAGE_TRACKING_WINDOW_TICKS);
        for (int i = 1; i <= ticksPassed; i++) {
            int index = (this.lastRecordedDamageTick + i) % DAMAGE_TRACKING_WINDOW_TICKS;
            this.recentDamageTotal -= this.recentDamageByTick[index];
            this.recentDamageByTick[index] = 0.0F;
        }
        this.lastRecordedDamageTick = this.f_19797_;
    }

    protected float getRecentDamagePerSecond() {
        this.updateDamageTrackingWindow();
        // Divides the total by five seconds. Example: 30 damage in the window gives 6.0, which
        // reaches the default evade threshold.
        return this.recentDamageTotal / (DAMAGE_TRACKING_WINDOW_TICKS / 20.0F);
    }

    /**
     * Tenacity is a boss-specific anti-control fallback. It grants a counter window after the boss
     * has been locked for long enough, or once a control effect wears off.
     */
    protected void tickTenacity() {
        if (!this.tenacityEnabled) return;
        // The cooldown counter is decremented here and set by activateTenacity.
        if (this.tenacityCooldownRemaining > 0) this.tenacityCooldownRemaining--;

        // While a window is open, each call clears control effects again and skips the impairment
        // counting.
        if (this.tenacityActiveTicks > 0) {
            this.tenacityActiveTicks--;
            this.clearControlEffects();
            return;
        }

        boolean impaired = this.isBossControlImpaired();
        // An unbroken impairment streak reaching the threshold triggers tenacity. With the default
        // 40, that is two seconds of tickTenacity calls.
        if (impaired) {
            this.controlImpairmentTicks++;
            if (this.controlImpairmentTicks >= this.tenacityImpairmentThresholdTicks)
                this.activateTenacity();
        } else if (this.controlImpairmentTicks > 0) {
            // A streak that ends before the threshold also triggers tenacity once, because the
            // counter is still above zero when the impairment clears.
            this.activateTenacity();
        }
    }

    protected void activateTenacity() {
        // The window length is the larger of duration and cooldown; with the defaults of 80 and
        // 200 it lasts 200 ticks.
        this.tenacityActiveTicks = Math.max(this.tenacityDurationTicks, this.tenacityCooldownTicks);
        this.tenacityCooldownRemaining = this.tenacityCooldownTicks;
        this.controlImpairmentTicks = 0;
        // Runs after tenacityActiveTicks is set, so the FREEZE_IMMUNITY applied in
        // clearControlEffects covers the whole new window.
        this.clearControlEffects();
    }

    public boolean isTenacityActive() {
        return this.tenacityActiveTicks > 0;
    }

    /** True when movement is trapped or the boss is staggered; blocks movement, attacks and casts. */
    public boolean isBossActionImpaired() {
        return EntityHelper.isMobilityImpaired(this)
                || this.m_21023_(LegendsAbilities.STAGGERED.get());
    }

    /** True while any control effect that counts toward tenacity is on the boss. */
    protected boolean isBossControlImpaired() {
        // Adds freezing, MobEffects.f_19597_ and GROUNDED. These count toward tenacity but do not
        // block movement, attacks or casting through isBossActionImpaired.
        return this.isBossActionImpaired()
                || EntityHelper.isFreezing(this)
                || this.m_21023_(MobEffects.f_19597_)
                || this.m_21023_(LegendsAbilities.GROUNDED.get());
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // During a tenacity window, the four listed effects are refused outright; all other
        // effects go to the superclass.
        if (this.isTenacityActive()
                && (effect.m_19544_() == LegendsAbilities.STAGGERED.get()
                || effect.m_19544_() == LegendsAbilities.PRONE.get()
                || effect.m_19544_() == LegendsAbilities.GROUNDED.get()
                || effect.m_19544_() == MobEffects.f_19597_)) {
            return false;
        }
        return super.m_7301_(effect);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Returns false while action-impaired, without consulting the superclass.
        return !this.isBossActionImpaired() && super.m_7327_(target);
    }

    @Override
    protected boolean m_6107_() {
        // Returns true whenever the superclass does, and also whenever the boss is
        // action-impaired.
        return super.m_6107_() || this.isBossActionImpaired();
    }

    protected void clearControlEffects() {
        // Resets the capability's frozen, freezing, sleeping and torpor counters, if the
        // capability is present, before removing the effects.
        this.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> {
            ((ILegendsLiving) cap).setFrozenTicks(0, true);
            ((ILegendsLiving) cap).setFreezingTicks(0, true);
            ((ILegendsLiving) cap).setFreezingState(0, true);
            ((ILegendsLiving) cap).setFrozenCooldown(0);
            ((ILegendsLiving) cap).setSleepingTicks(0);
            ((ILegendsLiving) cap).setTorpor(0, true);
        });
        this.m_21195_(LegendsAbilities.PRONE.get());
        this.m_21195_(LegendsAbilities.STAGGERED.get());
        this.m_21195_(LegendsAbilities.GROUNDED.get());
        this.m_21195_(MobEffects.f_19597_);
        // The immunity lasts for the remaining window, with at least one tick. From tickTenacity
        // that is the count left after its decrement.
        int immunity = Math.max(this.tenacityActiveTicks, 1);
        this.m_7292_(new MobEffectInstance(LegendsAbilities.FREEZE_IMMUNITY.get(), immunity, 0, false, false, true));
    }

    protected LivingEntity pickBestTarget() {
        AABB area = this.m_20191_().m_82400_(this.retargetRadius);
        // Only players passing isValidRetarget inside the box grown by retargetRadius are
        // considered.
        List<Player> candidates = this.m_9236_().m_6443_(Player.class, area, this::isValidRetarget);
        LivingEntity best = null;
        double bestScore = -Double.MAX_VALUE;
        for (Player candidate : candidates) {
            double score = this.scoreTarget(candidate);
            // Only a strictly higher score replaces the best, so ties keep the earlier candidate;
            // an empty area returns null.
            if (score > bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    protected boolean isValidRetarget(Player player) {
        // Rejects players for whom m_6084_ is false, m_5833_ or m_7500_ is true, or m_142582_
        // fails.
        return player != null && player.m_6084_() && !player.m_5833_() && !player.m_7500_()
                && this.m_142582_(player);
    }

    protected double scoreTarget(LivingEntity candidate) {
        // Every mode subtracts 0.1 per unit of m_20270_. Example for BALANCED: half health (3.0),
        // matching m_21188_ (+6), Attributes.f_22281_ of 4 (+2) and a distance of 10 (-1) score
        // 10.0.
        double distancePenalty = this.m_20270_(candidate) * 0.1D;
        double healthPercent = candidate.m_21223_() / candidate.m_21233_();
        double score = switch (this.targetPreference) {
            case LOWEST_HP -> (1.0D - healthPercent) * 10.0D;
            case HIGHEST_HP -> healthPercent * 10.0D;
            case NEAREST -> 0.0D;
            case MOST_THREAT -> this.threatScore(candidate);
            case BALANCED -> (1.0D - healthPercent) * 6.0D + this.threatScore(candidate);
        };
        return score - distancePenalty;
    }

    protected double threatScore(LivingEntity candidate) {
        double threat = 0.0D;
        // Matching m_21188_ adds 6 and being the current m_5448_ adds 2, so the present target
        // gets a bonus over an equal challenger.
        if (candidate == this.m_21188_()) threat += 6.0D;
        if (candidate == this.m_5448_()) threat += 2.0D;
        threat += candidate.m_21133_(Attributes.f_22281_) * 0.5D;
        return threat;
    }

    protected boolean castBossAbility(BossAbilityEntry entry) {
        LegendsAssignableAbility ability = entry.ability();
        // Readiness is checked again here, because callers other than selectAbility may pass an
        // entry straight in.
        if (this.isBossActionImpaired() || !this.isBossAbilityReady(entry)) return false;
        this.faceCurrentTarget();
        // The ultimate cooldown is set only when onActivateEntity reports success and the entry's
        // ability appears in the ULTIMATE list.
        boolean activated = ability.onActivateEntity(this);
        if (activated && isUltimateAbility(entry))
            this.ultimateCooldownRemaining = ULTIMATE_COOLDOWN_TICKS;
        return activated;
    }

    protected boolean isBossAbilityReady(BossAbilityEntry entry) {
        // Requires a non-null ability, no remaining per-ability cooldown and no active use.
        // Abilities in the ULTIMATE list must also wait for the shared ultimate cooldown.
        return entry.ability() != null
                && entry.ability().getCooldown(this) <= 0
                && !entry.ability().isActive(this)
                && (!isUltimateAbility(entry) || this.ultimateCooldownRemaining <= 0);
    }

    private boolean isUltimateAbility(BossAbilityEntry entry) {
        // Matches by ability identity, so an ability registered in both COMMON and ULTIMATE is
        // treated as ultimate in either tier.
        return this.abilitiesByTier.getOrDefault(AbilityTier.ULTIMATE, List.of()).stream()
                .anyMatch(ultimate -> ultimate.ability() == entry.ability());
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Only the ultimate cooldown is written; the normal cast, swoop, tenacity and
        // damage-window state restart from their field values after a load.
        nbt.m_128405_("BossUltimateCooldown", this.ultimateCooldownRemaining);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Negative stored values are clamped to zero.
        this.ultimateCooldownRemaining = Math.max(0, nbt.m_128451_("BossUltimateCooldown"));
    }

    /**
     * Push the current health percentage to the boss bar every tick so the
     * displayed value tracks {@link #m_21223_()} without lag. Called from
     * {@link #m_8119_()} only when the server-side tick variant is running.
     */
    private void updateBossBar() {
        // The ratio is clamped to 0..1, and a zero maximum gives 0. Example: 50 of 200 shows 0.25
        // and "50 / 200 HP (25%)" after the name.
        float progress = this.m_21233_() > 0.0F
                ? Mth.m_14036_(this.m_21223_() / this.m_21233_(), 0.0F, 1.0F)
                : 0.0F;
        this.bossBar.m_142711_(progress);
        // Visibility follows m_6084_ on every update.
        this.bossBar.m_8321_(this.m_6084_());
        this.bossBar.m_6456_(this.m_5446_().m_6881_().m_7220_(
                Component.m_237113_("  " + Mth.m_14167_(this.m_21223_()) + " / "
                        + Mth.m_14167_(this.m_21233_()) + " HP ("
                        + Math.round(progress * 100.0F) + "%)").m_130940_(ChatFormatting.WHITE)));
    }

    /**
     * Add the player to this boss's HUD when they begin tracking the entity.
     */
    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // The bar is refreshed before the player is added, so their first view shows current
        // values.
        this.updateBossBar();
        this.bossBar.m_6543_(player);
    }

    /**
     * Remove the player from this boss's HUD when they stop tracking the entity.
     */
    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossBar.m_6539_(player);
    }

    /**
     * Cleanup hook called when this entity is removed from the world; drops
     * every player from the boss bar.
     */
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // Drops every player from the bar before the superclass handles the removal.
        this.bossBar.m_7706_();
        super.m_142687_(reason);
    }

    protected int randomCooldown() {
        RandomSource random = this.m_217043_();
        // Returns min when the range is empty or inverted. Otherwise, with 60 and 140, it returns
        // 60 plus nextInt(81), giving 60 to 140 inclusive.
        if (this.maxAbilityCooldownTicks <= this.minAbilityCooldownTicks) return this.minAbilityCooldownTicks;
        return this.minAbilityCooldownTicks + random.m_188503_(this.maxAbilityCooldownTicks - this.minAbilityCooldownTicks + 1);
    }

    protected void faceCurrentTarget() {
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) return;
        // Points the look control at the target, then sets rotation directly so a cast fires in
        // the target's direction on this same call.
        this.m_21563_().m_24960_(target, 60.0F, 60.0F);
        Vec3 direction = target.m_146892_().m_82546_(this.m_146892_());
        // Skips the rotation for nearly zero horizontal separation, where the yaw would be
        // undefined.
        if (direction.m_165925_() < 0.001D) return;
        // Example: a target straight along +Z gives atan2(1, 0) = 90 degrees, so the yaw is 0. A
        // target above the boss gives a negative pitch.
        float yaw = (float) (Math.atan2(direction.f_82481_, direction.f_82479_) * (180.0D / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(direction.f_82480_, Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_)) * (180.0D / Math.PI));
        this.m_146922_(yaw);
        this.m_146926_(pitch);
        // The head, body and previous-rotation fields all receive the same values, so no turning
        // is interpolated.
        this.f_20883_ = yaw;
        this.f_20885_ = yaw;
        this.f_20884_ = yaw;
        this.f_20886_ = yaw;
        this.f_19860_ = pitch;
        this.f_19859_ = yaw;
    }

    /**
     * Highest-priority boss goal: if tenacity cannot save the boss, stop movement/control behavior.
     */
    private static class ControlImpairmentGoal extends Goal {
        private final MissionBoss boss;

        private ControlImpairmentGoal(MissionBoss boss) {
            this.boss = boss;
            // Claims MOVE, LOOK and JUMP, so lower-priority goals that need any of these are kept
            // off while the boss is impaired.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        @Override
        public boolean m_8036_() {
            return this.boss.isBossActionImpaired();
        }

        @Override
        public void m_8056_() {
            // Stops navigation and passes false to m_6858_ once, when the goal starts.
            this.boss.m_21573_().m_26573_();
            this.boss.m_6858_(false);
        }
    }

    /**
     * Melee is ignored while the boss is an opt-in flyer; ground bosses use the normal melee goal.
     */
    protected static class ConditionalMeleeAttackGoal extends MeleeAttackGoal {
        protected final MissionBoss boss;

        public ConditionalMeleeAttackGoal(MissionBoss boss, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(boss, speedModifier, followingTargetEvenIfNotSeen);
            this.boss = boss;
        }

        @Override
        public boolean m_8036_() {
            // Both start and continue checks refuse flyers, so switching a boss to flight
            // mid-fight ends any running melee.
            return !this.boss.isFlyingCharacter() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return !this.boss.isFlyingCharacter() && super.m_8045_();
        }
    }

    /**
     * Passive stroll must not override the aerial strafe controller.
     */
    protected static class ConditionalRandomStrollGoal extends RandomStrollGoal {
        protected final MissionBoss boss;

        public ConditionalRandomStrollGoal(MissionBoss boss, double speedModifier) {
            super(boss, speedModifier);
            this.boss = boss;
        }

        @Override
        public boolean m_8036_() {
            // Both start and continue checks refuse flyers, as in the melee goal.
            return !this.boss.isFlyingCharacter() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return !this.boss.isFlyingCharacter() && super.m_8045_();
        }
    }

    /**
     * Circling is the default aerial stance. The boss stays offset from the target and gives ranged/mobility
     * abilities time to cook while the target must play around the movement vector.
     */
    protected static class FlyingStrafeTargetGoal extends Goal {
        protected final MissionBoss boss;
        protected int directionChangeCooldown;
        protected int clockwise = 1;

        public FlyingStrafeTargetGoal(MissionBoss boss) {
            this.boss = boss;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.boss.m_5448_();
            // The strafe yields whenever EntityHelper.hasAbilityInUse reports true, and resumes
            // once it reports false.
            return this.boss.isFlyingCharacter() && target != null && target.m_6084_() && !EntityHelper.hasAbilityInUse(this.boss);
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.boss.m_5448_();
            return this.boss.isFlyingCharacter() && target != null && target.m_6084_() && !EntityHelper.hasAbilityInUse(this.boss);
        }

        @Override
        public void m_8056_() {
            this.boss.m_20242_(true);
            this.directionChangeCooldown = 0;
        }

        @Override
        public void m_8041_() {
            // Stops navigation on exit; the strafe itself moves the boss through the move control,
            // not the navigator.
            this.boss.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.boss.m_5448_();
            if (target == null) return;

            this.boss.m_20242_(true);
            this.boss.faceCurrentTarget();

            // Every 40 to 99 calls, there is a coin flip on reversing the circling direction.
            if (this.directionChangeCooldown-- <= 0) {
                this.directionChangeCooldown = 40 + this.boss.m_217043_().m_188503_(60);
                if (this.boss.m_217043_().m_188499_()) this.clockwise *= -1;
            }

            Vec3 targetPosition = target.m_20182_();
            Vec3 bossPosition = this.boss.m_20182_();
            Vec3 awayFromTarget = bossPosition.m_82546_(targetPosition);
            // A boss directly above the target has no horizontal offset, so +X is substituted to
            // keep the normalised vectors finite.
            if (awayFromTarget.m_165925_() < 0.001D) awayFromTarget = new Vec3(1.0D, 0.0D, 0.0D);

            Vec3 radialDirection = new Vec3(awayFromTarget.f_82479_, 0.0D, awayFromTarget.f_82481_).m_82541_();
            // A perpendicular in the horizontal plane. Example: a boss east of its target has a
            // radial of (1, 0, 0), and clockwise 1 gives a strafe of (0, 0, 1).
            Vec3 strafeDirection = new Vec3(-radialDirection.f_82481_ * this.clockwise, 0.0D,
                    radialDirection.f_82479_ * this.clockwise).m_82541_();

            double distance = this.boss.m_20270_(target);
            double desiredRadius = this.boss.flyingStrafeRadius;
            double minimumRange = this.boss.flyingMinimumRange;
            double preferredRange = this.boss.flyingPreferredRange;
            double speed = this.boss.flyingSpeed;

            // Under heavy pressure, the defaults widen the circle to max(8, 16) = 16, raise the
            // minimum range to 12 and raise the speed to 1.15 * 1.35, about 1.55.
            if (this.boss.getRecentDamagePerSecond() >= this.boss.evadeDamagePerSecondThreshold) {
                desiredRadius = Math.max(desiredRadius, preferredRange + 4.0D);
                minimumRange = preferredRange;
                speed *= 1.35D;
            }

            Vec3 movementDirection = strafeDirection;
            // Inside the minimum range the boss pushes outward at 1.5 times the strafe weight;
            // beyond the preferred range it pulls inward.
            if (distance < minimumRange) movementDirection = movementDirection.m_82549_(radialDirection.m_82490_(1.5D));
            else if (distance > preferredRange) movementDirection = movementDirection.m_82549_(radialDirection.m_82490_(-1.0D));
            movementDirection = movementDirection.m_82541_();

            // The goal point sits desiredRadius out along the radial, nudged 3 blocks along the
            // movement direction, at the target's height plus flyingHoverHeight.
            double wantedX = targetPosition.f_82479_ + radialDirection.f_82479_ * desiredRadius
                    + movementDirection.f_82479_ * 3.0D;
            double wantedY = targetPosition.f_82480_ + this.boss.flyingHoverHeight;
            double wantedZ = targetPosition.f_82481_ + radialDirection.f_82481_ * desiredRadius
                    + movementDirection.f_82481_ * 3.0D;
            this.boss.m_21566_().m_6849_(wantedX, wantedY, wantedZ, speed);
        }
    }

    /**
     * Dragon-style punish window: swoop into the target, deal one dive attack, then climb back out.
     * It uses a cooldown plus start-distance gate so it does not become a permanent unavoidable pattern.
     */
    protected static class FlyingSwoopAttackGoal extends Goal {
        protected final MissionBoss boss;
        protected LivingEntity target;
        protected int swoopTicks;
        protected int recoverTicks;
        protected boolean recovering;
        protected boolean hasHit;

        public FlyingSwoopAttackGoal(MissionBoss boss) {
            this.boss = boss;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity possibleTarget = this.boss.m_5448_();
            // Starts only for a flyer with a living target, no swoop cooldown, a distance inside
            // [min, max] start distance, m_142582_ true and no ability in use.
            if (!this.boss.isFlyingCharacter() || possibleTarget == null || !possibleTarget.m_6084_())
                return false;
            if (this.boss.swoopAttackCooldownRemaining > 0) return false;
            double distance = this.boss.m_20270_(possibleTarget);
            return distance >= this.boss.swoopAttackMinStartDistance
                    && distance <= this.boss.swoopAttackMaxStartDistance
                    && this.boss.m_142582_(possibleTarget)
                    && !EntityHelper.hasAbilityInUse(this.boss);
        }

        @Override
        public boolean m_8045_() {
            // Keeps running while any swoop or recovery ticks remain; a dead target, flight being
            // turned off or an ability starting ends it.
            return this.boss.isFlyingCharacter() && this.target != null && this.target.m_6084_()
                    && (this.swoopTicks > 0 || this.recoverTicks > 0) && !EntityHelper.hasAbilityInUse(this.boss);
        }

        @Override
        public void m_8056_() {
            this.target = this.boss.m_5448_();
            // The target is captured when the goal starts, so later target changes do not redirect
            // an ongoing swoop.
            this.swoopTicks = this.boss.swoopAttackMaxTicks;
            this.recoverTicks = this.boss.swoopAttackRecoverTicks;
            this.recovering = false;
            this.hasHit = false;
            this.boss.m_20242_(true);
        }

        @Override
        public void m_8041_() {
            // The swoop cooldown starts on every stop, whether the swoop hit, timed out or was
            // interrupted.
            this.boss.swoopAttackCooldownRemaining = this.boss.swoopAttackCooldownTicks;
            this.boss.m_21573_().m_26573_();
            this.target = null;
            this.swoopTicks = 0;
            this.recoverTicks = 0;
            this.recovering = false;
            this.hasHit = false;
        }

        @Override
        public void m_8037_() {
            if (this.target == null) return;
            this.boss.m_20242_(true);
            this.boss.faceCurrentTarget();

            if (!this.recovering) this.tickSwoop();
            else this.tickRecover();
        }

        protected void tickSwoop() {
            this.swoopTicks--;
            // Aims at the target's mid-height and sets the velocity directly to swoopAttackSpeed,
            // bypassing the move control for the dive.
            Vec3 targetCenter = this.target.m_20182_().m_82520_(0.0D, this.target.m_20206_() * 0.5D, 0.0D);
            Vec3 direction = targetCenter.m_82546_(this.boss.m_20182_());
            if (direction.m_82556_() > 0.001D) direction = direction.m_82541_();
            this.boss.m_20256_(direction.m_82490_(this.boss.swoopAttackSpeed));
            this.boss.f_19812_ = true;

            // At most one hit per swoop: hasHit blocks repeats, and the hit switches to recovery
            // at once.
            if (!this.hasHit && this.boss.m_20270_(this.target) <= this.boss.swoopAttackReach) {
                this.target.m_6469_(this.boss.m_269291_().m_269333_(this.boss), (float) this.boss.swoopAttackDamage);
                this.hasHit = true;
                this.recovering = true;
                return;
            }

            // With no hit, recovery starts once the dive runs out or either of f_19862_ and
            // f_19863_ is set.
            if (this.swoopTicks <= 0 || this.boss.f_19862_ || this.boss.f_19863_) this.recovering = true;
        }

        protected void tickRecover() {
            this.recoverTicks--;
            Vec3 targetPosition = this.target.m_20182_();
            Vec3 bossPosition = this.boss.m_20182_();
            Vec3 awayFromTarget = bossPosition.m_82546_(targetPosition);
            if (awayFromTarget.m_165925_() < 0.001D) awayFromTarget = new Vec3(1.0D, 0.0D, 0.0D);
            Vec3 recoverDirection = new Vec3(awayFromTarget.f_82479_, 0.0D, awayFromTarget.f_82481_).m_82541_();
            // Recovery heads for a point flyingStrafeRadius horizontally away from the target and
            // swoopAttackRecoverHeight above it, moving at flyingSpeed.
            Vec3 recoverPosition = targetPosition.m_82549_(recoverDirection.m_82490_(this.boss.flyingStrafeRadius))
                    .m_82520_(0.0D, this.boss.swoopAttackRecoverHeight, 0.0D);
            Vec3 movement = recoverPosition.m_82546_(bossPosition);
            if (movement.m_82556_() > 0.001D) movement = movement.m_82541_().m_82490_(this.boss.flyingSpeed);
            this.boss.m_20256_(movement);
            this.boss.f_19812_ = true;
        }
    }

    /**
     * Periodically switches to a nearby player whose score clearly beats the current target's.
     */
    protected static class BossRetargetGoal extends Goal {
        protected final MissionBoss boss;
        protected int cooldown;
        protected LivingEntity chosen;

        public BossRetargetGoal(MissionBoss boss) {
            this.boss = boss;
            this.m_7021_(EnumSet.of(Flag.TARGET));
        }

        @Override
        public boolean m_8036_() {
            // The cooldown only counts down in canUse calls, so scoring happens once per
            // retargetIntervalTicks calls.
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }
            this.cooldown = this.boss.retargetIntervalTicks;

            LivingEntity best = this.boss.pickBestTarget();
            // Nothing happens when no player qualifies or the best one is already the target.
            if (best == null || best == this.boss.m_5448_()) return false;

            LivingEntity current = this.boss.m_5448_();
            if (current != null && current.m_6084_()) {
                double nextScore = this.boss.scoreTarget(best);
                double currentScore = this.boss.scoreTarget(current);
                // Only a live current target is protected by the margin; a dead or missing target
                // is replaced by any best candidate.
                if (nextScore <= currentScore + RETARGET_SCORE_MARGIN) return false;
            }

            this.chosen = best;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // A one-shot goal: canUse does the choosing, start applies it, and it never continues.
            return false;
        }

        @Override
        public void m_8056_() {
            this.boss.m_6710_(this.chosen);
            // Also spreads the new target to associated bosses through the same calls used when
            // the boss is hit.
            this.boss.alertAssociatedEntities(this.chosen);
            this.chosen = null;
        }
    }

    /**
     * When incoming burst damage is extreme, ground bosses perform a short repositioning burst to avoid
     * feeling like they are facetanking the player's rotation.
     */
    protected static class GroundEvadeGoal extends Goal {
        protected final MissionBoss boss;
        protected int cooldown;
        protected int ticksLeft;
        protected Vec3 evadeTarget;

        public GroundEvadeGoal(MissionBoss boss) {
            this.boss = boss;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Only ground bosses evade. The cooldown is counted down in canUse calls, but only
            // when this first check passes.
            if (this.boss.isFlyingCharacter()) return false;
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }

            LivingEntity target = this.boss.m_5448_();
            if (target == null || !target.m_6084_()) return false;
            // The default threshold of 6.0 per second equals 30 damage within the five-second
            // window.
            if (this.boss.getRecentDamagePerSecond() < this.boss.evadeDamagePerSecondThreshold) return false;

            return this.computeEvadeTarget(target);
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.boss.m_5448_();
            // Ends after groundEvadeDurationTicks calls, or earlier if the target dies or is lost.
            return this.ticksLeft > 0 && this.evadeTarget != null && target != null && target.m_6084_();
        }

        @Override
        public void m_8056_() {
            this.ticksLeft = this.boss.groundEvadeDurationTicks;
            // The cooldown is set when the evasion starts, not when it ends.
            this.cooldown = this.boss.groundEvadeCooldownTicks;
            this.moveToEvadeTarget();
        }

        @Override
        public void m_8041_() {
            this.evadeTarget = null;
            this.ticksLeft = 0;
            this.boss.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            this.ticksLeft--;
            // Re-issues the path only once the navigator reports it has finished, so the boss
            // keeps heading for the same point.
            if (this.boss.m_21573_().m_26571_()) this.moveToEvadeTarget();
        }

        protected boolean computeEvadeTarget(LivingEntity target) {
            Vec3 away = this.boss.m_20182_().m_82546_(target.m_20182_());
            // When standing on the target's horizontal position, a random horizontal offset stands
            // in for the away direction.
            if (away.m_165925_() < 0.001D) {
                away = new Vec3(this.boss.m_217043_().m_188500_() - 0.5D, 0.0D, this.boss.m_217043_().m_188500_() - 0.5D);
            }
            Vec3 direction = new Vec3(away.f_82479_, 0.0D, away.f_82481_).m_82541_();
            Vec3 lateral = new Vec3(-direction.f_82481_, 0.0D, direction.f_82479_)
                    .m_82490_((this.boss.m_217043_().m_188499_() ? 1.0D : -1.0D) * 0.6D);
            // Aims 6 blocks away with a random sideways lean. Example: away (1, 0, 0) plus lateral
            // (0, 0, 0.6), normalised and scaled, gives about (5.14, 0, ±3.09).
            this.evadeTarget = this.boss.m_20182_().m_82549_(direction.m_82549_(lateral).m_82541_().m_82490_(6.0D));
            return true;
        }

        protected void moveToEvadeTarget() {
            if (this.evadeTarget == null) return;
            this.boss.m_21573_().m_26519_(this.evadeTarget.f_82479_, this.evadeTarget.f_82480_,
                    this.evadeTarget.f_82481_, this.boss.groundEvadeSpeed);
        }
    }
}

/*
 * Implements a tamed armour sentry that carries four armour pieces copied from its owner and
 * transfers them once all four of the owner's armour slots are empty. On the server, m_8119_ runs
 * one behaviour per tick: an overload run, emergency delivery, post-call landing, or the routine
 * of the synced OperatingMode. Recalls started by beginCall follow a phased flight that holds
 * force-loaded chunk tickets until finishCall releases them. All flight passes through
 * flyWithAvoidance, flyToward and getCollisionSafeMotion, which test paths with isFlightPathClear.
 * Scans of nearby same-owner sentries spread targets between units, and save and load persist
 * call, mode, marker and overload state.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.armor.IronManStealthArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IMCUMark;
import com.ralnonia.legends.superheroes.utils.interfaces.IStealthSuit;
import com.ralnonia.legends.superheroes.utils.server.StarkArmorNetworkSavedData;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;
import com.ralnonia.legends.utils.EntityHelper;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.world.ForgeChunkManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IronManSentry extends TamableAnimal implements IAnimatedPlayer {
    public final LegendsSuit suit;

    private boolean isCalled; // Whether the sentry is responding to a call
    private Vec3 targetPosition = Vec3.f_82478_; // The destination the sentry is flying to
    /**
     * Base of the climb column: a point near the sentry from which both the short hop to it and
     * the vertical rise to callCruiseAltitude passed isFlightPathClear. It is left at zero when
     * initializeCallRoute falls back to the DIRECT phase.
     */
    private Vec3 callAscentBase = Vec3.f_82478_;
    /**
     * Intermediate goal of the call: the top of the climb column, the destination itself, or an
     * escape point while callRecoveryTicks runs. updateCallChunkTicket aims its look-ahead at this
     * point during recovery.
     */
    private Vec3 callWaypoint = Vec3.f_82478_;
    /**
     * Position at the previous call tick; updateCallProgress compares the current position against
     * it to detect a sentry that is not moving.
     */
    private Vec3 lastCallPosition = Vec3.f_82478_;
    private double callCruiseAltitude;
    /**
     * callStuckTicks rises by one on each call tick with under about 0.11 blocks of movement and
     * falls by two otherwise, starting an escape search at 25. callRecoveryTicks counts down the
     * 20-tick escape flight. callTicks is the call's age and callRecoveryAttempts the number of
     * escape searches; both time out a return to the display marker.
     */
    private int callStuckTicks;
    private int callRecoveryTicks;
    private int callTicks;
    private int callRecoveryAttempts;
    /**
     * Saved by ordinal. It is IDLE outside calls, and if a call tick finds IDLE it rebuilds the
     * route.
     */
    private CallPhase callPhase = CallPhase.IDLE;
    /**
     * Up to three chunks force-loaded for a call: the sentry's own, one 24 blocks ahead, and the
     * destination's. updateCallChunkTicket stores ahead as null when it equals current, and
     * destination as null when it equals either, so each ticket is held once and released once.
     */
    @Nullable
    private ChunkPos forcedCallChunk;
    @Nullable
    private ChunkPos forcedCallAheadChunk;
    @Nullable
    private ChunkPos forcedCallDestinationChunk;
    /**
     * When true, tickCalledFlight moves targetPosition to one block above the living owner every
     * tick. returnToDisplayMarker clears it so the sentry flies to a fixed point.
     */
    private boolean callTracksOwner = true;
    /**
     * Mode applied when a call arrives. Null means the sentry keeps its current mode and lands
     * through beginLandingAfterCall.
     */
    @Nullable
    private OperatingMode callArrivalMode;
    /**
     * Set when m_6785_ adds a ticket for the sentry's chunk; the next tick, or beginCall, removes
     * that ticket and clears the flag. It is saved, so the removal still happens after a reload.
     */
    private boolean unloaded;

    /**
     * Set only when tryFireRepulsor activates the beam, and cleared by m_8119_ whenever the
     * repulsor ability is not active.
     */
    public static final EntityDataAccessor<Boolean> DATA_IS_FIRING =
            SynchedEntityData.m_135353_(IronManSentry.class, EntityDataSerializers.f_135035_);
    /**
     * Mirrors whether the mode is anything other than DISPLAY; setOperatingMode writes it together
     * with DATA_OPERATING_MODE.
     */
    public static final EntityDataAccessor<Boolean> DATA_DEFENDER_MODE =
            SynchedEntityData.m_135353_(IronManSentry.class, EntityDataSerializers.f_135035_);
    /**
     * Holds an OperatingMode ordinal. getOperatingMode clamps it into range, so the enum order
     * defines what saved and synced values mean.
     */
    public static final EntityDataAccessor<Integer> DATA_OPERATING_MODE =
            SynchedEntityData.m_135353_(IronManSentry.class, EntityDataSerializers.f_135028_);
    /**
     * Set by updateFlightAnimation while flying at 1.5 blocks per tick or more.
     */
    public static final EntityDataAccessor<Boolean> DATA_FAST_FLIGHT =
            SynchedEntityData.m_135353_(IronManSentry.class, EntityDataSerializers.f_135035_);
    /**
     * While this synced flag is set, runOperatingMode parks the sentry beside the owner instead of
     * running its mode.
     */
    public static final EntityDataAccessor<Boolean> DATA_HOUSE_PARTY_RESERVE =
            SynchedEntityData.m_135353_(IronManSentry.class, EntityDataSerializers.f_135035_);
    /**
     * Recomputed each server tick by updateAimAnimation.
     */
    public static final EntityDataAccessor<Boolean> DATA_READY_POSE =
            SynchedEntityData.m_135353_(IronManSentry.class, EntityDataSerializers.f_135035_);

    public final MoveAnalysis moveAnalysis; // Simple entity locomotion analyzer for animation controller
    /**
     * Animations registered by key through playerAnimator_setAnimation; initAnimations stores the
     * mod layer here.
     */
    private final Map<ResourceLocation, IAnimation> modAnimationData;
    private final AnimationStack animationStack;
    private final AnimationApplier animationApplier;
    /**
     * Bookkeeping for looping animations in updateFlightAnimation. The fast animation replays
     * every 29 fast ticks and the hover animation every 23 hover ticks, and a switch from fast to
     * hover replays hover at once.
     */
    private boolean fastFlightAnimation;
    private int fastFlightAnimationTicks;
    private int hoverAnimationTicks;

    /**
     * reserveVisualOpen is a local flag toggled only through setReserveVisualOpen. donningReady
     * marks a sentry parked in DISPLAY and waiting to be worn; any switch to another mode clears
     * it.
     */
    private boolean reserveVisualOpen;
    private boolean donningReady;
    private boolean protocolEnabled = true;
    /**
     * Scan throttles: findDefenderTarget skips eight calls between scans and tryFireRepulsor skips
     * six.
     */
    private int defenderScanCooldown = 0;
    private int repulsorCheckCooldown = 0;
    /**
     * emergencyEquip is set while the sentry races to dress its owner. The grace counter blocks
     * automatic emergency triggering and starts at 80 ticks for a sentry built from a player.
     */
    private boolean emergencyEquip;
    private int emergencyEquipGraceTicks;
    /**
     * followStuckTicks counts ticks in which the distance to the formation point did not shrink
     * compared with lastOwnerDistanceSqr. The MAX_VALUE start makes the first comparison count as
     * progress.
     */
    private int followStuckTicks;
    private double lastOwnerDistanceSqr = Double.MAX_VALUE;
    /**
     * Detour point chosen when the straight path was blocked. flyWithAvoidance keeps flying to it
     * while localAvoidanceTicks lasts and the way to it stays clear.
     */
    private Vec3 localAvoidanceWaypoint = Vec3.f_82478_;
    private int localAvoidanceTicks;
    /**
     * Anchor for GUARD. Every setOperatingMode call resets it to the sentry's current position.
     */
    private Vec3 guardPosition = Vec3.f_82478_;
    /**
     * Pose saved by markDisplayPosition and restored on a return to display: position, yaw and
     * pitch.
     */
    private Vec3 displayMarker = Vec3.f_82478_;
    private boolean hasDisplayMarker;
    private float displayMarkerYaw;
    private float displayMarkerPitch;
    /**
     * Targeted overload state. A non-null UUID marks the run active; overloadFuseTicks is -1 while
     * approaching and counts down from 40 once attached; overloadLostTargetTicks aborts the run
     * after 20 consecutive ticks without a live target.
     */
    @Nullable
    private UUID overloadTargetUuid;
    private int overloadFuseTicks = -1;
    private int overloadLostTargetTicks;
    /**
     * Clean-slate state. The lifetime counts down from 300, and any value of zero or more marks
     * the run active; the fuse counts down from 100 after attaching; -1 means unused.
     */
    private int cleanSlateFuseTicks = -1;
    private int cleanSlateLifetimeTicks = -1;
    private boolean cleanSlateAttached;
    /**
     * Combat cooldowns, each decremented by one per server tick in m_8119_.
     */
    private int meleeCooldown;
    private int combatCloakCooldown;
    private int meleePursuitTicks;
    private int combatDecisionCooldown;
    /**
     * Set by beginLandingAfterCall; tickLandingAfterCall clears it on touchdown or after 80 ticks.
     */
    private boolean landingAfterCall;
    private int landingTicks;
    /**
     * Guard alert throttle: after an alert, 240 ticks pass before the next one, and the last
     * alerted UUID is never announced twice in a row.
     */
    private int guardThreatAlertCooldown;
    @Nullable
    private UUID lastGuardThreatAlert;
    /**
     * UUIDs of non-allied players inside the guard perimeter at the last scan; only new entries
     * produce an alert.
     */
    private final Set<UUID> guardIntruders = new HashSet<>();
    /**
     * The friendly entity that ESCORT currently protects. It is reselected at most every 10 ticks
     * and cleared when the sentry leaves ESCORT.
     */
    @Nullable
    private UUID protectedPrincipalUuid;
    private int protectionScanCooldown;
    private int rescueCooldown;
    /**
     * Rescue state: rescueDestination is zero when none is chosen, rescueTicks counts the approach
     * and the carry, and rescueCooldown blocks new rescues.
     */
    private Vec3 rescueDestination = Vec3.f_82478_;
    private int rescueTicks;
    private int patrolLookTicks;
    /**
     * Smoothed horizontal heading used to place escort formation slots; zero means not yet
     * initialised.
     */
    private Vec3 escortFormationForward = Vec3.f_82478_;
    /**
     * Last ground path goal. The ESCORT walker repaths when the formation point moves more than
     * 0.6 blocks from it.
     */
    private Vec3 lastGroundFormationTarget = Vec3.f_82478_;
    /**
     * Hysteresis latch: set within 1.9 blocks of the formation point and cleared at 3.1 or more,
     * so the sentry does not flicker between settling and walking.
     */
    private boolean escortFormationSettled;
    /**
     * Set to 16 while the owner stands still nearby looking at the sentry, so it holds position
     * long enough to be interacted with.
     */
    private int interactionHoldTicks;

    /**
     * Ordinals are saved and synced, so the order matters. DISPLAY parks the sentry as an
     * invulnerable stand; GUARD holds a post, ESCORT follows and protects, ASSAULT hunts near the
     * owner, and DELIVERY brings the armour to the owner.
     */
    public enum OperatingMode {
        DISPLAY,
        GUARD,
        ESCORT,
        ASSAULT,
        DELIVERY
    }

    /**
     * Stages of a called flight: CLEAR_STRUCTURE moves to the climb column, ASCEND rises to cruise
     * altitude, CRUISE crosses at altitude, APPROACH closes in within 8 horizontal blocks, and
     * DIRECT flies straight when no climb column exists.
     */
    private enum CallPhase {
        IDLE, CLEAR_STRUCTURE, ASCEND, CRUISE, APPROACH, DIRECT
    }

    /**
     * Registers the synced data values of the sentry.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(DATA_IS_FIRING, false);
        this.m_20088_().m_135372_(DATA_DEFENDER_MODE, false);
        // Starts in DISPLAY; the constructor that takes a player then switches to ESCORT.
        this.m_20088_().m_135372_(DATA_OPERATING_MODE, OperatingMode.DISPLAY.ordinal());
        this.m_20088_().m_135372_(DATA_FAST_FLIGHT, false);
        this.m_20088_().m_135372_(DATA_HOUSE_PARTY_RESERVE, false);
        this.m_20088_().m_135372_(DATA_READY_POSE, false);
    }


    /**
     * Used when the sentry is created from its entity type alone, with no suit and no owner. suit
     * is null here, so every instanceof test on it in the combat code is false.
     */
    protected IronManSentry(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.suit = null;
        this.moveAnalysis = new MoveAnalysis(this);

        this.modAnimationData = new HashMap<>();
        this.animationStack = this.createAnimationStack();
        this.animationApplier = new AnimationApplier(animationStack);
        this.initAnimations();
        // No grace period here, unlike the 80 ticks set by the constructor that takes a player.
        this.emergencyEquipGraceTicks = 0;
        this.followStuckTicks = 0;
    }


    public IronManSentry(Level level, LegendsSuit legendsSuit, Player player) {
        super(SuperHeroesEntities.IRON_MAN_SENTRY.get(), level);

        this.suit = legendsSuit;

        // Each piece the player wears is copied, and an empty slot falls back to a fresh stack of
        // the suit's item for that slot.
        this.m_8061_(EquipmentSlot.HEAD, copyWornOrDefault(player, EquipmentSlot.HEAD, legendsSuit.getHelmet()));   // Helmet
        this.m_8061_(EquipmentSlot.CHEST, copyWornOrDefault(player, EquipmentSlot.CHEST, legendsSuit.getChestplate()));   // Chestplate
        this.m_8061_(EquipmentSlot.LEGS, copyWornOrDefault(player, EquipmentSlot.LEGS, legendsSuit.getLegs()));   // Leggings
        this.m_8061_(EquipmentSlot.FEET, copyWornOrDefault(player, EquipmentSlot.FEET, legendsSuit.getBoots()));   // Boots

        // Binds the sentry to the player; owner checks, alliance checks and peer scans all compare
        // against this owner.
        this.m_21816_(player.m_20148_());
        this.m_7105_(true);

        // The animation stack must exist before AnimationApplier wraps it and initAnimations adds
        // a layer to it.
        this.modAnimationData = new HashMap<>();
        this.animationStack = this.createAnimationStack();
        this.animationApplier = new AnimationApplier(animationStack);
        this.initAnimations();
        this.moveAnalysis = new MoveAnalysis(this);
        this.emergencyEquipGraceTicks = 80;
        this.followStuckTicks = 0;
        // Runs last because setOperatingMode reads and resets fields initialised above; it also
        // sets guardPosition to the spawn point.
        this.setOperatingMode(OperatingMode.ESCORT);
    }


    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Sentries produce no offspring.
        return null;
    }

    /**
     * Public recall: the target follows the owner each tick and, with no arrival mode, the sentry
     * lands once it arrives.
     */
    public void receiveCall(Vec3 position) {
        this.beginCall(position, true, null);
    }

    /**
     * Shared start of every call. It drops any carried rescue passenger, clears combat, path,
     * stuck counters and detours, then on the server builds the route and the chunk tickets.
     * initializeCallRoute must run before updateCallChunkTicket because the look-ahead chunk is
     * aimed at the ascent base during the first phases.
     */
    private void beginCall(Vec3 position, boolean trackOwner, @Nullable OperatingMode arrivalMode) {
        this.releaseRescuePassenger();
        this.isCalled = true;
        // The goal is one block above the given point: a call to (100, 64, 200) flies to (100, 65,
        // 200).
        this.targetPosition = position.m_82520_(0.0, 1.0, 0.0);
        this.callTracksOwner = trackOwner;
        this.callArrivalMode = arrivalMode;
        this.emergencyEquip = false;
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        this.callStuckTicks = 0;
        this.callRecoveryTicks = 0;
        this.callTicks = 0;
        this.callRecoveryAttempts = 0;
        this.localAvoidanceTicks = 0;
        this.localAvoidanceWaypoint = Vec3.f_82478_;
        this.lastCallPosition = m_20182_();

        // A ticket still held from m_6785_ is removed first; the call then manages its own tickets
        // through updateCallChunkTicket.
        if (!m_9236_().f_46443_) {
            if (this.unloaded && m_9236_() instanceof ServerLevel serverLevel) {
                ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this, m_146902_().f_45578_, m_146902_().f_45579_, false, false);
                this.unloaded = false;
            }
            this.initializeCallRoute();
            this.updateCallChunkTicket();
            this.m_20242_(true);
        }
    }


    @Override
    protected void m_8099_() {
        // Movement goals float and look at nearby players; target goals defend the owner,
        // retaliate, and seek monsters and several flying or shelled mobs, while m_6779_ below
        // adds the mode checks.
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 10.0F));
        f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, true));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Phantom.class, true));
        f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Shulker.class, true));
        f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, EnderDragon.class, true));
    }


    @Override
    public void m_8119_() {
        // Per-tick driver. On the server it runs cooldowns, staggered bookkeeping, one behaviour
        // branch and the synced animation flags; on both sides it then refreshes the repulsor
        // ability and advances the animation stack.
        super.m_8119_();
        // Invulnerability follows the mode every tick: on in DISPLAY and off in every other mode.
        this.m_20331_(this.isInDonningMode());

        if (!m_9236_().f_46443_) {
            // Parked sentries regain one health every 20 ticks until full.
            if (isInDonningMode() && f_19797_ % 20 == 0 && m_21223_() < m_21233_()) {
                m_5634_(1.0f);
            }
            if (meleeCooldown > 0) meleeCooldown--;
            if (combatCloakCooldown > 0) combatCloakCooldown--;
            if (meleePursuitTicks > 0) meleePursuitTicks--;
            if (combatDecisionCooldown > 0) combatDecisionCooldown--;
            if (guardThreatAlertCooldown > 0) guardThreatAlertCooldown--;
            if (protectionScanCooldown > 0) protectionScanCooldown--;
            if (rescueCooldown > 0) rescueCooldown--;
            if (interactionHoldTicks > 0) interactionHoldTicks--;

            // Staggered by entity id so sentries do not all update in the same tick: a sentry with
            // id 47 runs these on ticks where the count modulo 20 is 7.
            if (f_19797_ % 20 == Math.floorMod(this.m_19879_(), 20)
                    && m_9236_() instanceof ServerLevel serverLevel) {
                StarkArmorNetworkSavedData.get(serverLevel.m_7654_()).update(this);
            }
            if (f_19797_ % 20 == Math.floorMod(this.m_19879_(), 20)
                    && this.m_269323_() instanceof ServerPlayer owner) {
                StarkSystemsService.refreshHousePartyRoles(owner);
            }

            if (emergencyEquipGraceTicks > 0) {
                emergencyEquipGraceTicks--;
            }

            // Parked in DISPLAY and idle: it drops any target, stops pathing, lets gravity act and
            // keeps 35% of horizontal motion each tick; a donning-ready sentry opens its reserve
            // visual.
            if (getOperatingMode() == OperatingMode.DISPLAY && !isCalled && !emergencyEquip && !isHousePartyReserve()) {
                this.m_6710_(null);
                this.m_21573_().m_26573_();
                this.m_20242_(false);
                this.m_20256_(this.m_20184_().m_82542_(0.35, 0.0, 0.35));
                if (donningReady && !reserveVisualOpen) {
                    setReserveVisualOpen(true);
                }
            }

            // Branch priority: a clean-slate run, then a targeted overload, then emergency
            // delivery, post-call landing and finally the mode routine, which is skipped while a
            // call is in flight.
            if (cleanSlateLifetimeTicks >= 0) {
                tickCleanSlateOverload();
            } else if (isTargetedOverloadActive()) {
                tickTargetedOverload();
            } else {
                updateEmergencyEquipState();

                if (emergencyEquip) {
                    flyToOwnerForEquip();
                } else if (landingAfterCall) {
                    tickLandingAfterCall();
                } else if (!isCalled) {
                    runOperatingMode();
                }
            }

            updateAimAnimation();
            updateFlightAnimation();
        }

        // The firing flag drops as soon as the beam ability is inactive, and the ability is
        // re-added every 20 ticks so the sentry keeps it.
        if (!EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.REPULSOR_BEAM.get())) {
            this.m_20088_().m_135381_(DATA_IS_FIRING, false);
        }
        if (f_19797_ % 20 == 0) {
            LegendsAbilities.addAbility(this, SuperHeroesAbilities.REPULSOR_BEAM.get(), -1);
        }
        // Removes the ticket added by m_6785_ and clears the flag.
        if (this.unloaded) {
            ForgeChunkManager.forceChunk(((ServerLevel) m_9236_()), "legends_superheroes", this, m_146902_().f_45578_, m_146902_().f_45579_, false, false);
            this.unloaded = false;
        }
        // Call flight runs after the behaviour branch and is suspended during either overload run.
        if (isCalled && !m_9236_().f_46443_ && !isTargetedOverloadActive()) {
            tickCalledFlight();
        }

        // Update animation controller
        this.moveAnalysis.update();
        this.animationStack.tick();
    }


    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Always answers false. During a call it refreshes the call tickets; otherwise, on the
        // server, it adds one ticket for the current chunk and sets unloaded, and the next tick in
        // m_8119_ removes that ticket.
        if (isCalled) {
            updateCallChunkTicket();
            return false;
        }
        if (!m_9236_().f_46443_) {
            if (!this.unloaded) {
                ForgeChunkManager.forceChunk(((ServerLevel) m_9236_()), "legends_superheroes", this, m_146902_().f_45578_, m_146902_().f_45579_, true, false);
                this.unloaded = true;
            }
        }
        return false;
    }


    protected void m_6089_() {
        // Intentionally does nothing
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Invulnerable to every source while in DISPLAY, and to one specific damage type in any
        // mode.
        return (this.isInDonningMode()) ||
                super.m_6673_(source) || source.m_276093_(DamageTypes.f_268450_);
    }


    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage is refused while parked.
        if (isInDonningMode()) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // A parked sentry cannot die: health is restored to maximum and the death counter reset
        // instead of running the normal death logic.
        if (isInDonningMode()) {
            this.m_21153_(this.m_21233_());
            this.f_20919_ = 0;
            return;
        }
        super.m_6667_(source);
    }

    /**
     * Donning mode is exactly DISPLAY.
     */
    private boolean isInDonningMode() {
        return getOperatingMode() == OperatingMode.DISPLAY;
    }

    @Override
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        // Sentries are immune to lightning
    }

    @Override
    public InteractionResult m_7111_(Player player, Vec3 position, InteractionHand hand) {
        // Non-owners get the default interaction. For the owner, m_6144_ opens the sentry
        // configuration on the server; otherwise an owner with all four armour slots empty is
        // dressed at once, which removes the sentry, and any other case fails with a message.
        if (!m_21830_(player)) return super.m_7111_(player, position, hand);
        if (player.m_6144_()) {
            if (!m_9236_().f_46443_ && player instanceof ServerPlayer serverPlayer) {
                StarkSystemsService.openSentryConfiguration(serverPlayer, this);
            }
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        if (!player.m_21033_(EquipmentSlot.HEAD) && !player.m_21033_(EquipmentSlot.CHEST)
                && !player.m_21033_(EquipmentSlot.LEGS) && !player.m_21033_(EquipmentSlot.FEET)) {
            equipOwner(player);
            return InteractionResult.CONSUME;
        }
        player.m_213846_(Component.m_237115_(""));
        return InteractionResult.FAIL;
    }


    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Call route, mode, guard anchor, display pose, overload fuses and rescue progress are
        // written so a reload resumes them. UUIDs are written only when present, and a missing
        // arrival mode is stored as -1.
        nbt.m_128379_("IsCalled", isCalled);
        nbt.m_128405_("CallPhase", callPhase.ordinal());
        nbt.m_128347_("CallTargetX", targetPosition.f_82479_);
        nbt.m_128347_("CallTargetY", targetPosition.f_82480_);
        nbt.m_128347_("CallTargetZ", targetPosition.f_82481_);
        nbt.m_128347_("CallAscentX", callAscentBase.f_82479_);
        nbt.m_128347_("CallAscentY", callAscentBase.f_82480_);
        nbt.m_128347_("CallAscentZ", callAscentBase.f_82481_);
        nbt.m_128347_("CallCruiseAltitude", callCruiseAltitude);
        nbt.m_128379_("CallTracksOwner", callTracksOwner);
        nbt.m_128405_("CallArrivalMode", callArrivalMode == null ? -1 : callArrivalMode.ordinal());
        nbt.m_128379_("Unloaded", unloaded);
        nbt.m_128379_("DefenderMode", isDefenderMode());
        nbt.m_128405_("OperatingMode", getOperatingMode().ordinal());
        nbt.m_128347_("GuardX", guardPosition.f_82479_);
        nbt.m_128347_("GuardY", guardPosition.f_82480_);
        nbt.m_128347_("GuardZ", guardPosition.f_82481_);
        nbt.m_128379_("EmergencyEquip", emergencyEquip);
        nbt.m_128405_("EmergencyEquipGraceTicks", emergencyEquipGraceTicks);
        nbt.m_128379_("HousePartyReserve", isHousePartyReserve());
        nbt.m_128379_("HasDisplayMarker", hasDisplayMarker);
        nbt.m_128347_("DisplayMarkerX", displayMarker.f_82479_);
        nbt.m_128347_("DisplayMarkerY", displayMarker.f_82480_);
        nbt.m_128347_("DisplayMarkerZ", displayMarker.f_82481_);
        nbt.m_128350_("DisplayMarkerYaw", displayMarkerYaw);
        nbt.m_128350_("DisplayMarkerPitch", displayMarkerPitch);
        if (overloadTargetUuid != null) {
            nbt.m_128362_("OverloadTarget", overloadTargetUuid);
        }
        nbt.m_128405_("OverloadFuse", overloadFuseTicks);
        nbt.m_128405_("CleanSlateFuse", cleanSlateFuseTicks);
        nbt.m_128405_("CleanSlateLifetime", cleanSlateLifetimeTicks);
        nbt.m_128379_("CleanSlateAttached", cleanSlateAttached);
        nbt.m_128379_("DonningReady", donningReady);
        nbt.m_128379_("ProtocolEnabled", protocolEnabled);
        if (protectedPrincipalUuid != null) {
            nbt.m_128362_("ProtectedPrincipal", protectedPrincipalUuid);
        }
        nbt.m_128405_("RescueCooldown", rescueCooldown);
        nbt.m_128347_("RescueX", rescueDestination.f_82479_);
        nbt.m_128347_("RescueY", rescueDestination.f_82480_);
        nbt.m_128347_("RescueZ", rescueDestination.f_82481_);
        nbt.m_128405_("RescueTicks", rescueTicks);
    }


    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        this.isCalled = nbt.m_128471_("IsCalled");

        // Load the call phase if it exists
        if (nbt.m_128441_("CallPhase")) {
            int index = nbt.m_128451_("CallPhase");
            // Clamps a stored phase ordinal into range, so an out-of-range value becomes IDLE or
            // DIRECT instead of throwing.
            index = Math.max(0, Math.min(CallPhase.values().length - 1, index));
            this.callPhase = CallPhase.values()[index];
        }

        // Route fields are restored only when a call target was saved.
        if (nbt.m_128441_("CallTargetX")) {
            this.targetPosition = new Vec3(
                    nbt.m_128459_("CallTargetX"),
                    nbt.m_128459_("CallTargetY"),
                    nbt.m_128459_("CallTargetZ")
            );
            this.callAscentBase = new Vec3(
                    nbt.m_128459_("CallAscentX"),
                    nbt.m_128459_("CallAscentY"),
                    nbt.m_128459_("CallAscentZ")
            );
            this.callCruiseAltitude = nbt.m_128459_("CallCruiseAltitude");
        }
        // A missing key defaults to tracking the owner, the same as a fresh call.
        this.callTracksOwner = !nbt.m_128441_("CallTracksOwner") || nbt.m_128471_("CallTracksOwner");
        int arrivalMode = nbt.m_128441_("CallArrivalMode") ? nbt.m_128451_("CallArrivalMode") : -1;
        // Any stored value outside the enum, including -1, becomes null.
        this.callArrivalMode = arrivalMode >= 0 && arrivalMode < OperatingMode.values().length
                ? OperatingMode.values()[arrivalMode] : null;
        // A restored call keeps flying without gravity; resetting lastCallPosition keeps the first
        // tick after loading from counting as stuck.
        if (isCalled) {
            this.m_20242_(true);
            this.lastCallPosition = m_20182_();
        }
        this.unloaded = nbt.m_128471_("Unloaded");

        // isCalled is cleared around setOperatingMode because entering DISPLAY with an active call
        // runs finishCall, which would reset the phase, arrival mode and tracking flag just
        // restored; it is put back afterwards.
        boolean loadedCall = this.isCalled;
        this.isCalled = false;
        if (nbt.m_128441_("OperatingMode")) {
            setOperatingMode(OperatingMode.values()[Math.max(0, Math.min(OperatingMode.values().length - 1,
                    nbt.m_128451_("OperatingMode")))]);
        } else {
            // Without an OperatingMode key, a true DefenderMode flag maps to ESCORT and anything
            // else to DISPLAY.
            setOperatingMode(nbt.m_128471_("DefenderMode") ? OperatingMode.ESCORT : OperatingMode.DISPLAY);
        }
        this.isCalled = loadedCall;
        if (nbt.m_128441_("GuardX")) {
            guardPosition = new Vec3(
                    nbt.m_128459_("GuardX"),
                    nbt.m_128459_("GuardY"),
                    nbt.m_128459_("GuardZ")
            );
        }
        emergencyEquip = nbt.m_128471_("EmergencyEquip");
        emergencyEquipGraceTicks = nbt.m_128451_("EmergencyEquipGraceTicks");
        setHousePartyReserve(nbt.m_128471_("HousePartyReserve"));
        hasDisplayMarker = nbt.m_128471_("HasDisplayMarker");
        if (hasDisplayMarker) {
            displayMarker = new Vec3(nbt.m_128459_("DisplayMarkerX"), nbt.m_128459_("DisplayMarkerY"),
                    nbt.m_128459_("DisplayMarkerZ"));
            displayMarkerYaw = nbt.m_128457_("DisplayMarkerYaw");
            displayMarkerPitch = nbt.m_128457_("DisplayMarkerPitch");
        }
        overloadTargetUuid = nbt.m_128403_("OverloadTarget") ? nbt.m_128342_("OverloadTarget") : null;
        // Absent keys read as -1 for the fuses and the lifetime, which means inactive.
        overloadFuseTicks = nbt.m_128441_("OverloadFuse") ? nbt.m_128451_("OverloadFuse") : -1;
        cleanSlateFuseTicks = nbt.m_128441_("CleanSlateFuse") ? nbt.m_128451_("CleanSlateFuse") : -1;
        cleanSlateLifetimeTicks = nbt.m_128441_("CleanSlateLifetime") ? nbt.m_128451_("CleanSlateLifetime") : -1;
        cleanSlateAttached = nbt.m_128471_("CleanSlateAttached");
        donningReady = nbt.m_128471_("DonningReady");
        // A missing key defaults to enabled.
        protocolEnabled = !nbt.m_128441_("ProtocolEnabled") || nbt.m_128471_("ProtocolEnabled");
        // The protected principal and rescue progress are restored only for ESCORT; other modes
        // start with no principal and no rescue cooldown.
        protectedPrincipalUuid = getOperatingMode() == OperatingMode.ESCORT && nbt.m_128403_("ProtectedPrincipal")
                ? nbt.m_128342_("ProtectedPrincipal") : null;
        rescueCooldown = getOperatingMode() == OperatingMode.ESCORT ? nbt.m_128451_("RescueCooldown") : 0;
        if (getOperatingMode() == OperatingMode.ESCORT && nbt.m_128441_("RescueX")) {
            rescueDestination = new Vec3(nbt.m_128459_("RescueX"), nbt.m_128459_("RescueY"),
                    nbt.m_128459_("RescueZ"));
            rescueTicks = nbt.m_128451_("RescueTicks");
        }

        // A parked sentry without a saved marker takes its loaded pose as the marker.
        if (!hasDisplayMarker && getOperatingMode() == OperatingMode.DISPLAY && !isCalled) {
            markDisplayPosition();
        }

        // Invulnerability is cleared here; the next tick sets it again from the mode.
        this.m_20331_(false);
    }

    /**
     * Defines the default attribute values for the Sentry.
     *
     * @return An attribute supplier builder with the sentry's attributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22279_, 1.0)
                .m_22268_(Attributes.f_22276_, 250.0)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22282_, 0.0)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }


    /**
     * Check if the sentry is currently firing a repulsor beam.
     *
     * @return Whether the repulsor beam is currently firing.
     */
    public boolean getFiring() {
        return this.m_20088_().m_135370_(DATA_IS_FIRING);
    }

    /**
     * Defender mode means any mode other than DISPLAY.
     */
    public boolean isDefenderMode() {
        return getOperatingMode() != OperatingMode.DISPLAY;
    }

    /**
     * Two-state shortcut: true maps to ESCORT, false to DISPLAY.
     */
    public void setDefenderMode(boolean defenderMode) {
        setOperatingMode(defenderMode ? OperatingMode.ESCORT : OperatingMode.DISPLAY);
    }

    public OperatingMode getOperatingMode() {
        // Out-of-range synced values are clamped, so they resolve to DISPLAY or DELIVERY.
        int value = m_20088_().m_135370_(DATA_OPERATING_MODE);
        return OperatingMode.values()[Math.max(0, Math.min(OperatingMode.values().length - 1, value))];
    }

    /**
     * Central mode switch; null becomes DISPLAY. Leaving DISPLAY cancels donning readiness, and
     * entering DISPLAY ends an active call with the sentry settled. Every call re-anchors
     * guardPosition, drops target and path, and clears the per-mode state of each mode other than
     * the new one.
     */
    public void setOperatingMode(OperatingMode mode) {
        OperatingMode resolved = mode == null ? OperatingMode.DISPLAY : mode;
        if (resolved != OperatingMode.DISPLAY && donningReady) {
            donningReady = false;
            if (reserveVisualOpen && !m_9236_().f_46443_) {
                setReserveVisualOpen(false);
            }
        }
        if (resolved == OperatingMode.DISPLAY && isCalled) {
            finishCall(true);
        }
        this.m_20088_().m_135381_(DATA_OPERATING_MODE, resolved.ordinal());
        this.m_20088_().m_135381_(DATA_DEFENDER_MODE, resolved != OperatingMode.DISPLAY);
        this.guardPosition = m_20182_();
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        if (resolved != OperatingMode.DELIVERY) {
            this.emergencyEquip = false;
            this.followStuckTicks = 0;
        }
        if (resolved != OperatingMode.ESCORT) {
            releaseRescuePassenger();
            this.protectedPrincipalUuid = null;
            this.protectionScanCooldown = 0;
            this.escortFormationForward = Vec3.f_82478_;
            this.lastGroundFormationTarget = Vec3.f_82478_;
            this.escortFormationSettled = false;
            this.interactionHoldTicks = 0;
        }
        if (resolved != OperatingMode.GUARD) {
            this.guardIntruders.clear();
            this.lastGuardThreatAlert = null;
            this.guardThreatAlertCooldown = 0;
        }
        // DISPLAY and GUARD are ground modes, so gravity returns; the other modes leave the
        // gravity setting as it was.
        if (resolved == OperatingMode.DISPLAY || resolved == OperatingMode.GUARD) {
            this.m_20242_(false);
        }
        if (resolved == OperatingMode.DISPLAY && !isCalled) {
            markDisplayPosition();
        }
    }

    /**
     * Saves the current position and rotation as the pose that a display recall returns to.
     */
    public void markDisplayPosition() {
        this.displayMarker = m_20182_();
        this.hasDisplayMarker = true;
        this.displayMarkerYaw = m_146908_();
        this.displayMarkerPitch = m_146909_();
    }

    public boolean hasDisplayMarker() {
        return hasDisplayMarker;
    }

    /**
     * Flies back to the saved display pose without tracking the owner. The marker is lowered by
     * one block because beginCall raises its target by one, so a marker at (10, 70, 10) yields a
     * target of exactly (10, 70, 10). It is refused when no marker exists or during an overload
     * run.
     */
    public boolean returnToDisplayMarker() {
        if (!hasDisplayMarker || isTargetedOverloadActive()) return false;
        setHousePartyReserve(false);
        emergencyEquip = false;
        beginCall(displayMarker.m_82492_(0.0, 1.0, 0.0), false, OperatingMode.DISPLAY);
        return true;
    }

    /**
     * Starts a targeted overload on one entity. Any call, reserve role, emergency delivery and
     * target are dropped; the fuse stays at -1 so tickTargetedOverload first flies to the target;
     * and clean-slate state is cleared so the two runs do not overlap.
     */
    public void beginTargetedOverload(LivingEntity target) {
        this.releaseRescuePassenger();
        this.finishCall(false);
        this.setHousePartyReserve(false);
        this.emergencyEquip = false;
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        this.overloadTargetUuid = target.m_20148_();
        this.overloadFuseTicks = -1;
        this.overloadLostTargetTicks = 0;
        this.cleanSlateFuseTicks = -1;
        this.cleanSlateLifetimeTicks = -1;
        this.cleanSlateAttached = false;
        this.m_20242_(true);
    }

    /**
     * Starts a clean-slate run of at most 300 ticks in which tickCleanSlateOverload picks its own
     * targets; any landing is cancelled as well, and no target is fixed yet.
     */
    public void beginCleanSlateOverload() {
        this.releaseRescuePassenger();
        this.finishCall(false);
        this.setHousePartyReserve(false);
        this.emergencyEquip = false;
        this.landingAfterCall = false;
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        this.overloadTargetUuid = null;
        this.overloadFuseTicks = -1;
        this.overloadLostTargetTicks = 0;
        this.cleanSlateFuseTicks = -1;
        this.cleanSlateLifetimeTicks = 300;
        this.cleanSlateAttached = false;
        this.m_20242_(true);
    }

    /**
     * Either overload kind counts: a stored target UUID or a running clean-slate lifetime.
     */
    public boolean isTargetedOverloadActive() {
        return overloadTargetUuid != null || cleanSlateLifetimeTicks >= 0;
    }

    public boolean isHousePartyReserve() {
        return m_20088_().m_135370_(DATA_HOUSE_PARTY_RESERVE);
    }

    /**
     * Entering reserve drops emergency delivery, target and path; leaving it closes the reserve
     * visual on the server.
     */
    public void setHousePartyReserve(boolean reserve) {
        if (!reserve && reserveVisualOpen && !m_9236_().f_46443_) {
            setReserveVisualOpen(false);
        }
        m_20088_().m_135381_(DATA_HOUSE_PARTY_RESERVE, reserve);
        if (reserve) {
            emergencyEquip = false;
            m_6710_(null);
            m_21573_().m_26573_();
        }
    }

    /**
     * Assigns a house-party role: reserve units switch to ESCORT and wait in reserve, others to
     * ASSAULT. An active call and landing are cancelled first; with converge set, a sentry more
     * than 42 blocks from the given point (squared distance over 1764) is recalled and then tracks
     * the owner.
     */
    public void configureHousePartyRole(boolean reserve, Vec3 ownerPosition, boolean converge) {
        if (isCalled) {
            finishCall(false);
        }
        landingAfterCall = false;
        setHousePartyReserve(reserve);
        setOperatingMode(reserve ? OperatingMode.ESCORT : OperatingMode.ASSAULT);
        if (converge && m_20238_(ownerPosition) > 42.0 * 42.0) {
            receiveCall(ownerPosition);
        }
    }

    public boolean isFastFlight() {
        return m_20088_().m_135370_(DATA_FAST_FLIGHT);
    }

    public boolean isReadyPose() {
        return m_20088_().m_135370_(DATA_READY_POSE);
    }

    /**
     * Ready to be worn means parked in DISPLAY with the reserve visual open, and the switch to
     * DISPLAY also ends any call. Clearing readiness closes the visual unless the sentry is a
     * house-party reserve.
     */
    public void setDonningReady(boolean ready) {
        donningReady = ready;
        if (ready) {
            setOperatingMode(OperatingMode.DISPLAY);
            if (!m_9236_().f_46443_ && !reserveVisualOpen) {
                setReserveVisualOpen(true);
            }
        } else if (!m_9236_().f_46443_ && reserveVisualOpen && !isHousePartyReserve()) {
            setReserveVisualOpen(false);
        }
    }

    public boolean isDonningReady() {
        return donningReady;
    }

    public boolean isProtocolEnabled() {
        return protocolEnabled;
    }

    public void setProtocolEnabled(boolean enabled) {
        this.protocolEnabled = enabled;
    }

    /**
     * Owner-requested handover: it requires the owner alive with all four armour slots empty, then
     * ends any call, switches to DELIVERY and dresses the owner at once regardless of distance,
     * removing the sentry. It returns false without changes when a condition fails.
     */
    public boolean requestOwnerEquip(Player player) {
        if (!m_21830_(player) || !player.m_6084_() || !hasEmptyArmor(player)) return false;
        finishCall(false);
        setOperatingMode(OperatingMode.DELIVERY);
        equipOwner(player);
        return true;
    }

    @Override
    public boolean m_6779_(LivingEntity entity) {
        // Auto-targeting is allowed only outside DISPLAY or during emergency delivery, never
        // during an overload run or as a reserve, and only for valid, visible defender targets
        // that the superclass also accepts.
        return (isDefenderMode() || emergencyEquip) && !isTargetedOverloadActive()
                && !isHousePartyReserve()
                && isValidDefenderTarget(entity) && m_142582_(entity) && super.m_6779_(entity);
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // Allies are the owner, any living entity passing the ownership check, other sentries with
        // the same owner UUID, the owner's own allies, and whatever the superclass counts.
        LivingEntity owner = this.m_269323_();
        return entity == owner
                || entity instanceof LivingEntity livingEntity && this.m_21830_(livingEntity)
                || entity instanceof IronManSentry otherSentry
                && this.m_21805_() != null
                && this.m_21805_().equals(otherSentry.m_21805_())
                || (owner != null && owner.m_7307_(entity)
                || super.m_7307_(entity));
    }

    /**
     * ESCORT routine. Each tick it chooses the friendly to protect, continues any rescue,
     * revalidates the target against that principal, may start a rescue, then either returns to
     * the principal or engages. Without a live owner it only clears the target.
     */
    private void runDefenderMode() {
        LivingEntity owner = this.m_269323_();
        if (owner == null || !owner.m_6084_()) {
            this.m_6710_(null);
            return;
        }

        // Hovering sentries would otherwise build up fall distance.
        this.f_19789_ = 0.0f;
        LivingEntity principal = selectProtectedPrincipal(owner);
        if (tickRescue(owner)) return;
        LivingEntity target = m_5448_();
        // A target that died, left sight or strayed too far is replaced by a fresh scan.
        // findDefenderTarget returns null on throttled ticks, so the target stays cleared until
        // the next real scan.
        if (target == null || !isValidDefenderTarget(target) || !target.m_6084_()
                || !m_142582_(target) || shouldReleaseTarget(principal, target)) {
            target = findDefenderTarget(principal);
            this.m_6710_(target);
        }
        if (shouldBeginRescue(principal, target) && beginRescue(principal, target)) return;
        // The principal wins over the fight when the sentry is more than 18 blocks from it, or
        // when it is over 8 blocks away and the target is over 16 blocks from the principal and
        // not attacking it.
        if (shouldPrioritizeOwner(principal, target)) {
            this.m_6710_(null);
            followProtectedPrincipal(principal);
            return;
        }
        if (target != null) {
            engageThreat(principal, target, false);
        } else {
            followProtectedPrincipal(principal);
        }
    }

    /**
     * A reserve role overrides every mode. DISPLAY falls through to the empty default because
     * parking is handled in m_8119_.
     */
    private void runOperatingMode() {
        if (isHousePartyReserve()) {
            runHousePartyReserve();
            return;
        }

        switch (getOperatingMode()) {
            case GUARD -> runGuardMode();
            case ESCORT -> runDefenderMode();
            case ASSAULT -> runAssaultMode();
            case DELIVERY -> runDeliveryMode();
            default -> {
            }
        }
    }

    /**
     * GUARD routine: it keeps a target within 28 blocks of the anchor, alerts the owner once per
     * threat, reports players entering the perimeter, fights while holding the post, and otherwise
     * returns to the anchor.
     */
    private void runGuardMode() {
        if (guardPosition == Vec3.f_82478_) guardPosition = m_20182_();
        LivingEntity target = m_5448_();
        if (target == null || !isValidDefenderTarget(target) || !m_142582_(target)
                || target.m_20238_(guardPosition) > 28.0 * 28.0) {
            // Searches 28 blocks around the anchor, using the owner, when present, to favour
            // entities attacking it.
            target = findThreatNear(guardPosition, 28.0, m_269323_());
            this.m_6710_(target);
        }
        if (target != null) {
            alertOwnerOfGuardThreat(target);
        } else if (guardThreatAlertCooldown <= 0) {
            lastGuardThreatAlert = null;
        }
        scanGuardIntruders();
        if (target != null) {
            LivingEntity owner = this.m_269323_();
            // Without an owner, the sentry itself stands in as the protected entity for
            // positioning.
            engageThreat(owner == null ? this : owner, target, true);
            return;
        }
        returnToGuardPosition();
    }

    /**
     * ASSAULT routine around the live owner. It rescans every 12 ticks during an active house
     * party, or when the target is lost, unseen or more than 42 blocks from the owner, searching
     * 38 blocks around the owner.
     */
    private void runAssaultMode() {
        LivingEntity owner = this.m_269323_();
        if (owner == null || !owner.m_6084_()) {
            this.m_6710_(null);
            return;
        }

        LivingEntity target = m_5448_();
        boolean tacticalRescan = isAggressiveHousePartyAssault()
                && f_19797_ % 12 == Math.floorMod(m_19879_(), 12);
        if (tacticalRescan || target == null || !isValidDefenderTarget(target) || !m_142582_(target)
                || target.m_20270_(owner) > 42.0f) {
            target = findThreatNear(owner.m_20182_(), 38.0, owner);
            this.m_6710_(target);
        }
        // With nothing to fight, house-party assault units hold the perimeter and other units
        // follow in formation.
        if (target == null) {
            if (isAggressiveHousePartyAssault()) {
                holdHousePartyPerimeter(owner);
            } else {
                followOwner(owner);
            }
            return;
        }
        engageThreat(owner, target, false);
    }

    /**
     * Each unit gets a fixed perimeter slot from its UUID hash: hash 725 gives an angle of 5
     * degrees, radius 8 + 2 = 10 and height 2 + 0 * 0.65 = 2 above the owner. It flies there fast
     * beyond 18 blocks, damps motion within 1.5, and keeps facing the owner.
     */
    private void holdHousePartyPerimeter(LivingEntity owner) {
        int identity = m_20148_().hashCode();
        double angle = Math.toRadians(Math.floorMod(identity, 360));
        double radius = 8.0 + Math.floorMod(identity >>> 8, 4);
        Vec3 perimeterPosition = owner.m_20182_().m_82520_(
                Math.cos(angle) * radius,
                2.0 + Math.floorMod(identity >>> 12, 3) * 0.65,
                Math.sin(angle) * radius);
        double distance = m_20182_().m_82554_(perimeterPosition);
        m_21573_().m_26573_();
        m_20242_(true);
        if (distance > 1.5) {
            flyWithAvoidance(perimeterPosition, distance > 18.0 ? 2.8 : 1.35, 0.55);
        } else {
            m_20256_(m_20184_().m_82490_(0.45));
        }
        m_21391_(owner, 35.0f, 35.0f);
    }

    /**
     * Combat step shared by every fighting mode. Stealth suits may cloak briefly and slip behind
     * the target; repulsor fire is tried beyond 4 blocks before moving and within 4 blocks after;
     * a random decision window can start melee pursuit; otherwise the sentry holds its post or
     * circles between protected entity and threat.
     */
    private void engageThreat(LivingEntity owner, LivingEntity target, boolean holdPost) {
        double distance = m_20270_(target);
        boolean stealth = suit instanceof IStealthSuit;

        // Cloak window: 30 ticks of invisibility with a 140-tick cooldown, opened only between 3
        // and 18 blocks, which also commits to 35 ticks of melee pursuit.
        if (stealth && combatCloakCooldown == 0
                && distance > 3.0 && distance < 18.0) {
            combatCloakCooldown = 140;
            m_7292_(new MobEffectInstance(MobEffects.f_19609_, 30, 0, false, false));
            meleePursuitTicks = 35;
        }
        // While invisible, the point 1.8 blocks behind the target along its horizontal facing is
        // used only if the sentry's box fits there; otherwise normal combat continues.
        if (m_20145_() && stealth && distance > 2.75) {
            Vec3 behind = target.m_20182_().m_82546_(target.m_20154_()
                    .m_82542_(1.0, 0.0, 1.0).m_82541_().m_82490_(1.8));
            if (m_9236_().m_45756_(this, m_20191_().m_82383_(behind.m_82546_(m_20182_())))) {
                this.m_20242_(true);
                flyWithAvoidance(behind, 1.65, 0.50);
                m_21391_(target, 70.0f, 70.0f);
                return;
            }
        }

        if (distance > 4.0 && !m_20145_()) {
            tryFireRepulsor(target);
        }

        // Ground fighting is used only in ESCORT against a non-aerial target while the protected
        // entity stands on the ground.
        boolean aerialEngagement = getOperatingMode() != OperatingMode.ESCORT
                || isAerialThreat(target) || !owner.m_20096_();
        // Every 32 to 59 ticks, a target within 13 blocks may trigger 22 to 35 ticks of melee
        // pursuit, with a 90% chance for stealth suits, 60% for IMCUMark suits and 25% otherwise.
        if (combatDecisionCooldown <= 0) {
            combatDecisionCooldown = 32 + m_217043_().m_188503_(28);
            if (distance <= 13.0 && m_217043_().m_188501_() < (stealth ? 0.90f
                    : suit instanceof IMCUMark ? 0.60f : 0.25f)) {
                meleePursuitTicks = 22 + m_217043_().m_188503_(14);
            }
        }

        // Within 2.75 blocks and in sight the sentry strikes. Otherwise, during pursuit, it closes
        // on a point at 42% of the target's height, flying or pathing by engagement type, unless
        // it holds a post and the target is beyond 28 blocks of the anchor.
        if (distance <= 2.75 || meleePursuitTicks > 0) {
            m_21391_(target, 70.0f, 70.0f);
            if (distance <= 2.75 && m_142582_(target)) {
                if (!aerialEngagement) m_20242_(false);
                performMeleeStrike(target);
                return;
            }
            Vec3 impactPoint = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.42, 0.0);
            if (!holdPost || target.m_20238_(guardPosition) <= 28.0 * 28.0) {
                if (aerialEngagement) {
                    m_20242_(true);
                    flyWithAvoidance(impactPoint, distance > 8.0 ? 2.45 : 1.75, 0.66);
                } else {
                    m_20242_(false);
                    m_21573_().m_5624_(target, distance > 8.0 ? 1.40 : 1.20);
                }
                return;
            }
        }

        // Guards stay at their post, damping horizontal motion and watching the target; other
        // modes circle through maneuverAroundThreat.
        if (holdPost) {
            m_21573_().m_26573_();
            this.m_20242_(false);
            m_20256_(m_20184_().m_82542_(0.20, 0.0, 0.20));
            m_21391_(target, 55.0f, 55.0f);
        } else {
            maneuverAroundThreat(owner, target);
        }

        if (distance <= 4.0 && !m_20145_()) {
            tryFireRepulsor(target);
        }
    }

    /**
     * Melee hit, throttled to every 16 ticks for stealth suits and 22 otherwise. Motion is cut to
     * a quarter on each call, even while cooling down, and striking removes the cloak effect.
     */
    private void performMeleeStrike(LivingEntity target) {
        m_20256_(m_20184_().m_82490_(0.25));
        if (meleeCooldown > 0) return;

        boolean blade = suit instanceof IStealthSuit;
        boolean ambush = blade && m_20145_();
        m_21195_(MobEffects.f_19609_);
        meleeCooldown = blade ? 16 : 22;
        meleePursuitTicks = 0;
        m_21011_(InteractionHand.MAIN_HAND, true);
        if (blade) {
            for (ItemStack armor : m_6168_()) {
                IronManStealthArmorDispatcher.blades(this, armor);
            }
            AnimationHelper.playAnimation(this, SuperHeroesAnimations.DUAL_WIELD_1);
        }

        // Damage starts from the f_22281_ attribute (6.0 in createAttributes), times 1.15 for
        // IMCUMark suits, plus 5 for a stealth strike from invisibility or 2 for a visible one:
        // 6.0 * 1.15 = 6.9 for an IMCUMark, 6.0 + 5 = 11 for a cloaked strike.
        float strike = (float) m_21133_(Attributes.f_22281_)
                * (suit instanceof IMCUMark ? 1.15f : 1.0f);
        if (blade) strike += ambush ? 5.0f : 2.0f;
        // The follow-up effects happen only when the hit landed: 40 ticks of bleeding from stealth
        // blades on targets with blood, knockback, particles and a sound.
        if (target.m_6469_(m_269291_().m_269333_(this), strike)) {
            if (blade && EntityHelper.hasBlood(target)) {
                EntityHelper.setBleeding(target, 40);
            }
            target.m_147240_(0.7, m_20185_() - target.m_20185_(), m_20189_() - target.m_20189_());
            if (m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(),
                        target.m_20186_() + target.m_20206_() * 0.55, target.m_20189_(),
                        10, 0.24, 0.32, 0.24, 0.08);
            }
            m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_12316_,
                    SoundSource.PLAYERS, 1.0f, 0.82f + m_217043_().m_188501_() * 0.16f);
        }
    }

    /**
     * DELIVERY routine: with an armourless living player owner it switches to the emergency flight
     * that dresses them; otherwise it follows in formation. Without a live player owner it does
     * nothing.
     */
    private void runDeliveryMode() {
        LivingEntity owner = this.m_269323_();
        if (!(owner instanceof Player player) || !player.m_6084_()) {
            return;
        }
        this.m_6710_(null);
        if (hasEmptyArmor(player)) {
            emergencyEquip = true;
            flyToOwnerForEquip();
        } else {
            followOwner(owner);
        }
    }

    /**
     * Targeted overload step. While the target is missing or dead, 20 consecutive ticks abort the
     * run. Otherwise the sentry flies fast to a point just above the target's feet, attaches
     * within 1.35 blocks, staggers the target for 60 ticks and starts the fuse.
     */
    private void tickTargetedOverload() {
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        LivingEntity target = findOverloadTarget();
        if (target == null || !target.m_6084_()) {
            if (++overloadLostTargetTicks >= 20) {
                abortTargetedOverload();
            }
            return;
        }

        overloadLostTargetTicks = 0;
        this.m_20242_(true);
        this.f_19789_ = 0.0f;
        if (overloadFuseTicks < 0) {
            Vec3 targetPoint = target.m_20182_()
                    .m_82520_(0.0, Math.max(0.0, target.m_20206_() * 0.08), 0.0);
            double distance = m_20182_().m_82554_(targetPoint);
            if (distance > 1.35) {
                flyWithAvoidance(targetPoint, distance > 18.0 ? 6.25 : 4.50, 0.92);
                this.m_21391_(target, 70.0f, 70.0f);
                return;
            }
            // Fuse timeline: it is set to 40 in the attaching tick, pulses at 40, 30, 20 and 10
            // show four assembly flashes, and the decrement from 1 to 0 detonates, forty ticks
            // after attaching.
            overloadFuseTicks = 40;
            this.m_20256_(Vec3.f_82478_);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 60, 10);
            this.m_9236_().m_5594_(null, target.m_20183_(), SuperHeroesSounds.IRONMAN_MOVE,
                    SoundSource.PLAYERS, 1.0f, 1.3f);
        }
        pinArmorToOverloadTarget(target);
        if (overloadFuseTicks == 40 || overloadFuseTicks == 30
                || overloadFuseTicks == 20 || overloadFuseTicks == 10) {
            renderOverloadAssemblyPulse(target, overloadFuseTicks);
        }
        overloadFuseTicks--;
        if (overloadFuseTicks <= 0) {
            detonateTargetedOverload(target);
        }
    }

    /**
     * Clean-slate step. An invalid target releases the attachment and a new one is chosen; the
     * sentry then flies to it, attaches within 1.35 blocks with a 100-tick fuse and stagger, and
     * rides it with a pulse every 20 fuse ticks. Detonation comes when the fuse or the 300-tick
     * lifetime reaches zero, whichever is first; with no target, motion decays to 75% per tick.
     */
    private void tickCleanSlateOverload() {
        this.m_6710_(null);
        this.m_21573_().m_26573_();
        this.m_20242_(true);
        this.f_19789_ = 0.0f;

        LivingEntity target = findOverloadTarget();
        if (!isValidCleanSlateTarget(target)) {
            UUID previousTarget = overloadTargetUuid;
            cleanSlateAttached = false;
            target = findCleanSlateTarget();
            overloadTargetUuid = target == null ? null : target.m_20148_();
            // The chime plays only when the newly chosen target differs from the previous one.
            if (target != null && !target.m_20148_().equals(previousTarget)) {
                m_9236_().m_5594_(null, m_20183_(),
                        SoundEvents.f_12216_.m_203334_(), SoundSource.PLAYERS,
                        0.46f, 1.28f + m_217043_().m_188501_() * 0.16f);
            }
        }

        if (target != null) {
            Vec3 targetPoint = target.m_20182_()
                    .m_82520_(0.0, Math.max(0.0, target.m_20206_() * 0.08), 0.0);
            double distance = m_20182_().m_82554_(targetPoint);
            if (!cleanSlateAttached && distance <= 1.35) {
                cleanSlateAttached = true;
                cleanSlateFuseTicks = 100;
                m_20256_(Vec3.f_82478_);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(),
                        cleanSlateFuseTicks, 10);
                m_9236_().m_5594_(null, target.m_20183_(), SuperHeroesSounds.IRONMAN_MOVE,
                        SoundSource.PLAYERS, 1.0f, 1.15f);
                m_9236_().m_5594_(null, target.m_20183_(), SuperHeroesSounds.BOMB_ENABLE,
                        SoundSource.PLAYERS, 0.72f, 1.08f);
            }
            if (cleanSlateAttached) {
                pinArmorToOverloadTarget(target);
                // Fuse values above 40 are capped so the pulse shows the first piece; at 20 it
                // shows the third.
                if (cleanSlateFuseTicks % 20 == 0) {
                    renderOverloadAssemblyPulse(target, Math.min(40, cleanSlateFuseTicks));
                }
            } else {
                flyWithAvoidance(targetPoint, distance > 18.0 ? 6.50 : 4.75, 0.94);
                m_21391_(target, 80.0f, 80.0f);
            }
        } else {
            m_20256_(m_20184_().m_82490_(0.75));
        }

        if (cleanSlateAttached && --cleanSlateFuseTicks <= 0) {
            detonateTargetedOverload(cleanSlateAttached ? target : null);
            return;
        }
        if (--cleanSlateLifetimeTicks <= 0) {
            detonateTargetedOverload(cleanSlateAttached ? target : null);
        }
    }

    /**
     * Picks a valid target within 64 blocks that no other same-owner clean-slate sentry is already
     * pursuing. Score is squared distance minus 1024 when visible and 512 for players: a visible
     * monster 10 blocks away scores 100 - 1024 = -924 and beats a hidden player 20 blocks away at
     * 400 - 512 = -112.
     */
    @Nullable
    private LivingEntity findCleanSlateTarget() {
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        AABB search = m_20191_().m_82400_(64.0);
        for (LivingEntity candidate : m_9236_().m_45976_(LivingEntity.class, search)) {
            if (!isValidCleanSlateTarget(candidate)) continue;
            int assignments = countCleanSlateAssignments(candidate);
            if (assignments > 0) continue;
            double lineOfSightPriority = m_142582_(candidate) ? -1024.0 : 0.0;
            double playerPriority = candidate instanceof Player ? -512.0 : 0.0;
            double score = m_20280_(candidate) + assignments * 4096.0
                    + lineOfSightPriority + playerPriority;
            if (score < bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Valid targets are live, non-spectator, non-allied entities other than armour stands and the
     * sentry itself: any non-creative player, monsters, mission bosses, or anything attacking the
     * owner.
     */
    private boolean isValidCleanSlateTarget(@Nullable LivingEntity target) {
        if (target == null || target == this || !target.m_6084_() || target.m_5833_()
                || target instanceof ArmorStand || m_7307_(target)) return false;
        if (target instanceof Player player) return !player.m_7500_();
        LivingEntity owner = m_269323_();
        return target instanceof Monster || target instanceof MissionBoss
                || (owner != null && isAttackingOwner(target, owner));
    }

    /**
     * Counts other same-owner clean-slate sentries within 96 blocks whose stored target is this
     * candidate; zero without an owner UUID.
     */
    private int countCleanSlateAssignments(LivingEntity candidate) {
        if (m_21805_() == null) return 0;
        int assignments = 0;
        AABB search = candidate.m_20191_().m_82400_(96.0);
        for (IronManSentry other : m_9236_().m_45976_(IronManSentry.class, search)) {
            if (other != this && m_21805_().equals(other.m_21805_())
                    && other.cleanSlateLifetimeTicks >= 0
                    && candidate.m_20148_().equals(other.overloadTargetUuid)) {
                assignments++;
            }
        }
        return assignments;
    }

    /**
     * Resolves the stored UUID to a living entity in the server level, or null on the client or
     * when no such entity is found.
     */
    @Nullable
    private LivingEntity findOverloadTarget() {
        if (overloadTargetUuid == null || !(m_9236_() instanceof ServerLevel serverLevel)) return null;
        Entity entity = serverLevel.m_8791_(overloadTargetUuid);
        return entity instanceof LivingEntity living ? living : null;
    }

    /**
     * Locks the sentry onto the target each tick: position and rotation are copied and both
     * motions zeroed, which also holds the target in place.
     */
    private void pinArmorToOverloadTarget(LivingEntity target) {
        m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        m_146922_(target.m_146908_());
        f_20883_ = target.f_20883_;
        f_20885_ = target.f_20885_;
        m_146926_(target.m_146909_());
        m_20256_(Vec3.f_82478_);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
    }

    /**
     * Shows one armour piece forming per pulse, to either side at 72% or 24% of the target's
     * height, with particles and a sound whose pitch rises per piece. The piece is (40 - fuse) /
     * 10 clamped to 0..3: fuse 40 gives piece 0, 30 piece 1, 20 piece 2, 10 piece 3.
     */
    private void renderOverloadAssemblyPulse(LivingEntity target, int fuseTicks) {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) return;
        double height = Math.max(1.0, target.m_20206_());
        double side = target.m_20205_() * 0.60 + 0.25;
        double[][] pieceOffsets = {
                {-side, height * 0.72, 0.0},
                {side, height * 0.72, 0.0},
                {-side * 0.45, height * 0.24, 0.0},
                {side * 0.45, height * 0.24, 0.0}
        };
        int piece = Mth.m_14045_((40 - fuseTicks) / 10, 0, pieceOffsets.length - 1);
        double[] offset = pieceOffsets[piece];
        serverLevel.m_8767_(ParticleTypes.f_175830_,
                target.m_20185_() + offset[0], target.m_20186_() + offset[1], target.m_20189_() + offset[2],
                18, 0.16, 0.20, 0.16, 0.08);
        serverLevel.m_8767_(ParticleTypes.f_123810_,
                target.m_20185_() + offset[0], target.m_20186_() + offset[1], target.m_20189_() + offset[2],
                8, 0.08, 0.12, 0.08, 0.02);
        m_9236_().m_5594_(null, target.m_20183_(), SuperHeroesSounds.IRONMAN_MOVE,
                SoundSource.PLAYERS, 0.65f, 1.15f + piece * 0.08f);
    }

    /**
     * Detonation: particles and sound at the target's centre, or at the sentry when there is none.
     * A target takes 150 damage credited to the owner, or to the sentry without one, plus 80 ticks
     * of stagger and a second effect at level 4; all overload state is then reset and the sentry
     * removed.
     */
    private void detonateTargetedOverload(@Nullable LivingEntity target) {
        LivingEntity owner = this.m_269323_();
        double blastX = target == null ? m_20185_() : target.m_20185_();
        double blastY = target == null ? m_20186_() + m_20206_() * 0.5 : target.m_20186_() + target.m_20206_() * 0.5;
        double blastZ = target == null ? m_20189_() : target.m_20189_();
        BlockPos blastPos = target == null ? m_20183_() : target.m_20183_();
        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123812_, blastX, blastY, blastZ,
                    2, 0.2, 0.35, 0.2, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_175830_, blastX, blastY, blastZ,
                    80, 1.1, 1.2, 1.1, 0.22);
        }
        m_9236_().m_5594_(null, blastPos, SoundEvents.f_11913_, SoundSource.PLAYERS,
                2.5f, 0.82f);
        if (target != null) {
            target.m_6469_(m_9236_().m_269111_().m_269036_(null, owner == null ? this : owner), 150.0f);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 80, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 80, 4);
        }
        // Armour slots are emptied before removal, so the armour does not outlast the detonation
        // on this entity.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                this.m_8061_(slot, ItemStack.f_41583_);
            }
        }
        overloadTargetUuid = null;
        overloadFuseTicks = -1;
        cleanSlateFuseTicks = -1;
        cleanSlateLifetimeTicks = -1;
        cleanSlateAttached = false;
        this.m_146870_();
    }

    /**
     * Lost target: a living player owner is told, and the sentry switches to DELIVERY to bring the
     * armour back; otherwise it parks in DISPLAY.
     */
    private void abortTargetedOverload() {
        overloadTargetUuid = null;
        overloadFuseTicks = -1;
        LivingEntity owner = this.m_269323_();
        if (owner instanceof Player player && player.m_6084_()) {
            setOperatingMode(OperatingMode.DELIVERY);
            player.m_5661_(Component.m_237113_("J.A.R.V.I.S: Marked target lost. Armor recovery route engaged."), true);
        } else {
            setOperatingMode(OperatingMode.DISPLAY);
        }
    }

    /**
     * Reserve routine: it flies to a staging point near the owner with the reserve visual closed,
     * then hovers with motion damped to 35% and opens the visual within 1.1 blocks, while facing
     * the owner. Speed tiers are 3.8 beyond 16 blocks, 2.25 beyond 6, and 0.9 closer.
     */
    private void runHousePartyReserve() {
        LivingEntity owner = m_269323_();
        if (owner == null || !owner.m_6084_()) {
            m_20242_(false);
            return;
        }

        m_6710_(null);
        m_21573_().m_26573_();
        f_19789_ = 0.0F;
        Vec3 destination = findReserveStagingPosition(owner);
        double distance = m_20182_().m_82554_(destination);
        if (distance > 1.1) {
            if (reserveVisualOpen && !m_9236_().f_46443_) {
                setReserveVisualOpen(false);
            }
            m_20242_(true);
            flyWithAvoidance(destination, distance > 16.0 ? 3.8 : distance > 6.0 ? 2.25 : 0.9,
                    distance > 6.0 ? 0.72 : 0.38);
        } else {
            m_20242_(true);
            m_20256_(m_20184_().m_82490_(0.35));
            if (!reserveVisualOpen && !m_9236_().f_46443_) {
                setReserveVisualOpen(true);
            }
        }
        m_21391_(owner, 30.0F, 30.0F);
    }

    private void setReserveVisualOpen(boolean open) {
        reserveVisualOpen = open;
    }

    /**
     * Tries five points around the owner in order, 2.8 blocks ahead, two front diagonals, then
     * either side, returning the first where the sentry's box fits; if none fit, 2.2 blocks above
     * the base point. A look straight up or down falls back to +Z as forward.
     */
    private Vec3 findReserveStagingPosition(LivingEntity owner) {
        Vec3 look = owner.m_20154_();
        Vec3 forward = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        forward = forward.m_82556_() < 1.0E-5 ? new Vec3(0.0, 0.0, 1.0) : forward.m_82541_();
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
        Vec3 base = owner.m_20182_().m_82520_(0.0, 0.20, 0.0);
        Vec3[] candidates = {
                base.m_82549_(forward.m_82490_(2.8)),
                base.m_82549_(forward.m_82490_(2.3)).m_82549_(right.m_82490_(1.5)),
                base.m_82549_(forward.m_82490_(2.3)).m_82546_(right.m_82490_(1.5)),
                base.m_82549_(right.m_82490_(2.4)),
                base.m_82546_(right.m_82490_(2.4))
        };
        for (Vec3 candidate : candidates) {
            if (m_9236_().m_45756_(this, m_20191_().m_82383_(candidate.m_82546_(m_20182_())))) {
                return candidate;
            }
        }
        return base.m_82520_(0.0, 2.2, 0.0);
    }

    /**
     * Guard return: within about 1.1 blocks (squared 1.25) it stops with gravity; within 12
     * blocks, on the ground and within 3 blocks of the anchor's height it walks; otherwise it
     * flies to half a block above the anchor.
     */
    private void returnToGuardPosition() {
        double distanceSqr = m_20238_(guardPosition);
        if (distanceSqr <= 1.25) {
            m_21573_().m_26573_();
            this.m_20242_(false);
            m_20256_(m_20184_().m_82542_(0.20, 0.0, 0.20));
            return;
        }
        if (distanceSqr < 12.0 * 12.0 && m_20096_()
                && Math.abs(m_20186_() - guardPosition.f_82480_) < 3.0) {
            this.m_20242_(false);
            m_21573_().m_26519_(guardPosition.f_82479_, guardPosition.f_82480_,
                    guardPosition.f_82481_, 1.10);
        } else {
            this.m_20242_(true);
            flyWithAvoidance(guardPosition.m_82520_(0.0, 0.5, 0.0), 1.25, 0.45);
        }
    }

    /**
     * Picks the best valid, visible target in a box of the given radius. Score is squared distance
     * from the centre plus 4096 per house-party unit already on it, minus 900 when attacking the
     * owner and 1800 for players in GUARD or house-party assault: a player 20 blocks out scores
     * 400 - 1800 = -1400 and beats a monster 5 blocks out at 25.
     */
    private LivingEntity findThreatNear(Vec3 center, double radius, @Nullable LivingEntity owner) {
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        AABB search = new AABB(center, center).m_82400_(radius);
        for (LivingEntity candidate : m_9236_().m_45976_(LivingEntity.class, search)) {
            if (!isValidDefenderTarget(candidate) || !m_142582_(candidate)) continue;
            boolean attackingOwner = owner != null && isAttackingOwner(candidate, owner);
            int existingAssignments = countHousePartyAssignments(candidate);
            boolean priorityPlayer = candidate instanceof Player
                    && (getOperatingMode() == OperatingMode.GUARD
                    || isAggressiveHousePartyAssault());
            double playerPriority = priorityPlayer ? 1800.0 : 0.0;
            double score = candidate.m_20238_(center)
                    + existingAssignments * 4096.0
                    - (attackingOwner ? 900.0 : 0.0)
                    - playerPriority;
            if (score < bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Alerts once per new threat, then waits 240 ticks before the next alert.
     */
    private void alertOwnerOfGuardThreat(LivingEntity threat) {
        UUID threatId = threat.m_20148_();
        if (guardThreatAlertCooldown > 0 || threatId.equals(lastGuardThreatAlert)) return;
        lastGuardThreatAlert = threatId;
        guardThreatAlertCooldown = 240;
        notifyGuardOwner("THREAT ENGAGED // " + threat.m_7755_().getString()
                + " // " + formatGuardCoordinates(threat.m_20183_()), "threat:" + threatId, 1.18f);
    }

    /**
     * Once a second, staggered by entity id, it records live non-allied players within 24 blocks
     * horizontally and 12 vertically of the anchor and alerts on each newly seen one.
     */
    private void scanGuardIntruders() {
        if (f_19797_ % 20 != Math.floorMod(m_19879_(), 20)) return;
        Set<UUID> presentIntruders = new HashSet<>();
        AABB perimeter = new AABB(guardPosition, guardPosition).m_82377_(24.0, 12.0, 24.0);
        for (Player player : m_9236_().m_6443_(Player.class, perimeter,
                candidate -> candidate.m_6084_() && !candidate.m_5833_() && !m_7307_(candidate))) {
            presentIntruders.add(player.m_20148_());
            if (guardIntruders.add(player.m_20148_())) {
                notifyGuardOwner("UNAUTHORIZED CONTACT // " + player.m_7755_().getString()
                        + " entered the guarded perimeter // " + formatGuardCoordinates(player.m_20183_()),
                        "intruder:" + player.m_20148_(), 0.92f);
            }
        }
        // Dropping players no longer present means a player who leaves and re-enters is reported
        // again.
        guardIntruders.retainAll(presentIntruders);
    }

    /**
     * Sends a status line and sound to the online owner, throttled through the owner's persistent
     * data, which every sentry of that owner writes: nothing within 60 ticks of the last alert,
     * and the same alert key not again within 600.
     */
    private void notifyGuardOwner(String alert, String alertKey, float pitch) {
        if (!(m_9236_() instanceof ServerLevel serverLevel) || m_21805_() == null) return;
        ServerPlayer owner = serverLevel.m_7654_().m_6846_().m_11259_(m_21805_());
        if (owner == null) return;
        CompoundTag ownerData = owner.getPersistentData();
        long gameTime = serverLevel.m_46467_();
        String alertTickTag = "legends_superheroes:sentry_guard_alert_tick";
        String alertKeyTag = "legends_superheroes:sentry_guard_alert_key";
        if (ownerData.m_128441_(alertTickTag)) {
            long elapsed = gameTime - ownerData.m_128454_(alertTickTag);
            boolean repeatedAlert = alertKey.equals(ownerData.m_128461_(alertKeyTag));
            if (elapsed < 60L || (repeatedAlert && elapsed < 600L)) {
                return;
            }
        }
        ownerData.m_128356_(alertTickTag, gameTime);
        ownerData.m_128359_(alertKeyTag, alertKey);
        ItemStack chest = this.m_6844_(EquipmentSlot.CHEST);
        String callsign = StarkSystemsService.getSuitCallsign(chest);
        // Unit label: the suit callsign, else the chest item's display name, else GUARD UNIT when
        // the chest slot is empty.
        String unitName = callsign.isBlank() ? (chest.m_41619_() ? "GUARD UNIT" : chest.m_41786_().getString()) : callsign;
        owner.m_5661_(Component.m_237113_("J.A.R.V.I.S: " + unitName + " // " + alert), true);
        owner.m_6330_(SoundEvents.f_12216_.m_203334_(), SoundSource.PLAYERS, 0.65f, pitch);
    }

    private String formatGuardCoordinates(BlockPos position) {
        return position.m_123341_() + ", " + position.m_123342_() + ", " + position.m_123343_();
    }

    /**
     * Keeps the current principal for up to 10 ticks while it stays valid, then rescans. The owner
     * is the default; another friendly within 36 blocks of the owner under isIronLegionActive,
     * else 24, combined with 20 around the sentry, replaces it only if it faces a threat and
     * scores lower.
     */
    private LivingEntity selectProtectedPrincipal(LivingEntity owner) {
        LivingEntity current = findLivingEntity(protectedPrincipalUuid);
        if (protectionScanCooldown > 0 && current != null && current.m_6084_()
                && isProtectedFriendly(current, owner)) {
            return current;
        }
        protectionScanCooldown = 10;
        LivingEntity best = owner;
        double bestScore = protectionPriority(owner, owner, findImmediateThreat(owner));
        double radius = owner instanceof ServerPlayer player
                && StarkSystemsService.isIronLegionActive(player) ? 36.0 : 24.0;
        AABB search = owner.m_20191_().m_82400_(radius).m_82367_(m_20191_().m_82400_(20.0));
        for (LivingEntity candidate : m_9236_().m_45976_(LivingEntity.class, search)) {
            if (candidate == this || candidate instanceof IronManSentry
                    || !isProtectedFriendly(candidate, owner)) continue;
            LivingEntity threat = findImmediateThreat(candidate);
            if (candidate != owner && threat == null) continue;
            double score = protectionPriority(candidate, owner, threat);
            if (score < bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        protectedPrincipalUuid = best.m_20148_();
        return best;
    }

    /**
     * Lower is more urgent. A healthy, unthreatened owner above 55% health scores a flat 500.
     * Otherwise 120 times the health ratio, plus 0.08 per squared block, plus 90 per escort
     * already on it, minus 55 if threatened, 25 if just hurt, 100 at or below 30% health, and 18
     * for villagers under isIronLegionActive. A threatened, unhurt villager at half health 10
     * blocks away scores 60 + 8 - 55 = 13 without that bonus.
     */
    private double protectionPriority(LivingEntity candidate, LivingEntity owner,
            @Nullable LivingEntity threat) {
        double healthRatio = candidate.m_21223_() / Math.max(1.0F, candidate.m_21233_());
        if (candidate == owner && threat == null && healthRatio > 0.55) return 500.0;
        double score = healthRatio * 120.0 + m_20280_(candidate) * 0.08
                + countProtectionAssignments(candidate) * 90.0;
        if (threat != null) score -= 55.0;
        if (candidate.f_20916_ > 0) score -= 25.0;
        if (healthRatio <= 0.30) score -= 100.0;
        if (candidate instanceof AbstractVillager && owner instanceof ServerPlayer player
                && StarkSystemsService.isIronLegionActive(player)) {
            score -= 18.0;
        }
        return score;
    }

    /**
     * Counts same-owner ESCORT sentries within 48 blocks already protecting or carrying the
     * candidate.
     */
    private int countProtectionAssignments(LivingEntity candidate) {
        if (m_21805_() == null) return 0;
        int assignments = 0;
        AABB search = candidate.m_20191_().m_82400_(48.0);
        for (IronManSentry other : m_9236_().m_45976_(IronManSentry.class, search)) {
            if (other != this && m_21805_().equals(other.m_21805_())
                    && other.getOperatingMode() == OperatingMode.ESCORT
                    && (candidate.m_20148_().equals(other.protectedPrincipalUuid)
                    || other.m_146895_() == candidate)) {
                assignments++;
            }
        }
        return assignments;
    }

    /**
     * Friendly means live, non-spectator and one of: the owner, any villager, an iron golem
     * passing m_28876_, an ally of the owner, or a tame animal owned by the owner or by one of its
     * allies.
     */
    private boolean isProtectedFriendly(@Nullable LivingEntity candidate, LivingEntity owner) {
        if (candidate == null || !candidate.m_6084_() || candidate.m_5833_()) return false;
        if (candidate == owner || candidate instanceof AbstractVillager
                || candidate instanceof IronGolem golem && golem.m_28876_()) return true;
        if (owner.m_7307_(candidate)) return true;
        if (candidate instanceof TamableAnimal tameable) {
            LivingEntity tameOwner = tameable.m_269323_();
            return tameOwner == owner || (tameOwner != null && owner.m_7307_(tameOwner));
        }
        return false;
    }

    /**
     * The protected entity's last assailant counts if valid and within 24 blocks; otherwise the
     * best valid entity within 10 blocks that is attacking it, or a monster within 6 blocks, with
     * entities attacking it favoured by 120.
     */
    @Nullable
    private LivingEntity findImmediateThreat(LivingEntity protectedEntity) {
        LivingEntity recentAttacker = protectedEntity.m_21188_();
        if (isValidDefenderTarget(recentAttacker)
                && recentAttacker.m_20270_(protectedEntity) <= 24.0f) {
            return recentAttacker;
        }
        LivingEntity closest = null;
        double closestScore = Double.MAX_VALUE;
        for (LivingEntity candidate : m_9236_().m_45976_(LivingEntity.class,
                protectedEntity.m_20191_().m_82400_(10.0))) {
            if (!isValidDefenderTarget(candidate)) continue;
            boolean activelyAttacking = isAttackingOwner(candidate, protectedEntity);
            if (!activelyAttacking && !(candidate instanceof Monster)) continue;
            if (!activelyAttacking && candidate.m_20270_(protectedEntity) > 6.0f) continue;
            double score = candidate.m_20280_(protectedEntity)
                    - (activelyAttacking ? 120.0 : 0.0);
            if (score < closestScore) {
                closestScore = score;
                closest = candidate;
            }
        }
        return closest;
    }

    @Nullable
    private LivingEntity findLivingEntity(@Nullable UUID uuid) {
        if (uuid == null || !(m_9236_() instanceof ServerLevel serverLevel)) return null;
        Entity entity = serverLevel.m_8791_(uuid);
        return entity instanceof LivingEntity living ? living : null;
    }

    /**
     * A rescue starts only for a principal at or below 28% health that is threatened or was just
     * hurt, not riding or carrying anything and not already being rescued by another same-owner
     * sentry, and only when this sentry has no passenger and no cooldown.
     */
    private boolean shouldBeginRescue(LivingEntity principal, @Nullable LivingEntity threat) {
        if (rescueCooldown > 0 || principal == this || principal instanceof IronManSentry
                || principal.m_20159_() || principal.m_20160_()
                || !m_20197_().isEmpty()) return false;
        double healthRatio = principal.m_21223_() / Math.max(1.0F, principal.m_21233_());
        return healthRatio <= 0.28 && (threat != null || principal.f_20916_ > 0)
                && countActiveRescues(principal) == 0;
    }

    private int countActiveRescues(LivingEntity candidate) {
        if (m_21805_() == null) return 0;
        int rescues = 0;
        AABB search = candidate.m_20191_().m_82400_(48.0);
        for (IronManSentry other : m_9236_().m_45976_(IronManSentry.class, search)) {
            if (other != this && m_21805_().equals(other.m_21805_())
                    && (other.m_146895_() == candidate
                    || (other.rescueTicks > 0
                            && candidate.m_20148_().equals(other.protectedPrincipalUuid)))) {
                rescues++;
            }
        }
        return rescues;
    }

    /**
     * Approaches beyond 2.2 blocks, counting rescueTicks and choosing the destination once; within
     * reach the principal mounts the sentry. A refused mount sets a 60-tick cooldown and returns
     * false.
     */
    private boolean beginRescue(LivingEntity principal, @Nullable LivingEntity threat) {
        protectedPrincipalUuid = principal.m_20148_();
        m_6710_(null);
        m_21573_().m_26573_();
        double distance = m_20270_(principal);
        if (distance > 2.2) {
            rescueTicks = Math.max(1, rescueTicks + 1);
            if (rescueDestination.equals(Vec3.f_82478_)) {
                rescueDestination = findRescueDestination(principal, threat);
            }
            m_20242_(true);
            flyWithAvoidance(principal.m_20182_().m_82520_(0.0, 0.45, 0.0),
                    distance > 12.0 ? 3.20 : 2.15, 0.76);
            m_21391_(principal, 55.0f, 55.0f);
            return true;
        }
        if (!principal.m_7998_(this, true)) {
            rescueCooldown = 60;
            return false;
        }
        rescueDestination = findRescueDestination(principal, threat);
        rescueTicks = 1;
        m_20242_(true);
        return true;
    }

    /**
     * Carrying phase: a dead passenger or a mode change releases it. Otherwise it flies to the
     * destination and sets the passenger down within 2.25 blocks once no threat is within 10
     * blocks, or after 140 ticks, then cools down for 240 ticks and protects the owner again.
     */
    private boolean tickRescue(LivingEntity owner) {
        Entity passenger = m_146895_();
        if (passenger instanceof LivingEntity rescued) {
            if (!rescued.m_6084_() || getOperatingMode() != OperatingMode.ESCORT) {
                releaseRescuePassenger();
                return false;
            }
            if (rescueDestination.equals(Vec3.f_82478_)) {
                rescueDestination = findRescueDestination(rescued, findImmediateThreat(rescued));
            }
            protectedPrincipalUuid = rescued.m_20148_();
            rescueTicks++;
            rescued.f_19789_ = 0.0F;
            m_6710_(null);
            m_21573_().m_26573_();
            m_20242_(true);
            f_19789_ = 0.0F;
            double distance = m_20182_().m_82554_(rescueDestination);
            if (distance > 1.5) {
                flyWithAvoidance(rescueDestination, distance > 10.0 ? 3.25 : 1.80, 0.74);
                m_21563_().m_24950_(rescueDestination.f_82479_, rescueDestination.f_82480_,
                        rescueDestination.f_82481_, 40.0F, 35.0F);
            }
            LivingEntity nearbyThreat = findImmediateThreat(rescued);
            boolean safe = nearbyThreat == null || nearbyThreat.m_20270_(rescued) > 10.0F;
            if ((distance <= 2.25 && safe) || rescueTicks >= 140) {
                rescued.m_8127_();
                rescued.m_20256_(Vec3.f_82478_);
                rescued.f_19789_ = 0.0F;
                rescueTicks = 0;
                rescueDestination = Vec3.f_82478_;
                rescueCooldown = 240;
                protectedPrincipalUuid = owner.m_20148_();
                m_20242_(false);
                m_20256_(Vec3.f_82478_);
            }
            return true;
        }
        // Approach phase without a passenger: it continues while the target is alive, not riding,
        // at or below 32% health and threatened or hurt, for up to 100 ticks; otherwise it gives
        // up with a cooldown of at least 100.
        if (rescueTicks > 0) {
            LivingEntity rescueTarget = findLivingEntity(protectedPrincipalUuid);
            LivingEntity threat = rescueTarget == null ? null : findImmediateThreat(rescueTarget);
            if (rescueTarget == null || !rescueTarget.m_6084_() || rescueTarget.m_20159_()
                    || rescueTarget.m_21223_() / Math.max(1.0F, rescueTarget.m_21233_()) > 0.32
                    || (threat == null && rescueTarget.f_20916_ <= 0) || rescueTicks >= 100) {
                rescueTicks = 0;
                rescueDestination = Vec3.f_82478_;
                rescueCooldown = Math.max(rescueCooldown, 100);
            } else {
                return beginRescue(rescueTarget, threat);
            }
        }
        return false;
    }

    /**
     * Searches 14 blocks away from the threat (or from the owner, or from the sentry) at seven
     * headings: straight, then 30, 60 and 90 degrees to alternating sides, returning the first
     * surface spot where the sentry fits. With no usable heading it picks 8 blocks along the away
     * direction and one block up.
     */
    private Vec3 findRescueDestination(LivingEntity rescued, @Nullable LivingEntity threat) {
        Vec3 away = threat == null
                ? rescued.m_20182_().m_82546_(m_269323_() == null
                ? m_20182_() : m_269323_().m_20182_())
                : rescued.m_20182_().m_82546_(threat.m_20182_());
        away = new Vec3(away.f_82479_, 0.0, away.f_82481_);
        if (away.m_82556_() < 1.0E-5) {
            // Coincident positions give no direction, so a fixed angle from the UUID hash is used
            // instead.
            double angle = Math.toRadians(Math.floorMod(m_20148_().hashCode(), 360));
            away = new Vec3(Math.cos(angle), 0.0, Math.sin(angle));
        } else {
            away = away.m_82541_();
        }
        for (int i = 0; i < 7; i++) {
            double angle = (i == 0 ? 0.0 : ((i + 1) / 2) * (i % 2 == 0 ? -1.0 : 1.0))
                    * Math.PI / 6.0;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            Vec3 direction = new Vec3(away.f_82479_ * cos - away.f_82481_ * sin, 0.0,
                    away.f_82479_ * sin + away.f_82481_ * cos);
            Vec3 raw = rescued.m_20182_().m_82549_(direction.m_82490_(14.0));
            int x = Mth.m_14107_(raw.f_82479_);
            int z = Mth.m_14107_(raw.f_82481_);
            int surfaceY = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            // The spot sits 0.35 above the surface height sampled while ignoring leaves.
            Vec3 candidate = new Vec3(x + 0.5, surfaceY + 0.35, z + 0.5);
            if (m_9236_().m_45756_(this, m_20191_().m_82383_(candidate.m_82546_(m_20182_())))) {
                return candidate;
            }
        }
        return m_20182_().m_82549_(away.m_82490_(8.0)).m_82520_(0.0, 1.0, 0.0);
    }

    /**
     * Dismounts and stops every passenger and resets rescue progress, leaving the cooldown
     * untouched.
     */
    private void releaseRescuePassenger() {
        for (Entity passenger : m_20197_()) {
            passenger.m_8127_();
            passenger.m_20256_(Vec3.f_82478_);
        }
        rescueTicks = 0;
        rescueDestination = Vec3.f_82478_;
    }

    /**
     * Accepts one friendly living passenger at a time, and only while an owner exists.
     */
    @Override
    protected boolean m_7310_(Entity passenger) {
        LivingEntity owner = m_269323_();
        return owner != null && passenger instanceof LivingEntity living
                && isProtectedFriendly(living, owner) && m_20197_().isEmpty();
    }

    /**
     * Living passengers are held 0.55 blocks in front of the sentry along its yaw and 0.42 up;
     * other passengers use the default seat.
     */
    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction moveFunction) {
        if (!(passenger instanceof LivingEntity)) {
            super.m_19956_(passenger, moveFunction);
            return;
        }
        double yaw = Math.toRadians(m_146908_());
        Vec3 forward = new Vec3(-Math.sin(yaw), 0.0, Math.cos(yaw));
        Vec3 heldPosition = m_20182_().m_82549_(forward.m_82490_(0.55)).m_82520_(0.0, 0.42, 0.0);
        moveFunction.m_20372_(passenger, heldPosition.f_82479_, heldPosition.f_82480_,
                heldPosition.f_82481_);
    }

    @Override
    public boolean shouldRiderSit() {
        // Riders are not posed as sitting.
        return false;
    }

    /**
     * DELIVERY trigger check, skipped while already racing, during the grace period, or while the
     * owner wears any armour. For a 20-health player: critical at 6 or below, threatened at 10 or
     * below with a live assailant within 10 blocks, falling faster than 0.45 per tick after 4
     * blocks of fall, or fire, lava or air at most min(60, max air / 5).
     */
    private void updateEmergencyEquipState() {
        if (emergencyEquip) return;
        if (getOperatingMode() != OperatingMode.DELIVERY) return;
        if (emergencyEquipGraceTicks > 0) return;
        LivingEntity owner = this.m_269323_();
        if (!(owner instanceof Player player) || !player.m_6084_() || !hasEmptyArmor(player)) return;

        boolean criticalHealth = player.m_21223_() <= Math.max(6.0f, player.m_21233_() * 0.30f);
        boolean threatened = player.m_21188_() != null && player.m_21188_().m_6084_()
                && player.m_21188_().m_20270_(player) <= 10.0f
                && player.m_21223_() <= Math.max(10.0f, player.m_21233_() * 0.45f);
        boolean dangerousFall = !player.m_20096_() && !player.m_20069_()
                && player.m_20184_().f_82480_ < -0.45 && player.f_19789_ >= 4.0f;
        boolean environmentalDanger = player.m_6060_() || player.m_20077_()
                || player.m_20146_() <= Math.min(60, player.m_6062_() / 5);

        if (criticalHealth || threatened || dangerousFall || environmentalDanger) {
            setDefenderMode(true);
            // Set after setDefenderMode because the switch to ESCORT clears emergencyEquip.
            emergencyEquip = true;
            this.m_6710_(player.m_21188_());
            this.m_20242_(true);
            player.m_5661_(Component.m_237113_(dangerousFall
                    ? "J.A.R.V.I.S: Dangerous descent detected. Intercept course engaged."
                    : "J.A.R.V.I.S: Emergency suit deployment inbound."), true);
        }
    }

    /**
     * Emergency flight: it aims one block above the owner's predicted position, leading further as
     * urgency rises, and dresses the owner once within a radius that also grows with urgency. It
     * stops when the owner dies or already wears armour.
     */
    private void flyToOwnerForEquip() {
        LivingEntity owner = this.m_269323_();
        if (!(owner instanceof Player player) || !player.m_6084_()) {
            emergencyEquip = false;
            return;
        }
        if (!hasEmptyArmor(player)) {
            emergencyEquip = false;
            return;
        }

        double urgency = calculateDeliveryUrgency(player);
        Vec3 playerMotion = player.m_20184_();
        // With urgency 0.5: lead 1.5 + 2.75 = 4.25 ticks of owner motion (capped at 12 blocks),
        // far speed 6.5, near speed 4.25, blend 0.89 and an equip radius of 3.5 blocks.
        double leadTicks = 1.5 + urgency * 5.5;
        Vec3 predictedMotion = playerMotion.m_82490_(leadTicks);
        if (predictedMotion.m_82556_() > 144.0) {
            predictedMotion = predictedMotion.m_82541_().m_82490_(12.0);
        }
        Vec3 target = player.m_20182_().m_82549_(predictedMotion).m_82520_(0.0, 1.0, 0.0);
        // Beyond 120 blocks the direct flight gives way to a call that tracks the owner and
        // arrives in DELIVERY.
        if (this.m_20280_(player) > 120.0 * 120.0) {
            beginCall(player.m_20182_(), true, OperatingMode.DELIVERY);
            return;
        }
        double distance = this.m_20270_(player);
        double farSpeed = Mth.m_14139_(urgency, 4.5, 8.5);
        double nearSpeed = Mth.m_14139_(urgency, 3.0, 5.5);
        double blend = Mth.m_14139_(urgency, 0.82, 0.96);
        flyWithAvoidance(target, distance > 18.0 ? farSpeed : nearSpeed, blend);
        m_21391_(player, 45.0f, 45.0f);

        if (this.m_20270_(player) <= Mth.m_14139_(urgency, 2.5, 4.5)) {
            equipOwner(player);
        }
    }

    /**
     * Urgency in 0..1 is the largest of: a 0.18 floor; (0.65 - health ratio) / 0.5, so 40% health
     * gives 0.5; 0.68 when hurt or with a live assailant within 12 blocks; fall distance / 10
     * clamped to 0.45..1 while falling faster than 0.35; 0.9 for fire, lava or air at 60 or less;
     * and 0.82 when a moving projectile within 10 blocks heads toward the eyes.
     */
    private double calculateDeliveryUrgency(Player player) {
        double urgency = 0.18;
        double healthRatio = player.m_21223_() / Math.max(1.0F, player.m_21233_());
        urgency = Math.max(urgency, Mth.m_14008_((0.65 - healthRatio) / 0.50, 0.0, 1.0));
        if (player.f_20916_ > 0 || (player.m_21188_() != null
                && player.m_21188_().m_6084_()
                && player.m_20270_(player.m_21188_()) < 12.0f)) {
            urgency = Math.max(urgency, 0.68);
        }
        if (!player.m_20096_() && player.m_20184_().f_82480_ < -0.35) {
            urgency = Math.max(urgency, Mth.m_14008_(player.f_19789_ / 10.0, 0.45, 1.0));
        }
        if (player.m_6060_() || player.m_20077_() || player.m_20146_() <= 60) {
            urgency = Math.max(urgency, 0.90);
        }
        AABB projectileScan = player.m_20191_().m_82400_(10.0);
        for (Projectile projectile : m_9236_().m_45976_(Projectile.class, projectileScan)) {
            Vec3 toPlayer = player.m_146892_().m_82546_(projectile.m_20182_());
            Vec3 motion = projectile.m_20184_();
            if (motion.m_82556_() > 0.01 && toPlayer.m_82526_(motion) > 0.0) {
                urgency = Math.max(urgency, 0.82);
                break;
            }
        }
        return Mth.m_14008_(urgency, 0.0, 1.0);
    }

    private void followProtectedPrincipal(LivingEntity principal) {
        followOwner(principal);
    }

    /**
     * Formation following. Beyond 80 blocks it hands over to a call in the current mode; low
     * ceilings make it walk; a still owner looking at it holds it in place; 60 stuck ticks set a
     * 30-tick detour. On the ground it walks to its slot and settles with hysteresis; with an
     * airborne owner it flies 1.1 blocks above the slot.
     */
    private void followOwner(LivingEntity owner) {
        Vec3 formationPosition = findEscortFormationPosition(owner);
        double distance = m_20182_().m_82554_(formationPosition);
        double distanceSqr = distance * distance;
        if (distance > 80.0) {
            beginCall(owner.m_20182_(), true, getOperatingMode());
            followStuckTicks = 0;
            return;
        }
        // Stuck means more than 10 blocks away while the squared distance shrank by less than 0.05
        // since the previous tick.
        if (distance > 10.0 && distanceSqr >= lastOwnerDistanceSqr - 0.05) {
            followStuckTicks++;
        } else {
            followStuckTicks = 0;
        }
        lastOwnerDistanceSqr = distanceSqr;

        boolean ownerAirborne = !owner.m_20096_() && !owner.m_20069_();
        if (shouldWalkThroughConfinedSpace(owner)) {
            lastGroundFormationTarget = Vec3.f_82478_;
            escortFormationSettled = false;
            followOwnerOnFoot(owner, distance);
            return;
        }

        LivingEntity suitOwner = m_269323_();
        if (suitOwner instanceof Player player && player.m_20096_()
                && isOwnerTryingToInteract(player)) {
            interactionHoldTicks = 16;
        }
        // Holds within 3.25 blocks while the interaction window lasts and the owner stands still
        // on the ground; the 16-tick window is refreshed on each tick the owner looks at the
        // sentry.
        if (interactionHoldTicks > 0 && suitOwner instanceof Player player
                && player.m_20096_()
                && player.m_20184_().m_165925_() < 0.0025
                && m_20280_(player) <= 3.25 * 3.25) {
            m_20242_(false);
            m_21573_().m_26573_();
            m_20256_(m_20184_().m_82542_(0.20, 0.0, 0.20));
            m_21391_(player, 18.0F, 18.0F);
            return;
        }

        if (followStuckTicks > 60) {
            Vec3 recovery = findEscapeWaypoint(owner.m_20182_().m_82520_(0.0, 0.75, 0.0));
            if (recovery != null) {
                localAvoidanceWaypoint = recovery;
                localAvoidanceTicks = 30;
            } else {
                m_20256_(Vec3.f_82478_);
            }
            followStuckTicks = 0;
        }

        if (!ownerAirborne && distance <= 1.9) {
            escortFormationSettled = true;
        } else if (distance >= 3.1) {
            escortFormationSettled = false;
        }
        if (!ownerAirborne && escortFormationSettled) {
            m_20242_(false);
            m_21573_().m_26573_();
            lastGroundFormationTarget = formationPosition;
            m_20256_(m_20184_().m_82542_(0.35, 0.0, 0.35));
            scanEscortSurroundings(owner);
            return;
        }
        if (!ownerAirborne) {
            m_20242_(false);
            boolean formationMoved = lastGroundFormationTarget.equals(Vec3.f_82478_)
                    || lastGroundFormationTarget.m_82557_(formationPosition) > 0.36;
            // Repaths when the path is done, when the slot moved more than 0.6 blocks, or every 4
            // ticks staggered by id, at 1.35 beyond 14 blocks, 1.12 beyond 5, and 0.88 closer.
            if (m_21573_().m_26571_() || formationMoved
                    || f_19797_ % 4 == Math.floorMod(m_19879_(), 4)) {
                m_21573_().m_26519_(formationPosition.f_82479_, formationPosition.f_82480_,
                        formationPosition.f_82481_, distance > 14.0 ? 1.35 : distance > 5.0 ? 1.12 : 0.88);
                lastGroundFormationTarget = formationPosition;
            }
            m_21563_().m_24950_(formationPosition.f_82479_, formationPosition.f_82480_ + 1.25,
                    formationPosition.f_82481_, 16.0F, 12.0F);
            return;
        }

        m_20242_(true);
        lastGroundFormationTarget = Vec3.f_82478_;
        escortFormationSettled = false;
        Vec3 destination = formationPosition.m_82520_(0.0, ownerAirborne ? 1.1 : 0.45, 0.0);
        if (distance > 2.4) {
            double ownerSpeed = owner.m_20184_().m_82553_();
            // At least 1.35 faster than the owner: 25 blocks behind an owner moving 2 blocks per
            // tick gives max(3.75, 3.35) = 3.75.
            double catchupSpeed = distance > 30.0 ? 4.75 : distance > 18.0 ? 3.75 : 2.35;
            flyWithAvoidance(destination, Math.max(catchupSpeed, ownerSpeed + 1.35),
                    distance > 18.0 ? 0.78 : 0.62);
        } else {
            flyWithAvoidance(destination, 0.70, 0.28);
        }
        m_21563_().m_24960_(owner, 20.0F, 16.0F);
    }

    /**
     * Formation slot behind the principal. The heading blends in 18% of the new direction per tick
     * while the principal moves faster than about 0.11 blocks per tick horizontally, else keeps
     * its last value (first set from the look, or +Z). Slot 3 with heading +Z gives right = (-1,
     * 0, 0) and a spot at (-3, 0, -1.2) from the principal.
     */
    private Vec3 findEscortFormationPosition(LivingEntity principal) {
        Vec3 motion = principal.m_20184_();
        Vec3 movingForward = new Vec3(motion.f_82479_, 0.0, motion.f_82481_);
        if (movingForward.m_82556_() >= 0.012) {
            Vec3 requestedForward = movingForward.m_82541_();
            escortFormationForward = escortFormationForward.m_82556_() < 1.0E-5
                    ? requestedForward
                    : escortFormationForward.m_82490_(0.82).m_82549_(requestedForward.m_82490_(0.18)).m_82541_();
        } else if (escortFormationForward.m_82556_() < 1.0E-5) {
            Vec3 look = principal.m_20154_();
            Vec3 initialForward = new Vec3(look.f_82479_, 0.0, look.f_82481_);
            escortFormationForward = initialForward.m_82556_() < 1.0E-5
                    ? new Vec3(0.0, 0.0, 1.0)
                    : initialForward.m_82541_();
        }
        Vec3 forward = escortFormationForward;
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
        int slot = Math.floorMod(m_20148_().hashCode(), 5);
        // Slots by UUID hash modulo 5: slot 0 is 2.8 behind and centred, slots 1 and 2 are 2.2
        // behind at 2 blocks to each side, slots 3 and 4 are 1.2 behind at 3 blocks to each side.
        double back = slot == 0 ? 2.8 : slot <= 2 ? 2.2 : 1.2;
        double side = switch (slot) {
            case 1 -> 2.0;
            case 2 -> -2.0;
            case 3 -> 3.0;
            case 4 -> -3.0;
            default -> 0.0;
        };
        return principal.m_20182_().m_82546_(forward.m_82490_(back)).m_82549_(right.m_82490_(side));
    }

    /**
     * Counts as interacting when the player stands still within 3.25 blocks, sees the sentry, and
     * looks within about 20 degrees of its box centre (dot product of 0.94 or more).
     */
    private boolean isOwnerTryingToInteract(Player player) {
        if (player.m_20184_().m_165925_() >= 0.0025 || m_20280_(player) > 3.25 * 3.25) return false;
        if (!player.m_142582_(this)) return false;
        Vec3 toSentry = m_20191_().m_82399_().m_82546_(player.m_146892_());
        if (toSentry.m_82556_() < 1.0E-5) return true;
        return player.m_20154_().m_82526_(toSentry.m_82541_()) >= 0.94;
    }

    /**
     * Idle watch while settled: it looks at a visible target if there is one, otherwise sweeps
     * four bearings relative to the principal's yaw, each held for 42 to 65 ticks set by the UUID
     * hash. Hash 30 holds each bearing for 48 ticks and starts at bearing 2, 105 degrees.
     */
    private void scanEscortSurroundings(LivingEntity principal) {
        patrolLookTicks++;
        LivingEntity threat = m_5448_();
        if (threat != null && m_142582_(threat)) {
            m_21391_(threat, 45.0F, 35.0F);
            return;
        }
        int phaseTicks = 42 + Math.floorMod(m_20148_().hashCode(), 24);
        double phase = (patrolLookTicks / phaseTicks + Math.floorMod(m_20148_().hashCode(), 4)) % 4;
        double ownerYaw = principal.m_146908_();
        double yawOffset = switch ((int) phase) {
            case 0 -> -70.0;
            case 1 -> 45.0;
            case 2 -> 105.0;
            default -> -25.0;
        };
        double angle = Math.toRadians(ownerYaw + yawOffset);
        Vec3 watchPoint = m_20182_().m_82520_(-Math.sin(angle) * 10.0, 1.25,
                Math.cos(angle) * 10.0);
        m_21563_().m_24950_(watchPoint.f_82479_, watchPoint.f_82480_, watchPoint.f_82481_,
                24.0F, 18.0F);
    }

    /**
     * Walks instead of flying when within 3.5 blocks of the owner's height and either position has
     * a low ceiling.
     */
    private boolean shouldWalkThroughConfinedSpace(LivingEntity owner) {
        if (Math.abs(owner.m_20186_() - m_20186_()) > 3.5) return false;
        return hasLowCeilingAt(m_20182_()) || hasLowCeilingAt(owner.m_20182_());
    }

    /**
     * Low ceiling means the sentry's box, moved to the position and raised 0.65 blocks, would
     * collide.
     */
    private boolean hasLowCeilingAt(Vec3 position) {
        AABB boundsAtPosition = m_20191_().m_82383_(position.m_82546_(m_20182_()));
        return !m_9236_().m_45756_(this, boundsAtPosition.m_82386_(0.0, 0.65, 0.0));
    }

    /**
     * Walking follow with detours cleared: within 2.5 blocks it stops and damps horizontal motion,
     * otherwise it repaths when the path is done or every 10 ticks staggered by id.
     */
    private void followOwnerOnFoot(LivingEntity owner, double distance) {
        m_20242_(false);
        localAvoidanceTicks = 0;
        localAvoidanceWaypoint = Vec3.f_82478_;
        if (distance <= 2.5) {
            m_21573_().m_26573_();
            m_20256_(m_20184_().m_82542_(0.35, 1.0, 0.35));
        } else if (m_21573_().m_26571_()
                || f_19797_ % 10 == Math.floorMod(m_19879_(), 10)) {
            m_21573_().m_5624_(owner, distance > 12.0 ? 1.35 : 1.15);
        }
        m_21391_(owner, 18.0F, 18.0F);
    }

    /**
     * Circling position between protected entity and threat. A threat within 8 blocks of the
     * protected entity is met 2.5 blocks from it toward the threat, otherwise 4.2 blocks from the
     * threat toward it, offset sideways by a sign that flips every 30 ticks. ESCORT on the ground
     * paths there every 12 ticks; otherwise it flies 2 to 2.6 blocks up.
     */
    private void maneuverAroundThreat(LivingEntity owner, LivingEntity target) {
        followStuckTicks = 0;
        Vec3 threatToOwner = owner.m_20182_().m_82546_(target.m_20182_());
        Vec3 guardDirection = threatToOwner.m_82556_() > 1.0e-6
                ? threatToOwner.m_82541_()
                : new Vec3(0.0, 0.0, 1.0);
        Vec3 right = new Vec3(-guardDirection.f_82481_, 0.0, guardDirection.f_82479_);
        double orbitSign = (f_19797_ / 30) % 2 == 0 ? 1.0 : -1.0;
        double ownerDistance = target.m_20270_(owner);
        Vec3 destination;
        if (ownerDistance <= 8.0) {
            destination = owner.m_20182_()
                    .m_82546_(guardDirection.m_82490_(2.5))
                    .m_82549_(right.m_82490_(orbitSign * 1.5))
                    .m_82520_(0.0, 2.0, 0.0);
        } else {
            destination = target.m_20182_()
                    .m_82549_(guardDirection.m_82490_(4.2))
                    .m_82549_(right.m_82490_(orbitSign * 2.6))
                    .m_82520_(0.0, 2.6, 0.0);
        }
        if (getOperatingMode() == OperatingMode.ESCORT && !isAerialThreat(target) && owner.m_20096_()) {
            m_20242_(false);
            Vec3 groundDestination = new Vec3(destination.f_82479_, owner.m_20186_(), destination.f_82481_);
            if (m_21573_().m_26571_() || f_19797_ % 12 == Math.floorMod(m_19879_(), 12)) {
                m_21573_().m_26519_(groundDestination.f_82479_, groundDestination.f_82480_,
                        groundDestination.f_82481_, 1.08);
            }
        } else {
            m_20242_(true);
            double speed = m_20270_(target) > 14.0 ? 2.1 : 1.35;
            flyWithAvoidance(destination, speed, 0.55);
        }
        m_21391_(target, 45.0F, 45.0F);
    }

    /**
     * Aerial means phantoms, the dragon, or anything neither on the ground nor in water.
     */
    private boolean isAerialThreat(LivingEntity target) {
        return target instanceof Phantom || target instanceof EnderDragon
                || (!target.m_20096_() && !target.m_20069_());
    }

    /**
     * Targets attacking the principal are kept until both it and the sentry are over 32 blocks
     * away; other targets are dropped beyond 22 blocks of the principal or 34 of the sentry.
     */
    private boolean shouldReleaseTarget(LivingEntity owner, LivingEntity target) {
        if (isAttackingOwner(target, owner)) {
            return target.m_20270_(owner) > 32.0F && target.m_20270_(this) > 32.0F;
        }
        return target.m_20270_(owner) > 22.0F || target.m_20270_(this) > 34.0F;
    }

    private boolean shouldPrioritizeOwner(LivingEntity owner, @Nullable LivingEntity target) {
        double ownerDistance = m_20270_(owner);
        if (ownerDistance > 18.0) return true;
        return target != null && ownerDistance > 8.0 && target.m_20270_(owner) > 16.0F
                && !isAttackingOwner(target, owner);
    }

    /**
     * Attacking means the entity last hurt the owner or, for mobs, currently targets it.
     */
    private boolean isAttackingOwner(LivingEntity entity, LivingEntity owner) {
        return entity.m_21214_() == owner || (entity instanceof Mob mob && mob.m_5448_() == owner);
    }

    /**
     * Throttled scan that returns null between scans. Candidates must be valid, visible, and
     * within 22 blocks of the principal unless attacking it. Score is squared distance to the
     * principal plus a quarter of that to the sentry, plus 700 per ESCORT peer already on it,
     * minus 300 when attacking: 5 blocks from both scores 25 + 6.25 = 31.25.
     */
    private LivingEntity findDefenderTarget(LivingEntity owner) {
        if (defenderScanCooldown > 0) {
            defenderScanCooldown--;
            return null;
        }
        defenderScanCooldown = 8;
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        AABB search = owner.m_20191_().m_82400_(22.0).m_82367_(m_20191_().m_82400_(16.0));
        for (LivingEntity candidate : m_9236_().m_45976_(LivingEntity.class, search)) {
            if (!isValidDefenderTarget(candidate) || !m_142582_(candidate)) {
                continue;
            }
            boolean attackingOwner = isAttackingOwner(candidate, owner);
            if (!attackingOwner && candidate.m_20270_(owner) > 22.0F) {
                continue;
            }
            double ownerDistance = candidate.m_20280_(owner);
            double sentryDistance = candidate.m_20280_(this);
            double score = ownerDistance + sentryDistance * 0.25
                    + countEscortTargetAssignments(candidate) * 700.0
                    - (attackingOwner ? 300.0 : 0.0);
            if (score < bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Invisible, spectator, dead and iron golem targets are excluded. Players qualify only if
     * non-creative, not allied, with an owner present, and inside the guard perimeter, attacking
     * the owner, threatening a protected friendly in ESCORT, or during house-party assault. Others
     * qualify when hostile or attacking the owner, except armour stands passing m_31677_,
     * same-owner tame animals and allies.
     */
    private boolean isValidDefenderTarget(@Nullable LivingEntity target) {
        if (target == null || target == this || !target.m_6084_()
                || target.m_5833_() || target.m_20145_()) return false;
        if (target instanceof IronGolem) return false;
        LivingEntity owner = this.m_269323_();
        if (target instanceof Player player) {
            if (player.m_7500_()) return false;
            boolean guardIntruder = getOperatingMode() == OperatingMode.GUARD
                    && target.m_20238_(guardPosition) <= 28.0 * 28.0;
            return owner != null && !m_7307_(target) && (guardIntruder
                    || isAttackingOwner(target, owner)
                    || (getOperatingMode() == OperatingMode.ESCORT
                    && isThreateningProtectedFriendly(target, owner))
                    || isAggressiveHousePartyAssault());
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (target instanceof TamableAnimal tameable && m_21805_() != null
                && m_21805_().equals(tameable.m_21805_())) return false;
        boolean hostile = target instanceof Monster || target instanceof MissionBoss
                || (owner != null && isAttackingOwner(target, owner));
        return hostile && !m_7307_(target);
    }

    /**
     * Threatening means the entity last hurt a protected friendly or, as a mob, targets one.
     */
    private boolean isThreateningProtectedFriendly(LivingEntity attacker, LivingEntity owner) {
        LivingEntity victim = attacker.m_21214_();
        if (isProtectedFriendly(victim, owner)) return true;
        return attacker instanceof Mob mob && isProtectedFriendly(mob.m_5448_(), owner);
    }

    /**
     * Counts same-owner ESCORT peers within 48 blocks already targeting the candidate; zero
     * outside ESCORT.
     */
    private int countEscortTargetAssignments(LivingEntity candidate) {
        if (getOperatingMode() != OperatingMode.ESCORT || m_21805_() == null) return 0;
        int assignments = 0;
        AABB unitSearch = candidate.m_20191_().m_82400_(48.0);
        for (IronManSentry other : m_9236_().m_45976_(IronManSentry.class, unitSearch)) {
            if (other != this && m_21805_().equals(other.m_21805_())
                    && other.getOperatingMode() == OperatingMode.ESCORT
                    && other.m_5448_() == candidate) {
                assignments++;
            }
        }
        return assignments;
    }

    /**
     * True only in ASSAULT with a server-player owner whose house party is active.
     */
    private boolean isAggressiveHousePartyAssault() {
        return getOperatingMode() == OperatingMode.ASSAULT
                && m_269323_() instanceof ServerPlayer owner
                && StarkSystemsService.isHousePartyActive(owner);
    }

    /**
     * Counts same-owner ASSAULT peers within 64 blocks already targeting the candidate; zero
     * unless this unit is in house-party assault.
     */
    private int countHousePartyAssignments(LivingEntity candidate) {
        if (!isAggressiveHousePartyAssault() || m_21805_() == null) return 0;
        AABB unitSearch = candidate.m_20191_().m_82400_(64.0);
        int assignments = 0;
        for (IronManSentry other : m_9236_().m_45976_(IronManSentry.class, unitSearch)) {
            if (other != this && m_21805_().equals(other.m_21805_())
                    && other.getOperatingMode() == OperatingMode.ASSAULT
                    && other.m_5448_() == candidate) {
                assignments++;
            }
        }
        return assignments;
    }

    /**
     * Rate-limited to one real check per seven calls. The beam fires only at a visible target
     * within 42 blocks, when the ability is assignable, not already active and off cooldown;
     * success sets the synced firing flag.
     */
    private void tryFireRepulsor(LivingEntity target) {
        if (repulsorCheckCooldown > 0) {
            repulsorCheckCooldown--;
            return;
        }
        repulsorCheckCooldown = 6;
        if (!m_142582_(target) || m_20270_(target) > 42.0f) return;
        LegendsAbility ability = EntityHelper.getAbility(this, SuperHeroesAbilities.REPULSOR_BEAM.get());
        if (!(ability instanceof LegendsAssignableAbility assignableAbility)) return;
        if (EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.REPULSOR_BEAM.get())
                || assignableAbility.getCooldown(this) > 0) {
            return;
        }
        m_21391_(target, 60.0f, 60.0f);
        if (assignableAbility.onActivateEntity(this)) {
            this.m_20088_().m_135381_(DATA_IS_FIRING, true);
        }
    }

    /**
     * Ready pose while firing, while aiming at a visible live target between 4 and 42 blocks
     * outside melee pursuit, or while idling in ESCORT with gravity on and no passenger; it is
     * suppressed during calls, emergency delivery, overloads and reserve, and during an arm swing
     * unless firing.
     */
    private void updateAimAnimation() {
        LivingEntity target = m_5448_();
        boolean repulsorActive = EntityHelper.checkAbilityActive(this, SuperHeroesAbilities.REPULSOR_BEAM.get());
        boolean combatAim = repulsorActive
                || (target != null && target.m_6084_() && m_142582_(target)
                && m_20270_(target) > 4.0f && m_20270_(target) <= 42.0f && meleePursuitTicks <= 0);
        boolean patrolAim = getOperatingMode() == OperatingMode.ESCORT
                && target == null && m_20197_().isEmpty() && !m_20068_();
        boolean readyPose = (combatAim || patrolAim) && !isCalled && !emergencyEquip
                && !isTargetedOverloadActive() && !isHousePartyReserve()
                && (!f_20911_ || repulsorActive);
        m_20088_().m_135381_(DATA_READY_POSE, readyPose);
    }

    /**
     * Flying means gravity off and either airborne or moving faster than 0.2 blocks per tick; fast
     * means at least 1.5 blocks per tick. Leaving flight resets all animation counters.
     */
    private void updateFlightAnimation() {
        boolean flying = m_20068_() && (!m_20096_() || m_20184_().m_82556_() > 0.04);
        boolean fast = flying && m_20184_().m_82556_() >= 2.25;
        m_20088_().m_135381_(DATA_FAST_FLIGHT, fast);
        if (!flying) {
            fastFlightAnimation = false;
            fastFlightAnimationTicks = 0;
            hoverAnimationTicks = 0;
            return;
        }
        if (fast) {
            hoverAnimationTicks = 0;
            if (!fastFlightAnimation || fastFlightAnimationTicks % 29 == 0) {
                AnimationHelper.playAnimation(this, SuperHeroesAnimations.SENTRY_FAST_FLIGHT);
            }
            fastFlightAnimation = true;
            fastFlightAnimationTicks++;
            return;
        }
        if (!fastFlightAnimation && hoverAnimationTicks % 23 != 0) {
            fastFlightAnimation = false;
            fastFlightAnimationTicks = 0;
            hoverAnimationTicks++;
            return;
        }
        AnimationHelper.playAnimation(this, SuperHeroesAnimations.SENTRY_HOVER);
        fastFlightAnimation = false;
        fastFlightAnimationTicks = 0;
        hoverAnimationTicks++;
    }

    /**
     * Cruise altitude is 14 blocks above the higher of sentry and target, capped 3 below the build
     * limit: from y 64 toward a target at y 70 it is 84. Without a climb column the call flies
     * DIRECT; otherwise it starts in CLEAR_STRUCTURE when the column is more than about 1.2 blocks
     * away horizontally, else ASCEND.
     */
    private void initializeCallRoute() {
        double ceiling = m_9236_().m_151558_() - 3.0;
        callCruiseAltitude = Math.min(ceiling,
                Math.max(m_20186_(), targetPosition.f_82480_) + 14.0);
        Vec3 ascentBase = findAscentBase(callCruiseAltitude);
        if (ascentBase == null) {
            callAscentBase = Vec3.f_82478_;
            callWaypoint = targetPosition;
            callPhase = CallPhase.DIRECT;
            return;
        }
        callAscentBase = ascentBase;
        callWaypoint = new Vec3(ascentBase.f_82479_, callCruiseAltitude, ascentBase.f_82481_);
        callPhase = horizontalDistanceSqr(m_20182_(), ascentBase) > 1.5
                ? CallPhase.CLEAR_STRUCTURE : CallPhase.ASCEND;
    }

    /**
     * Called-flight step: update the tracked target, possibly break off to intercept a threat,
     * refresh chunk tickets, handle arrival, detect stalls, then advance the phase.
     */
    private void tickCalledFlight() {
        callTicks++;
        LivingEntity owner = this.m_269323_();
        if (callTracksOwner && owner != null && owner.m_6084_()) {
            targetPosition = owner.m_20182_().m_82520_(0.0, 1.0, 0.0);
        }
        // ESCORT and house-party assault units within 42 blocks of the owner abandon the call to
        // fight the first threat found, keeping gravity off.
        if (owner != null && m_20280_(owner) <= 42.0 * 42.0
                && (isAggressiveHousePartyAssault()
                || getOperatingMode() == OperatingMode.ESCORT)) {
            LivingEntity intercept = getOperatingMode() == OperatingMode.ESCORT
                    ? findDefenderTarget(owner)
                    : findThreatNear(owner.m_20182_(), 38.0, owner);
            if (intercept != null) {
                finishCall(false);
                landingAfterCall = false;
                m_6710_(intercept);
                m_20242_(true);
                return;
            }
        }
        updateCallChunkTicket();
        this.m_6710_(null);
        this.m_20242_(true);
        this.f_19789_ = 0.0f;
        double arrivalDistance = m_20182_().m_82554_(targetPosition);

        // A return to display that has run 360 ticks or made five escape searches tries to
        // teleport into place instead.
        if (callArrivalMode == OperatingMode.DISPLAY
                && (callTicks >= 360 || callRecoveryAttempts >= 5) && completeDisplayRecall()) {
            return;
        }

        // Display returns must reach within 0.8 blocks of the marker point; other calls finish
        // within 2.25.
        double arrivalThreshold = callArrivalMode == OperatingMode.DISPLAY ? 0.80 : 2.25;
        if (arrivalDistance <= arrivalThreshold) {
            OperatingMode arrivalMode = callArrivalMode;
            if (arrivalMode == OperatingMode.DISPLAY) {
                AABB displayBounds = m_20191_().m_82383_(targetPosition.m_82546_(m_20182_()));
                if (m_9236_().m_45756_(this, displayBounds)) {
                    m_6021_(targetPosition.f_82479_, targetPosition.f_82480_, targetPosition.f_82481_);
                }
                m_146922_(displayMarkerYaw);
                f_20883_ = displayMarkerYaw;
                f_20885_ = displayMarkerYaw;
                m_146926_(displayMarkerPitch);
            }
            // Arrival outcomes: DISPLAY snaps into the saved pose, settles and becomes
            // donning-ready; DELIVERY and ESCORT take their mode and keep hovering; GUARD and
            // ASSAULT take their mode and land; a null mode keeps the current mode and lands.
            boolean shouldLand = arrivalMode != OperatingMode.DISPLAY
                    && arrivalMode != OperatingMode.DELIVERY
                    && arrivalMode != OperatingMode.ESCORT;
            boolean remainAirborne = arrivalMode == OperatingMode.DELIVERY
                    || arrivalMode == OperatingMode.ESCORT;
            finishCall(arrivalMode == OperatingMode.DISPLAY);
            if (arrivalMode != null) {
                if (arrivalMode == OperatingMode.DISPLAY) {
                    setDonningReady(true);
                } else {
                    setOperatingMode(arrivalMode);
                }
            }
            if (remainAirborne) {
                m_20242_(true);
            }
            if (shouldLand || arrivalMode == null) {
                beginLandingAfterCall();
            }
            return;
        }

        updateCallProgress();
        double callSpeedMultiplier = getCallSpeedMultiplier();
        // An escape flight overrides the phase for its 20 ticks.
        if (callRecoveryTicks > 0) {
            callRecoveryTicks--;
            flyWithAvoidance(callWaypoint, 2.15 * callSpeedMultiplier, 0.64);
            return;
        }

        switch (callPhase) {
            case CLEAR_STRUCTURE -> {
                // The column counts as reached within about 1.2 blocks horizontally (squared 1.5),
                // after which the climb aims at its top.
                if (horizontalDistanceSqr(m_20182_(), callAscentBase) <= 1.5) {
                    callPhase = CallPhase.ASCEND;
                    callWaypoint = new Vec3(callAscentBase.f_82479_, callCruiseAltitude,
                            callAscentBase.f_82481_);
                } else {
                    flyWithAvoidance(callAscentBase, 1.45 * callSpeedMultiplier, 0.60);
                }
            }
            case ASCEND -> {
                // Rises at most 4 blocks per check. A blocked rise first tries another climb
                // column and falls back to DIRECT when none exists or the new one is within a
                // block of the current spot.
                Vec3 nextRise = m_20182_().m_82520_(0.0, Math.min(4.0, callCruiseAltitude - m_20186_()), 0.0);
                if (m_20186_() >= callCruiseAltitude - 1.5) {
                    callPhase = CallPhase.CRUISE;
                } else if (nextRise.f_82480_ <= m_20186_() || !isFlightPathClear(m_20182_(), nextRise)) {
                    Vec3 alternate = findAscentBase(callCruiseAltitude);
                    if (alternate == null || horizontalDistanceSqr(m_20182_(), alternate) <= 1.0) {
                        callPhase = CallPhase.DIRECT;
                        callWaypoint = targetPosition;
                    } else {
                        callAscentBase = alternate;
                        callPhase = CallPhase.CLEAR_STRUCTURE;
                        callWaypoint = alternate;
                    }
                } else {
                    flyToward(new Vec3(callAscentBase.f_82479_, callCruiseAltitude, callAscentBase.f_82481_),
                            1.75 * callSpeedMultiplier, 0.68);
                }
            }
            // Cruises at altitude until within 8 blocks horizontally (squared 64), at 3.15 beyond
            // 48 blocks and 2.55 closer, before the speed multiplier.
            case CRUISE -> {
                Vec3 cruiseTarget = new Vec3(targetPosition.f_82479_, callCruiseAltitude, targetPosition.f_82481_);
                if (horizontalDistanceSqr(m_20182_(), targetPosition) <= 64.0) {
                    callPhase = CallPhase.APPROACH;
                } else {
                    double cruiseSpeed = m_20182_().m_82554_(cruiseTarget) > 48.0 ? 3.15 : 2.55;
                    flyWithAvoidance(cruiseTarget, cruiseSpeed * callSpeedMultiplier, 0.72);
                }
            }
            case APPROACH -> {
                // If the tracked target gets more than 16 blocks away horizontally, the flight
                // returns to cruise 12 blocks above the higher of sentry and target.
                if (horizontalDistanceSqr(m_20182_(), targetPosition) > 256.0) {
                    callCruiseAltitude = Math.min(m_9236_().m_151558_() - 3.0,
                            Math.max(m_20186_(), targetPosition.f_82480_) + 12.0);
                    callPhase = CallPhase.CRUISE;
                } else {
                    double approachSpeed = arrivalDistance > 10.0 ? 2.25 : 1.55;
                    flyWithAvoidance(targetPosition, approachSpeed * callSpeedMultiplier, 0.74);
                }
            }
            // Straight flight at 2.35 beyond 18 blocks and 1.65 closer, before the multiplier.
            case DIRECT -> {
                double directSpeed = arrivalDistance > 18.0 ? 2.35 : 1.65;
                flyWithAvoidance(targetPosition, directSpeed * callSpeedMultiplier, 0.72);
            }
            case IDLE -> initializeCallRoute();
        }
    }

    /**
     * Speed factor by the arrival mode, or by the current mode for calls without one: DELIVERY
     * 1.7, ESCORT 1.45, others 1.0.
     */
    private double getCallSpeedMultiplier() {
        OperatingMode travelMode = callArrivalMode == null ? getOperatingMode() : callArrivalMode;
        return switch (travelMode) {
            case DELIVERY -> 1.70;
            case ESCORT -> 1.45;
            default -> 1.0;
        };
    }

    /**
     * Stall detection: movement under about 0.11 blocks per tick adds a stuck tick and progress
     * removes two. At 25 it searches for an escape point; failure switches to DIRECT, success
     * flies there for 20 ticks.
     */
    private void updateCallProgress() {
        double movedSqr = m_20182_().m_82557_(lastCallPosition);
        if (movedSqr < 0.0125) {
            callStuckTicks++;
        } else {
            callStuckTicks = Math.max(0, callStuckTicks - 2);
        }
        lastCallPosition = m_20182_();
        if (callStuckTicks < 25) return;

        Vec3 escape = findEscapeWaypoint(targetPosition);
        callRecoveryAttempts++;
        if (escape == null) {
            callPhase = CallPhase.DIRECT;
            callWaypoint = targetPosition;
        } else {
            callWaypoint = escape;
            callRecoveryTicks = 20;
        }
        callStuckTicks = 0;
    }

    /**
     * Tries the target point, then one block along each horizontal axis, then one block up,
     * teleporting to the first where the sentry fits and restoring the saved yaw and pitch before
     * parking as donning-ready. Returns false when none fit.
     */
    private boolean completeDisplayRecall() {
        Vec3[] offsets = {
                Vec3.f_82478_, new Vec3(1.0, 0.0, 0.0), new Vec3(-1.0, 0.0, 0.0),
                new Vec3(0.0, 0.0, 1.0), new Vec3(0.0, 0.0, -1.0), new Vec3(0.0, 1.0, 0.0)
        };
        for (Vec3 offset : offsets) {
            Vec3 candidate = targetPosition.m_82549_(offset);
            AABB arrivalBounds = m_20191_().m_82383_(candidate.m_82546_(m_20182_()));
            if (!m_9236_().m_45756_(this, arrivalBounds)) continue;
            m_6021_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_);
            m_146922_(displayMarkerYaw);
            f_20883_ = displayMarkerYaw;
            f_20885_ = displayMarkerYaw;
            m_146926_(displayMarkerPitch);
            finishCall(true);
            setDonningReady(true);
            return true;
        }
        return false;
    }

    /**
     * Searches rings of radius 0, 2.5, 5, 7.5 and 10 around the sentry, 12 samples per ring, for a
     * point 0.35 up that is reachable in a straight line and has a clear climb to the given
     * altitude. The first ring with any valid point wins; within it, points nearer the sentry
     * score lower, with a slight 0.015 pull toward the target.
     */
    @Nullable
    private Vec3 findAscentBase(double altitude) {
        Vec3 origin = m_20182_();
        double[] radii = {0.0, 2.5, 5.0, 7.5, 10.0};
        Vec3 best = null;
        double bestScore = Double.MAX_VALUE;
        for (double radius : radii) {
            int samples = radius == 0.0 ? 1 : 12;
            for (int i = 0; i < samples; i++) {
                double angle = Math.PI * 2.0 * i / samples;
                Vec3 candidate = origin.m_82520_(Math.cos(angle) * radius,
                        0.35, Math.sin(angle) * radius);
                Vec3 top = new Vec3(candidate.f_82479_, altitude, candidate.f_82481_);
                if (!isFlightPathClear(origin, candidate) || !isFlightPathClear(candidate, top)) {
                    continue;
                }
                double score = origin.m_82557_(candidate) + candidate.m_82557_(targetPosition) * 0.015;
                if (score < bestScore) {
                    best = candidate;
                    bestScore = score;
                }
            }
            if (best != null) return best;
        }
        return null;
    }

    /**
     * Offers 15 detour points: vertical moves, sideways steps of 3 and 5 blocks, and forward
     * diagonals. Points within 2 blocks of the world's bottom or 3 of its top, or not reachable in
     * a straight line, are skipped. Scoring favours nearness to the destination, charges 0.18 per
     * squared block travelled, and rewards a clear 3.5-block line onward (18) or a move toward the
     * destination's height (12).
     */
    @Nullable
    private Vec3 findEscapeWaypoint(Vec3 destination) {
        Vec3 origin = m_20182_();
        Vec3 forward = destination.m_82546_(origin);
        if (forward.m_82556_() < 1.0e-6) return null;
        forward = forward.m_82541_();
        Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
        double verticalDirection = destination.f_82480_ < origin.f_82480_ - 0.35 ? -1.0 : 1.0;
        Vec3[] candidates = {
                origin.m_82520_(0.0, verticalDirection * 2.25, 0.0),
                origin.m_82520_(0.0, verticalDirection * 4.50, 0.0),
                origin.m_82520_(0.0, -2.25, 0.0), origin.m_82520_(0.0, -4.50, 0.0),
                origin.m_82520_(0.0, 2.25, 0.0), origin.m_82520_(0.0, 4.50, 0.0),
                origin.m_82549_(right.m_82490_(3.0)), origin.m_82546_(right.m_82490_(3.0)),
                origin.m_82549_(right.m_82490_(5.0)), origin.m_82546_(right.m_82490_(5.0)),
                origin.m_82549_(forward.m_82490_(2.5)).m_82520_(0.0, verticalDirection * 2.5, 0.0),
                origin.m_82549_(forward.m_82490_(3.0)).m_82520_(0.0, 5.0, 0.0),
                origin.m_82549_(forward.m_82490_(3.0)).m_82520_(0.0, -3.0, 0.0),
                origin.m_82549_(right.m_82490_(5.0)).m_82520_(0.0, verticalDirection * 2.0, 0.0),
                origin.m_82546_(right.m_82490_(5.0)).m_82520_(0.0, verticalDirection * 2.0, 0.0)
        };
        Vec3 best = null;
        double bestScore = Double.MAX_VALUE;
        for (Vec3 candidate : candidates) {
            if (candidate.f_82480_ < m_9236_().m_141937_() + 2.0
                    || candidate.f_82480_ > m_9236_().m_151558_() - 3.0
                    || !isFlightPathClear(origin, candidate)) {
                continue;
            }
            Vec3 towardDestination = destination.m_82546_(candidate);
            Vec3 probe = towardDestination.m_82556_() > 1.0e-6
                    ? candidate.m_82549_(towardDestination.m_82541_()
                            .m_82490_(Math.min(3.5, towardDestination.m_82553_())))
                    : candidate;
            boolean opensRoute = isFlightPathClear(candidate, probe);
            double score = candidate.m_82557_(destination) + origin.m_82557_(candidate) * 0.18
                    - (opensRoute ? 18.0 : 0.0);
            if (verticalDirection < 0.0 && candidate.f_82480_ < origin.f_82480_) score -= 12.0;
            else if (verticalDirection > 0.0 && candidate.f_82480_ > origin.f_82480_) score -= 12.0;
            if (score < bestScore) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Obstacle-aware flight: an active detour is followed at up to 1.8 speed while its path stays
     * clear. Otherwise a probe up to 4.5 blocks toward the destination decides between direct
     * flight and a new 24-tick detour; with no detour available, motion is cut to a fifth and
     * passed through getCollisionSafeMotion.
     */
    private void flyWithAvoidance(Vec3 destination, double speed, double blend) {
        Vec3 delta = destination.m_82546_(m_20182_());
        if (delta.m_82556_() < 1.0e-6) return;
        if (localAvoidanceTicks > 0) {
            localAvoidanceTicks--;
            if (m_20182_().m_82557_(localAvoidanceWaypoint) > 1.0
                    && isFlightPathClear(m_20182_(), localAvoidanceWaypoint)) {
                flyToward(localAvoidanceWaypoint, Math.min(speed, 1.80), Math.max(blend, 0.58));
                return;
            }
            localAvoidanceTicks = 0;
            localAvoidanceWaypoint = Vec3.f_82478_;
        }
        Vec3 probeEnd = m_20182_().m_82549_(delta.m_82541_().m_82490_(Math.min(4.5, delta.m_82553_())));
        if (isFlightPathClear(m_20182_(), probeEnd)) {
            flyToward(destination, speed, blend);
            return;
        }
        Vec3 escape = findEscapeWaypoint(destination);
        if (escape == null) {
            m_20256_(getCollisionSafeMotion(m_20184_().m_82490_(0.20)));
            return;
        }
        localAvoidanceWaypoint = escape;
        localAvoidanceTicks = 24;
        flyToward(escape, Math.min(speed, 1.80), Math.max(blend, 0.58));
    }

    /**
     * Moves the sentry's box along the segment in steps of at most 0.75 blocks and returns false
     * at the first collision; the start point is tested only for segments under 0.15 long. A
     * 3-block segment is checked at 0.75, 1.5, 2.25 and 3.
     */
    private boolean isFlightPathClear(Vec3 from, Vec3 to) {
        Vec3 delta = to.m_82546_(from);
        double distance = delta.m_82553_();
        if (distance < 0.15) {
            return m_9236_().m_45756_(this, m_20191_().m_82383_(from.m_82546_(m_20182_())));
        }
        int samples = Math.max(1, Mth.m_14165_(distance / 0.75));
        AABB bounds = m_20191_();
        for (int i = 1; i <= samples; i++) {
            Vec3 sample = from.m_82549_(delta.m_82490_((double) i / samples));
            if (!m_9236_().m_45756_(this, bounds.m_82383_(sample.m_82546_(m_20182_())))) {
                return false;
            }
        }
        return true;
    }

    private static double horizontalDistanceSqr(Vec3 first, Vec3 second) {
        double x = first.f_82479_ - second.f_82479_;
        double z = first.f_82481_ - second.f_82481_;
        return x * x + z * z;
    }

    /**
     * Keeps tickets on up to three chunks during a call: the sentry's, the one 24 blocks ahead
     * toward the current goal (the recovery waypoint, the climb column early on, else the target),
     * and the target's. Old chunks missing from the new set are released and new chunks not
     * already held are forced, so a chunk that stays in the set keeps its ticket without being
     * added again.
     */
    private void updateCallChunkTicket() {
        if (!(m_9236_() instanceof ServerLevel serverLevel) || !isCalled) {
            return;
        }
        ChunkPos current = m_146902_();
        Vec3 destination = callRecoveryTicks > 0 ? callWaypoint
                : (callPhase == CallPhase.CLEAR_STRUCTURE || callPhase == CallPhase.ASCEND)
                ? callAscentBase : targetPosition;
        Vec3 direction = destination.m_82546_(m_20182_());
        Vec3 aheadPosition = direction.m_82556_() > 1.0e-6
                ? m_20182_().m_82549_(direction.m_82541_().m_82490_(24.0))
                : m_20182_();
        ChunkPos ahead = new ChunkPos(BlockPos.m_274446_(aheadPosition));
        ChunkPos destinationChunk = new ChunkPos(BlockPos.m_274446_(targetPosition));

        if (forcedCallChunk != null && !forcedCallChunk.equals(current)
                && !forcedCallChunk.equals(ahead)
                && !forcedCallChunk.equals(destinationChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    forcedCallChunk.f_45578_, forcedCallChunk.f_45579_, false, false);
        }
        if (forcedCallAheadChunk != null && !forcedCallAheadChunk.equals(current)
                && !forcedCallAheadChunk.equals(ahead)
                && !forcedCallAheadChunk.equals(destinationChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    forcedCallAheadChunk.f_45578_, forcedCallAheadChunk.f_45579_, false, false);
        }
        if (forcedCallDestinationChunk != null && !forcedCallDestinationChunk.equals(current)
                && !forcedCallDestinationChunk.equals(ahead)
                && !forcedCallDestinationChunk.equals(destinationChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    forcedCallDestinationChunk.f_45578_, forcedCallDestinationChunk.f_45579_,
                    false, false);
        }

        if (!current.equals(forcedCallChunk) && !current.equals(forcedCallAheadChunk)
                && !current.equals(forcedCallDestinationChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    current.f_45578_, current.f_45579_, true, false);
        }
        if (!ahead.equals(current) && !ahead.equals(forcedCallChunk)
                && !ahead.equals(forcedCallAheadChunk)
                && !ahead.equals(forcedCallDestinationChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    ahead.f_45578_, ahead.f_45579_, true, false);
        }
        if (!destinationChunk.equals(current) && !destinationChunk.equals(ahead)
                && !destinationChunk.equals(forcedCallChunk)
                && !destinationChunk.equals(forcedCallAheadChunk)
                && !destinationChunk.equals(forcedCallDestinationChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    destinationChunk.f_45578_, destinationChunk.f_45579_, true, false);
        }

        // Stored without duplicates, which finishCall relies on to release each ticket once.
        forcedCallChunk = current;
        forcedCallAheadChunk = ahead.equals(current) ? null : ahead;
        forcedCallDestinationChunk = destinationChunk.equals(current)
                || destinationChunk.equals(ahead) ? null : destinationChunk;
    }

    /**
     * Ends a call and resets its state, then releases each held call ticket once. With settle,
     * motion is zeroed and gravity restored; otherwise flight continues.
     */
    private void finishCall(boolean settle) {
        isCalled = false;
        callPhase = CallPhase.IDLE;
        callStuckTicks = 0;
        callRecoveryTicks = 0;
        callTicks = 0;
        callRecoveryAttempts = 0;
        callTracksOwner = true;
        callArrivalMode = null;
        if (m_9236_() instanceof ServerLevel serverLevel && forcedCallChunk != null) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    forcedCallChunk.f_45578_, forcedCallChunk.f_45579_, false, false);
        }
        if (m_9236_() instanceof ServerLevel serverLevel
                && forcedCallAheadChunk != null
                && !forcedCallAheadChunk.equals(forcedCallChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    forcedCallAheadChunk.f_45578_, forcedCallAheadChunk.f_45579_, false, false);
        }
        if (m_9236_() instanceof ServerLevel serverLevel
                && forcedCallDestinationChunk != null
                && !forcedCallDestinationChunk.equals(forcedCallChunk)
                && !forcedCallDestinationChunk.equals(forcedCallAheadChunk)) {
            ForgeChunkManager.forceChunk(serverLevel, "legends_superheroes", this,
                    forcedCallDestinationChunk.f_45578_, forcedCallDestinationChunk.f_45579_,
                    false, false);
        }
        forcedCallChunk = null;
        forcedCallAheadChunk = null;
        forcedCallDestinationChunk = null;
        if (settle) {
            m_20256_(Vec3.f_82478_);
            m_20242_(false);
        }
    }

    /**
     * Starts a gentle landing: gravity on, horizontal motion cut to 18%, and a downward speed of
     * at least 0.08.
     */
    private void beginLandingAfterCall() {
        landingAfterCall = true;
        landingTicks = 0;
        m_6710_(null);
        m_21573_().m_26573_();
        m_20242_(false);
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ * 0.18, Math.min(-0.08, motion.f_82480_ * 0.15),
                motion.f_82481_ * 0.18);
    }

    /**
     * Each landing tick keeps 45% of horizontal motion and caps the fall at 0.55 per tick; it ends
     * on the ground after 2 ticks or after 80 ticks.
     */
    private void tickLandingAfterCall() {
        landingTicks++;
        m_6710_(null);
        m_21573_().m_26573_();
        m_20242_(false);
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ * 0.45, Math.max(motion.f_82480_, -0.55),
                motion.f_82481_ * 0.45);
        f_19789_ = 0.0f;
        if ((m_20096_() && landingTicks > 2) || landingTicks >= 80) {
            landingAfterCall = false;
            landingTicks = 0;
            m_20256_(Vec3.f_82478_);
        }
    }

    /**
     * Steers by blending current motion with a desired vector whose speed is the given speed,
     * reduced near the goal to 45% of the distance but not below 0.2. At 2 blocks with speed 2.35
     * it is 0.9; with blend 0.72 the new motion is 28% old plus 72% desired, then checked by
     * getCollisionSafeMotion.
     */
    private void flyToward(Vec3 destination, double speed, double blend) {
        Vec3 delta = destination.m_82546_(m_20182_());
        if (delta.m_82556_() <= 1.0e-6) {
            m_20256_(m_20184_().m_82490_(0.55));
            return;
        }
        Vec3 desired = delta.m_82541_().m_82490_(Math.min(speed, Math.max(0.2, delta.m_82553_() * 0.45)));
        Vec3 current = m_20184_();
        m_20256_(getCollisionSafeMotion(current.m_82490_(1.0 - blend).m_82549_(desired.m_82490_(blend))));
        this.f_19864_ = true;
        this.f_19789_ = 0.0f;
    }

    /**
     * Keeps the proposed motion if one tick's path is clear; otherwise tries the horizontal,
     * vertical, x-only and z-only parts, takes the longest clear one at 82% speed, or zero when
     * none is clear.
     */
    private Vec3 getCollisionSafeMotion(Vec3 proposed) {
        if (proposed.m_82556_() < 1.0e-7
                || isFlightPathClear(m_20182_(), m_20182_().m_82549_(proposed))) {
            return proposed;
        }
        Vec3[] slides = {
                new Vec3(proposed.f_82479_, 0.0, proposed.f_82481_),
                new Vec3(0.0, proposed.f_82480_, 0.0),
                new Vec3(proposed.f_82479_, 0.0, 0.0),
                new Vec3(0.0, 0.0, proposed.f_82481_)
        };
        Vec3 best = Vec3.f_82478_;
        for (Vec3 slide : slides) {
            if (slide.m_82556_() > best.m_82556_()
                    && isFlightPathClear(m_20182_(), m_20182_().m_82549_(slide))) {
                best = slide;
            }
        }
        return best.m_82490_(0.82);
    }

    private boolean hasEmptyArmor(Player player) {
        return !player.m_21033_(EquipmentSlot.HEAD)
                && !player.m_21033_(EquipmentSlot.CHEST)
                && !player.m_21033_(EquipmentSlot.LEGS)
                && !player.m_21033_(EquipmentSlot.FEET);
    }

    /**
     * A worn stack is copied so the player keeps their own item; an empty slot gets a new stack of
     * the suit's item.
     */
    private static ItemStack copyWornOrDefault(Player player, EquipmentSlot slot, Item fallback) {
        ItemStack worn = player.m_6844_(slot);
        return worn.m_41619_() ? new ItemStack(fallback) : worn.m_41777_();
    }

    /**
     * Handover: refuses unless all four owner slots are empty, then ends any call, closes the
     * reserve visual, notifies the house-party service, moves each armour stack to the player,
     * empties the sentry's slots and removes it.
     */
    private void equipOwner(Player player) {
        if (!hasEmptyArmor(player)) {
            return;
        }
        finishCall(false);
        if (reserveVisualOpen && !m_9236_().f_46443_) {
            setReserveVisualOpen(false);
        }

        // The service is notified while the sentry still holds its armour.
        if (player instanceof ServerPlayer serverPlayer) {
            StarkSystemsService.onHousePartyUnitEquipped(serverPlayer, this);
        }

        // Copy each armor piece from the sentry to the player
        player.m_8061_(EquipmentSlot.HEAD, this.m_6844_(EquipmentSlot.HEAD));
        player.m_8061_(EquipmentSlot.CHEST, this.m_6844_(EquipmentSlot.CHEST));
        player.m_8061_(EquipmentSlot.LEGS, this.m_6844_(EquipmentSlot.LEGS));
        player.m_8061_(EquipmentSlot.FEET, this.m_6844_(EquipmentSlot.FEET));

        // Clear the sentry's armor slots
        this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        this.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        this.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        this.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);

        // Remove the now empty sentry
        this.m_146870_();
    }

    /**
     * On the server, for removal reasons passing m_146965_, call tickets are released and the
     * sentry's entry is dropped from StarkArmorNetworkSavedData before the superclass removes it.
     */
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        if (!m_9236_().f_46443_ && reason.m_146965_()
                && m_9236_() instanceof ServerLevel serverLevel) {
            finishCall(false);
            StarkArmorNetworkSavedData.get(serverLevel.m_7654_()).remove(m_20148_());
        }
        super.m_142687_(reason);
    }

    /**
     * Registers the mod animation layer on the animation stack.
     */
    private void initAnimations() {
        // Adds the mod layer at priority 1 and registers it under the legendsmod layer key, so
        // lookups by that key return it.
        ModifierLayer<LegendsPlayerAnimator> modAnimationContainer = new ModifierLayer<>();
        this.animationStack.addAnimLayer(1, modAnimationContainer);
        this.playerAnimator_setAnimation(new ResourceLocation("legendsmod", "layer_loc"), modAnimationContainer);
    }

    private AnimationStack createAnimationStack() {
        return new AnimationStack();
    }

    public AnimationStack getAnimationStack() {
        return this.animationStack;
    }

    @Override
    public AnimationApplier playerAnimator_getAnimation() {
        return this.animationApplier;
    }

    @Override
    public @Nullable IAnimation playerAnimator_getAnimation(@NotNull ResourceLocation key) {
        return this.modAnimationData.get(key);
    }

    /**
     * A null animation removes the key; either way the previous value for the key is returned.
     */
    public @Nullable IAnimation playerAnimator_setAnimation(@NotNull ResourceLocation key, @Nullable IAnimation animation) {
        return animation == null ? this.modAnimationData.remove(key) : this.modAnimationData.put(key, animation);
    }
}

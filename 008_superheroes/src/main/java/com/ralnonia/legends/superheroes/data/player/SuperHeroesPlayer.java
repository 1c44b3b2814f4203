/*
 * Holds one Player's superhero ability state and keeps client copies up to date. That state covers
 * cooldown and duration counters, meters, mode flags, enum states and per-target tag maps. Most
 * setters record a change through markDirty. Each updateTicks call counts timers down, pulls
 * meters back into range, drives glider hover and several animation-driven area hits, then sends
 * one syncToAll if anything was marked dirty. serializeNBT and deserializeNBT define the single
 * tag layout used by copy and by the sync packets, so a field left out of them is neither copied
 * nor sent. A separate tick(ServerPlayer) runs a lock-on chase and a delayed self-destruct from
 * unserialized state.
 */
package com.ralnonia.legends.superheroes.data.player;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mixin.entity.LivingEntityAccessor;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.greengoblin.GreenGoblin;
import com.ralnonia.legends.superheroes.armors.suits.greenlantern.GreenLantern;
import com.ralnonia.legends.superheroes.armors.suits.symbiotespiderman.SymbioteSpiderMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncSuperHeroesPlayer;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.superheroes.utils.character.JetAbilities;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

/**
 * Capability object for the Player given to the constructor. Its fields fall into three groups:
 * serialized ability state, per-target maps, and transient state that serializeNBT leaves out
 * (targetedEntities, targetUUID, targeting, isChargingExplosion, chargeStartTime, wasSprinting,
 * webYankState, homelanderBegCooldown).
 */
public class SuperHeroesPlayer implements ISuperHeroesPlayer {
    // ========== BASE & SMALL VALUE FIELDS ===========

    protected final Player player;
    /**
     * Set by markDirty from most setters and reset at the end of updateTicks right after
     * syncToAll, so the changes made between two updateTicks calls go out in one packet. Setters
     * that skip markDirty leave their change to travel with the next sync that some other change
     * causes.
     */
    private boolean dirty;

    private boolean isWearingWebShooters;
    private boolean isWearingTasmWebShooters;
    private boolean isWearingFortniteWebShooters;
    private boolean isVrykirLordSuperman = false;
    private boolean verify;
    private boolean spawnMjolnir;
    private boolean droppedMjolnir;
    private boolean spawnStormbreaker;
    private boolean droppedStormbreaker;
    private boolean isWearingRebreather;
    private boolean capShieldInInventory;
    private boolean isWearingKryptoniteKnuckles;
    private boolean isWearingShockGloves;
    private boolean hasEffectsPlayed;
    private int solarEnergy;
    private int coalCrush;
    private int godBlastEnergy;
    private int symbioteRetaliationCooldown;
    private int symbioteRetaliationDuration;
    private int symbioteAdaptationCounter;
    private int symbioteAdaptationStage;
    private int spidersenseCooldown;
    private int spidersenseDuration;
    private int symbioteRageMeter;
    /**
     * Signed animation frame counter. Positive values count up toward
     * SymbioteSpiderMan.maxAnimationFrame, negative values count down toward its negative, and 0
     * stays put; updateTicks moves it one step per call.
     */
    private int transformSymbioteSpidey;
    private int grabTime;
    private int punchTime;
    private int overclockTime;
    private int phasingAttackTimer;
    private int phasingAttackDuration;
    private int symbioteRageMeterHitTimer;
    private int phaseOthers;
    /**
     * Kept within 0 to 1000 by setWillpower and again in updateTicks. serializeNBT writes a
     * WillpowerScale marker so deserializeNBT can tell this range apart from tags that lack the
     * marker.
     */
    private int willpower;
    private int clawsBlock;
    private int braceletBlock;
    private int willpowerSurgeCooldown;
    private int willpowerSurgeDuration;
    private int transformGreenLantern;
    /**
     * Not bounded by setEnergy. updateTicks drains it by one per call while it is above 100 and
     * raises negatives to 0, so a value of 105 falls back to 100 after five calls.
     */
    private int energyMeter;
    private int gammaRage;
    private int gammaFuryStacks;
    private int viltrumiteRage;
    private int lastTimeGammaAttacked;
    private int regenerativeBigHitCooldown;
    private int regenerativeLowHealthCooldown;
    private int homelanderBegCooldown;
    private int clawsProgress;
    private int novaPrimeResonance;
    private int novaPrimeCombatTicks;
    private int novaPrimeNextEnergyBoost;
    private int worldmindDirectives;
    private int worldmindCombatTicks;
    private int worldmindFlightMomentum;
    private int worldmindStargateCooldown;
    private int scarabDefenseCooldown;
    private int electroBlastCooldown = 0;
    private boolean airKickPerformed;
    private boolean groundKickPerformed;
    private boolean isPunching;
    private boolean isFistFormed;
    private boolean isOverclocked;
    private boolean isPhasingAttack;
    private boolean mountJet;
    private boolean isWillpowerSurge;
    private boolean clawsOut;
    private boolean isHulkedOut;
    private boolean hulkTransformingIntoHulk = false;
    /**
     * Countdown during which the glider hover correction in updateTicks is skipped. A glider jump
     * sets it to 10 when near the ground, or to 8 when the player is already rising. It is not
     * serialized.
     */
    private int gliderHoverBypassTicks = 0;

    private ISuperHeroesPlayer.WebZipState webZipState = ISuperHeroesPlayer.WebZipState.NONE;
    private UUID webZipLockedTarget;
    private boolean webZipGetOverHereHit;
    private boolean wosLaunchPursuitActive;
    private UUID wosWebRideTarget;
    private int wosWebRideTick;
    /**
     * -1 means no center target. setWosWebBlizzardCenterTargetId raises anything below -1 to -1,
     * and deserializeNBT falls back to -1 when the key is absent.
     */
    private int wosWebBlizzardCenterTargetId = -1;
    /**
     * Final and never replaced: clearWebYankState empties it in place, so a reference obtained
     * from getWebYankState sees the reset. It is not written by serializeNBT.
     */
    private final WebYankState webYankState = new WebYankState();
    private ISuperHeroesPlayer.EnergyOutputState energyOutputState = ISuperHeroesPlayer.EnergyOutputState.BALANCED;
    private ISuperHeroesPlayer.HawkeyeTrickArrowState hawkeyeArrowState = ISuperHeroesPlayer.HawkeyeTrickArrowState.NORMAL;
    private ISuperHeroesPlayer.SymbioteYankState symbioteYankState = ISuperHeroesPlayer.SymbioteYankState.NONE;
    private ISuperHeroesPlayer.TentacleSwingState tentacleSwingState = ISuperHeroesPlayer.TentacleSwingState.RIGHT;
    private ISuperHeroesPlayer.TendrilStrikesState tendrilStrikesState = ISuperHeroesPlayer.TendrilStrikesState.NONE;
    private boolean mountGoblinGlider = false;
    private GliderAbilities gliderState = GliderAbilities.IDLE;
    private JetAbilities jetState = JetAbilities.IDLE;

    // ========== LISTS & MAPS ==========
    private List<Entity> targetedEntities = new ArrayList<>();
    /**
     * Ability id to remaining ticks. Values are stored non-negative by setScarabObservedCooldown,
     * and an unknown id reads as 0. updateTicks leaves these values alone.
     */
    private final Map<String, Integer> scarabObservedCooldowns = new HashMap<>();
    private int spiderWebPunchStage;
    private long spiderWebPunchLastSwingTick;
    /**
     * Tag name to remaining ticks for the player itself. Only positive counts are kept: the setter
     * clears on ticks <= 0, deserializeNBT skips non-positive values, and tickSpiderCombatTags
     * removes entries that reach 0.
     */
    private final Map<String, Integer> spiderCombatTags = new HashMap<>();
    /**
     * Per-target tag maps keyed by target UUID. An inner map is dropped as soon as it becomes
     * empty, both in clearSpiderCombatTargetTag and during ticking, so a present key means the
     * target has at least one live tag.
     */
    private final Map<UUID, Map<String, Integer>> spiderCombatTargetTags = new HashMap<>();
    private int arachnobaticsDodgeWindowTicks;
    private int arachnobaticsInvulnerabilityTicks;
    private UUID arachnobaticsCounterTarget;
    private int arachnobaticsCounterTicks;
    /**
     * Mark target and its countdown. getInvincibleMarkTarget hides the target once the count is 0,
     * and updateTicks nulls the target on the call where the count reaches 0.
     */
    private UUID invincibleMarkTarget;
    private int invincibleMarkTicks;

    // ========== TRANSIENT & TEMP STATE ==========
    private boolean wasSprinting;
    /**
     * Lock-on target for tick(ServerPlayer). It is set by setTarget and cleared by clearTarget,
     * including when that player cannot be found. It is not serialized, so copy does not carry it.
     */
    private UUID targetUUID;
    private boolean targeting = false;
    private boolean isChargingExplosion = false;
    /**
     * Wall-clock start of the self-destruct charge in milliseconds, from System.currentTimeMillis;
     * -1 until triggerSelfDestruct runs. The fuse is measured against this value rather than
     * against server ticks.
     */
    private long chargeStartTime = -1;

    public SuperHeroesPlayer(Player player) {
        this.player = player;
    }

    @Nullable
    public static ISuperHeroesPlayer getCap(Entity entity) {
        // Returns null when the entity does not carry SuperHeroesPlayerProvider.CAPABILITY, so
        // callers have to check for null before use.
        return entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).orElse(null);
    }

    @Override
    public boolean isVerified() {
        return verify;
    }

    @Override
    public void verify(boolean verified) {
        verify = verified;
        markDirty();
    }

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    @Override
    public int getSymbioteRageMeterPercent() {
        return symbioteRageMeter;
    }

    @Override
    public void setSymbioteRageMeterPercent(int percent) {
        this.symbioteRageMeter = percent;
        markDirty();
    }

    /**
     * Neither this nor setSymbioteRageMeterPercent bounds the meter; updateTicks clamps it to
     * 0-100 on its next call. For example, adding 30 to 90 leaves 120 until then.
     */
    @Override
    public void addSymbioteRageMeterPercent(int percent) {
        this.symbioteRageMeter += percent;
        markDirty();
    }

    @Override
    public int getSymbioteRageMeterHitTime() {
        return symbioteRageMeterHitTimer;
    }

    @Override
    public void setSymbioteRageMeterHitTimer(int ticks) {
        this.symbioteRageMeterHitTimer = ticks;
        markDirty();
    }

    @Override
    public int getTransformSymbioteSpideyIndex() {
        return transformSymbioteSpidey;
    }

    @Override
    public void setTransformSymbioteSpideyIndex(int index) {
        this.transformSymbioteSpidey = index;
        markDirty();
    }

    @Override
    public int getTransformGreenLanternIndex() {
        return transformGreenLantern;
    }

    @Override
    public void setTransformGreenLanternIndex(int index) {
        this.transformGreenLantern = index;
        markDirty();
    }

    @Override
    public boolean isAirKickPerformed() {
        return airKickPerformed;
    }

    @Override
    public void setAirKickPerformed(boolean airKickPerformed) {
        this.airKickPerformed = airKickPerformed;
        markDirty();
    }

    @Override
    public boolean isGroundKickPerformed() {
        return groundKickPerformed;
    }

    @Override
    public void setGroundKickPerformed(boolean groundKickPerformed) {
        this.groundKickPerformed = groundKickPerformed;
        markDirty();
    }

    @Override
    public int getSpiderSenseDuration() {
        return spidersenseDuration;
    }

    @Override
    public void setSpiderSenseDuration(int ticks) {
        this.spidersenseDuration = ticks;
        markDirty();
    }

    @Override
    public int getSymbioteAdaptationCounter() {
        return symbioteAdaptationCounter;
    }

    @Override
    public void setSymbioteAdaptationCounter(int value) {
        // Bounds the counter to 0-100, so incrementing 95 by 10 stores 100 and decrementing 5 by
        // 10 stores 0. The extra markDirty in the increment and decrement helpers repeats the one
        // done here.
        this.symbioteAdaptationCounter = Math.max(0, Math.min(100, value));
        markDirty();
    }

    @Override
    public void incrementSymbioteAdaptationCounter(int amount) {
        setSymbioteAdaptationCounter(getSymbioteAdaptationCounter() + amount);
        markDirty();
    }

    @Override
    public void decrementSymbioteAdaptationCounter(int amount) {
        setSymbioteAdaptationCounter(getSymbioteAdaptationCounter() - amount);
        markDirty();
    }

    @Override
    public int getSymbioteAdaptationStage() {
        return symbioteAdaptationStage;
    }

    @Override
    public void setSymbioteAdaptationStage(int stage) {
        // The stage is held to 0-4, so setting 7 stores 4 and setting -1 stores 0.
        this.symbioteAdaptationStage = Math.max(0, Math.min(4, stage));
        markDirty();
    }

    @Override
    public void setZipState(ISuperHeroesPlayer.WebZipState state) {
        // Changes the zip state without markDirty. The new ordinal reaches clients only when
        // another change triggers a sync.
        this.webZipState = state;
    }

    @Override
    public ISuperHeroesPlayer.WebZipState getZipState() {
        return webZipState;
    }

    @Override
    public UUID getWebZipLockedTarget() {
        return webZipLockedTarget;
    }

    @Override
    public void setWebZipLockedTarget(UUID target) {
        // Null-safe comparison, so markDirty runs only when the UUID actually changes, null to
        // non-null and back included. Repeating the same target causes no sync.
        if (webZipLockedTarget == null ? target != null : !webZipLockedTarget.equals(target)) {
            webZipLockedTarget = target;
            markDirty();
        }
    }

    @Override
    public void clearWebZipLockedTarget() {
        setWebZipLockedTarget(null);
    }

    @Override
    public boolean getWebZipGetOverHereHit() {
        return webZipGetOverHereHit;
    }

    @Override
    public void setWebZipGetOverHereHit(boolean hit) {
        if (webZipGetOverHereHit != hit) {
            webZipGetOverHereHit = hit;
            markDirty();
        }
    }

    @Override
    public boolean isWosLaunchPursuitActive() {
        return wosLaunchPursuitActive;
    }

    @Override
    public void setWosLaunchPursuitActive(boolean active) {
        if (wosLaunchPursuitActive != active) {
            wosLaunchPursuitActive = active;
            markDirty();
        }
    }

    @Override
    public UUID getWosWebRideTarget() {
        return wosWebRideTarget;
    }

    @Override
    public void setWosWebRideTarget(UUID target) {
        if (wosWebRideTarget == null ? target != null : !wosWebRideTarget.equals(target)) {
            wosWebRideTarget = target;
            markDirty();
        }
    }

    @Override
    public void clearWosWebRideTarget() {
        setWosWebRideTarget(null);
    }

    @Override
    public int getWosWebRideTick() {
        return wosWebRideTick;
    }

    @Override
    public void setWosWebRideTick(int tick) {
        // Negative ticks are stored as 0. There is no markDirty, so this counter is not pushed to
        // clients on its own.
        wosWebRideTick = Math.max(0, tick);
    }

    @Override
    public int getWosWebBlizzardCenterTargetId() {
        return wosWebBlizzardCenterTargetId;
    }

    @Override
    public void setWosWebBlizzardCenterTargetId(int entityId) {
        // Values below -1 collapse to -1, the no-target value, so passing -5 behaves like
        // clearWosWebBlizzardCenterTarget.
        int clamped = Math.max(-1, entityId);
        if (wosWebBlizzardCenterTargetId != clamped) {
            wosWebBlizzardCenterTargetId = clamped;
            markDirty();
        }
    }

    @Override
    public void clearWosWebBlizzardCenterTarget() {
        setWosWebBlizzardCenterTargetId(-1);
    }

    @Override
    public WebYankState getWebYankState() {
        return webYankState;
    }

    @Override
    public void clearWebYankState() {
        // Resets the shared WebYankState object in place rather than replacing it, which keeps
        // references held by callers valid.
        webYankState.clear();
    }

    @Override
    public void setTendrilStrikesState(ISuperHeroesPlayer.TendrilStrikesState state) {
        tendrilStrikesState = state;
        markDirty();
    }

    @Override
    public ISuperHeroesPlayer.TendrilStrikesState getTendrilStrikesState() {
        return tendrilStrikesState;
    }

    @Override
    public void setSymbioteYankState(ISuperHeroesPlayer.SymbioteYankState state) {
        symbioteYankState = state;
        markDirty();
    }

    @Override
    public ISuperHeroesPlayer.SymbioteYankState getSymbioteYankState() {
        return symbioteYankState;
    }

    @Override
    public void setTentacleSwingState(ISuperHeroesPlayer.TentacleSwingState state) {
        tentacleSwingState = state;
        markDirty();
    }

    @Override
    public ISuperHeroesPlayer.TentacleSwingState getTentacleSwingState() {
        return tentacleSwingState;
    }

    @Override
    public int getSpiderSenseCooldown() {
        return spidersenseCooldown;
    }

    @Override
    public void setSpiderSenseCooldown(int ticks) {
        this.spidersenseCooldown = ticks;
        markDirty();
    }

    @Override
    public int getSymbioteRetaliationDuration() {
        return symbioteRetaliationDuration;
    }

    @Override
    public void setSymbioteRetaliationDuration(int ticks) {
        this.symbioteRetaliationDuration = ticks;
        markDirty();
    }

    @Override
    public int getSymbioteRetaliationCooldown() {
        return symbioteRetaliationCooldown;
    }

    @Override
    public void setSymbioteRetaliationCooldown(int ticks) {
        this.symbioteRetaliationCooldown = ticks;
        markDirty();
    }

    @Override
    public int getSolarEnergy() {
        return solarEnergy;
    }

    @Override
    public void setSolarEnergy(int amount) {
        // The solar, coal, Mjolnir, Stormbreaker and worn-item setters below mark dirty only when
        // the value differs, so repeating the current value costs no sync.
        if (this.solarEnergy != amount) {
            this.solarEnergy = amount;
            markDirty();
        }
    }

    @Override
    public int getCoalCrushTracker() {
        return coalCrush;
    }

    @Override
    public void setCoalCrushTracker(int ticks) {
        if (this.coalCrush != ticks) {
            this.coalCrush = ticks;
            markDirty();
        }
    }

    @Override
    public boolean hasSpawnedMjolnir() {
        return spawnMjolnir;
    }

    @Override
    public void setMjolnirSpawned(boolean spawned) {
        if (this.spawnMjolnir != spawned) {
            this.spawnMjolnir = spawned;
            markDirty();
        }
    }

    @Override
    public boolean isMjolnirDropped() {
        return droppedMjolnir;
    }

    @Override
    public void setMjolnirDropped(boolean dropped) {
        if (this.droppedMjolnir != dropped) {
            this.droppedMjolnir = dropped;
            markDirty();
        }
    }

    @Override
    public boolean hasSpawnedStormbreaker() {
        return spawnStormbreaker;
    }

    @Override
    public void setStormbreakerSpawned(boolean spawned) {
        if (this.spawnStormbreaker != spawned) {
            this.spawnStormbreaker = spawned;
            markDirty();
        }
    }

    @Override
    public boolean isStormbreakerDropped() {
        return droppedStormbreaker;
    }

    @Override
    public void setStormbreakerDropped(boolean dropped) {
        if (this.droppedStormbreaker != dropped) {
            this.droppedStormbreaker = dropped;
            markDirty();
        }
    }

    @Override
    public int getGodBlastEnergy() {
        return godBlastEnergy;
    }

    @Override
    public void setGodBlastEnergy(int amount) {
        if (this.godBlastEnergy != amount) {
            this.godBlastEnergy = amount;
            markDirty();
        }
    }

    @Override
    public boolean isWearingRebreather() {
        return isWearingRebreather;
    }

    @Override
    public void setRebreatherState(boolean wearing) {
        if (this.isWearingRebreather != wearing) {
            this.isWearingRebreather = wearing;
            markDirty();
        }
    }

    @Override
    public boolean hasCapShieldInInventory() {
        return capShieldInInventory;
    }

    @Override
    public void setCapShieldInInventory(boolean inInventory) {
        if (this.capShieldInInventory != inInventory) {
            this.capShieldInInventory = inInventory;
            markDirty();
        }
    }

    @Override
    public boolean isWearingKryptoniteKnuckles() {
        return isWearingKryptoniteKnuckles;
    }

    @Override
    public void setKryptoniteKnucklesState(boolean wearing) {
        if (this.isWearingKryptoniteKnuckles != wearing) {
            this.isWearingKryptoniteKnuckles = wearing;
            markDirty();
        }
    }

    @Override
    public boolean isWearingWebShooters() {
        return isWearingWebShooters;
    }

    @Override
    public void setWebShootersState(boolean wearing) {
        // Taking the base shooters off also clears both variant flags; putting them on leaves the
        // variant flags as they were. The variant getters also require this base flag.
        if (!wearing) {
            setTasmWebShootersState(false);
        }
        if (!wearing) {
            setFortniteWebShootersState(false);
        }
        if (this.isWearingWebShooters != wearing) {
            this.isWearingWebShooters = wearing;
            markDirty();
        }
    }

    @Override
    public boolean isWearingTasmWebShooters() {
        return isWearingWebShooters && isWearingTasmWebShooters;
    }

    @Override
    public void setTasmWebShootersState(boolean wearing) {
        // Turning this variant on first turns the other variant off, so at most one variant flag
        // is set. setFortniteWebShootersState(false) does not call back here, so the pair does not
        // recurse.
        if (wearing) {
            setFortniteWebShootersState(false);
        }
        if (this.isWearingTasmWebShooters != wearing) {
            this.isWearingTasmWebShooters = wearing;
            markDirty();
        }
    }

    @Override
    public boolean isWearingFortniteWebShooters() {
        return isWearingWebShooters && isWearingFortniteWebShooters;
    }

    @Override
    public void setFortniteWebShootersState(boolean wearing) {
        // Mirror of setTasmWebShootersState: turning this variant on first turns the other one
        // off, and turning it off leaves the other untouched.
        if (wearing) {
            setTasmWebShootersState(false);
        }
        if (this.isWearingFortniteWebShooters != wearing) {
            this.isWearingFortniteWebShooters = wearing;
            markDirty();
        }
    }

    @Override
    public boolean isWearingShockGloves() {
        return isWearingShockGloves;
    }

    @Override
    public void setShockGlovesState(boolean wearing) {
        if (this.isWearingShockGloves != wearing) {
            this.isWearingShockGloves = wearing;
            markDirty();
        }
    }

    @Override
    public boolean hasEffectsPlayed() {
        return hasEffectsPlayed;
    }

    @Override
    public void setEffectsPlayed(boolean played) {
        if (this.hasEffectsPlayed != played) {
            this.hasEffectsPlayed = played;
            markDirty();
        }
    }

    @Override
    public boolean isVrykirLordSuperman() {
        return isVrykirLordSuperman;
    }

    @Override
    public void setVrykirLordSuperman(boolean vrykirLord) {
        if (isVrykirLordSuperman != vrykirLord) {
            isVrykirLordSuperman = vrykirLord;
            markDirty();
        }
    }

    // -------------------- Targeting --------------------

    /**
     * Sets the target player for Vrykir to lock on.
     */
    @Override
    public void setTarget(UUID targetUUID) {
        // Also sets targeting. Neither field marks dirty or is serialized, and tick(ServerPlayer)
        // clears both once the target player can no longer be found or fails m_6084_.
        this.targetUUID = targetUUID;
        this.targeting = true;
    }

    /**
     * Clears current target.
     */
    @Override
    public void clearTarget() {
        this.targetUUID = null;
        this.targeting = false;
    }

    // -------------------- Self Destruct --------------------

    /**
     * Triggers solar explosion.
     */
    @Override
    public void triggerSelfDestruct() {
        // Only starts the charge. tick(ServerPlayer) fires the blast once 5000 ms of wall-clock
        // time have passed, and it skips lock-on movement for as long as the charge runs.
        this.isChargingExplosion = true;
        this.chargeStartTime = System.currentTimeMillis();
    }

    @Override
    public int getGrabTime() {
        return grabTime;
    }

    @Override
    public void setGrabTime(int grabTime) {
        this.grabTime = grabTime;
        markDirty();
    }

    @Override
    public boolean isPunching() {
        return isPunching;
    }

    @Override
    public void setPunching(boolean isPunching) {
        this.isPunching = isPunching;
        markDirty();
    }

    @Override
    public int getPunchTime() {
        return this.punchTime;
    }

    @Override
    public void setPunchTime(int punchTime) {
        this.punchTime = punchTime;
        markDirty();
    }

    @Override
    public boolean isFistFormed() {
        return this.isFistFormed;
    }

    @Override
    public void setFistFormed(boolean isFistFormed) {
        this.isFistFormed = isFistFormed;
        markDirty();
    }

    @Override
    public int getOverclockTime() {
        return overclockTime;
    }

    @Override
    public void setOverclockTime(int overclockTime) {
        this.overclockTime = overclockTime;
        markDirty();
    }

    @Override
    public void addOverclockTime(int amount) {
        // setOverclockTime does not bound the value. updateTicks holds it to 0-100 and turns
        // overclocking off when it sits at 0.
        setOverclockTime(getOverclockTime() + amount);
        markDirty();
    }

    @Override
    public void decreaseOverclockTime(int amount) {
        setOverclockTime(getOverclockTime() - amount);
        markDirty();
    }

    @Override
    public boolean isOverclocking() {
        return isOverclocked;
    }

    @Override
    public void setOverclocking(boolean isOverclocking) {
        this.isOverclocked = isOverclocking;
        markDirty();
    }

    @Override
    public int getWillpower() {
        return willpower;
    }

    @Override
    public void setWillpower(int willpower) {
        // Clamped to 0-1000 here, so addWillpower(300) at 900 stores 1000 and
        // decreaseWillpower(50) at 20 stores 0.
        this.willpower = Math.max(0, Math.min(1000, willpower));
        markDirty();
    }

    @Override
    public void addWillpower(int amount) {
        setWillpower(getWillpower() + amount);
        markDirty();
    }

    @Override
    public void decreaseWillpower(int amount) {
        setWillpower(getWillpower() - amount);
        markDirty();
    }

    @Override
    public boolean isWillpowerSurge() {
        return isWillpowerSurge;
    }

    @Override
    public void setWillpowerSurge(boolean WillpowerSurge) {
        isWillpowerSurge = WillpowerSurge;
        markDirty();
    }

    @Override
    public int WillpowerSurgeCooldown() {
        return willpowerSurgeCooldown;
    }

    @Override
    public void setWillpowerSurgeCooldown(int ticks) {
        // Neither surge timer setter marks dirty. updateTicks counts both down and ends the surge
        // once the duration is 0.
        this.willpowerSurgeCooldown = ticks;
    }

    @Override
    public int WillpowerSurgeDuration() {
        return willpowerSurgeDuration;
    }

    @Override
    public void setWillpowerSurgeDuration(int ticks) {
        this.willpowerSurgeDuration = ticks;
    }

    @Override
    public int getGammaRage() {
        return gammaRage;
    }

    @Override
    public void setGammaRage(int gammaRage) {
        // Unbounded here, so a temporary value above 100 is possible; updateTicks clamps gamma
        // rage to 0-100 on its next call.
        this.gammaRage = gammaRage;
        markDirty();
    }

    @Override
    public void addGammaRage(int amount) {
        setGammaRage(getGammaRage() + amount);
        markDirty();
    }

    @Override
    public void decreaseGammaRage(int amount) {
        setGammaRage(getGammaRage() - amount);
        markDirty();
    }

    @Override
    public int getViltrumiteRage() {
        return viltrumiteRage;
    }

    @Override
    public void setViltrumiteRage(int amount) {
        // The 0 and 15 bounds are the same ones updateTicks reapplies, so direct field writes such
        // as those in deserializeNBT are brought back into the same range.
        this.viltrumiteRage = Mth.m_14045_(amount, 0, 15);
        markDirty();
    }

    @Override
    public void addViltrumiteRage(int amount) {
        setViltrumiteRage(getViltrumiteRage() + amount);
    }

    @Override
    public void decreaseViltrumiteRage(int amount) {
        setViltrumiteRage(getViltrumiteRage() - amount);
    }

    @Override
    public int getNovaPrimeResonance() {
        return novaPrimeResonance;
    }

    @Override
    public void setNovaPrimeResonance(int amount) {
        // The comparison is made on the bounded value, so a call that leaves the stored value
        // unchanged does not mark dirty.
        int clamped = Mth.m_14045_(amount, 0, 100);
        if (this.novaPrimeResonance != clamped) {
            this.novaPrimeResonance = clamped;
            markDirty();
        }
    }

    @Override
    public void addNovaPrimeResonance(int amount) {
        setNovaPrimeResonance(getNovaPrimeResonance() + amount);
    }

    @Override
    public void decreaseNovaPrimeResonance(int amount) {
        setNovaPrimeResonance(getNovaPrimeResonance() - amount);
    }

    @Override
    public int getNovaPrimeCombatTicks() {
        return novaPrimeCombatTicks;
    }

    @Override
    public void setNovaPrimeCombatTicks(int ticks) {
        // Combat ticks are floored at 0 and do not mark dirty. This counter reaches clients only
        // alongside other changes.
        int clamped = Math.max(0, ticks);
        if (this.novaPrimeCombatTicks != clamped) {
            this.novaPrimeCombatTicks = clamped;
        }
    }

    @Override
    public int getNovaPrimeNextEnergyBoost() {
        return novaPrimeNextEnergyBoost;
    }

    @Override
    public void setNovaPrimeNextEnergyBoost(int amount) {
        int clamped = Mth.m_14045_(amount, 0, 6);
        if (this.novaPrimeNextEnergyBoost != clamped) {
            this.novaPrimeNextEnergyBoost = clamped;
            markDirty();
        }
    }

    @Override
    public void addNovaPrimeNextEnergyBoost(int amount) {
        setNovaPrimeNextEnergyBoost(getNovaPrimeNextEnergyBoost() + amount);
    }

    @Override
    public void decreaseNovaPrimeNextEnergyBoost(int amount) {
        setNovaPrimeNextEnergyBoost(getNovaPrimeNextEnergyBoost() - amount);
    }

    @Override
    public int getWorldmindDirectives() {
        return worldmindDirectives;
    }

    @Override
    public void setWorldmindDirectives(int amount) {
        int clamped = Mth.m_14045_(amount, 0, 5);
        if (this.worldmindDirectives != clamped) {
            this.worldmindDirectives = clamped;
            markDirty();
        }
    }

    @Override
    public void addWorldmindDirectives(int amount) {
        setWorldmindDirectives(getWorldmindDirectives() + amount);
    }

    @Override
    public void decreaseWorldmindDirectives(int amount) {
        setWorldmindDirectives(getWorldmindDirectives() - amount);
    }

    @Override
    public int getWorldmindCombatTicks() {
        return worldmindCombatTicks;
    }

    @Override
    public void setWorldmindCombatTicks(int ticks) {
        int clamped = Math.max(0, ticks);
        if (this.worldmindCombatTicks != clamped) {
            this.worldmindCombatTicks = clamped;
        }
    }

    @Override
    public int getWorldmindFlightMomentum() {
        return worldmindFlightMomentum;
    }

    @Override
    public void setWorldmindFlightMomentum(int amount) {
        int clamped = Mth.m_14045_(amount, 0, 240);
        if (this.worldmindFlightMomentum != clamped) {
            int previous = this.worldmindFlightMomentum;
            this.worldmindFlightMomentum = clamped;
            // Limits sync traffic. A change marks dirty when it starts from or lands on 0 or 240,
            // or when player.f_19797_ is a multiple of 5. For example, 100 to 103 at f_19797_ 12
            // is stored silently, while 237 to 240 is marked dirty at once.
            if (previous == 0 || clamped == 0 || previous == 240 || clamped == 240 || player.f_19797_ % 5 == 0) {
                markDirty();
            }
        }
    }

    @Override
    public void addWorldmindFlightMomentum(int amount) {
        setWorldmindFlightMomentum(getWorldmindFlightMomentum() + amount);
    }

    @Override
    public void decreaseWorldmindFlightMomentum(int amount) {
        setWorldmindFlightMomentum(getWorldmindFlightMomentum() - amount);
    }

    @Override
    public int getWorldmindStargateCooldown() {
        return worldmindStargateCooldown;
    }

    @Override
    public void setWorldmindStargateCooldown(int ticks) {
        // The stargate and scarab defense cooldowns are floored at 0 and do not mark dirty.
        int clamped = Math.max(0, ticks);
        if (this.worldmindStargateCooldown != clamped) {
            this.worldmindStargateCooldown = clamped;
        }
    }

    @Override
    public int getScarabDefenseCooldown() {
        return scarabDefenseCooldown;
    }

    @Override
    public void setScarabDefenseCooldown(int ticks) {
        int clamped = Math.max(0, ticks);
        if (this.scarabDefenseCooldown != clamped) {
            this.scarabDefenseCooldown = clamped;
        }
    }

    @Override
    public int getScarabObservedCooldown(String abilityId) {
        return scarabObservedCooldowns.getOrDefault(abilityId, 0);
    }

    @Override
    public void setScarabObservedCooldown(String abilityId, int ticks) {
        // Stores negative ticks as 0 and does not mark dirty. An id that was never set reads back
        // as 0 from getScarabObservedCooldown.
        scarabObservedCooldowns.put(abilityId, Math.max(0, ticks));
    }

    @Override
    public int getSpiderWebPunchStage() {
        return spiderWebPunchStage;
    }

    @Override
    public void setSpiderWebPunchStage(int stage) {
        // Uses bounds 0 and 5, the same bounds deserializeNBT applies when reading
        // SpiderWebPunchStage.
        int clamped = Mth.m_14045_(stage, 0, 5);
        if (spiderWebPunchStage != clamped) {
            spiderWebPunchStage = clamped;
            markDirty();
        }
    }

    @Override
    public long getSpiderWebPunchLastSwingTick() {
        return spiderWebPunchLastSwingTick;
    }

    @Override
    public void setSpiderWebPunchLastSwingTick(long tick) {
        long clamped = Math.max(0L, tick);
        if (spiderWebPunchLastSwingTick != clamped) {
            spiderWebPunchLastSwingTick = clamped;
            markDirty();
        }
    }

    @Override
    public void resetSpiderWebPunchCombo() {
        // The remove call is the left operand of ||, so it runs on every call. Moving it right
        // would let short-circuiting skip the removal whenever the stage or swing tick was already
        // non-zero.
        boolean changed = spiderCombatTags.remove("SPIDER_WEB_PUNCH_RECENT_TARGET") != null
                || spiderWebPunchStage != 0
                || spiderWebPunchLastSwingTick != 0L;
        spiderWebPunchStage = 0;
        spiderWebPunchLastSwingTick = 0L;
        if (changed) {
            markDirty();
        }
    }

    @Override
    public void setSpiderCombatTag(String tag, int ticks) {
        // Null or empty tag names are ignored. Zero or negative ticks remove the tag instead of
        // storing it. Refreshing a tag with the same count does not mark dirty.
        if (tag == null || tag.isEmpty()) {
            return;
        }
        if (ticks <= 0) {
            clearSpiderCombatTag(tag);
            return;
        }
        Integer previous = spiderCombatTags.put(tag, ticks);
        if (previous == null || previous != ticks) {
            markDirty();
        }
    }

    @Override
    public boolean hasSpiderCombatTag(String tag) {
        // Absent tags read as 0, so this method and getSpiderCombatTagTicks both treat a tag as
        // gone once tickSpiderCombatTags has removed it.
        return tag != null && spiderCombatTags.getOrDefault(tag, 0) > 0;
    }

    @Override
    public int getSpiderCombatTagTicks(String tag) {
        return tag == null ? 0 : Math.max(0, spiderCombatTags.getOrDefault(tag, 0));
    }

    @Override
    public void clearSpiderCombatTag(String tag) {
        if (tag != null && spiderCombatTags.remove(tag) != null) {
            markDirty();
        }
    }

    @Override
    public void setSpiderCombatTargetTag(UUID target, String tag, int ticks) {
        if (target == null || tag == null || tag.isEmpty()) {
            return;
        }
        if (ticks <= 0) {
            clearSpiderCombatTargetTag(target, tag);
            return;
        }
        // computeIfAbsent creates the inner map the first time a target gets a tag. The map is
        // removed again when its last tag is cleared or expires.
        Map<String, Integer> tags = spiderCombatTargetTags.computeIfAbsent(target, ignored -> new HashMap<>());
        Integer previous = tags.put(tag, ticks);
        if (previous == null || previous != ticks) {
            markDirty();
        }
    }

    @Override
    public boolean hasSpiderCombatTargetTag(UUID target, String tag) {
        if (target == null || tag == null) {
            return false;
        }
        Map<String, Integer> tags = spiderCombatTargetTags.get(target);
        return tags != null && tags.getOrDefault(tag, 0) > 0;
    }

    @Override
    public void clearSpiderCombatTargetTag(UUID target, String tag) {
        if (target == null || tag == null) {
            return;
        }
        Map<String, Integer> tags = spiderCombatTargetTags.get(target);
        if (tags == null) {
            return;
        }
        if (tags.remove(tag) != null) {
            // Dropping the inner map when it empties keeps empty maps out of
            // spiderCombatTargetTags and out of the serialized SpiderCombatTargetTags compound.
            if (tags.isEmpty()) {
                spiderCombatTargetTags.remove(target);
            }
            markDirty();
        }
    }

    @Override
    public void clearSpiderCombatTarget(UUID target) {
        if (target != null && spiderCombatTargetTags.remove(target) != null) {
            markDirty();
        }
    }

    @Override
    public int getArachnobaticsDodgeWindowTicks() {
        return arachnobaticsDodgeWindowTicks;
    }

    @Override
    public void setArachnobaticsDodgeWindowTicks(int ticks) {
        // Both arachnobatics windows are floored at 0 and mark dirty only on change. updateTicks
        // counts them down without marking dirty.
        int clamped = Math.max(0, ticks);
        if (arachnobaticsDodgeWindowTicks != clamped) {
            arachnobaticsDodgeWindowTicks = clamped;
            markDirty();
        }
    }

    @Override
    public int getArachnobaticsInvulnerabilityTicks() {
        return arachnobaticsInvulnerabilityTicks;
    }

    @Override
    public void setArachnobaticsInvulnerabilityTicks(int ticks) {
        int clamped = Math.max(0, ticks);
        if (arachnobaticsInvulnerabilityTicks != clamped) {
            arachnobaticsInvulnerabilityTicks = clamped;
            markDirty();
        }
    }

    @Override
    public UUID getArachnobaticsCounterTarget() {
        return arachnobaticsCounterTarget;
    }

    @Override
    public int getArachnobaticsCounterTicks() {
        return arachnobaticsCounterTicks;
    }

    @Override
    public void setArachnobaticsCounter(UUID target, int ticks) {
        // Math.max turns -3 into 0, and a 0 count or null target clears the counter, so the target
        // and count are either both set or both empty. Re-setting the same pair does not mark
        // dirty.
        int clamped = Math.max(0, ticks);
        if (target == null || clamped == 0) {
            clearArachnobaticsCounter();
            return;
        }
        if (!target.equals(arachnobaticsCounterTarget) || arachnobaticsCounterTicks != clamped) {
            arachnobaticsCounterTarget = target;
            arachnobaticsCounterTicks = clamped;
            markDirty();
        }
    }

    @Override
    public void clearArachnobaticsCounter() {
        if (arachnobaticsCounterTarget != null || arachnobaticsCounterTicks != 0) {
            arachnobaticsCounterTarget = null;
            arachnobaticsCounterTicks = 0;
            markDirty();
        }
    }

    @Override
    public UUID getInvincibleMarkTarget() {
        // Returns null once the countdown is at 0 even if a target is still stored, so expiry
        // shows without waiting for updateTicks to null the field.
        return invincibleMarkTicks > 0 ? invincibleMarkTarget : null;
    }

    @Override
    public int getInvincibleMarkTicks() {
        return Math.max(0, invincibleMarkTicks);
    }

    @Override
    public void setInvincibleMark(UUID target, int ticks) {
        // Null target or non-positive ticks clear the mark. A valid call marks dirty even when the
        // target and ticks are unchanged.
        if (target == null || ticks <= 0) {
            clearInvincibleMark();
            return;
        }
        invincibleMarkTarget = target;
        invincibleMarkTicks = ticks;
        markDirty();
    }

    @Override
    public void clearInvincibleMark() {
        if (invincibleMarkTarget != null || invincibleMarkTicks != 0) {
            invincibleMarkTarget = null;
            invincibleMarkTicks = 0;
            markDirty();
        }
    }

    @Override
    public int getGammaFuryStacks() {
        return gammaFuryStacks;
    }

    @Override
    public void setGammaFuryStacks(int amount) {
        // Fury stacks are held to 0-3, so adding 2 to 2 stores 3.
        this.gammaFuryStacks = Math.max(0, Math.min(3, amount));
        markDirty();
    }

    @Override
    public void addGammaFuryStacks(int amount) {
        setGammaFuryStacks(getGammaFuryStacks() + amount);
    }

    @Override
    public void decreaseGammaFuryStacks(int amount) {
        setGammaFuryStacks(getGammaFuryStacks() - amount);
    }

    @Override
    public int getLastTimeGammaAttacked() {
        return lastTimeGammaAttacked;
    }

    @Override
    public void setLastTimeGammaAttacked(int amount) {
        this.lastTimeGammaAttacked = amount;
        markDirty();
    }

    @Override
    public int getPhasingAttacksTimer() {
        return phasingAttackTimer;
    }

    @Override
    public void setPhasingAttacksTimer(int ticks) {
        this.phasingAttackTimer = ticks;
        markDirty();
    }

    @Override
    public void incrementPhasingAttacksTimer(int amount) {
        // The increment and decrement helpers change the phasing values without bounds or
        // markDirty. updateTicks raises negatives to 0 and counts the timer down.
        this.phasingAttackTimer += amount;
    }

    @Override
    public void decrementPhasingAttacksTimer(int amount) {
        this.phasingAttackTimer -= amount;
    }

    @Override
    public boolean isPhasingAttack() {
        return this.isPhasingAttack;
    }

    @Override
    public void setPhasingAttack(boolean isPhasingAttack) {
        this.isPhasingAttack = isPhasingAttack;
        markDirty();
    }

    @Override
    public int phasingAttackDuration() {
        return phasingAttackDuration;
    }

    @Override
    public void setPhasingAttackDuration(int ticks) {
        this.phasingAttackDuration = ticks;
        markDirty();
    }

    @Override
    public void decrementPhasingAttacksDuration(int amount) {
        this.phasingAttackDuration -= amount;
    }

    @Override
    public boolean wasSpeedsterRunning() {
        return wasSprinting;
    }

    @Override
    public void setWasSpeedsterRunning(boolean isSprinting) {
        this.wasSprinting = isSprinting;
        markDirty();
    }

    @Override
    public int phaseOthersCooldown() {
        return phaseOthers;
    }

    @Override
    public void setPhaseOthersCooldown(int ticks) {
        // The phase-others, bracelet and claws block cooldown setters skip markDirty. updateTicks
        // counts these down and raises negatives to 0.
        this.phaseOthers = ticks;
    }

    @Override
    public int braceletBlockCooldown() {
        return braceletBlock;
    }

    @Override
    public void setbraceletBlockCooldown(int ticks) {
        this.braceletBlock = ticks;
    }

    @Override
    public int clawsBlockCooldown() {
        return clawsBlock;
    }

    @Override
    public void setclawsBlockCooldown(int ticks) {
        this.clawsBlock = ticks;
    }

    @Override
    public int getEnergy() {
        return energyMeter;
    }

    @Override
    public void setEnergy(int energy) {
        this.energyMeter = energy;
        markDirty();
    }

    @Override
    public void addEnergy(int amount) {
        setEnergy(getEnergy() + amount);
        markDirty();
    }

    @Override
    public void decreaseEnergy(int amount) {
        setEnergy(getEnergy() - amount);
        markDirty();
    }

    @Override
    public void setEnergyOutputState(ISuperHeroesPlayer.EnergyOutputState state) {
        // The energy output and trick-arrow states change without markDirty but are serialized by
        // ordinal, so they reach clients with the next sync caused by another change.
        this.energyOutputState = state;
    }

    @Override
    public ISuperHeroesPlayer.EnergyOutputState getEnergyOutputState() {
        return energyOutputState;
    }

    @Override
    public void setHawkeyeTrickArrowState(ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        this.hawkeyeArrowState = state;
    }

    @Override
    public ISuperHeroesPlayer.HawkeyeTrickArrowState getHawkeyeTrickArrowState() {
        return hawkeyeArrowState;
    }

    public UUID getTarget() {
        // Returns the lock-on UUID used by tick(ServerPlayer), even after clearTarget has set it
        // to null.
        return targetUUID;
    }

    @Override
    public int getRegenerativeBigHitCooldown() {
        return regenerativeBigHitCooldown;
    }

    @Override
    public void setRegenerativeBigHitCooldown(int ticks) {
        regenerativeBigHitCooldown = ticks;
        markDirty();
    }

    @Override
    public int getRegenerativeLowHealthCooldown() {
        return regenerativeLowHealthCooldown;
    }

    @Override
    public void setRegenerativeLowHealthCooldown(int ticks) {
        regenerativeLowHealthCooldown = ticks;
        markDirty();
    }

    @Override
    public int getHomelanderBegCooldown() {
        return homelanderBegCooldown;
    }

    @Override
    public void setHomelanderBegCooldown(int ticks) {
        // Floored at 0 with no markDirty. This cooldown is not written by serializeNBT, so it does
        // not survive copy.
        homelanderBegCooldown = Math.max(0, ticks);
    }

    @Override
    public int getElectroBlastCooldown() {
        return electroBlastCooldown;
    }

    @Override
    public void setElectroBlastCooldown(int ticks) {
        // Marks dirty only on change. updateTicks also marks dirty on each decrement, which syncs
        // the countdown as it runs.
        int clamped = Math.max(0, ticks);
        if (electroBlastCooldown != clamped) {
            electroBlastCooldown = clamped;
            markDirty();
        }
    }

    @Override
    public boolean isClawsOut() {
        return clawsOut;
    }

    @Override
    public void setClawsOut(boolean out) {
        if (this.clawsOut != out) {
            this.clawsOut = out;
            markDirty();
        }
    }

    @Override
    public int getClawsProgress() {
        return clawsProgress;
    }

    @Override
    public void setClawsProgress(int ticks) {
        // Progress is held to 0-5. updateTicks moves it one step per call toward 5 while clawsOut
        // is true, and toward 0 otherwise.
        this.clawsProgress = Math.max(0, Math.min(5, ticks));
        markDirty();
    }

    /**
     * Called every tick to execute effects.
     */
    public void tick(ServerPlayer vrykir) {
        // ==== SELF-DESTRUCT CHARGE ====
        if (isChargingExplosion) {
            // Elapsed wall-clock time, so the 5-second fuse runs on real time rather than on the
            // number of calls.
            long now = System.currentTimeMillis();
            if (now - chargeStartTime >= 5000) { // 5 seconds
                // Hurts each entity the level returns for the player's bounding box with
                // m_82400_(100.0) applied, using a LegendsDamageSource.solar source and an amount
                // of 100. The e -> true filter excludes nothing, so the search result alone
                // decides who is hit.
                vrykir.m_9236_()
                        .m_6249_(vrykir, vrykir.m_20191_().m_82400_(100.0), e -> true).forEach(entity ->
                                entity.m_6469_(LegendsDamageSource.solar(vrykir.m_9236_(), entity, vrykir, 100, false, true), 100f));
                vrykir.m_6074_(); // Kill Vrykir
                // Cleared after the blast, so the explosion fires once per triggerSelfDestruct.
                isChargingExplosion = false;
            }
            // Returns on each charging call, including the one that fires, so lock-on movement
            // stays paused for the whole charge.
            return;
        }

        // ==== TARGET AI ====
        if (targeting && targetUUID != null) {
            // The target is looked up by UUID through the server's player list on each call. A
            // missing target, or one failing m_6084_, ends the lock-on.
            ServerPlayer target = vrykir.f_8924_.m_6846_().m_11259_(targetUUID);
            if (target == null || !target.m_6084_()) {
                clearTarget();
                return;
            }

            double distance = vrykir.m_20270_(target);
            // Beyond 5 blocks the player is moved 1.2 blocks per call along the normalized offset
            // toward the target; within 5 blocks it attacks instead. From 20 blocks away that
            // takes about 13 calls, since (20 - 5) / 1.2 = 12.5.
            if (distance > 5.0) {
                // Move toward player
                Vec3 direction = target.m_20182_().m_82546_(vrykir.m_20182_()).m_82541_();
                Vec3 newPosition = vrykir.m_20182_().m_82549_(direction.m_82490_(1.2)); // Speed step

                vrykir.m_6021_(newPosition.f_82479_, newPosition.f_82480_, newPosition.f_82481_);

                // TP if too far
                if (distance > 100.0 && vrykir.f_19797_ % 100 == 0) {
                    // A target over 100 blocks away is reached by a direct move to its position.
                    // This is checked only when vrykir.f_19797_ is a multiple of 100, after that
                    // call's 1.2-block step.
                    vrykir.m_6021_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                }
            } else {
                // Close enough - attack
                vrykir.m_6674_(vrykir.m_7655_());
                vrykir.m_5706_(target);
            }
        }
    }

    @Override
    public void updateTicks() {
        // The shield scan over the inventory's f_35974_ runs only where f_46443_ is false.
        // setCapShieldInInventory marks dirty only when the result flips, so an unchanged
        // inventory causes no sync.
        if (!this.player.m_9236_().f_46443_) {
            setCapShieldInInventory(this.player.m_150109_().f_35974_.stream()
                    .anyMatch(stack -> stack.m_150930_(SuperHeroesItems.CAP_SHIELD.get())));
        }

        // The null guard is needed because setTargetedEntities(null) stores null. The last
        // predicate clause empties the whole list while the player fails m_6084_.
        if (targetedEntities != null && !targetedEntities.isEmpty()) {
            targetedEntities.removeIf(entity -> entity == null
                    || !entity.m_6084_()
                    || entity.m_9236_() != this.player.m_9236_()
                    || !this.player.m_6084_());
        }
        // Spider tags and the arachnobatics windows count down here without marking dirty. The
        // exception is a counter or mark that expires on this call, whose target is cleared and
        // marked dirty.
        tickSpiderCombatTags();
        if (arachnobaticsDodgeWindowTicks > 0) {
            arachnobaticsDodgeWindowTicks--;
        }
        if (arachnobaticsInvulnerabilityTicks > 0) {
            arachnobaticsInvulnerabilityTicks--;
        }
        if (arachnobaticsCounterTicks > 0) {
            arachnobaticsCounterTicks--;
            // When the counter reaches 0 its target goes with it, keeping the target/ticks pair in
            // the state that setArachnobaticsCounter maintains.
            if (arachnobaticsCounterTicks == 0) {
                arachnobaticsCounterTarget = null;
                markDirty();
            }
        }
        if (invincibleMarkTicks > 0) {
            invincibleMarkTicks--;
            if (invincibleMarkTicks == 0) {
                invincibleMarkTarget = null;
                markDirty();
            }
        }
        // The coal-crush tracker counts toward 0, and stray negatives are raised to 0. Neither
        // step marks dirty.
        if (coalCrush > 0) {
            coalCrush--;
        } else if (coalCrush < 0) {
            coalCrush = 0;
        }

        // Positive frames climb by one to SymbioteSpiderMan.maxAnimationFrame and stop, negative
        // frames fall to its negative, and 0 idles; a value past the limit is pulled back to it.
        // With a limit of 10, starting at 1 reaches 10 after nine calls.
        if (transformSymbioteSpidey > 0) {
            if (transformSymbioteSpidey < SymbioteSpiderMan.maxAnimationFrame) {
                transformSymbioteSpidey++;
            } else {
                transformSymbioteSpidey = SymbioteSpiderMan.maxAnimationFrame;
            }
        } else if (transformSymbioteSpidey < 0) {
            if (transformSymbioteSpidey > -SymbioteSpiderMan.maxAnimationFrame) {
                transformSymbioteSpidey--;
            } else {
                transformSymbioteSpidey = -SymbioteSpiderMan.maxAnimationFrame;
            }
        }

        // Same signed frame stepping for the lantern transform, bounded by
        // GreenLantern.maxAnimationFrame.
        if (transformGreenLantern > 0) {
            if (transformGreenLantern < GreenLantern.maxAnimationFrame) {
                transformGreenLantern++;
            } else {
                transformGreenLantern = GreenLantern.maxAnimationFrame;
            }
        } else if (transformGreenLantern < 0) {
            if (transformGreenLantern > -GreenLantern.maxAnimationFrame) {
                transformGreenLantern--;
            } else {
                transformGreenLantern = -GreenLantern.maxAnimationFrame;
            }
        }

        if (symbioteRetaliationCooldown > 0) {
            symbioteRetaliationCooldown--;
        }

        if (symbioteRageMeterHitTimer > 0) {
            symbioteRageMeterHitTimer--;
        }

        // The meter is clamped to 0-100 before the slow decay, so the decay starts in range. After
        // that it loses one point on calls where player.f_19797_ is a multiple of 100.
        if (symbioteRageMeter > 100) {
            symbioteRageMeter = 100;
        } else if (symbioteRageMeter < 0) {
            symbioteRageMeter = 0;
        }

        if (this.player.f_19797_ % 100 == 0) {
            if (symbioteRageMeter > 0) {
                symbioteRageMeter--;
            }
        }

        // When m_5833_ holds while the glider is mounted, the mount, the glider state and
        // GOBLIN_FLIGHT are dropped. Where f_46443_ is false, this is synced at once instead of
        // waiting for the end-of-call check.
        if (this.player.m_5833_() && mountGoblinGlider) {
            setMounted(false);
            setGliderState(GliderAbilities.IDLE);
            this.player.m_21195_(SuperHeroesAbilities.GOBLIN_FLIGHT.get());

            if (!this.player.m_9236_().f_46443_) {
                syncToAll();
            }
        }

        // Losing the GreenGoblin suit also dismounts and plays GLIDER_STOP. This path leaves
        // gliderState as it was.
        if (!(LegendsSuit.getSuit(this.player) instanceof GreenGoblin) && mountGoblinGlider) {
            setMounted(false);
            AnimationHelper.playAnimation(this.player, SuperHeroesAnimations.GLIDER_STOP);
        }

        // The throw animation plays only on calls where player.f_20913_ is exactly 1, not on every
        // call where it is positive.
        if (mountGoblinGlider && this.player.f_20913_ == 1) {
            AnimationHelper.playAnimation(this.player, SuperHeroesAnimations.GOBLIN_GLIDER_THROW);
        }

        // While GOBLIN_SLAM or GOBLIN_KICK is active, the jump boost and hover correction below
        // are skipped, so those abilities' movement is not overwritten here.
        boolean forcedGoblinMovement = SuperHeroesAbilities.GOBLIN_SLAM.get().isActive(this.player)
                || SuperHeroesAbilities.GOBLIN_KICK.get().isActive(this.player);

        if (mountGoblinGlider && !forcedGoblinMovement && ((LivingEntityAccessor) this.player).isJumping()) {
            // Probes 1.6 blocks below the feet. A result under 1.599 means ground was hit within
            // that range, because a miss returns exactly 1.6.
            double takeoffGroundDistance = getGroundDistance(this.player, 1.6);

            if (takeoffGroundDistance < 1.6d - 0.001d) {
                Vec3 velocity = this.player.m_20184_();
                // Near the ground, a jump sets upward speed to at least 0.48 and keeps any faster
                // upward speed. It also zeroes f_19789_ and opens a 10-call bypass so the hover
                // correction does not pull the player back toward about 0.82 blocks. A player
                // already rising faster than 0.12 away from the ground gets an 8-call bypass
                // instead.
                this.player.m_20334_(velocity.f_82479_, Math.max(0.48d, velocity.f_82480_), velocity.f_82481_);
                this.player.f_19812_ = true;
                this.player.f_19864_ = true;
                this.player.f_19789_ = 0.0f;
                gliderHoverBypassTicks = 10;
            } else if (this.player.m_20184_().f_82480_ > 0.12d) {
                gliderHoverBypassTicks = 8;
            }
        }

        // The bypass counts down before the hover check, so a value of 10 set in this call skips
        // the correction for nine calls, this one included.
        if (gliderHoverBypassTicks > 0) {
            gliderHoverBypassTicks--;
        }

        if (mountGoblinGlider && !forcedGoblinMovement) {
            // The hover target moves between 0.795 and 0.845 blocks above ground: 0.82 plus 0.025
            // times the sine of player.f_19797_ times 0.11.
            double targetHover = 0.82d + Math.sin(this.player.f_19797_ * 0.11d) * 0.025d;
            double scanDown = 2.5d;
            // kP scales the height error and kD scales the current vertical speed in the
            // desired-speed formula below; together they set how hard and how damped the pull
            // toward the target height is.
            double kP = 0.38d;
            double kD = 0.55d;
            double deadzone = 0.025d;
            double maxUpVel = 0.24d;
            double maxDownVel = -0.18d;

            double dist = getGroundDistance(this.player, scanDown);
            // A ray that misses returns exactly scanDown, so hover acts only when ground lies
            // within 2.5 blocks. Over a deeper drop the player is left to normal motion.
            if (dist < scanDown - 1e-3d) {
                Vec3 vel = this.player.m_20184_();

                boolean bypass = gliderHoverBypassTicks > 0;
                if (bypass) {
                    this.player.f_19789_ = 0.0f;
                } else {

                    double error = targetHover - dist;
                    // Errors smaller than 0.025 count as zero, so small bobbing around the target
                    // height does not produce a correction.
                    if (Math.abs(error) < deadzone) {
                        error = 0.0d;
                    }

                    // Worked example: at 1.3 blocks up with zero vertical speed, the error is 0.82
                    // - 1.3 = -0.48, so desired = 0.38 * -0.48 = -0.1824. At 0.5 blocks up falling
                    // at -0.1, desired = 0.38 * 0.32 + 0.55 * 0.1 = 0.1766. The result is then
                    // passed through Mth.m_14008_ with maxDownVel and maxUpVel.
                    double desired = (kP * error) - (kD * vel.f_82480_);
                    double newY = Mth.m_14008_(desired, maxDownVel, maxUpVel);

                    if (this.player.m_20096_()) {
                        // When m_20096_ is true, the new vertical speed is at least 0.18, so the
                        // controller lifts the player instead of letting them rest.
                        newY = Math.max(0.18d, newY);
                    }

                    this.player.m_20334_(vel.f_82479_, newY, vel.f_82481_);
                    this.player.f_19789_ = 0.0f;
                }
            }
        }

        if (symbioteRetaliationDuration > 0) {
            symbioteRetaliationDuration--;
        }

        if (spidersenseCooldown > 0) {
            spidersenseCooldown--;
        }

        if (spidersenseDuration > 0) {
            spidersenseDuration--;
        }

        // The regenerative, homelander and surge timers below count down to 0 and raise stray
        // negatives to 0, without marking dirty.
        if (regenerativeBigHitCooldown > 0) {
            regenerativeBigHitCooldown--;
        } else if (regenerativeBigHitCooldown < 0) {
            regenerativeBigHitCooldown = 0;
        }

        if (regenerativeLowHealthCooldown > 0) {
            regenerativeLowHealthCooldown--;
        } else if (regenerativeLowHealthCooldown < 0) {
            regenerativeLowHealthCooldown = 0;
        }

        if (homelanderBegCooldown > 0) {
            homelanderBegCooldown--;
        } else if (homelanderBegCooldown < 0) {
            homelanderBegCooldown = 0;
        }

        if (electroBlastCooldown > 0) {
            // Marks dirty on each decrement, so while this cooldown runs the end-of-call check
            // sends a full sync on every call.
            electroBlastCooldown--;
            markDirty();
        }

        // Claws extend or retract by one step per call within 0-5, so a full extension from 0
        // takes five calls.
        if (clawsOut) {
            if (clawsProgress < 5) {
                clawsProgress++;
            }
        } else if (clawsProgress > 0) {
            clawsProgress--;
        }

        // Overclock time is clamped first so the flag check that follows sees an in-range value.
        // Overclocking turns off once the time is 0.
        if (overclockTime > 100) {
            overclockTime = 100;
        } else if (overclockTime < 0) {
            overclockTime = 0;
        }

        if (this.isOverclocked && this.overclockTime == 0) {
            this.isOverclocked = false;
        }

        // Willpower and gamma rage are clamped here as well, catching values written directly by
        // deserializeNBT or by unbounded setters such as setGammaRage.
        if (willpower > 1000) {
            willpower = 1000;
        } else if (willpower < 0) {
            willpower = 0;
        }

        if (gammaRage > 100) {
            gammaRage = 100;
        } else if (gammaRage < 0) {
            gammaRage = 0;
        }

        // Reapplies the setter bounds to fields that deserializeNBT reads without bounds, so a
        // stored 20 for viltrumiteRage ends up within 0-15 after one call.
        viltrumiteRage = Mth.m_14045_(viltrumiteRage, 0, 15);
        novaPrimeResonance = Mth.m_14045_(novaPrimeResonance, 0, 100);
        novaPrimeCombatTicks = Math.max(0, novaPrimeCombatTicks);
        novaPrimeNextEnergyBoost = Mth.m_14045_(novaPrimeNextEnergyBoost, 0, 6);
        worldmindDirectives = Mth.m_14045_(worldmindDirectives, 0, 5);
        worldmindCombatTicks = Math.max(0, worldmindCombatTicks);
        worldmindFlightMomentum = Mth.m_14045_(worldmindFlightMomentum, 0, 240);
        worldmindStargateCooldown = Math.max(0, worldmindStargateCooldown);
        scarabDefenseCooldown = Math.max(0, scarabDefenseCooldown);

        // lastTimeGammaAttacked is held to 0-100 and then counts down, so a value of 100 reaches 0
        // after 100 calls.
        if (lastTimeGammaAttacked > 100) {
            lastTimeGammaAttacked = 100;
        } else if (lastTimeGammaAttacked < 0) {
            lastTimeGammaAttacked = 0;
        }

        if (lastTimeGammaAttacked > 0) {
            lastTimeGammaAttacked--;
        }

        if (gammaFuryStacks > 3) {
            gammaFuryStacks = 3;
        } else if (gammaFuryStacks < 0) {
            gammaFuryStacks = 0;
        }

        // The surge ends on the call after its duration hits 0, because this check runs before the
        // decrement below. With a duration of 1, this call keeps the flag and decrements to 0, and
        // the next call clears it.
        if (isWillpowerSurge && willpowerSurgeDuration == 0) {
            isWillpowerSurge = false;
        }

        if (willpowerSurgeCooldown > 0) {
            willpowerSurgeCooldown--;
        } else if (willpowerSurgeCooldown < 0) {
            willpowerSurgeCooldown = 0;
        }

        if (willpowerSurgeDuration > 0) {
            willpowerSurgeDuration--;
        } else if (willpowerSurgeDuration < 0) {
            willpowerSurgeDuration = 0;
        }

        // Unlike the surge, the phasing flag is cleared in the same call its duration reaches 0. A
        // duration of 1 is decremented to 0 and the flag drops at once.
        if (phasingAttackDuration > 100) {
            phasingAttackDuration = 100;
        } else if (phasingAttackDuration < 0) {
            phasingAttackDuration = 0;
        }

        if (this.isPhasingAttack) {
            if (phasingAttackDuration > 0) {
                phasingAttackDuration--;
            }

            if (phasingAttackDuration == 0) {
                this.isPhasingAttack = false;
            }
        }

        if (phasingAttackTimer < 0) {
            phasingAttackTimer = 0;
        }

        // The phasing timer and the three block/phase cooldowns count down by one per call, with
        // negatives raised to 0.
        if (phasingAttackTimer > 0) {
            phasingAttackTimer--;
        }

        if (phaseOthers > 0) {
            phaseOthers--;
        }

        if (phaseOthers < 0) {
            phaseOthers = 0;
        }

        if (braceletBlock > 0) {
            braceletBlock--;
        }

        if (braceletBlock < 0) {
            braceletBlock = 0;
        }

        if (clawsBlock > 0) {
            clawsBlock--;
        }

        if (clawsBlock < 0) {
            clawsBlock = 0;
        }

        // Energy above 100 drains by one point per call instead of being cut off, while negatives
        // are raised to 0 at once.
        if (this.energyMeter > 100) {
            energyMeter--;
        }

        if (this.energyMeter < 0) {
            energyMeter = 0;
        }

        // While this animation is active, entities within the player's box grown by m_82400_(3)
        // take shock damage. Excluded are the player itself, entities for which m_7307_ is true,
        // and armor stands for which m_31677_ is true. Each target must also pass hasClearPath.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.stormbreaker_2")) {
            for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3))) {
                if (target != player && !this.player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand) target).m_31677_())) {
                    if (SuperHeroesEntityHelper.hasClearPath(this.player, target)) {
                        // Runs for each matching target on every call while the animation lasts,
                        // so m_6469_ is invoked again on each of those calls. The amount comes
                        // from EntityHelper.getMeleeDamage, and bleeding is set to 5.
                        target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player));
                        EntityHelper.setBleeding(target, 5);

                        // The effect is added only where the target's level has f_46443_ false: 40
                        // ticks at amplifier 4.
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                        }

                        if (player.m_9236_() instanceof ServerLevel level) {
                            level.m_8767_(LegendsParticles.LIGHTNING.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 5, 0, 0, 0, 0.5);
                        }
                    }
                }
            }
        }

        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.stormbreaker_3")) {
            // Only the entity the player looks at within 6 blocks is struck. A miss or a block hit
            // does nothing, and the strike runs only where f_46443_ is false.
            HitResult hitResult = EntityHelper.getPosLookingAt(player, 6);

            if (hitResult.m_6662_() != HitResult.Type.MISS && !this.player.m_9236_().f_46443_) {
                if (hitResult instanceof EntityHitResult result && result.m_82443_() != player && !this.player.m_7307_(result.m_82443_()) && (!(result.m_82443_() instanceof ArmorStand) || !(((ArmorStand) result.m_82443_()).m_31677_()))) {
                    if (result.m_82443_() instanceof LivingEntity entity) {
                        entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, true), (float) EntityHelper.getMeleeDamage(player));
                        EntityHelper.setBleeding(entity, 20);

                        if (player.m_9236_() instanceof ServerLevel level) {
                            level.m_8767_(LegendsParticles.LIGHTNING.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 10, 0, 0, 0, 0.5);
                        }
                    }
                }
            }
        }

        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.billy_3")) {
            // The search box comes from the player's box and the view vector scaled by this radius
            // of 9, through m_82369_.
            float radius = 9;

            Vec3 viewVector = player.m_20252_(1.0f);
            AABB box = player.m_20191_().m_82369_(viewVector.m_82542_(radius, radius, radius));

            for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, box)) {

                if (target == player) {
                    continue;
                }

                if (this.player.m_7307_(target)) {
                    continue;
                }

                if (target instanceof ArmorStand as && as.m_31677_()) {
                    continue;
                }

                Vec3 start = player.m_146892_();
                Vec3 end = target.m_146892_();

                // A collider-only ray from the player's m_146892_ point to the target's is cast,
                // so targets behind solid blocks are skipped.
                BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(
                        start,
                        end,
                        ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE,
                        player
                ));

                // Passes when nothing is hit, or when the hit block position equals the target's
                // m_20183_ position, so a ray stopped at the target's own block still counts as
                // clear.
                if (blockHit.m_6662_() == HitResult.Type.MISS || blockHit.m_82425_().equals(target.m_20183_())) {
                    float dmg = (float) EntityHelper.getMeleeDamage(player);

                    // The effect and impact sound follow only when the m_6469_ call returns true.
                    if (target.m_6469_(
                            SuperHeroesDamageSource.billyClub(player.m_9236_(), target, player, 40, false, false),
                            dmg
                    )) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0F, 1.0F);
                    }
                }
            }
        }

        // Iron Man sprint-landing from flight: play the landing pose and leave flight mode.
        if (PlayerHelper.isFlying(player)
                && player.m_20142_()
                && player.m_20096_()
                && ArmorHelper.getCharacter(player) != null
                && ArmorHelper.getCharacter(player).getSuit() instanceof IIronMan) {
            AnimationHelper.playAnimation(player, LegendsAnimations.LANDING_POSE_2);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_CLANG, 0.6F, 1.0F);
            // Flight mode belongs to the ILegendsPlayer capability, so it is switched off there.
            // ifPresent does nothing if the player lacks that capability.
            player.getCapability(LegendsPlayerProvider.CAPABILITY)
                    .ifPresent(cap -> ((ILegendsPlayer) cap).setFlightMode(false));
            player.m_6210_();
        }


        if (mountGoblinGlider) {
            // Both mounts apply the same speed visual override of 20 on each call while mounted.
            AnimationHelper.setSpeedVisualOverride(player, 20);
        }

        if (mountJet) {
            AnimationHelper.setSpeedVisualOverride(player, 20);
        }


        if (!player.m_21205_().m_41619_()
                && (player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR.get()
                || player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get())
                && player.m_6117_()
                && player.m_20096_()) {
            // Particles appear while the hammer is in use and m_20096_ is true. They need the
            // halved difference of m_41779_ and m_21212_, passed through Mth.m_14045_ with bounds
            // 2 and 20, to equal 20, and f_19797_ to be a multiple of 5. A difference of 40 gives
            // 20.
            if (Mth.m_14045_((player.m_21205_().m_41779_() - player.m_21212_()) / 2, 2, 20) == 20 && player.f_19797_ % 5 == 0) {
                RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 2, 0.5, 0.2f, 0, 0.2f, 0, 0);
            }
        }

        // Runs last so every markDirty made above, or by setters since the previous call, is
        // covered by one syncToAll. The flag is then cleared.
        if (isDirty()) {
            syncToAll();
            dirty = false;
        }

    }

    private void tickSpiderCombatTags() {
        // Counts down the self tags, then each target's tags, dropping a target once its map
        // empties. Removal goes through the iterator so the map can shrink while it is walked.
        tickSpiderCombatTagMap(spiderCombatTags);

        Iterator<Map.Entry<UUID, Map<String, Integer>>> targetIterator = spiderCombatTargetTags.entrySet().iterator();
        while (targetIterator.hasNext()) {
            Map.Entry<UUID, Map<String, Integer>> entry = targetIterator.next();
            tickSpiderCombatTagMap(entry.getValue());
            if (entry.getValue().isEmpty()) {
                targetIterator.remove();
            }
        }
    }

    private static void tickSpiderCombatTagMap(Map<String, Integer> tags) {
        Iterator<Map.Entry<String, Integer>> iterator = tags.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            // A tag at 1 is removed on this call and one at 3 is left at 2. These changes do not
            // mark dirty.
            int ticks = entry.getValue() - 1;
            if (ticks <= 0) {
                iterator.remove();
            } else {
                entry.setValue(ticks);
            }
        }
    }

    /**
     * Distance (in blocks) from the player's feet downward to the nearest collidable block.
     * If nothing collides within {@code maxDown}, returns {@code maxDown}.
     */
    private static double getGroundDistance(Player player, double maxDown) {
        Vec3 start = player.m_20182_();
        // The ray runs straight down from the player's position for maxDown blocks, against block
        // colliders only, ignoring fluids.
        Vec3 end = start.m_82492_(0.0, maxDown, 0.0);

        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(
                start,
                end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
        ));

        if (hit.m_6662_() == HitResult.Type.MISS) return maxDown;
        // Example: feet at y 65.0 and a hit at y 64.0 give 1.0. A miss returns maxDown itself,
        // which is why callers compare against maxDown minus a small margin.
        return start.f_82480_ - hit.m_82450_().f_82480_;
    }

    @Override
    public boolean getMounted() {
        return mountGoblinGlider;
    }

    @Override
    public void setMounted(boolean mounted) {
        // Marks dirty only on change, so the dismount checks in updateTicks can call it repeatedly
        // without extra syncs.
        if (mountGoblinGlider != mounted) {
            mountGoblinGlider = mounted;
            markDirty();
        }
    }

    @Override
    public GliderAbilities getGliderState() {
        return gliderState;
    }

    @Override
    public void setGliderState(GliderAbilities gliderState) {
        if (this.gliderState != gliderState) {
            this.gliderState = gliderState;
            markDirty();
        }
    }

    @Override
    public boolean getJetMounted() {
        return this.mountJet;
    }

    @Override
    public void setJetMounted(boolean mounted) {
        // Marks dirty on every call, while setJetState below does not mark dirty at all.
        this.mountJet = mounted;
        markDirty();
    }

    @Override
    public JetAbilities getJetMountedState() {
        return jetState;
    }

    @Override
    public void setJetState(JetAbilities jetState) {
        this.jetState = jetState;
    }

    @Override
    public boolean isHulkTransformingIntoHulk() {
        return hulkTransformingIntoHulk;
    }

    @Override
    public void setHulkTransformingIntoHulk(boolean transforming) {
        if (hulkTransformingIntoHulk != transforming) {
            hulkTransformingIntoHulk = transforming;
            markDirty();
        }
    }

    @Override
    public boolean isHulkedOut() {
        return isHulkedOut;
    }

    @Override
    public void setHulkedOut(boolean hulkedOut) {
        if (isHulkedOut != hulkedOut) {
            isHulkedOut = hulkedOut;
            markDirty();
        }
    }

    @Override
    public ISuperHeroesPlayer copy(ISuperHeroesPlayer cap) {
        // Copies by round-tripping through the tag form, so only serialized fields transfer.
        // Unserialized state such as targetedEntities, the lock-on target, the self-destruct
        // charge, webYankState and homelanderBegCooldown keeps this instance's values. The result
        // is then synced to tracking clients and this player.
        this.deserializeNBT(cap.serializeNBT());
        syncToAll();
        return this;
    }

    @Override
    public ISuperHeroesPlayer sync() {
        // Returns early when m_5776_ is true. Otherwise the full tag goes only to this player's
        // own connection, and only when it is a ServerPlayer; syncToAll also reaches clients
        // tracking the entity.
        if (player.m_9236_().m_5776_()) return this;
        if (player instanceof ServerPlayer) {
            SuperHeroesNetworkManager.INSTANCE.sendTo(new ClientPacketSyncSuperHeroesPlayer(player.m_19879_(), serializeNBT()), ((ServerPlayer) player).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
        return this;
    }

    @Override
    public ISuperHeroesPlayer syncToAll() {
        Level world = player.m_9236_();
        if (world.m_5776_()) return this;
        // TRACKING_ENTITY_AND_SELF delivers the packet to this player and to clients tracking it.
        // The packet carries the entity id so the receiver can find the right player, plus the
        // full tag.
        SuperHeroesNetworkManager.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new ClientPacketSyncSuperHeroesPlayer(player.m_19879_(), serializeNBT()));
        return this;
    }

    @Override
    public CompoundTag serializeNBT() {
        // Enum fields are written by ordinal(). Reordering or inserting constants in WebZipState,
        // GliderAbilities, JetAbilities, EnergyOutputState or HawkeyeTrickArrowState therefore
        // changes how existing tags read back.
        final CompoundTag nbt = new CompoundTag();
        nbt.m_128379_("Verified", verify);
        nbt.m_128379_("SpawnMjolnir", spawnMjolnir);
        nbt.m_128379_("DroppedMjolnir", droppedMjolnir);
        nbt.m_128379_("SpawnStormbreaker", spawnStormbreaker);
        nbt.m_128379_("DroppedStormbreaker", droppedStormbreaker);
        nbt.m_128379_("IsWearingRebreather", isWearingRebreather);
        nbt.m_128379_("CapShieldInInventory", capShieldInInventory);
        nbt.m_128379_("IsWearingKryptoniteKnuckles", isWearingKryptoniteKnuckles);
        nbt.m_128379_("IsWearingWebShooters", isWearingWebShooters);
        nbt.m_128379_("IsWearingTasmWebShooters", isWearingTasmWebShooters);
        nbt.m_128379_("IsWearingFortniteWebShooters", isWearingFortniteWebShooters);
        nbt.m_128379_("IsWearingShockGloves", isWearingShockGloves);
        nbt.m_128379_("HasEffectsPlayed", hasEffectsPlayed);
        nbt.m_128405_("SpiderSenseCooldown", spidersenseCooldown);
        nbt.m_128405_("SpiderSenseDuration", spidersenseDuration);
        nbt.m_128405_("SymbioteRageMeter", symbioteRageMeter);
        nbt.m_128379_("IsVrykirLordSuperman", isVrykirLordSuperman);
        nbt.m_128405_("SymbioteRageMeterHitTimer", symbioteRageMeterHitTimer);
        nbt.m_128405_("SymbioteRetaliationCooldown", symbioteRetaliationCooldown);
        nbt.m_128405_("SymbioteRetaliationDuration", symbioteRetaliationDuration);
        nbt.m_128405_("SymbioteAdaptationCounter", symbioteAdaptationCounter);
        nbt.m_128405_("SymbioteAdaptationStage", symbioteAdaptationStage);
        nbt.m_128405_("SolarEnergy", solarEnergy);
        nbt.m_128405_("CoalCrush", coalCrush);
        nbt.m_128405_("GodBlastEnergy", godBlastEnergy);
        nbt.m_128405_("WebZipState", webZipState.ordinal());
        // UUID keys are written only when set, and deserializeNBT reads an absent key as null.
        if (webZipLockedTarget != null) {
            nbt.m_128362_("WebZipLockedTarget", webZipLockedTarget);
        }
        nbt.m_128379_("WebZipGetOverHereHit", webZipGetOverHereHit);
        nbt.m_128379_("WosLaunchPursuitActive", wosLaunchPursuitActive);
        if (wosWebRideTarget != null) {
            nbt.m_128362_("WosWebRideTarget", wosWebRideTarget);
        }
        nbt.m_128405_("WosWebRideTick", wosWebRideTick);
        nbt.m_128405_("WosWebBlizzardCenterTargetId", wosWebBlizzardCenterTargetId);
        nbt.m_128405_("OverclockTime", overclockTime);
        nbt.m_128405_("Willpower", willpower);
        // Constant marker written with every tag. deserializeNBT uses its presence to skip
        // multiplying willpower by 10.
        nbt.m_128405_("WillpowerScale", 2);
        nbt.m_128405_("WillpowerSurgeCooldown", willpowerSurgeCooldown);
        nbt.m_128405_("WillpowerSurgeDuration", willpowerSurgeDuration);
        nbt.m_128379_("isWillpowerSurge", isWillpowerSurge);
        nbt.m_128405_("GammaRage", gammaRage);
        nbt.m_128405_("ViltrumiteRage", viltrumiteRage);
        nbt.m_128405_("NovaPrimeResonance", novaPrimeResonance);
        nbt.m_128405_("NovaPrimeCombatTicks", novaPrimeCombatTicks);
        nbt.m_128405_("NovaPrimeNextEnergyBoost", novaPrimeNextEnergyBoost);
        nbt.m_128405_("WorldmindDirectives", worldmindDirectives);
        nbt.m_128405_("WorldmindCombatTicks", worldmindCombatTicks);
        nbt.m_128405_("WorldmindFlightMomentum", worldmindFlightMomentum);
        nbt.m_128405_("WorldmindStargateCooldown", worldmindStargateCooldown);
        nbt.m_128405_("ScarabDefenseCooldown", scarabDefenseCooldown);
        nbt.m_128405_("ElectroBlastCooldown", electroBlastCooldown);
        CompoundTag scarabObservedCooldownsTag = new CompoundTag();
        // The scarab map is stored as a compound with one int per ability id.
        scarabObservedCooldowns.forEach(scarabObservedCooldownsTag::m_128405_);
        nbt.m_128365_("ScarabObservedCooldowns", scarabObservedCooldownsTag);
        nbt.m_128405_("SpiderWebPunchStage", spiderWebPunchStage);
        nbt.m_128356_("SpiderWebPunchLastSwingTick", spiderWebPunchLastSwingTick);
        CompoundTag spiderCombatTagsTag = new CompoundTag();
        spiderCombatTags.forEach(spiderCombatTagsTag::m_128405_);
        nbt.m_128365_("SpiderCombatTags", spiderCombatTagsTag);
        CompoundTag spiderCombatTargetTagsTag = new CompoundTag();
        // Target tags are keyed by the UUID string. deserializeNBT parses these keys back and
        // skips any that UUID.fromString rejects.
        spiderCombatTargetTags.forEach((uuid, tags) -> {
            CompoundTag targetTags = new CompoundTag();
            tags.forEach(targetTags::m_128405_);
            spiderCombatTargetTagsTag.m_128365_(uuid.toString(), targetTags);
        });
        nbt.m_128365_("SpiderCombatTargetTags", spiderCombatTargetTagsTag);
        nbt.m_128405_("ArachnobaticsDodgeWindowTicks", arachnobaticsDodgeWindowTicks);
        nbt.m_128405_("ArachnobaticsInvulnerabilityTicks", arachnobaticsInvulnerabilityTicks);
        // The counter and the mark are written only while active, so an expired pair leaves no
        // keys and reads back as empty.
        if (arachnobaticsCounterTarget != null && arachnobaticsCounterTicks > 0) {
            nbt.m_128362_("ArachnobaticsCounterTarget", arachnobaticsCounterTarget);
            nbt.m_128405_("ArachnobaticsCounterTicks", arachnobaticsCounterTicks);
        }
        if (invincibleMarkTarget != null && invincibleMarkTicks > 0) {
            nbt.m_128362_("InvincibleMarkTarget", invincibleMarkTarget);
            nbt.m_128405_("InvincibleMarkTicks", invincibleMarkTicks);
        }
        nbt.m_128405_("LastTimeGammaAttacked", lastTimeGammaAttacked);
        nbt.m_128379_("MountedGlider", mountGoblinGlider);
        nbt.m_128379_("MountedJet", mountJet);
        nbt.m_128405_("JetAbility", jetState.ordinal());
        nbt.m_128379_("isOverclocking", isOverclocked);
        nbt.m_128405_("GliderAbility", gliderState.ordinal());
        nbt.m_128405_("TransformSymbioteSpidey", transformSymbioteSpidey);
        nbt.m_128405_("TransformGreenLantern", transformGreenLantern);
        nbt.m_128405_("GrabTime", grabTime);
        nbt.m_128405_("PunchTime", punchTime);
        nbt.m_128379_("isPunching", isPunching);
        nbt.m_128379_("isFistFormed", isFistFormed);
        nbt.m_128379_("isPhasingAttack", isPhasingAttack);
        nbt.m_128379_("HulkTransformingIntoHulk", hulkTransformingIntoHulk);
        nbt.m_128379_("isHulkedOut", isHulkedOut);
        nbt.m_128405_("PhasingAttackTimer", phasingAttackTimer);
        nbt.m_128405_("PhasingAttackDuration", phasingAttackDuration);
        nbt.m_128405_("PhaseOthers", phaseOthers);
        nbt.m_128405_("EnergyMeter", energyMeter);
        nbt.m_128405_("EnergyOutputState", energyOutputState.ordinal());
        nbt.m_128405_("HawkeyeArrowState", hawkeyeArrowState.ordinal());
        nbt.m_128405_("GammaFuryStacks", gammaFuryStacks);
        nbt.m_128405_("RegenerativeBigHitCooldown", regenerativeBigHitCooldown);
        nbt.m_128405_("RegenerativeLowHealthCooldown", regenerativeLowHealthCooldown);
        nbt.m_128379_("ClawsOut", clawsOut);
        nbt.m_128405_("ClawsProgress", clawsProgress);
        nbt.m_128405_("ClawsBlock", clawsBlock);
        nbt.m_128405_("BraceletBlock", braceletBlock);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Most fields are read raw and left for updateTicks to bring back into range. Maps are
        // cleared before refilling so that entries from this instance do not survive a copy or
        // sync.
        verify = nbt.m_128471_("Verified");
        spawnMjolnir = nbt.m_128471_("SpawnMjolnir");
        droppedMjolnir = nbt.m_128471_("DroppedMjolnir");
        spawnStormbreaker = nbt.m_128471_("SpawnStormbreaker");
        droppedStormbreaker = nbt.m_128471_("DroppedStormbreaker");
        isWearingRebreather = nbt.m_128471_("IsWearingRebreather");
        capShieldInInventory = nbt.m_128471_("CapShieldInInventory");
        isWearingKryptoniteKnuckles = nbt.m_128471_("IsWearingKryptoniteKnuckles");
        isWearingWebShooters = nbt.m_128471_("IsWearingWebShooters");
        // Restores the web-shooter rules from the setters: variants require the base flag, and the
        // second variant is dropped if the first is set. For example, a tag with all three flags
        // true reads back as base and first variant only.
        isWearingTasmWebShooters = isWearingWebShooters && nbt.m_128471_("IsWearingTasmWebShooters");
        isWearingFortniteWebShooters = isWearingWebShooters && !isWearingTasmWebShooters && nbt.m_128471_("IsWearingFortniteWebShooters");
        isWearingShockGloves = nbt.m_128471_("IsWearingShockGloves");
        hasEffectsPlayed = nbt.m_128471_("HasEffectsPlayed");
        symbioteAdaptationCounter = nbt.m_128451_("SymbioteAdaptationCounter");
        symbioteAdaptationStage = nbt.m_128451_("SymbioteAdaptationStage");
        symbioteRageMeter = nbt.m_128451_("SymbioteRageMeter");
        symbioteRageMeterHitTimer = nbt.m_128451_("SymbioteRageMeterHitTimer");
        symbioteRetaliationCooldown = nbt.m_128451_("SymbioteRetaliationCooldown");
        symbioteRetaliationDuration = nbt.m_128451_("SymbioteRetaliationDuration");
        isVrykirLordSuperman = nbt.m_128471_("IsVrykirLordSuperman");
        spidersenseCooldown = nbt.m_128451_("SpiderSenseCooldown");
        spidersenseDuration = nbt.m_128451_("SpiderSenseDuration");
        solarEnergy = nbt.m_128451_("SolarEnergy");
        coalCrush = nbt.m_128451_("CoalCrush");
        godBlastEnergy = nbt.m_128451_("GodBlastEnergy");
        // Enum state is restored by indexing getEnumConstants() with the stored ordinal, matching
        // how serializeNBT writes it.
        webZipState = ISuperHeroesPlayer.WebZipState.class.getEnumConstants()[nbt.m_128451_("WebZipState")];
        webZipLockedTarget = nbt.m_128403_("WebZipLockedTarget") ? nbt.m_128342_("WebZipLockedTarget") : null;
        webZipGetOverHereHit = nbt.m_128471_("WebZipGetOverHereHit");
        wosLaunchPursuitActive = nbt.m_128471_("WosLaunchPursuitActive");
        wosWebRideTarget = nbt.m_128403_("WosWebRideTarget") ? nbt.m_128342_("WosWebRideTarget") : null;
        wosWebRideTick = Math.max(0, nbt.m_128451_("WosWebRideTick"));
        // An absent key falls back to -1, the no-target value, rather than whatever a plain read
        // would return for a missing key.
        wosWebBlizzardCenterTargetId = nbt.m_128441_("WosWebBlizzardCenterTargetId")
                ? nbt.m_128451_("WosWebBlizzardCenterTargetId")
                : -1;
        mountGoblinGlider = nbt.m_128471_("MountedGlider");
        mountJet = nbt.m_128471_("MountedJet");
        gliderState = GliderAbilities.class.getEnumConstants()[nbt.m_128451_("GliderAbility")];
        transformSymbioteSpidey = nbt.m_128451_("TransformSymbioteSpidey");
        transformGreenLantern = nbt.m_128451_("TransformGreenLantern");
        grabTime = nbt.m_128451_("GrabTime");
        punchTime = nbt.m_128451_("PunchTime");
        isPunching = nbt.m_128471_("isPunching");
        isFistFormed = nbt.m_128471_("isFistFormed");
        overclockTime = nbt.m_128451_("OverclockTime");
        isOverclocked = nbt.m_128471_("isOverclocking");
        willpower = nbt.m_128451_("Willpower");
        // Older saves stored willpower on a 0-100 scale
        if (!nbt.m_128441_("WillpowerScale") && willpower > 0 && willpower <= 100) {
            // Example: a tag without WillpowerScale that stores 45 reads as 450. Stored values of
            // 0 or above 100 are left unscaled and then bounded by the 0 and 1000 limits below.
            willpower *= 10;
        }
        willpower = Mth.m_14045_(willpower, 0, 1000);
        willpowerSurgeCooldown = nbt.m_128451_("WillpowerSurgeCooldown");
        willpowerSurgeDuration = nbt.m_128451_("WillpowerSurgeDuration");
        isWillpowerSurge = nbt.m_128471_("isWillpowerSurge");
        gammaRage = nbt.m_128451_("GammaRage");
        viltrumiteRage = nbt.m_128451_("ViltrumiteRage");
        novaPrimeResonance = nbt.m_128451_("NovaPrimeResonance");
        novaPrimeCombatTicks = nbt.m_128451_("NovaPrimeCombatTicks");
        novaPrimeNextEnergyBoost = nbt.m_128451_("NovaPrimeNextEnergyBoost");
        worldmindDirectives = nbt.m_128451_("WorldmindDirectives");
        worldmindCombatTicks = nbt.m_128451_("WorldmindCombatTicks");
        worldmindFlightMomentum = nbt.m_128451_("WorldmindFlightMomentum");
        worldmindStargateCooldown = nbt.m_128451_("WorldmindStargateCooldown");
        scarabDefenseCooldown = nbt.m_128451_("ScarabDefenseCooldown");
        electroBlastCooldown = Math.max(0, nbt.m_128451_("ElectroBlastCooldown"));
        // Cleared before refilling so that ability ids missing from the tag do not keep old
        // values.
        scarabObservedCooldowns.clear();
        CompoundTag scarabObservedCooldownsTag = nbt.m_128469_("ScarabObservedCooldowns");
        scarabObservedCooldownsTag.m_128431_()
                .forEach(abilityId -> scarabObservedCooldowns.put(abilityId, Math.max(0, scarabObservedCooldownsTag.m_128451_(abilityId))));
        spiderWebPunchStage = Mth.m_14045_(nbt.m_128451_("SpiderWebPunchStage"), 0, 5);
        spiderWebPunchLastSwingTick = Math.max(0L, nbt.m_128454_("SpiderWebPunchLastSwingTick"));
        spiderCombatTags.clear();
        CompoundTag spiderCombatTagsTag = nbt.m_128469_("SpiderCombatTags");
        spiderCombatTagsTag.m_128431_().forEach(tag -> {
            int ticks = spiderCombatTagsTag.m_128451_(tag);
            // Non-positive counts are skipped, keeping the positive-only rule that the setters and
            // tickSpiderCombatTags maintain.
            if (ticks > 0) {
                spiderCombatTags.put(tag, ticks);
            }
        });
        spiderCombatTargetTags.clear();
        CompoundTag spiderCombatTargetTagsTag = nbt.m_128469_("SpiderCombatTargetTags");
        spiderCombatTargetTagsTag.m_128431_().forEach(uuidKey -> {
            // A key that UUID.fromString rejects throws IllegalArgumentException and is skipped. A
            // target whose tags are all non-positive is not added, so no empty inner map is
            // created.
            try {
                UUID uuid = UUID.fromString(uuidKey);
                CompoundTag targetTagsTag = spiderCombatTargetTagsTag.m_128469_(uuidKey);
                Map<String, Integer> tags = new HashMap<>();
                targetTagsTag.m_128431_().forEach(tag -> {
                    int ticks = targetTagsTag.m_128451_(tag);
                    if (ticks > 0) {
                        tags.put(tag, ticks);
                    }
                });
                if (!tags.isEmpty()) {
                    spiderCombatTargetTags.put(uuid, tags);
                }
            } catch (IllegalArgumentException ignored) {
            }
        });
        arachnobaticsDodgeWindowTicks = Math.max(0, nbt.m_128451_("ArachnobaticsDodgeWindowTicks"));
        arachnobaticsInvulnerabilityTicks = Math.max(0, nbt.m_128451_("ArachnobaticsInvulnerabilityTicks"));
        arachnobaticsCounterTicks = Math.max(0, nbt.m_128451_("ArachnobaticsCounterTicks"));
        // The counter target is read only with a positive count and a present key. If the target
        // stays null, the count is zeroed so the pair stays consistent.
        arachnobaticsCounterTarget = arachnobaticsCounterTicks > 0 && nbt.m_128403_("ArachnobaticsCounterTarget")
                ? nbt.m_128342_("ArachnobaticsCounterTarget")
                : null;
        if (arachnobaticsCounterTarget == null) {
            arachnobaticsCounterTicks = 0;
        }
        invincibleMarkTarget = nbt.m_128403_("InvincibleMarkTarget") ? nbt.m_128342_("InvincibleMarkTarget") : null;
        // The mark ticks are read only when the target was present, so a target-less count becomes
        // 0.
        invincibleMarkTicks = invincibleMarkTarget == null ? 0 : Math.max(0, nbt.m_128451_("InvincibleMarkTicks"));
        lastTimeGammaAttacked = nbt.m_128451_("LastTimeGammaAttacked");
        isPhasingAttack = nbt.m_128471_("isPhasingAttack");
        hulkTransformingIntoHulk = nbt.m_128471_("HulkTransformingIntoHulk");
        isHulkedOut = nbt.m_128471_("isHulkedOut");
        jetState = JetAbilities.class.getEnumConstants()[nbt.m_128451_("JetAbility")];
        phasingAttackTimer = nbt.m_128451_("PhasingAttackTimer");
        phasingAttackDuration = nbt.m_128451_("PhasingAttackDuration");
        phaseOthers = nbt.m_128451_("PhaseOthers");
        energyMeter = nbt.m_128451_("EnergyMeter");
        gammaFuryStacks = nbt.m_128451_("GammaFuryStacks");
        regenerativeBigHitCooldown = nbt.m_128451_("RegenerativeBigHitCooldown");
        regenerativeLowHealthCooldown = nbt.m_128451_("RegenerativeLowHealthCooldown");
        clawsOut = nbt.m_128471_("ClawsOut");
        clawsProgress = nbt.m_128451_("ClawsProgress");
        clawsBlock = nbt.m_128451_("ClawsBlock");
        braceletBlock = nbt.m_128451_("BraceletBlock");
        energyOutputState = ISuperHeroesPlayer.EnergyOutputState.class.getEnumConstants()[nbt.m_128451_("EnergyOutputState")];
        hawkeyeArrowState = ISuperHeroesPlayer.HawkeyeTrickArrowState.class.getEnumConstants()[nbt.m_128451_("HawkeyeArrowState")];
    }

    @Override
    public List<Entity> getTargetedEntities() {
        // Returns the live list, or null after setTargetedEntities(null). Changes made through it
        // are seen by the pruning in updateTicks.
        return targetedEntities;
    }

    @Override
    public void setTargetedEntities(List<Entity> entities) {
        // Stores a copy of the given list, so later changes to the caller's list are not seen
        // here. A null argument stores null.
        this.targetedEntities = entities == null ? null : new ArrayList<>(entities);
    }
}

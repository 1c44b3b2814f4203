/*
 * Declares the per-player state contract for the superhero abilities: energy and rage meters,
 * cooldown and duration counters, equipment-worn flags, ability state enums, and target references
 * held as UUIDs, int ids or Entity objects. It extends INBTSerializable<CompoundTag>, so every
 * implementation turns all of this into one CompoundTag and rebuilds it from one.
 * SuperHeroesPlayerProvider attaches one instance to each player, and SuperHeroesPlayerEvent
 * drives its life cycle. That handler calls updateTicks on each player tick, copy on a death
 * respawn, and syncToAll when a server player joins a level. Most fields come as a getter/setter
 * pair, and many numeric ones also have add/decrease or increment/decrement helpers that take the
 * amount to apply.
 */
package com.ralnonia.legends.superheroes.data.player;

import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.superheroes.utils.character.JetAbilities;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * serializeNBT and deserializeNBT inherited here are what SuperHeroesPlayerProvider forwards to
 * when saving and loading. onStartTracking also sends serializeNBT output to a client that starts
 * tracking this player.
 */
public interface ISuperHeroesPlayer extends INBTSerializable<CompoundTag> {
    boolean isVerified();

    void verify(boolean verify);

    int getSolarEnergy();

    void setSolarEnergy(int solarEnergy);

    int getCoalCrushTracker();

    void setCoalCrushTracker(int duration);

    /**
     * Spawned and dropped are separate flags. onJoinWorld resets only the spawned flag to false
     * each time the player joins a level, and leaves the dropped flag as it was. The Stormbreaker
     * pair below follows the same pattern.
     */
    boolean hasSpawnedMjolnir();

    void setMjolnirSpawned(boolean spawned);

    boolean isMjolnirDropped();

    void setMjolnirDropped(boolean dropped);

    boolean hasSpawnedStormbreaker();

    void setStormbreakerSpawned(boolean spawned);

    boolean isStormbreakerDropped();

    void setStormbreakerDropped(boolean dropped);

    int getGodBlastEnergy();

    void setGodBlastEnergy(int energy);

    boolean isWearingRebreather();

    void setRebreatherState(boolean wearing);

    boolean hasCapShieldInInventory();

    void setCapShieldInInventory(boolean inInventory);

    boolean isWearingKryptoniteKnuckles();

    void setKryptoniteKnucklesState(boolean wearing);

    boolean isWearingWebShooters();

    void setWebShootersState(boolean wearing);

    boolean isWearingTasmWebShooters();

    void setTasmWebShootersState(boolean wearing);

    boolean isWearingFortniteWebShooters();

    void setFortniteWebShootersState(boolean wearing);

    boolean isWearingShockGloves();

    void setShockGlovesState(boolean wearing);

    boolean isAirKickPerformed();

    void setAirKickPerformed(boolean performed);

    boolean isGroundKickPerformed();

    void setGroundKickPerformed(boolean performed);

    void setVrykirLordSuperman(boolean isVrykirLordSuperman);

    boolean isVrykirLordSuperman();

    /**
     * Only a setter and a clear method are declared for this target, with no getter in this
     * interface.
     */
    void setTarget(UUID target);

    void clearTarget();

    void triggerSelfDestruct();

    boolean hasEffectsPlayed();

    void setEffectsPlayed(boolean played);

    int getSpiderSenseCooldown();

    void setSpiderSenseCooldown(int ticks);

    int getSpiderSenseDuration();

    void setSpiderSenseDuration(int ticks);

    int getSymbioteRetaliationCooldown();

    void setSymbioteRetaliationCooldown(int ticks);

    int getSymbioteRetaliationDuration();

    void setSymbioteRetaliationDuration(int ticks);

    /**
     * The chosen value is one of WebZipState's five constants, one of which is NONE.
     */
    void setZipState(WebZipState state);

    ISuperHeroesPlayer.WebZipState getZipState();

    UUID getWebZipLockedTarget();

    void setWebZipLockedTarget(UUID target);

    void clearWebZipLockedTarget();

    boolean getWebZipGetOverHereHit();

    void setWebZipGetOverHereHit(boolean hit);

    boolean isWosLaunchPursuitActive();

    void setWosLaunchPursuitActive(boolean active);

    UUID getWosWebRideTarget();

    void setWosWebRideTarget(UUID targetId);

    void clearWosWebRideTarget();

    int getWosWebRideTick();

    void setWosWebRideTick(int ticksLeft);

    /**
     * This target is an int id rather than a UUID like the other web targets, and it has its own
     * clear method.
     */
    int getWosWebBlizzardCenterTargetId();

    void setWosWebBlizzardCenterTargetId(int targetId);

    void clearWosWebBlizzardCenterTarget();

    /**
     * No setter is declared for WebYankState. The held object can change only through its own
     * setters or through clearWebYankState, which callers would use to reset it between uses.
     */
    WebYankState getWebYankState();

    void clearWebYankState();

    void setTendrilStrikesState(TendrilStrikesState state);

    ISuperHeroesPlayer.TendrilStrikesState getTendrilStrikesState();

    void setSymbioteYankState(SymbioteYankState state);

    ISuperHeroesPlayer.SymbioteYankState getSymbioteYankState();

    void setTentacleSwingState(TentacleSwingState state);

    ISuperHeroesPlayer.TentacleSwingState getTentacleSwingState();

    /**
     * SuperHeroesPlayerEvent.onPlayerUpdate calls this once per player tick at Phase.END. Fields
     * measured in ticks count game ticks, which Minecraft runs at 20 per second.
     */
    void updateTicks();
    
    // Glider
    boolean getMounted();

    void setMounted(boolean mounted);

    /**
     * Glider state uses the GliderAbilities type. Whether a glider is mounted is tracked by the
     * separate getMounted/setMounted pair above.
     */
    GliderAbilities getGliderState();

    void setGliderState(GliderAbilities state);

    // Jet
    boolean getJetMounted();

    void setJetMounted(boolean mounted);

    JetAbilities getJetMountedState();

    void setJetState(JetAbilities state);

    // Symbiote adaptations
    int getSymbioteAdaptationCounter();

    void setSymbioteAdaptationCounter(int symbioteAdaptationCounter);

    /**
     * Increment and decrement take the amount to apply rather than a new value. Any bounds on the
     * resulting counter are left to the implementation.
     */
    void incrementSymbioteAdaptationCounter(int toBeAdded);

    void decrementSymbioteAdaptationCounter(int toBeSubtracted);

    int getSymbioteAdaptationStage();

    void setSymbioteAdaptationStage(int stage);

    int getSymbioteRageMeterPercent();

    void setSymbioteRageMeterPercent(int percent);

    void addSymbioteRageMeterPercent(int toBeAdded);

    int getSymbioteRageMeterHitTime();

    void setSymbioteRageMeterHitTimer(int hitTime);

    int getTransformSymbioteSpideyIndex();

    void setTransformSymbioteSpideyIndex(int index);

    int getTransformGreenLanternIndex();

    void setTransformGreenLanternIndex(int index);

    int getRegenerativeBigHitCooldown();

    void setRegenerativeBigHitCooldown(int cooldown);

    int getRegenerativeLowHealthCooldown();

    void setRegenerativeLowHealthCooldown(int cooldown);

    int getHomelanderBegCooldown();

    void setHomelanderBegCooldown(int cooldown);

    int getElectroBlastCooldown();

    void setElectroBlastCooldown(int cooldown);

    boolean isClawsOut();

    void setClawsOut(boolean retracted);

    int getClawsProgress();

    void setClawsProgress(int progress);

    /**
     * Unlike the UUID- and int-id-based targets elsewhere, this holds Entity objects directly, so
     * callers get the live entities back rather than identifiers to look up.
     */
    List<Entity> getTargetedEntities();

    void setTargetedEntities(List<Entity> target);

    int getGrabTime();

    void setGrabTime(int time);

    boolean isPunching();

    void setPunching(boolean punching);

    int getPunchTime();

    void setPunchTime(int punchTime);

    boolean isFistFormed();

    void setFistFormed(boolean formed);

    int getOverclockTime();

    void setOverclockTime(int duration);

    void addOverclockTime(int toBeAdded);

    void decreaseOverclockTime(int toBeReduced);

    boolean isOverclocking();

    void setOverclocking(boolean overclocking);

    int getWillpower();

    void setWillpower(int energy);

    void addWillpower(int toBeAdded);

    void decreaseWillpower(int toBeReduced);

    boolean isWillpowerSurge();

    void setWillpowerSurge(boolean surge);

    int WillpowerSurgeCooldown();

    void setWillpowerSurgeCooldown(int cooldown);

    int WillpowerSurgeDuration();

    void setWillpowerSurgeDuration(int duration);

    int getGammaRage();

    void setGammaRage(int rage);

    void addGammaRage(int toBeAdded);

    void decreaseGammaRage(int toBeReduced);

    int getViltrumiteRage();

    void setViltrumiteRage(int rage);

    void addViltrumiteRage(int toBeAdded);

    void decreaseViltrumiteRage(int toBeReduced);

    int getNovaPrimeResonance();

    void setNovaPrimeResonance(int resonance);

    void addNovaPrimeResonance(int toBeAdded);

    void decreaseNovaPrimeResonance(int toBeReduced);

    int getNovaPrimeCombatTicks();

    void setNovaPrimeCombatTicks(int ticks);

    int getNovaPrimeNextEnergyBoost();

    void setNovaPrimeNextEnergyBoost(int value);

    void addNovaPrimeNextEnergyBoost(int toBeAdded);

    void decreaseNovaPrimeNextEnergyBoost(int toBeReduced);

    int getWorldmindDirectives();

    void setWorldmindDirectives(int directives);

    void addWorldmindDirectives(int toBeAdded);

    void decreaseWorldmindDirectives(int toBeReduced);

    int getWorldmindCombatTicks();

    void setWorldmindCombatTicks(int ticks);

    int getWorldmindFlightMomentum();

    void setWorldmindFlightMomentum(int momentum);

    void addWorldmindFlightMomentum(int toBeAdded);

    void decreaseWorldmindFlightMomentum(int toBeReduced);

    int getWorldmindStargateCooldown();

    void setWorldmindStargateCooldown(int cooldown);

    int getScarabDefenseCooldown();

    void setScarabDefenseCooldown(int cooldown);

    /**
     * Scarab observed cooldowns are keyed by String, so each key carries its own tick count
     * independently of the single defense cooldown above.
     */
    int getScarabObservedCooldown(String key);

    void setScarabObservedCooldown(String key, int ticks);

    int getSpiderWebPunchStage();

    void setSpiderWebPunchStage(int stage);

    /**
     * The last swing tick is a long, unlike the int tick counters elsewhere. It is kept alongside
     * the combo stage, and resetSpiderWebPunchCombo is the single call for resetting that combo.
     */
    long getSpiderWebPunchLastSwingTick();

    void setSpiderWebPunchLastSwingTick(long tick);

    void resetSpiderWebPunchCombo();

    /**
     * Combat tags are named by a String key with a tick count. The target variants below add a
     * UUID, so the same key can be tagged separately on different targets.
     */
    void setSpiderCombatTag(String key, int ticks);

    boolean hasSpiderCombatTag(String key);

    int getSpiderCombatTagTicks(String key);

    void clearSpiderCombatTag(String key);

    void setSpiderCombatTargetTag(UUID targetId, String key, int ticks);

    boolean hasSpiderCombatTargetTag(UUID targetId, String key);

    void clearSpiderCombatTargetTag(UUID targetId, String key);

    /**
     * These default methods pass straight through to the Spider-prefixed target tag methods.
     * Implementers only provide the Spider versions, and calls under either name behave the same.
     */
    default void setCombatTargetTag(UUID targetId, String key, int ticks) {
        this.setSpiderCombatTargetTag(targetId, key, ticks);
    }

    default boolean hasCombatTargetTag(UUID targetId, String key) {
        return this.hasSpiderCombatTargetTag(targetId, key);
    }

    default void clearCombatTargetTag(UUID targetId, String key) {
        this.clearSpiderCombatTargetTag(targetId, key);
    }

    /**
     * Takes only the target UUID, with no key, unlike clearSpiderCombatTargetTag.
     */
    void clearSpiderCombatTarget(UUID targetId);

    int getArachnobaticsDodgeWindowTicks();

    void setArachnobaticsDodgeWindowTicks(int ticks);

    int getArachnobaticsInvulnerabilityTicks();

    void setArachnobaticsInvulnerabilityTicks(int ticks);

    UUID getArachnobaticsCounterTarget();

    int getArachnobaticsCounterTicks();

    /**
     * The counter target and its ticks are set together in one call but read back through two
     * separate getters. clearArachnobaticsCounter is the matching reset.
     */
    void setArachnobaticsCounter(UUID targetId, int ticks);

    void clearArachnobaticsCounter();

    UUID getInvincibleMarkTarget();

    int getInvincibleMarkTicks();

    /**
     * Same pattern as the arachnobatics counter: target and ticks are written together and cleared
     * together.
     */
    void setInvincibleMark(UUID targetId, int ticks);

    void clearInvincibleMark();

    int getGammaFuryStacks();

    void setGammaFuryStacks(int stacks);

    void addGammaFuryStacks(int toBeAdded);

    void decreaseGammaFuryStacks(int toBeReduced);

    int getLastTimeGammaAttacked();

    void setLastTimeGammaAttacked(int lastTimeAttacked);

    int getPhasingAttacksTimer();

    void setPhasingAttacksTimer(int timer);

    void incrementPhasingAttacksTimer(int toBeAdded);

    void decrementPhasingAttacksTimer(int toBeSubtracted);

    boolean isPhasingAttack();

    void setPhasingAttack(boolean isPhasing);

    int phasingAttackDuration();

    void setPhasingAttackDuration(int duration);

    void decrementPhasingAttacksDuration(int toBeSubtracted);

    boolean wasSpeedsterRunning();

    void setWasSpeedsterRunning(boolean wasSpeedsterRunning);

    int phaseOthersCooldown();

    void setPhaseOthersCooldown(int timer);

    int braceletBlockCooldown();

    void setbraceletBlockCooldown(int cooldown);

    int clawsBlockCooldown();

    void setclawsBlockCooldown(int cooldown);

    int getEnergy();

    void setEnergy(int energy);

    void addEnergy(int toBeAdded);

    void decreaseEnergy(int toBeReduced);

    /**
     * The output state is one of four EnergyOutputState values. It is stored separately from the
     * energy amount managed by the methods above.
     */
    void setEnergyOutputState(EnergyOutputState state);

    EnergyOutputState getEnergyOutputState();

    void setHawkeyeTrickArrowState(HawkeyeTrickArrowState state);

    ISuperHeroesPlayer.HawkeyeTrickArrowState getHawkeyeTrickArrowState();

    boolean isHulkTransformingIntoHulk();

    void setHulkTransformingIntoHulk(boolean transforming);

    boolean isHulkedOut();

    void setHulkedOut(boolean hulkedOut);

    /**
     * onCloned calls this on the respawned player's instance with the dead player's instance as
     * the argument. It then sets willpower and the beg cooldown back to 0, so those two values
     * never survive a death even if copy carries them over.
     */
    ISuperHeroesPlayer copy(ISuperHeroesPlayer prevHeroesPlayer);

    /**
     * Both sync methods return ISuperHeroesPlayer. onJoinWorld calls syncToAll for each
     * ServerPlayer that joins a level.
     */
    ISuperHeroesPlayer sync();

    ISuperHeroesPlayer syncToAll();

    enum HawkeyeTrickArrowState {
        NORMAL,
        EXPLOSIVE,
        NANITE_PULSE,
        BURST_SHOT,
        IMPLOSION,
        TASER,
        GRAPPLE,
        HYPERSONIC,
        ROCKET,
        NUCLEAR_BOMB,
        NIGHTSTORM_ARROW,
        PYM,
        ADAMANTIUM,
        VIBRANIUM,
        FLASHBANG,
        INCENDIARY,
        ICE,
        SMOKE
    }

    enum EnergyOutputState {
        BALANCED,
        DAMAGE,
        SPEED,
        DURABILITY
    }

    enum WebZipState {
        SLAM,
        STRIKE,
        MOVEMENT,
        GET_OVER_HERE,
        NONE
    }

    enum SymbioteYankState {
        SLAM,
        YANK,
        GET_OVER_HERE,
        NONE
    }

    enum TendrilStrikesState {
        GROUND,
        AIR,
        NONE
    }

    /**
     * Unlike the other state enums here, TentacleSwingState has no NONE constant, so every stored
     * value names a side or both.
     */
    enum TentacleSwingState {
        RIGHT,
        LEFT,
        BOTH
    }
    


}

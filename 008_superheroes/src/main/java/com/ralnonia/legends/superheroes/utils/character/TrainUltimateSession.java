/*
 * Runs a server-side cinematic as a phase-by-phase state machine. The caster grabs a nearby
 * target, and both are moved into a temporary subway arena built at cinematicOrigin. A train
 * entity is then driven through the victim, dealing repeated damage, before blocks, AI, positions
 * and cameras are put back. Each tick() call validates both participants, runs the current phase's
 * handler and advances phaseTicks, and handlers switch phase through advancePhase. Every entity is
 * looked up by UUID in originalLevel, so one that leaves that level resolves to null and usually
 * ends the session. cancel, complete and the RESTORE phase all lead into cleanup, whose per-step
 * flags let a repeated call retry a step that threw, and the arena is also recorded in
 * TrainUltimatePersistentData from construction until its blocks are restored.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.ultimate.LastStopAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManTrainEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientboundTrainUltimateCameraPacket;
import com.ralnonia.legends.superheroes.network.client.ClientboundTrainUltimateFadePacket;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps no entity references, only UUIDs plus snapshots taken at construction and in lockVictim,
 * which returnParticipants later uses to put the actors back.
 */
public class TrainUltimateSession {
    private final UUID sessionId;
    private final LastStopAbility ability;
    private final ServerLevel originalLevel;
    private final UUID omniManUuid;
    /**
     * Both the block position and the exact position are kept: findSafeReturnPosition searches
     * around the block position and falls back to the exact one.
     */
    private final BlockPos originalOmniManBlockPos;
    private final Vec3 originalOmniManPos;
    private final float originalOmniManYRot;
    private final float originalOmniManXRot;
    private final Vec3 originalOmniManVelocity;
    /**
     * Builds the arena on the first BUILD_ARENA call and later restores it from replacedBlocks.
     */
    private final TemporarySubwayArenaBuilder arenaBuilder = new TemporarySubwayArenaBuilder();
    private final BlockPos cinematicOrigin;

    /**
     * All victim fields stay null, and the two floats meaningless, until lockVictim runs during
     * GRAB_WINDUP.
     */
    @Nullable
    private UUID victimUuid;
    @Nullable
    private BlockPos originalVictimBlockPos;
    @Nullable
    private Vec3 originalVictimPos;
    private float originalVictimYRot;
    private float originalVictimXRot;
    @Nullable
    private Vec3 originalVictimVelocity;
    /**
     * Stays null for victims that are not a Mob, which makes restoreVictimAi leave them untouched.
     */
    @Nullable
    private Boolean originalVictimNoAi;

    private TrainUltimatePhase phase = TrainUltimatePhase.GRAB_WINDUP;
    /**
     * Counts calls within the current phase, starting at 0 on the first call after advancePhase.
     */
    private int phaseTicks;
    private int totalTicks;
    @Nullable
    private UUID trainEntityUuid;

    /**
     * Empty until the arena is built, and emptied again once restoreBlocks succeeds.
     */
    private Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> replacedBlocks = Map.of();

    /**
     * Per-step cleanup flags: each is set only when its step has finished, so a repeated cleanup
     * skips finished steps and retries unfinished ones.
     */
    private boolean cleanupStarted;
    private boolean blocksRestored;
    private boolean trainRemoved;
    private boolean entitiesReturned;
    private boolean victimAiRestored;
    private boolean completed;
    private boolean cancelled;
    /**
     * Decided by the first cancel, before the phase becomes CANCELLED, and kept for any retry.
     */
    private boolean returnEntitiesOnCancel;

    /**
     * Takes the caster snapshot before anything moves them, and registers the pending arena so the
     * origin is on record before any block changes.
     */
    public TrainUltimateSession(UUID sessionId, LastStopAbility ability, ServerLevel originalLevel, Player omniMan, BlockPos cinematicOrigin) {
        this.sessionId = sessionId;
        this.ability = ability;
        this.originalLevel = originalLevel;
        this.omniManUuid = omniMan.m_20148_();
        this.originalOmniManBlockPos = omniMan.m_20183_();
        this.originalOmniManPos = omniMan.m_20182_();
        this.originalOmniManYRot = omniMan.m_146908_();
        this.originalOmniManXRot = omniMan.m_146909_();
        this.originalOmniManVelocity = omniMan.m_20184_();
        this.cinematicOrigin = cinematicOrigin.m_7949_();

        TrainUltimatePersistentData.get(originalLevel).registerPendingArena(originalLevel, sessionId, this.cinematicOrigin);
    }

    public UUID getOmniManUuid() {
        return omniManUuid;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public BlockPos getCinematicOrigin() {
        return cinematicOrigin;
    }

    /**
     * Once either flag is set, tick() returns at once on every later call.
     */
    public boolean isTerminal() {
        return completed || cancelled;
    }

    public void tick() {
        if (isTerminal()) {
            return;
        }

        totalTicks++;
        // Checked before the phase handler on every call, so a caster who loses the ability, dies
        // or changes level ends the session on the very next call.
        if (!validateCaster()) {
            cancel("Caster became invalid");
            return;
        }
        // Before a victim is locked only the caster is validated, which lets GRAB_WINDUP keep
        // searching for a target.
        if (!(victimUuid == null || validateVictimForCurrentPhase())) {
            cancel("Victim became invalid");
            return;
        }

        // Counting from phaseTicks 0, the phases from GRAB_WINDUP to RESTORE last 15, 10, 4, 1,
        // 60, 52, 10 and 1 calls, so an uninterrupted cast takes 153 calls.
        switch (phase) {
            case GRAB_WINDUP -> tickGrabWindup();
            case FADE_OUT -> tickFadeOut();
            case BUILD_ARENA -> tickBuildArena();
            case TELEPORT_TO_ARENA -> tickTeleportToArena();
            case TRAIN_APPROACH -> tickTrainApproach();
            case IMPACT -> tickImpact();
            case FADE_BACK -> tickFadeBack();
            case RESTORE -> tickRestore();
            case COMPLETE -> complete();
            case CANCELLED -> cancel("Cancelled state");
        }

        phaseTicks++;
    }

    /**
     * A second cancel skips logging and state changes and only reruns cleanup with the choice made
     * the first time, so a failed block restore can be retried.
     */
    public void cancel(String reason) {
        TrainUltimatePhase previous = phase;
        if (cancelled) {
            cleanup(returnEntitiesOnCancel);
            return;
        }

        cancelled = true;
        // Must run before phase is overwritten: shouldReturnEntities compares phase's ordinal with
        // TELEPORT_TO_ARENA, and CANCELLED sorts after it, so reading it later would always give
        // true.
        returnEntitiesOnCancel = shouldReturnEntities();
        phase = TrainUltimatePhase.CANCELLED;
        LegendsMod.LOGGER.warn("Train ultimate session {} cancelled: {}", sessionId, reason);
        if (previous != TrainUltimatePhase.GRAB_WINDUP && previous == TrainUltimatePhase.FADE_OUT) {
        }
        cleanup(returnEntitiesOnCancel);
    }

    /**
     * Cleans up without returning entities; a repeated call only reruns cleanup(false).
     */
    public void complete() {
        if (completed) {
            cleanup(false);
            return;
        }

        completed = true;
        phase = TrainUltimatePhase.COMPLETE;
        cleanup(false);
    }

    public void cleanup(boolean returnEntities) {
        // entitiesReturned is required only when this call asks for a return, so a cleanup(true)
        // made after a finished cleanup(false) still moves the entities back.
        if (cleanupStarted && (!returnEntities || entitiesReturned) && trainRemoved && blocksRestored && victimAiRestored) {
            return;
        }

        cleanupStarted = true;
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();

        // The train is removed and the blocks restored before anyone is moved, and the caster's
        // ability is reset after the move.
        removeTrain();
        restoreBlocks();
        restoreVictimAi(victim);

        if (returnEntities) {
            returnParticipants(omniMan, victim);
        } else {
            // Without a return the actors stay where they are and only go through releaseEntity.
            releaseEntity(omniMan);
            releaseEntity(victim);
        }
        clearCasterAbilityAndAnimation(omniMan);
        // Sent to the caster only, with zero shake and letterbox and restoreCameraMode set.
        sendCameraToCaster(0, 0.0f, 0, 0.0f, 0.0f, false, false, true);
    }

    private void tickGrabWindup() {
        LivingEntity omniMan = getOmniMan();
        if (!(omniMan instanceof Player omni)) {
            cancel("Caster is no longer a player");
            return;
        }

        playGrabAnimation(omni);

        LivingEntity victim = getVictim();
        if (victim == null) {
            // All three checks must pass, in order, before lockVictim stores the UUID; re-reading
            // through getVictim then drops any candidate that failed, because victimUuid is still
            // null in that case.
            victim = ability.findGrabTarget(omni, 6.0D);
            if (victim != null && ability.canGrabTarget(omni, victim, 6.0D) && ability.tryStartPhysicalGrab(omni, victim)) {
                lockVictim(victim);
            }
            victim = getVictim();
        }

        if (victim != null) {
            holdTargetInFront(omni, victim);
        }

        // On the 15th call (phaseTicks 14) there must be a locked victim who passes
        // canConfirmPhysicalGrab, or the cast is cancelled.
        if (phaseTicks >= 15 - 1) {
            if (victim == null) {
                cancel("Grab windup ended without a target");
                return;
            }
            if (!ability.canConfirmPhysicalGrab(omni, victim)) {
                cancel("Victim resisted physical grab confirm");
                return;
            }

            spawnTakeoffEffects(omni, victim);
            advancePhase(TrainUltimatePhase.FADE_OUT);
            // The fade to alpha 1 over 10 ticks spans the 10 calls that FADE_OUT lasts.
            sendFade(0.0f, 1.0f, 10, 0, true, false);
            sendCamera(0, 0.0f, 10, 0.03f, 1.0f);
            playHoldAnimation(omni);
            playVictimStruggleAnimation(victim);
        }
    }

    /**
     * Keeps the victim held in front of the caster, with trail particles only on calls 0 to 2;
     * missing actors are caught by tick()'s validation rather than here.
     */
    private void tickFadeOut() {
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();
        if (omniMan instanceof Player omni && victim != null) {
            holdTargetInFront(omni, victim);
            if (phaseTicks <= 2) {
                spawnTakeoffTrail(omni, victim);
            }
        }

        if (phaseTicks >= 10 - 1) {
            advancePhase(TrainUltimatePhase.BUILD_ARENA);
        }
    }

    /**
     * Builds only on call 0 and saves the replaced blocks into persistent data straight away, then
     * waits until phaseTicks 3 before moving on.
     */
    private void tickBuildArena() {
        if (phaseTicks == 0) {
            replacedBlocks = arenaBuilder.build(originalLevel, cinematicOrigin);
            TrainUltimatePersistentData.get(originalLevel).saveArenaSnapshot(originalLevel, sessionId, cinematicOrigin, replacedBlocks);
        }

        if (phaseTicks >= 4 - 1) {
            advancePhase(TrainUltimatePhase.TELEPORT_TO_ARENA);
        }
    }

    /**
     * Lasts a single call. The actors are teleported before the train spawns, so a spawn failure
     * cancels with the phase at TELEPORT_TO_ARENA and that cancel returns them.
     */
    private void tickTeleportToArena() {
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();
        if (omniMan == null || victim == null) {
            cancel("Missing participants during teleport");
            return;
        }

        teleportForCinematic(omniMan, TemporarySubwayArenaBuilder.getOmniAnchor(cinematicOrigin), 0.0f, 0.0f);
        teleportForCinematic(victim, TemporarySubwayArenaBuilder.getVictimAnchor(cinematicOrigin), getVictimTrainFacingYaw(), 0.0f);
        playHoldAnimation(omniMan);
        playVictimStruggleAnimation(victim);
        Entity train = spawnTrain();
        if (train == null) {
            cancel("Train entity failed to spawn");
            return;
        }
        trainEntityUuid = train.m_20148_();

        // Fades back in over 10 ticks after a 4-tick hold, while the caster alone is told to force
        // third person from behind.
        sendFade(1.0f, 0.0f, 10, 4, true, false);
        sendCamera(14, 0.045f, 18, 0.05f, 1.0f);

        sendCameraToCaster(0, 0.0f, 0, 0.0f, 1.0f, true, false, false);
        advancePhase(TrainUltimatePhase.TRAIN_APPROACH);
    }

    private void tickTrainApproach() {
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();
        Entity train = getTrain();
        if (omniMan == null || victim == null || train == null) {
            cancel("Cinematic arena objects went missing");
            return;
        }

        lockArenaActors(omniMan, victim);
        moveTrain(train, phaseTicks);

        // Horns sound on call 0 and call 50, ten calls before the train reaches the impact point
        // on call 59.
        if (phaseTicks == 0) {
            originalLevel.m_6263_(null, train.m_20185_(), train.m_20186_(), train.m_20189_(), SuperHeroesSounds.TRAIN_HORN, train.m_5720_(), 4.0f, 0.8f);
        } else if (phaseTicks == 60 - 10) {
            originalLevel.m_6263_(null, train.m_20185_(), train.m_20186_(), train.m_20189_(), SuperHeroesSounds.TRAIN_HORN, train.m_5720_(), 5.0f, 1.0f);
        }

        spawnApproachParticles(train);

        // The rumble, flash fade and strong shake are sent on the last approach call, just before
        // IMPACT starts.
        if (phaseTicks >= 60 - 1) {
            advancePhase(TrainUltimatePhase.IMPACT);
            originalLevel.m_6263_(null, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), SuperHeroesSounds.RUMBLE, victim.m_5720_(), 4.5f, 0.75f);
            sendFade(0.0f, 0.45f, 2, 1, true, true);
            sendCamera(18, 0.22f, 10, 0.12f, 1.0f);
        }
    }

    private void tickImpact() {
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();
        Entity train = getTrain();
        if (omniMan == null || victim == null || train == null) {
            cancel("Impact scene broke");
            return;
        }

        lockArenaActors(omniMan, victim);
        moveTrainThroughImpact(train, phaseTicks);
        if (phaseTicks == 0) {
            originalLevel.m_6263_(null, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), SuperHeroesSounds.TRAIN_CRASH, victim.m_5720_(), 5.0f, 1.0f);
        }

        // Damage lands only on the scheduled hit calls, ten hits of 13.0 each on an uninterrupted
        // run.
        if (isImpactHitTick(phaseTicks)) {
            spawnImpactParticles(train, victim);
            playTrainPassengerSounds(train, victim, phaseTicks);
            applyImpactDamage(omniMan, victim, 13.0f);
        }

        // getTotalPassThroughTicks() / 2 is 26, so the caster's camera switches to the front view
        // halfway through the pass.
        if (phaseTicks == getTotalPassThroughTicks() / 2) {
            sendCameraToCaster(10, 0.06f, 8, 0.04f, 1.0f, false, true, false);
        }

        // IMPACT ends on call 51, which is also the last hit call, because the hit check runs
        // first.
        if (phaseTicks >= getTotalPassThroughTicks() - 1) {
            advancePhase(TrainUltimatePhase.FADE_BACK);
            sendFade(0.0f, 1.0f, 10, 2, true, false);
        }
    }

    /**
     * Missing actors do not cancel here; whatever still resolves keeps being pinned, and the train
     * continues its path.
     */
    private void tickFadeBack() {
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();
        Entity train = getTrain();
        if (omniMan != null && victim != null) {
            lockArenaActors(omniMan, victim);
        }
        if (train != null) {
            moveTrainAfterImpact(train, phaseTicks);
        }

        if (phaseTicks >= 10 - 1) {
            advancePhase(TrainUltimatePhase.RESTORE);
        }
    }

    private void tickRestore() {
        // Completed before cleanup takes the ability, whose reset cancels the caster's live sessions.
        completed = true;
        // Afterwards phase is COMPLETE and completed is true, so later tick() calls return at
        // once.
        cleanup(true);
        advancePhase(TrainUltimatePhase.COMPLETE);
    }

    /**
     * Phase handlers switch phase only through this method; cancel and complete set phase
     * themselves.
     */
    private void advancePhase(TrainUltimatePhase nextPhase) {
        phase = nextPhase;
        // tick() increments after the phase handler, so the new phase starts at 0
        phaseTicks = -1;
    }

    /**
     * The caster must resolve to a LivingEntity, pass m_6084_(), still hold this ability according
     * to EntityHelper, and have m_9236_() equal to originalLevel.
     */
    private boolean validateCaster() {
        LivingEntity omniMan = getOmniMan();
        return omniMan != null
                && omniMan.m_6084_()
                && EntityHelper.hasAbility(omniMan, ability)
                && omniMan.m_9236_() == originalLevel;
    }

    /**
     * GRAB_WINDUP tests range 7.0, one more than the 6.0 used to pick the target, so a victim near
     * the edge is not dropped at once. Later phases need only the basic checks, since the session
     * moves the victim itself.
     */
    private boolean validateVictimForCurrentPhase() {
        LivingEntity victim = getVictim();
        if (victim == null || !victim.m_6084_() || victim.m_9236_() != originalLevel) {
            return false;
        }

        if (phase == TrainUltimatePhase.GRAB_WINDUP) {
            LivingEntity omniMan = getOmniMan();
            if (omniMan instanceof Player omni) {
                return ability.canGrabTarget(omni, victim, 6.0D + 1.0D);
            }
            return false;
        }

        return true;
    }

    /**
     * Returning is forced once TELEPORT_TO_ARENA has been reached; before that the actors return
     * only if one of them has drifted from its snapshot.
     */
    private boolean shouldReturnEntities() {
        return phase.ordinal() >= TrainUltimatePhase.TELEPORT_TO_ARENA.ordinal() || entitiesWereMovedFromOrigin();
    }

    /**
     * A value over 4.0 from m_82557_ against the saved position counts as moved; the victim is
     * checked only once its snapshot exists.
     */
    private boolean entitiesWereMovedFromOrigin() {
        LivingEntity omniMan = getOmniMan();
        if (omniMan != null && omniMan.m_20182_().m_82557_(originalOmniManPos) > 4.0D) {
            return true;
        }

        LivingEntity victim = getVictim();
        return victim != null && originalVictimPos != null && victim.m_20182_().m_82557_(originalVictimPos) > 4.0D;
    }

    /**
     * Mob victims have their previous m_21525_ value saved before m_21557_(true) is applied, and
     * restoreVictimAi puts the saved value back.
     */
    private void lockVictim(LivingEntity victim) {
        victimUuid = victim.m_20148_();
        originalVictimBlockPos = victim.m_20183_();
        originalVictimPos = victim.m_20182_();
        originalVictimYRot = victim.m_146908_();
        originalVictimXRot = victim.m_146909_();
        originalVictimVelocity = victim.m_20184_();
        if (victim instanceof Mob mob) {
            originalVictimNoAi = mob.m_21525_();
            mob.m_21557_(true);
        }
    }

    /**
     * Puts the victim 1.35 up and 1.85 along the caster's look, turned to the caster's yRot plus
     * 180 with pitch 0. Both actors are immobilized on each call so neither drifts during the
     * windup.
     */
    private void holdTargetInFront(Player omniMan, LivingEntity victim) {
        Vec3 look = omniMan.m_20154_().m_82541_();
        Vec3 desired = omniMan.m_20182_().m_82520_(0.0D, 1.35D, 0.0D).m_82549_(look.m_82490_(1.85D));
        teleportForCinematic(victim, desired, omniMan.m_146908_() + 180.0f, 0.0f);
        immobilize(victim);
        immobilize(omniMan);
    }

    /**
     * Re-pins both actors to the arena anchors on every call, overriding any motion gained since
     * the previous one.
     */
    private void lockArenaActors(LivingEntity omniMan, LivingEntity victim) {
        teleportForCinematic(omniMan, TemporarySubwayArenaBuilder.getOmniAnchor(cinematicOrigin), 0.0f, 0.0f);
        teleportForCinematic(victim, TemporarySubwayArenaBuilder.getVictimAnchor(cinematicOrigin), getVictimTrainFacingYaw(), 0.0f);
        immobilize(omniMan);
        immobilize(victim);
    }

    /**
     * Turns the reversed train direction into a yaw in degrees minus 90, so the victim at its
     * anchor faces the oncoming train.
     */
    private float getVictimTrainFacingYaw() {
        Vec3 faceTrain = TemporarySubwayArenaBuilder.getTrainDirection().m_82490_(-1.0D);
        return (float) (Mth.m_14136_(faceTrain.f_82481_, faceTrain.f_82479_) * (180.0F / Math.PI)) - 90.0f;
    }

    /**
     * Only the third coordinate moves from start toward the impact point; the other two stay at
     * start's values. With progress (tick + 1) / 60, call 0 sits 1/60 of the way along and call 59
     * lands exactly on the impact point.
     */
    private void moveTrain(Entity train, int approachTick) {
        Vec3 start = TemporarySubwayArenaBuilder.getTrainStart(cinematicOrigin);
        Vec3 impact = TemporarySubwayArenaBuilder.getTrainImpactPoint(cinematicOrigin);
        double progress = Math.min(1.0D, (approachTick + 1.0D) / 60.0D);
        double z = start.f_82481_ + (impact.f_82481_ - start.f_82481_) * progress;
        train.m_6034_(start.f_82479_, start.f_82480_, z);
        train.m_20256_(TemporarySubwayArenaBuilder.getTrainDirection().m_82490_(1.2f));
        train.m_146922_(180.0f);
        train.m_146926_(0.0f);
        train.f_19864_ = true;
    }

    /**
     * travel grows by 1.2 per call past the impact point, 1.2 on call 0 and 62.4 on call 51,
     * matching the 1.2 step also set as velocity.
     */
    private void moveTrainThroughImpact(Entity train, int impactTick) {
        Vec3 impact = TemporarySubwayArenaBuilder.getTrainImpactPoint(cinematicOrigin);
        Vec3 direction = TemporarySubwayArenaBuilder.getTrainDirection();
        double travel = 1.2f * (impactTick + 1.0D);
        train.m_6034_(impact.f_82479_ + direction.f_82479_ * travel, impact.f_82480_ + direction.f_82480_ * travel, impact.f_82481_ + direction.f_82481_ * travel);
        train.m_20256_(direction.m_82490_(1.2f));
        train.f_19864_ = true;
    }

    /**
     * Continues from where IMPACT stopped: 1.2 × 52 = 62.4 plus 1.2 per call, so call 0 is at 63.6
     * and call 9 at 74.4.
     */
    private void moveTrainAfterImpact(Entity train, int fadeBackTick) {
        Vec3 impact = TemporarySubwayArenaBuilder.getTrainImpactPoint(cinematicOrigin);
        Vec3 direction = TemporarySubwayArenaBuilder.getTrainDirection();
        double travel = 1.2f * getTotalPassThroughTicks() + 1.2f * (fadeBackTick + 1.0D);
        train.m_6034_(impact.f_82479_ + direction.f_82479_ * travel, impact.f_82480_ + direction.f_82480_ * travel, impact.f_82481_ + direction.f_82481_ * travel);
        train.m_20256_(direction.m_82490_(1.2f));
        train.f_19864_ = true;
    }

    /**
     * 52 calls, used for IMPACT's length, the hit schedule, the camera switch and the FADE_BACK
     * starting distance.
     */
    private int getTotalPassThroughTicks() {
        return 36 + 16;
    }

    private boolean isImpactHitTick(int impactTick) {
        if (impactTick < 0) {
            return false;
        }
        int totalWindow = Math.max(1, getTotalPassThroughTicks() - 1);
        int hits = 10;
        if (hits <= 1) {
            return impactTick == 0;
        }
        // hits are spread evenly across the pass-through window
        for (int index = 0; index < hits; index++) {
            // Hit n lands at round(n × 51 / 9), giving 0, 6, 11, 17, 23, 28, 34, 40, 45 and 51, so
            // the first and last IMPACT calls both hit.
            int scheduledTick = Math.round((float) (index * totalWindow) / (hits - 1));
            if (impactTick == scheduledTick) {
                return true;
            }
        }
        return false;
    }

    /**
     * A positive f_19802_ is zeroed before every scheduled hit, hits being only 5 or 6 calls
     * apart, so each one is applied with it at zero.
     */
    private void applyImpactDamage(LivingEntity omniMan, LivingEntity victim, float amount) {
        if (victim.f_19802_ > 0) {
            victim.f_19802_ = 0;
        }
        victim.m_6469_(SuperHeroesDamageSource.metroTrain(victim.m_9236_(), victim, omniMan, 80, false, false), amount);
    }

    private void spawnApproachParticles(Entity train) {
        originalLevel.m_8767_(ParticleTypes.f_175827_, train.m_20185_(), train.m_20186_() + 2.5D, train.m_20189_() - 1.0D, 6, 1.2D, 0.5D, 0.1D, 0.0D);
        originalLevel.m_8767_(ParticleTypes.f_123762_, train.m_20185_(), train.m_20186_() + 0.5D, train.m_20189_(), 4, 1.0D, 0.2D, 0.6D, 0.01D);
    }

    /**
     * Besides the burst at both actors, eight points run from 1 above the caster along the look,
     * in 0.45 steps from 0 to 3.15.
     */
    private void spawnTakeoffEffects(LivingEntity omniMan, LivingEntity victim) {
        Vec3 look = omniMan.m_20154_().m_82541_();
        Vec3 origin = omniMan.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        Vec3 victimOrigin = victim.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        LegendsSounds.playSoundAtEntity(omniMan, SuperHeroesSounds.RUSH, 3.25f, 0.85f);

        originalLevel.m_8767_(ParticleTypes.f_123796_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 28, 0.55D, 0.75D, 0.55D, 0.1D);
        originalLevel.m_8767_(ParticleTypes.f_123759_, victimOrigin.f_82479_, victimOrigin.f_82480_, victimOrigin.f_82481_, 20, 0.45D, 0.65D, 0.45D, 0.08D);
        originalLevel.m_8767_(ParticleTypes.f_175830_, victimOrigin.f_82479_, victimOrigin.f_82480_, victimOrigin.f_82481_, 12, 0.35D, 0.45D, 0.35D, 0.05D);

        for (int index = 0; index < 8; index++) {
            double distance = index * 0.45D;
            Vec3 point = origin.m_82549_(look.m_82490_(distance));
            originalLevel.m_8767_(ParticleTypes.f_123796_, point.f_82479_, point.f_82480_, point.f_82481_, 3, 0.12D, 0.12D, 0.12D, 0.01D);
            originalLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_ + 0.05D, point.f_82481_, 2, 0.02D, 0.02D, 0.02D, 0.0D);
        }
    }

    /**
     * Six points at 0.55 steps, 0.55 to 3.3, lie on the opposite side of the look from the takeoff
     * line.
     */
    private void spawnTakeoffTrail(LivingEntity omniMan, LivingEntity victim) {
        Vec3 look = omniMan.m_20154_().m_82541_();
        Vec3 omniOrigin = omniMan.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        Vec3 victimOrigin = victim.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);

        for (int index = 0; index < 6; index++) {
            double distance = (index + 1) * 0.55D;
            Vec3 trailPoint = omniOrigin.m_82546_(look.m_82490_(distance));
            originalLevel.m_8767_(ParticleTypes.f_123796_, trailPoint.f_82479_, trailPoint.f_82480_, trailPoint.f_82481_, 2, 0.08D, 0.08D, 0.08D, 0.01D);
            originalLevel.m_8767_(ParticleTypes.f_123810_, trailPoint.f_82479_, trailPoint.f_82480_, trailPoint.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
        }

        originalLevel.m_8767_(ParticleTypes.f_123759_, victimOrigin.f_82479_, victimOrigin.f_82480_, victimOrigin.f_82481_, 6, 0.18D, 0.35D, 0.18D, 0.02D);
    }

    private void spawnImpactParticles(Entity train, LivingEntity victim) {
        originalLevel.m_8767_(ParticleTypes.f_175830_, victim.m_20185_(), victim.m_20186_() + 1.0D, victim.m_20189_(), 28, 0.8D, 0.5D, 0.8D, 0.08D);
        originalLevel.m_8767_(ParticleTypes.f_123762_, victim.m_20185_(), victim.m_20186_() + 1.0D, victim.m_20189_(), 24, 0.7D, 0.5D, 0.7D, 0.05D);
        originalLevel.m_8767_(ParticleTypes.f_123759_, victim.m_20185_(), victim.m_20186_() + 1.0D, victim.m_20189_(), 18, 0.6D, 0.4D, 0.6D, 0.04D);

        Vec3 direction = TemporarySubwayArenaBuilder.getTrainDirection();
        // Blood is placed 1.2 back along the train direction from the train's position, and 1.2
        // up.
        Vec3 front = train.m_20182_().m_82549_(direction.m_82490_(-1.2D)).m_82520_(0.0D, 1.2D, 0.0D);
        originalLevel.m_8767_(LegendsParticles.BLOOD.get(), front.f_82479_, front.f_82480_, front.f_82481_, 34, 0.6D, 0.55D, 0.6D, 0.4D);
        originalLevel.m_8767_(LegendsParticles.BLOOD_EXPLODE.get(), victim.m_20185_(), victim.m_20186_() + 1.0D, victim.m_20189_(), 24, 0.4D, 0.55D, 0.4D, 0.4D);
    }

    /**
     * Three sounds at random spots around the train on every hit call, plus one more on even
     * calls; of the ten hit ticks, 0, 6, 28, 34 and 40 are even.
     */
    private void playTrainPassengerSounds(Entity train, LivingEntity victim, int impactTick) {
        for (int index = 0; index < 3; index++) {
            double x = train.m_20185_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 3.5D;
            double y = train.m_20186_() + 1.1D + originalLevel.f_46441_.m_188500_() * 1.3D;
            double z = train.m_20189_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 5.0D;
            float volume = 1.4f + originalLevel.f_46441_.m_188501_() * 0.6f;
            float pitch = 0.75f + originalLevel.f_46441_.m_188501_() * 0.4f;
            originalLevel.m_6263_(null, x, y, z, SoundEvents.f_12506_, victim.m_5720_(), volume, pitch);
        }

        if ((impactTick & 1) == 0) {
            double x = train.m_20185_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 2.5D;
            double y = train.m_20186_() + 1.4D + originalLevel.f_46441_.m_188500_() * 1.1D;
            double z = train.m_20189_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 4.5D;
            float volume = 1.5f + originalLevel.f_46441_.m_188501_() * 0.5f;
            float pitch = 0.65f + originalLevel.f_46441_.m_188501_() * 0.25f;
            originalLevel.m_6263_(null, x, y, z, SoundEvents.f_12505_, victim.m_5720_(), volume, pitch);
        }
    }

    /**
     * Returns null when m_7967_ refuses the entity, which makes tickTeleportToArena cancel the
     * cast.
     */
    @Nullable
    private Entity spawnTrain() {
        OmniManTrainEntity train = new OmniManTrainEntity(SuperHeroesEntities.OMNIMAN_TRAIN.get(), originalLevel);
        Vec3 start = TemporarySubwayArenaBuilder.getTrainStart(cinematicOrigin);
        train.m_20242_(true);
        train.m_7678_(start.f_82479_, start.f_82480_, start.f_82481_, 180.0f, 0.0f);
        train.m_20256_(Vec3.f_82478_);
        return originalLevel.m_7967_(train) ? train : null;
    }

    private void removeTrain() {
        if (trainRemoved) {
            return;
        }
        Entity train = getTrain();
        if (train != null) {
            train.m_146870_();
        }
        // Set even when the train cannot be resolved, so cleanup never looks it up again.
        trainRemoved = true;
    }

    /**
     * A Throwable is logged and leaves blocksRestored false, so the next cleanup retries. The
     * persistent record is cleared only after the restore call has returned.
     */
    private void restoreBlocks() {
        if (blocksRestored) {
            return;
        }

        try {
            arenaBuilder.restore(originalLevel, replacedBlocks);
            replacedBlocks = Map.of();
            TrainUltimatePersistentData.get(originalLevel).clearArena(originalLevel, sessionId);
            blocksRestored = true;
        } catch (Throwable throwable) {
            LegendsMod.LOGGER.error("Failed restoring train ultimate arena {}", sessionId, throwable);
        }
    }

    /**
     * The flag is set whether or not anything was restored, so this runs at most once.
     */
    private void restoreVictimAi(@Nullable LivingEntity victim) {
        if (victimAiRestored) {
            return;
        }

        if (victim instanceof Mob mob && originalVictimNoAi != null) {
            mob.m_21557_(originalVictimNoAi);
        }
        victimAiRestored = true;
    }

    /**
     * The victim is returned only when its whole snapshot exists. It gets its saved velocity
     * scaled by 0.2 plus four effects lasting 40, 40, 80 and 40 ticks, and both players get a fade
     * from black over 10 ticks with the letterbox off.
     */
    private void returnParticipants(@Nullable LivingEntity omniMan, @Nullable LivingEntity victim) {
        if (entitiesReturned) {
            return;
        }

        if (omniMan != null) {
            teleportForCinematic(omniMan, findSafeReturnPosition(originalOmniManBlockPos, originalOmniManPos), originalOmniManYRot, originalOmniManXRot);
            omniMan.m_20256_(originalOmniManVelocity);
            omniMan.f_19789_ = 0.0f;
            if (omniMan instanceof Player player) {
                AnimationHelper.resetFramework(player);
            }
        }

        if (victim != null && originalVictimBlockPos != null && originalVictimPos != null && originalVictimVelocity != null) {
            teleportForCinematic(victim, findSafeReturnPosition(originalVictimBlockPos, originalVictimPos), originalVictimYRot, originalVictimXRot);
            victim.m_20256_(originalVictimVelocity.m_82490_(0.2D));
            victim.f_19789_ = 0.0f;
            if (victim instanceof Player player) {
                AnimationHelper.resetFramework(player);
            }
            LegendsAbilities.addEffect(victim, MobEffects.f_19597_, 40, 6);
            LegendsAbilities.addEffect(victim, LegendsAbilities.STAGGERED.get(), 40, 1);
            LegendsAbilities.addEffect(victim, LegendsAbilities.VULNERABLE.get(), 80, 20);
            LegendsAbilities.addEffect(victim, MobEffects.f_19613_, 40, 2);
        }

        sendFade(1.0f, 0.0f, 10, 0, false, false);
        sendCamera(8, 0.05f, 12, 0.03f, 0.0f);
        entitiesReturned = true;
    }

    /**
     * Scans squares of radius 0 to 3 around the saved column and heights -2 to +2, lowest first,
     * and the first match wins. Each radius rescans its whole square, for at most 84 columns × 5 =
     * 420 checks, before falling back to the exact saved position.
     */
    private Vec3 findSafeReturnPosition(BlockPos originalBlockPos, Vec3 fallback) {
        for (int radius = 0; radius <= 3; radius++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos candidate = originalBlockPos.m_7918_(dx, 0, dz);
                    for (int dy = -2; dy <= 2; dy++) {
                        BlockPos foot = candidate.m_6630_(dy);
                        if (isSafeStandingPos(foot)) {
                            return Vec3.m_82539_(foot);
                        }
                    }
                }
            }
        }
        return fallback;
    }

    /**
     * Accepts a foot position when the foot and head blocks both pass the m_83281_ test on their
     * shapes and the block below fails it.
     */
    private boolean isSafeStandingPos(BlockPos footPos) {
        BlockPos headPos = footPos.m_7494_();
        BlockPos groundPos = footPos.m_7495_();
        return originalLevel.m_8055_(footPos).m_60812_(originalLevel, footPos).m_83281_()
                && originalLevel.m_8055_(headPos).m_60812_(originalLevel, headPos).m_83281_()
                && !originalLevel.m_8055_(groundPos).m_60812_(originalLevel, groundPos).m_83281_();
    }

    /**
     * Zeroes velocity and f_19789_ and caps f_19802_ at 5, so a value of 12 becomes 5 while 3
     * stays 3.
     */
    private void releaseEntity(@Nullable LivingEntity entity) {
        if (entity == null) {
            return;
        }
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19789_ = 0.0f;
        entity.f_19802_ = Math.min(entity.f_19802_, 5);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }

    /**
     * Only a Player caster who still holds this ability has it reset and removed; the animation
     * reset applies to any Player caster.
     */
    private void clearCasterAbilityAndAnimation(@Nullable LivingEntity omniMan) {
        if (omniMan instanceof Player player) {
            AnimationHelper.resetFramework(player);
            if (EntityHelper.hasAbility(player, ability)) {
                LegendsAbilities.resetAbility(player, ability, false);
                player.m_21195_(ability);
            }
        }
    }

    /**
     * The 6-tick effects are renewed because this runs on every holding call. The branch is
     * skipped when f_46443_ is set, and the caster alone gets the third effect.
     */
    private void immobilize(LivingEntity entity) {
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19864_ = true;
        entity.f_19789_ = 0.0f;
        entity.m_6858_(false);
        if (!entity.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 6, 10);
            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 6, 1);
            if (entity.m_20148_().equals(omniManUuid)) {
                LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 6, 9);
            }
        }
        if (entity instanceof Mob mob) {
            mob.m_21573_().m_26573_();
        }
    }

    /**
     * ServerPlayer targets are moved through f_8906_; any other entity gets position and rotation
     * set and then m_6021_ with the same coordinates.
     */
    private void teleportForCinematic(Entity entity, Vec3 pos, float yRot, float xRot) {
        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
        } else {
            entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
            entity.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
    }

    private void sendFade(float fromAlpha, float toAlpha, int durationTicks, int holdTicks, boolean letterbox, boolean flash) {
        ClientboundTrainUltimateFadePacket packet = new ClientboundTrainUltimateFadePacket(sessionId, fromAlpha, toAlpha, durationTicks, holdTicks, letterbox, flash);
        sendToParticipants(packet);
    }

    private void sendCamera(int shakeTicks, float shakeStrength, int fovPulseTicks, float fovPulseAmount, float letterboxAmount) {
        ClientboundTrainUltimateCameraPacket packet = new ClientboundTrainUltimateCameraPacket(sessionId, shakeTicks, shakeStrength, fovPulseTicks, fovPulseAmount, letterboxAmount, false, false, false);
        sendToParticipants(packet);
    }

    private void sendCameraToCaster(int shakeTicks, float shakeStrength, int fovPulseTicks, float fovPulseAmount, float letterboxAmount,
                                    boolean forceThirdPersonBack, boolean forceThirdPersonFront, boolean restoreCameraMode) {
        LivingEntity omniMan = getOmniMan();
        if (omniMan instanceof ServerPlayer serverPlayer) {
            ClientboundTrainUltimateCameraPacket packet = new ClientboundTrainUltimateCameraPacket(
                    sessionId,
                    shakeTicks,
                    shakeStrength,
                    fovPulseTicks,
                    fovPulseAmount,
                    letterboxAmount,
                    forceThirdPersonBack,
                    forceThirdPersonFront,
                    restoreCameraMode
            );
            SuperHeroesNetworkManager.sendToPlayer(packet, serverPlayer);
        }
    }

    /**
     * Only actors that are ServerPlayer instances receive packets, so a Mob victim gets none.
     */
    private void sendToParticipants(Object packet) {
        LivingEntity omniMan = getOmniMan();
        if (omniMan instanceof ServerPlayer serverOmni) {
            SuperHeroesNetworkManager.sendToPlayer(packet, serverOmni);
        }
        LivingEntity victim = getVictim();
        if (victim instanceof ServerPlayer serverVictim) {
            SuperHeroesNetworkManager.sendToPlayer(packet, serverVictim);
        }
    }

    /**
     * Plays only on call 0 of GRAB_WINDUP, even though this is called on every windup call.
     */
    private void playGrabAnimation(LivingEntity omniMan) {
        if (phaseTicks == 0 && omniMan instanceof Player player) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LAST_STOP_GRAB);
            LegendsSounds.playSoundAtEntity(omniMan, LegendsSounds.SWING, 1.0f, 0.85f);
        }
    }

    private void playHoldAnimation(LivingEntity omniMan) {
        if (omniMan instanceof Player player) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LAST_STOP_HOLD);
        }
    }

    private void playVictimStruggleAnimation(LivingEntity victim) {
        if (victim instanceof Player player) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.STRUGGLE);
        }
    }

    /**
     * Lookup is limited to originalLevel, and a non-living entity under that UUID yields null.
     */
    @Nullable
    private LivingEntity getOmniMan() {
        Entity entity = originalLevel.m_8791_(omniManUuid);
        return entity instanceof LivingEntity living ? living : null;
    }

    @Nullable
    private LivingEntity getVictim() {
        if (victimUuid == null) {
            return null;
        }
        Entity entity = originalLevel.m_8791_(victimUuid);
        return entity instanceof LivingEntity living ? living : null;
    }

    /**
     * Unlike the actor getters, the result is not limited to LivingEntity.
     */
    @Nullable
    private Entity getTrain() {
        if (trainEntityUuid == null) {
            return null;
        }
        return originalLevel.m_8791_(trainEntityUuid);
    }

    /**
     * Declaration order matters: shouldReturnEntities compares ordinals with TELEPORT_TO_ARENA, so
     * reordering or inserting constants changes which cancels return the actors.
     */
    private enum TrainUltimatePhase {
        GRAB_WINDUP,
        FADE_OUT,
        BUILD_ARENA,
        TELEPORT_TO_ARENA,
        TRAIN_APPROACH,
        IMPACT,
        FADE_BACK,
        RESTORE,
        COMPLETE,
        CANCELLED
    }
}

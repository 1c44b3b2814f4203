/*
 * Runs one server-side cinematic: a player caster grabs a nearby living target, both are moved
 * into a temporary arena built at cinematicOrigin, a spawned train entity is driven through the
 * target with repeated damage, and both are put back. Each tick() call validates the participants,
 * then runs the handler for the current phase, and that handler moves on through advancePhase.
 * Participants and the train are held only as UUIDs and looked up again in originalLevel whenever
 * they are needed. Both completion and cancellation go through cleanup(), whose once-only flags
 * let it be called again to retry only unfinished steps. Replaced arena blocks are also mirrored
 * into TrainUltimatePersistentData from construction until they are restored.
 */
package com.ralnonia.legends.superheroes.utils;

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
import com.ralnonia.legends.superheroes.utils.character.TemporarySubwayArenaBuilder;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TrainUltimateSession {

    /**
     * Phases run in declaration order, and shouldReturnEntities compares ordinals, so reordering
     * or inserting constants changes which cancellations send entities home. Counting each
     * handler's own exit tick, they last 15, 10, 4, 1, 60, 52, 10 and 1 ticks before COMPLETE, 153
     * ticks in all.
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

    private final UUID sessionId;
    private final LastStopAbility ability;
    private final ServerLevel originalLevel;
    /**
     * Held as UUIDs rather than entity references; getOmniMan, getVictim and getTrain resolve them
     * in originalLevel on every use, so an entity that left or unloaded from that level reads as
     * null.
     */
    private final UUID omniManUuid;
    /**
     * Caster state captured at construction, which returnParticipants uses to put the caster back
     * where the cast began.
     */
    private final BlockPos originalOmniManBlockPos;
    private final Vec3 originalOmniManPos;
    private final float originalOmniManYRot;
    private final float originalOmniManXRot;
    private final Vec3 originalOmniManVelocity;
    /**
     * Anchor from which TemporarySubwayArenaBuilder derives the arena, both actor anchors and the
     * train path.
     */
    private final BlockPos cinematicOrigin;
    private final TemporarySubwayArenaBuilder arenaBuilder = new TemporarySubwayArenaBuilder();

    /**
     * The victim fields stay null until lockVictim runs during GRAB_WINDUP; returnParticipants
     * moves the victim back only when the block position, position and velocity fields are all
     * set.
     */
    @Nullable private UUID victimUuid;
    @Nullable private BlockPos originalVictimBlockPos;
    @Nullable private Vec3 originalVictimPos;
    private float originalVictimYRot;
    private float originalVictimXRot;
    @Nullable private Vec3 originalVictimVelocity;
    /**
     * Stays null for a victim that is not a Mob, in which case restoreVictimAi leaves it alone.
     */
    @Nullable private Boolean originalVictimNoAi;

    private TrainUltimatePhase phase = TrainUltimatePhase.GRAB_WINDUP;
    private int phaseTicks;
    private int totalTicks;
    @Nullable private UUID trainEntityUuid;

    /**
     * Overwritten blocks with their saved states. The map is empty until tickBuildArena runs, so a
     * cleanup before the build restores nothing.
     */
    private Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> replacedBlocks = Map.of();
    /**
     * Each flag marks a cleanup step as done so repeated cleanup calls skip it; blocksRestored
     * stays false after a failed restore, so the next call retries it.
     */
    private boolean cleanupStarted;
    private boolean blocksRestored;
    private boolean trainRemoved;
    private boolean entitiesReturned;
    private boolean victimAiRestored;
    private boolean completed;
    private boolean cancelled;

    /**
     * Snapshots the caster's position, rotation and velocity, then registers the arena as pending
     * under sessionId before any block is replaced.
     */
    public TrainUltimateSession(
            UUID sessionId,
            LastStopAbility ability,
            ServerLevel originalLevel,
            Player omniMan,
            BlockPos cinematicOrigin
    ) {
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

    public boolean isTerminal() {
        return completed || cancelled;
    }

    /**
     * Caster checks (skipped in COMPLETE, after cleanup has taken the ability), and victim checks
     * once a victim is locked, run before the phase handler, so a failure cancels before any phase
     * work. phaseTicks counts from 0 within each phase.
     */
    public void tick() {
        if (isTerminal()) {
            return;
        }

        totalTicks++;
        if (phase != TrainUltimatePhase.COMPLETE && !validateCaster()) {
            cancel("Caster became invalid");
            return;
        }

        if (victimUuid != null && !validateVictimForCurrentPhase()) {
            cancel("Victim became invalid");
            return;
        }

        // COMPLETE is reached on the tick after RESTORE and calls complete(), which marks the
        // session terminal.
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

        // Also runs after a handler cancelled or advanced the phase; in the latter case it lifts
        // the counter from -1 to 0.
        phaseTicks++;
    }

    /**
     * A second call only re-runs cleanup, which then retries whatever did not finish the first
     * time, such as a block restore that threw.
     */
    public void cancel(String reason) {
        TrainUltimatePhase previousPhase = this.phase;
        if (this.cancelled) {
            cleanup(shouldReturnEntities());
            return;
        }
        // Decided before the phase switches to CANCELLED, which would always count as "teleported".
        boolean returnEntities = shouldReturnEntities();
        this.cancelled = true;
        this.phase = TrainUltimatePhase.CANCELLED;
        LegendsMod.LOGGER.warn("Train ultimate session {} cancelled: {}", sessionId, reason);
        if (previousPhase == TrainUltimatePhase.GRAB_WINDUP) {
        } else if (previousPhase == TrainUltimatePhase.FADE_OUT) {
        }
        cleanup(returnEntities);
    }

    /**
     * Completion never teleports anyone back. On the normal path RESTORE has already called
     * cleanup(true), so this call usually stops at cleanup's first check and only retries steps
     * that failed.
     */
    public void complete() {
        if (this.completed) {
            cleanup(false);
            return;
        }
        this.completed = true;
        this.phase = TrainUltimatePhase.COMPLETE;
        cleanup(false);
    }

    /**
     * Returns at once when every step relevant to this call is done; entitiesReturned only counts
     * when returnEntities is true. The train, blocks and AI flag are restored before participants
     * are moved or released. The caster's ability and animation are cleared next, and a camera
     * packet with restoreCameraMode set goes out last, on every call that gets past the first
     * check.
     */
    public void cleanup(boolean returnEntities) {
        if (cleanupStarted && (!returnEntities || entitiesReturned) && trainRemoved && blocksRestored && victimAiRestored) {
            return;
        }
        cleanupStarted = true;

        // Both are looked up once, before the train and blocks are removed, and passed to each
        // step.
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();

        removeTrain();
        restoreBlocks();
        restoreVictimAi(victim);

        // Returning sends both to safe spots near where they started; otherwise both stay where
        // they are with their velocity zeroed.
        if (returnEntities) {
            returnParticipants(omniMan, victim);
        } else {
            releaseEntity(omniMan);
            releaseEntity(victim);
        }

        clearCasterAbilityAndAnimation(omniMan);
        sendCameraToCaster(0, 0.0f, 0, 0.0f, 0.0f, false, false, true);
    }

    /**
     * Until a victim is locked, each tick searches within 6 blocks and tries to start a grab; once
     * one is locked, it is pinned in front of the caster. On phase tick 14, the fifteenth tick, it
     * cancels if there is no victim or the confirm fails; otherwise it starts a 10-tick fade to
     * black that matches FADE_OUT's length.
     */
    private void tickGrabWindup() {
        LivingEntity omniMan = getOmniMan();
        if (!(omniMan instanceof Player player)) {
            cancel("Caster is no longer a player");
            return;
        }

        playGrabAnimation(player);

        LivingEntity victim = getVictim();
        if (victim == null) {
            // Acquisition uses 6.0 while validateVictimForCurrentPhase checks 7.0 during the
            // windup, so a victim locked at up to 6 blocks keeps passing until it is more than 7
            // away.
            victim = ability.findGrabTarget(player, 6.0D);
            if (victim != null && ability.canGrabTarget(player, victim, 6.0D) && ability.tryStartPhysicalGrab(player, victim)) {
                lockVictim(victim);
            }
            // Read again by UUID, so victim stays null unless lockVictim ran, even when a target
            // was found but the grab was refused.
            victim = getVictim();
        }

        if (victim != null) {
            holdTargetInFront(player, victim);
        }

        if (phaseTicks >= 14) {
            if (victim == null) {
                cancel("Grab windup ended without a target");
                return;
            }
            if (!ability.canConfirmPhysicalGrab(player, victim)) {
                cancel("Victim resisted physical grab confirm");
                return;
            }
            spawnTakeoffEffects(player, victim);
            advancePhase(TrainUltimatePhase.FADE_OUT);
            sendFade(0.0f, 1.0f, 10, 0, true, false);
            sendCamera(0, 0.0f, 10, 0.03f, 1.0f);
            playHoldAnimation(player);
            playVictimStruggleAnimation(victim);
        }
    }

    /**
     * Keeps the victim held while the screen fades out. Trail particles show only on ticks 0 to 2,
     * and the phase ends on tick 9, its tenth tick.
     */
    private void tickFadeOut() {
        LivingEntity omniMan = getOmniMan();
        LivingEntity victim = getVictim();
        if (omniMan instanceof Player player && victim != null) {
            holdTargetInFront(player, victim);
            if (phaseTicks <= 2) {
                spawnTakeoffTrail(player, victim);
            }
        }
        if (phaseTicks >= 9) {
            advancePhase(TrainUltimatePhase.BUILD_ARENA);
        }
    }

    /**
     * Builds the arena once on tick 0 and persists the replaced blocks at once, so the snapshot
     * exists before anyone is moved in; ticks 1 to 3 only wait.
     */
    private void tickBuildArena() {
        if (phaseTicks == 0) {
            replacedBlocks = arenaBuilder.build(originalLevel, cinematicOrigin);
            TrainUltimatePersistentData.get(originalLevel).saveArenaSnapshot(originalLevel, sessionId, cinematicOrigin, replacedBlocks);
        }
        if (phaseTicks >= 3) {
            advancePhase(TrainUltimatePhase.TELEPORT_TO_ARENA);
        }
    }

    /**
     * Single-tick phase that puts both actors on their anchors, spawns the train and starts the
     * 10-tick fade back in after a 4-tick hold, with the caster's camera forced behind. If the
     * train fails to spawn, the cancel returns both actors, because the phase is already
     * TELEPORT_TO_ARENA.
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

        sendFade(1.0f, 0.0f, 10, 4, true, false);
        sendCamera(14, 0.045f, 18, 0.05f, 1.0f);
        sendCameraToCaster(0, 0.0f, 0, 0.0f, 1.0f, true, false, false);
        advancePhase(TrainUltimatePhase.TRAIN_APPROACH);
    }

    /**
     * Pins both actors again every tick and moves the train from its start toward the impact point
     * over 60 ticks, with horns on ticks 0 and 50. On tick 59 the train sits on the impact point,
     * and the phase hands over to IMPACT with a rumble, a short flash fade and a strong shake.
     */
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

        if (phaseTicks == 0) {
            originalLevel.m_6263_(null, train.m_20185_(), train.m_20186_(), train.m_20189_(), SuperHeroesSounds.TRAIN_HORN, train.m_5720_(), 4.0f, 0.8f);
        } else if (phaseTicks == 50) {
            originalLevel.m_6263_(null, train.m_20185_(), train.m_20186_(), train.m_20189_(), SuperHeroesSounds.TRAIN_HORN, train.m_5720_(), 5.0f, 1.0f);
        }

        spawnApproachParticles(train);

        if (phaseTicks >= 59) {
            advancePhase(TrainUltimatePhase.IMPACT);
            originalLevel.m_6263_(null, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), SuperHeroesSounds.RUMBLE, victim.m_5720_(), 4.5f, 0.75f);
            sendFade(0.0f, 0.45f, 2, 1, true, true);
            sendCamera(18, 0.22f, 10, 0.12f, 1.0f);
        }
    }

    /**
     * Drives the train past the impact point for 52 ticks. isImpactHitTick picks ten of them, and
     * each hit spawns particles, plays passenger sounds and deals 13 damage. Tick 26 switches the
     * caster's camera to the front, and tick 51 starts the fade to black and hands over to
     * FADE_BACK.
     */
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

        if (isImpactHitTick(phaseTicks)) {
            spawnImpactParticles(train, victim);
            playTrainPassengerSounds(train, victim, phaseTicks);
            applyImpactDamage(omniMan, victim, 13.0f);
        }

        if (phaseTicks == getTotalPassThroughTicks() / 2) {
            sendCameraToCaster(10, 0.06f, 8, 0.04f, 1.0f, false, true, false);
        }

        if (phaseTicks >= getTotalPassThroughTicks() - 1) {
            advancePhase(TrainUltimatePhase.FADE_BACK);
            sendFade(0.0f, 1.0f, 10, 2, true, false);
        }
    }

    /**
     * Unlike the earlier arena phases, a missing actor or train does not cancel here. The train
     * keeps moving at the same speed, and the phase ends on tick 9.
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
        if (phaseTicks >= 9) {
            advancePhase(TrainUltimatePhase.RESTORE);
        }
    }

    /**
     * cleanup(true) teleports both actors home and sends the fade-in; on the next tick COMPLETE
     * calls complete().
     */
    private void tickRestore() {
        cleanup(true);
        advancePhase(TrainUltimatePhase.COMPLETE);
    }

    private void advancePhase(TrainUltimatePhase nextPhase) {
        this.phase = nextPhase;
        // tick() increments afterwards, so the new phase starts at 0
        this.phaseTicks = -1;
    }

    /**
     * Fails when the caster cannot be found in originalLevel, fails the entity check, no longer
     * holds this ability, or is in another level. The ability check is why tick() skips this in
     * COMPLETE, after cleanup has removed the ability.
     */
    private boolean validateCaster() {
        LivingEntity omniMan = getOmniMan();
        return omniMan != null
                && omniMan.m_6084_()
                && EntityHelper.hasAbility(omniMan, this.ability)
                && omniMan.m_9236_() == originalLevel;
    }

    /**
     * Outside GRAB_WINDUP only presence in originalLevel and the entity check matter. During the
     * windup the caster must also be a player who can still grab the victim within 7.0.
     */
    private boolean validateVictimForCurrentPhase() {
        LivingEntity victim = getVictim();
        if (victim == null || !victim.m_6084_() || victim.m_9236_() != originalLevel) {
            return false;
        }
        if (this.phase == TrainUltimatePhase.GRAB_WINDUP) {
            LivingEntity omniMan = getOmniMan();
            if (!(omniMan instanceof Player player)) {
                return false;
            }
            return ability.canGrabTarget(player, victim, 7.0D);
        }
        return true;
    }

    /**
     * True by ordinal for TELEPORT_TO_ARENA and every later phase, including CANCELLED, and
     * earlier only when an actor was displaced. For example, a cancel in GRAB_WINDUP after the
     * victim was pulled 4 blocks toward the caster sends it home, while one where nobody moved
     * releases both in place.
     */
    private boolean shouldReturnEntities() {
        return phase.ordinal() >= TrainUltimatePhase.TELEPORT_TO_ARENA.ordinal()
                || entitiesWereMovedFromOrigin();
    }

    private boolean entitiesWereMovedFromOrigin() {
        LivingEntity omniMan = getOmniMan();
        // squared distance, i.e. moved more than 2 blocks
        if (omniMan != null && omniMan.m_20182_().m_82557_(originalOmniManPos) > 4.0D) {
            return true;
        }
        // The victim is only checked once lockVictim has recorded its original position.
        LivingEntity victim = getVictim();
        return victim != null && originalVictimPos != null && victim.m_20182_().m_82557_(originalVictimPos) > 4.0D;
    }

    /**
     * Records the victim's UUID and starting state for returnParticipants. For a Mob it saves the
     * previous m_21525_ value in originalVictimNoAi and sets the flag to true for the session;
     * restoreVictimAi writes the saved value back.
     */
    private void lockVictim(LivingEntity victim) {
        this.victimUuid = victim.m_20148_();
        this.originalVictimBlockPos = victim.m_20183_();
        this.originalVictimPos = victim.m_20182_();
        this.originalVictimYRot = victim.m_146908_();
        this.originalVictimXRot = victim.m_146909_();
        this.originalVictimVelocity = victim.m_20184_();
        if (victim instanceof Mob mob) {
            this.originalVictimNoAi = mob.m_21525_();
            mob.m_21557_(true);
        }
    }

    /**
     * Pins the victim 1.35 above the caster's position plus 1.85 along the normalized look vector,
     * with its yaw turned 180 degrees from the caster's so it faces the caster. For a caster at
     * (0, 64, 0) looking along +X this gives (1.85, 65.35, 0). Runs every tick, so the target
     * follows the caster's aim.
     */
    private void holdTargetInFront(Player omniMan, LivingEntity victim) {
        Vec3 look = omniMan.m_20154_().m_82541_();
        Vec3 desired = omniMan.m_20182_().m_82520_(0.0D, 1.35D, 0.0D).m_82549_(look.m_82490_(1.85D));
        teleportForCinematic(victim, desired, omniMan.m_146908_() + 180.0F, 0.0f);
        immobilize(victim);
        immobilize(omniMan);
    }

    /**
     * Same placement as the teleport phase, repeated every tick so neither actor drifts off its
     * anchor.
     */
    private void lockArenaActors(LivingEntity omniMan, LivingEntity victim) {
        teleportForCinematic(omniMan, TemporarySubwayArenaBuilder.getOmniAnchor(cinematicOrigin), 0.0f, 0.0f);
        teleportForCinematic(victim, TemporarySubwayArenaBuilder.getVictimAnchor(cinematicOrigin), getVictimTrainFacingYaw(), 0.0f);
        immobilize(omniMan);
        immobilize(victim);
    }

    /**
     * Derives the yaw from the reversed train direction, so the victim faces against the train's
     * travel; the Mth.m_14136_ result is converted from radians to degrees and shifted by 90.
     */
    private float getVictimTrainFacingYaw() {
        Vec3 facing = TemporarySubwayArenaBuilder.getTrainDirection().m_82490_(-1.0D);
        return (float) (Mth.m_14136_(facing.f_82481_, facing.f_82479_) * (180.0D / Math.PI)) - 90.0f;
    }

    /**
     * Only z is interpolated; x and y are taken from the start point. progress = (tick + 1) / 60,
     * capped at 1, so tick 0 is 1/60 of the way, tick 29 is halfway and tick 59 sits exactly on
     * the impact point.
     */
    private void moveTrain(Entity train, int approachTick) {
        Vec3 start = TemporarySubwayArenaBuilder.getTrainStart(cinematicOrigin);
        Vec3 impact = TemporarySubwayArenaBuilder.getTrainImpactPoint(cinematicOrigin);
        double progress = Math.min(1.0D, (approachTick + 1.0D) / 60.0D);
        double z = start.f_82481_ + (impact.f_82481_ - start.f_82481_) * progress;
        train.m_6034_(start.f_82479_, start.f_82480_, z);
        train.m_20256_(TemporarySubwayArenaBuilder.getTrainDirection().m_82490_(1.2F));
        train.m_146922_(180.0f);
        train.m_146926_(0.0f);
        train.f_19864_ = true;
    }

    /**
     * The offset from the impact point grows 1.2 blocks per tick along the train direction: tick 0
     * is 1.2 past it and tick 51 is 62.4 past it.
     */
    private void moveTrainThroughImpact(Entity train, int impactTick) {
        Vec3 impact = TemporarySubwayArenaBuilder.getTrainImpactPoint(cinematicOrigin);
        Vec3 direction = TemporarySubwayArenaBuilder.getTrainDirection();
        double travel = 1.2F * (impactTick + 1.0D);
        train.m_6034_(
                impact.f_82479_ + direction.f_82479_ * travel,
                impact.f_82480_ + direction.f_82480_ * travel,
                impact.f_82481_ + direction.f_82481_ * travel
        );
        train.m_20256_(direction.m_82490_(1.2F));
        train.f_19864_ = true;
    }

    /**
     * Carries on from where IMPACT stopped. The base offset is 1.2 times the 52 pass-through
     * ticks, 62.4, plus 1.2 per fade-back tick, so tick 0 here is 63.6, one step beyond IMPACT's
     * last position with no jump.
     */
    private void moveTrainAfterImpact(Entity train, int fadeBackTick) {
        Vec3 impact = TemporarySubwayArenaBuilder.getTrainImpactPoint(cinematicOrigin);
        Vec3 direction = TemporarySubwayArenaBuilder.getTrainDirection();
        double travelledBeforeFadeBack = 1.2F * getTotalPassThroughTicks();
        double travel = travelledBeforeFadeBack + 1.2F * (fadeBackTick + 1.0D);
        train.m_6034_(
                impact.f_82479_ + direction.f_82479_ * travel,
                impact.f_82480_ + direction.f_82480_ * travel,
                impact.f_82481_ + direction.f_82481_ * travel
        );
        train.m_20256_(direction.m_82490_(1.2F));
        train.f_19864_ = true;
    }

    /**
     * Length of IMPACT in ticks; the hit schedule, the camera switch at the halfway tick and the
     * fade-back offset all derive from it.
     */
    private int getTotalPassThroughTicks() {
        return 52;
    }

    /**
     * With 52 pass-through ticks the window is 51, and scheduledTick = round(i * 51 / 9) for i =
     * 0..9 gives ticks 0, 6, 11, 17, 23, 28, 34, 40, 45 and 51. A negative tick never hits.
     */
    private boolean isImpactHitTick(int impactTick) {
        if (impactTick < 0) {
            return false;
        }
        int totalWindow = Math.max(1, getTotalPassThroughTicks() - 1);
        int hitCount = 10;
        // hits spread evenly across the pass-through window, first and last tick included
        for (int hitIndex = 0; hitIndex < hitCount; hitIndex++) {
            int scheduledTick = Math.round((hitIndex * totalWindow) / (float) (hitCount - 1));
            if (impactTick == scheduledTick) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears any positive f_19802_ before every hit; releaseEntity later caps the same field at 5.
     */
    private void applyImpactDamage(LivingEntity omniMan, LivingEntity victim, float amount) {
        if (victim.f_19802_ > 0) {
            victim.f_19802_ = 0;
        }
        victim.m_6469_(SuperHeroesDamageSource.metroTrain(victim.m_9236_(), victim, omniMan, 80, false, false), amount);
    }

    private void spawnApproachParticles(Entity train) {
        originalLevel.m_8767_(ParticleTypes.f_175827_, train.m_20185_(), train.m_20186_() + 2.5, train.m_20189_() - 1.0, 6, 1.2, 0.5, 0.1, 0.0);
        originalLevel.m_8767_(ParticleTypes.f_123762_, train.m_20185_(), train.m_20186_() + 0.5, train.m_20189_(), 4, 1.0, 0.2, 0.6, 0.01);
    }

    /**
     * Adds bursts at the caster and at the victim, plus a line of 8 points along the caster's look
     * from 0 to 3.15 blocks, 0.45 apart, all 1 block above the feet.
     */
    private void spawnTakeoffEffects(LivingEntity omniMan, LivingEntity victim) {
        Vec3 look = omniMan.m_20154_().m_82541_();
        Vec3 origin = omniMan.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        Vec3 victimOrigin = victim.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        LegendsSounds.playSoundAtEntity(omniMan, SuperHeroesSounds.RUSH, 3.25f, 0.85f);
        originalLevel.m_8767_(ParticleTypes.f_123796_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 28, 0.55, 0.75, 0.55, 0.10D);
        originalLevel.m_8767_(ParticleTypes.f_123759_, victimOrigin.f_82479_, victimOrigin.f_82480_, victimOrigin.f_82481_, 20, 0.45, 0.65, 0.45, 0.08D);
        originalLevel.m_8767_(ParticleTypes.f_175830_, victimOrigin.f_82479_, victimOrigin.f_82480_, victimOrigin.f_82481_, 12, 0.35, 0.45, 0.35, 0.05D);
        for (int index = 0; index < 8; index++) {
            double distance = index * 0.45D;
            Vec3 point = origin.m_82549_(look.m_82490_(distance));
            originalLevel.m_8767_(ParticleTypes.f_123796_, point.f_82479_, point.f_82480_, point.f_82481_, 3, 0.12, 0.12, 0.12, 0.01D);
            originalLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_ + 0.05D, point.f_82481_, 2, 0.02, 0.02, 0.02, 0.0D);
        }
    }

    /**
     * Six trail points lie behind the caster, 0.55 to 3.3 blocks away, because the scaled look
     * vector is subtracted rather than added.
     */
    private void spawnTakeoffTrail(LivingEntity omniMan, LivingEntity victim) {
        Vec3 look = omniMan.m_20154_().m_82541_();
        Vec3 omniOrigin = omniMan.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        Vec3 victimOrigin = victim.m_20182_().m_82520_(0.0D, 1.0D, 0.0D);
        for (int index = 0; index < 6; index++) {
            double distance = (index + 1) * 0.55D;
            Vec3 trailPoint = omniOrigin.m_82546_(look.m_82490_(distance));
            originalLevel.m_8767_(ParticleTypes.f_123796_, trailPoint.f_82479_, trailPoint.f_82480_, trailPoint.f_82481_, 2, 0.08, 0.08, 0.08, 0.01D);
            originalLevel.m_8767_(ParticleTypes.f_123810_, trailPoint.f_82479_, trailPoint.f_82480_, trailPoint.f_82481_, 1, 0.01, 0.01, 0.01, 0.0D);
        }
        originalLevel.m_8767_(ParticleTypes.f_123759_, victimOrigin.f_82479_, victimOrigin.f_82480_, victimOrigin.f_82481_, 6, 0.18, 0.35, 0.18, 0.02D);
    }

    /**
     * The blood burst sits 1.2 blocks back from the train position against its direction and 1.2
     * up; the other bursts are centred 1 block above the victim.
     */
    private void spawnImpactParticles(Entity train, LivingEntity victim) {
        originalLevel.m_8767_(ParticleTypes.f_175830_, victim.m_20185_(), victim.m_20186_() + 1.0, victim.m_20189_(), 28, 0.8, 0.5, 0.8, 0.08);
        originalLevel.m_8767_(ParticleTypes.f_123762_, victim.m_20185_(), victim.m_20186_() + 1.0, victim.m_20189_(), 24, 0.7, 0.5, 0.7, 0.05);
        originalLevel.m_8767_(ParticleTypes.f_123759_, victim.m_20185_(), victim.m_20186_() + 1.0, victim.m_20189_(), 18, 0.6, 0.4, 0.6, 0.04D);
        Vec3 direction = TemporarySubwayArenaBuilder.getTrainDirection();
        Vec3 front = train.m_20182_().m_82549_(direction.m_82490_(-1.2D)).m_82520_(0.0D, 1.2D, 0.0D);
        originalLevel.m_8767_(LegendsParticles.BLOOD.get(), front.f_82479_, front.f_82480_, front.f_82481_, 34, 0.60D, 0.55D, 0.60D, 0.40D);
        originalLevel.m_8767_(LegendsParticles.BLOOD_EXPLODE.get(), victim.m_20185_(), victim.m_20186_() + 1.0, victim.m_20189_(), 24, 0.40D, 0.55D, 0.40D, 0.40D);
    }

    /**
     * Each hit plays three sounds, each at a random offset around the train drawn from the level's
     * random source. On even impact ticks a fourth sound is added, which on the hit schedule means
     * ticks 0, 6, 28, 34 and 40.
     */
    private void playTrainPassengerSounds(Entity train, LivingEntity victim, int impactTick) {
        for (int index = 0; index < 3; index++) {
            double x = train.m_20185_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 3.5D;
            double y = train.m_20186_() + 1.1D + originalLevel.f_46441_.m_188500_() * 1.3D;
            double z = train.m_20189_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 5.0D;
            float volume = 1.40f + originalLevel.f_46441_.m_188501_() * 0.60f;
            float pitch = 0.75f + originalLevel.f_46441_.m_188501_() * 0.40f;
            originalLevel.m_6263_(null, x, y, z, SoundEvents.f_12506_, victim.m_5720_(), volume, pitch);
        }

        if ((impactTick & 1) == 0) {
            double x = train.m_20185_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 2.5D;
            double y = train.m_20186_() + 1.4D + originalLevel.f_46441_.m_188500_() * 1.1D;
            double z = train.m_20189_() + (originalLevel.f_46441_.m_188500_() - 0.5D) * 4.5D;
            float volume = 1.50f + originalLevel.f_46441_.m_188501_() * 0.50f;
            float pitch = 0.65f + originalLevel.f_46441_.m_188501_() * 0.25f;
            originalLevel.m_6263_(null, x, y, z, SoundEvents.f_12505_, victim.m_5720_(), volume, pitch);
        }
    }

    /**
     * Created at the train start with yaw 180 and zero velocity. Returns null when the level's add
     * call reports failure, and tickTeleportToArena turns that into a cancel.
     */
    @Nullable
    private Entity spawnTrain() {
        OmniManTrainEntity train = new OmniManTrainEntity(
                (EntityType<? extends OmniManTrainEntity>) SuperHeroesEntities.OMNIMAN_TRAIN.get(),
                originalLevel
        );
        Vec3 start = TemporarySubwayArenaBuilder.getTrainStart(cinematicOrigin);
        train.m_20242_(true);
        train.m_7678_(start.f_82479_, start.f_82480_, start.f_82481_, 180.0f, 0.0f);
        train.m_20256_(Vec3.f_82478_);
        return originalLevel.m_7967_(train) ? train : null;
    }

    /**
     * Marks the train as removed even when it cannot be found, so a lookup that misses is never
     * retried.
     */
    private void removeTrain() {
        if (trainRemoved) {
            return;
        }
        Entity train = getTrain();
        if (train != null) {
            train.m_146870_();
        }
        trainRemoved = true;
    }

    /**
     * On success the in-memory map is emptied and the persistent arena record is cleared. On any
     * throw the error is logged, everything after the failing call is skipped and the flag stays
     * false, so the next cleanup tries again.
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
     * Marked done even when the victim cannot be found or is not a Mob, so the saved flag is
     * applied at most once.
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
     * Moves each actor to a safe spot near its starting block, with its starting rotation. The
     * caster gets its old velocity back; the victim gets a fifth of its own plus four effects
     * lasting 40 ticks, 80 for VULNERABLE. The fade-in and camera packets go out even when neither
     * actor was found, and then the step is marked done.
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
     * Scans square rings of radius 0 to 3 around the original column, checking each column from 2
     * below to 2 above, and returns the first foot position that isSafeStandingPos accepts. The
     * original column comes first, but within it a spot 2 below wins over the original height.
     * That covers up to 7 by 7 columns at 5 heights; if none passes, the exact original position
     * is used.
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
     * The foot and head cells must pass the m_83281_ shape test, and the block below must fail it.
     */
    private boolean isSafeStandingPos(BlockPos footPos) {
        BlockPos headPos = footPos.m_7494_();
        BlockPos groundPos = footPos.m_7495_();
        return originalLevel.m_8055_(footPos).m_60812_(originalLevel, footPos).m_83281_()
                && originalLevel.m_8055_(headPos).m_60812_(originalLevel, headPos).m_83281_()
                && !originalLevel.m_8055_(groundPos).m_60812_(originalLevel, groundPos).m_83281_();
    }

    /**
     * Used when entities are not sent home: zeroes velocity and f_19789_ where they stand, caps
     * f_19802_ at 5 and resets player animations.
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
     * Removes the ability only while the caster still holds it, so later cleanups only reset the
     * animation.
     */
    private void clearCasterAbilityAndAnimation(@Nullable LivingEntity omniMan) {
        if (omniMan instanceof Player player) {
            AnimationHelper.resetFramework(player);
            if (EntityHelper.hasAbility(player, this.ability)) {
                LegendsAbilities.resetAbility(player, this.ability, false);
                player.m_21195_(this.ability);
            }
        }
    }

    /**
     * Runs every tick while actors are held, so the 6-tick effects keep being refreshed and run
     * out soon after holding stops. Effects are added only when the entity's level has f_46443_
     * false, and only the caster gets the third one. Mobs also have their navigation stopped.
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
     * Server players are moved through a call on their f_8906_ field; any other entity gets
     * m_7678_ with position and rotation, followed by m_6021_.
     */
    private void teleportForCinematic(Entity entity, Vec3 pos, float yRot, float xRot) {
        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
        } else {
            entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
            entity.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
    }

    /**
     * Goes only to participants that are server players, so a non-player victim receives nothing.
     */
    private void sendFade(float fromAlpha, float toAlpha, int durationTicks, int holdTicks, boolean letterbox, boolean flash) {
        ClientboundTrainUltimateFadePacket packet = new ClientboundTrainUltimateFadePacket(sessionId, fromAlpha, toAlpha, durationTicks, holdTicks, letterbox, flash);
        sendToParticipants(packet);
    }

    private void sendCamera(int shakeTicks, float shakeStrength, int fovPulseTicks, float fovPulseAmount, float letterboxAmount) {
        ClientboundTrainUltimateCameraPacket packet = new ClientboundTrainUltimateCameraPacket(sessionId, shakeTicks, shakeStrength, fovPulseTicks, fovPulseAmount, letterboxAmount, false, false, false);
        sendToParticipants(packet);
    }

    /**
     * Only the packets built here can set the third-person or restore flags; sendCamera always
     * sends them as false.
     */
    private void sendCameraToCaster(int shakeTicks, float shakeStrength, int fovPulseTicks, float fovPulseAmount, float letterboxAmount, boolean forceThirdPersonBack, boolean forceThirdPersonFront, boolean restoreCameraMode) {
        LivingEntity omniMan = getOmniMan();
        if (!(omniMan instanceof ServerPlayer serverPlayer)) {
            return;
        }
        ClientboundTrainUltimateCameraPacket packet = new ClientboundTrainUltimateCameraPacket(
                sessionId, shakeTicks, shakeStrength, fovPulseTicks, fovPulseAmount, letterboxAmount, forceThirdPersonBack, forceThirdPersonFront, restoreCameraMode
        );
        SuperHeroesNetworkManager.sendToPlayer(packet, serverPlayer);
    }

    private void sendToParticipants(Object packet) {
        LivingEntity omniMan = getOmniMan();
        if (omniMan instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(packet, serverPlayer);
        }
        LivingEntity victim = getVictim();
        if (victim instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(packet, serverPlayer);
        }
    }

    /**
     * Plays only on phase tick 0, so the animation and swing sound start once even though
     * tickGrabWindup calls this every tick.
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
     * Looks only in originalLevel, so a caster who changed level reads as null, which
     * validateCaster treats as invalid.
     */
    @Nullable
    private LivingEntity getOmniMan() {
        Entity entity = originalLevel.m_8791_(omniManUuid);
        return entity instanceof LivingEntity livingEntity ? livingEntity : null;
    }

    @Nullable
    private LivingEntity getVictim() {
        if (victimUuid == null) {
            return null;
        }
        Entity entity = originalLevel.m_8791_(victimUuid);
        return entity instanceof LivingEntity livingEntity ? livingEntity : null;
    }

    @Nullable
    private Entity getTrain() {
        if (trainEntityUuid == null) {
            return null;
        }
        return originalLevel.m_8791_(trainEntityUuid);
    }
}

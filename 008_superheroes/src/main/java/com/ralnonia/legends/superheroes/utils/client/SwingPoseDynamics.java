/*
 * Computes animation values for a body that swings on a line, performs style flourishes, climbs
 * the line and recovers after release. The tick methods push target values into private Spring
 * instances, and sample and sampleRecovery interpolate each spring between its previous and
 * current value by the partial tick, packing the results into the Pose and RecoveryPose records.
 * The style set by catchWeb(int) selects the per-style targets in tick and which flourish
 * tickFlourish drives. tick and sample also read the loop, inversion, climb and spin springs that
 * tickFlourish and tickClimb update. The static helpers build root, hip, leg, arm and head
 * orientations as JOML quaternions and turn them back into ZYX Euler angles.
 */
package com.ralnonia.legends.superheroes.utils.client;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Spring-driven secondary motion for web-traversal body poses. */
public final class SwingPoseDynamics {
    /**
     * Swing springs ticked by tick, tickFlourish and tickClimb. The optional third argument caps
     * the velocity per tick, so legs (cap 0.14) moves at most 0.14 per tick however far its target
     * is; springs without it are uncapped.
     */
    private final Spring torso = new Spring(0.085F, 0.68F, 0.075F),
            lowGrip = new Spring(0.12F, 0.7F, 0.06F),
            legs = new Spring(0.24F, 0.62F, 0.14F),
            bank = new Spring(0.16F, 0.64F),
            split = new Spring(0.18F, 0.6F),
            spread = new Spring(0.18F, 0.6F),
            grip = new Spring(0.2F, 0.64F),
            freeArm = new Spring(0.18F, 0.64F),
            inverted = new Spring(0.12F, 0.7F, 0.055F),
            loopExtension = new Spring(0.18F, 0.65F, 0.1F),
            loopApex = new Spring(0.28F, 0.68F, 0.18F),
            legAsymmetry = new Spring(0.16F, 0.66F, 0.08F),
            torsoTwist = new Spring(0.16F, 0.66F, 0.06F),
            torsoSideLean = new Spring(0.16F, 0.66F, 0.05F),
            freeArmSpread = new Spring(0.16F, 0.66F),
            climbing = new Spring(0.2F, 0.65F, 0.12F),
            spinPose = new Spring(0.14F, 0.68F, 0.08F);
    /**
     * Style indices for catchWeb(int), bounded by STYLE_COUNT; tick also compares the style with
     * bare literals, where 5, 6 and 7 equal MILES, ARCH and COMPACT.
     */
    public static final int MILES = 5;
    public static final int ARCH = 6;
    public static final int COMPACT = 7;
    public static final int INVERTED = 8;
    public static final int RAIMI = 9;
    public static final int RAIMI_BOTH = 10;
    public static final int INVERTED_TUCK = 11;
    public static final int ATTACHED_SPIN = 12;
    public static final int STYLE_COUNT = 13;
    /**
     * The whole part of climbPhase selects the active hand and its fraction is the progress in a
     * stroke; previousClimbPhase keeps the last tick's value for interpolation. spinProgress
     * counts turns of the attached spin and spinSpeed ramps its rate.
     */
    private float climbPhase, previousClimbPhase, spinProgress, spinSpeed;
    /**
     * recoveryTicks starts at 36, the end of the recovery opening, so the opening lean stays
     * effectively zero until beginRecovery resets it.
     */
    private int catchTicks, style, recoveryTicks = 36;
    /**
     * Recovery stance springs, ticked only by tickRecovery and read only by sampleRecovery.
     */
    private final Spring recoveryTorso = new Spring(0.18F, 0.65F),
            recoveryLegs = new Spring(0.12F, 0.68F, 0.09F),
            recoveryArms = new Spring(0.1F, 0.75F),
            recoveryBank = new Spring(0.16F, 0.66F),
            recoverySplit = new Spring(0.14F, 0.66F),
            recoveryArmLag = new Spring(0.08F, 0.76F),
            recoverySpread = new Spring(0.16F, 0.66F);

    public SwingPoseDynamics() {
    }

    /**
     * Recovery tick with no midpoint recoil and no support reveal.
     */
    public void tickRecovery(float shoulderY, float horizontalSpeed, float supportSide) {
        tickRecovery(shoulderY, horizontalSpeed, supportSide, 0.0F, 0.0F);
    }

    /**
     * Forward and side acceleration drive the arms and legs, while a timed
     * opening after {@link #beginRecovery()} adds a brief lean.
     */
    public void tickRecovery(float shoulderY, float horizontalSpeed, float supportSide,
            float midpointRecoil, float supportReveal) {
        shoulderY = clamp(shoulderY, -1.0F, 1.0F);
        horizontalSpeed = clamp(horizontalSpeed, 0.0F, 1.0F);
        midpointRecoil = clamp(midpointRecoil, -1.0F, 1.0F);
        supportReveal = clamp(supportReveal, -1.0F, 1.0F);
        // phase is a half-sine over 36 ticks: 0 right after beginRecovery, 1 at tick 18, back to
        // about 0 at 36. The post-increment reads the old count, and the next line caps the
        // counter at 36, so from then on phase stays at sin(π), effectively zero.
        float phase = (float) Math.sin(Math.PI * Math.min(36, recoveryTicks++) / 36.0);
        recoveryTicks = Math.min(recoveryTicks, 36);
        // The constant part of the torso target is 0.32 − 0.14 = 0.18; horizontalSpeed 0.5 with
        // shoulderY and phase at 0 gives 0.18 + 0.07 = 0.25.
        recoveryTorso.tick(0.32F + horizontalSpeed * 0.14F - shoulderY * 0.1F
                - 0.14F + phase * 0.06F);
        // A raised shoulder adds 0.12 per unit and a lowered one subtracts 0.1 per unit, so the
        // two directions scale differently.
        recoveryLegs.tick(0.54F + horizontalSpeed * 0.42F + Math.max(0.0F, shoulderY) * 0.12F
                - Math.max(0.0F, -shoulderY) * 0.1F + phase * 0.16F
                + midpointRecoil * 0.18F);
        recoveryArms.tick(0.94F + horizontalSpeed * 0.22F + shoulderY * 0.12F
                + phase * 0.16F + midpointRecoil * 0.28F);
        recoveryBank.tick(clamp(supportSide, -1.0F, 1.0F) * 0.14F
                + supportReveal * 0.1F);
        // The split target is held in 0.3..0.85 whatever the inputs; with all inputs zero it is
        // 0.52.
        recoverySplit.tick(clamp(0.52F + horizontalSpeed * 0.1F
                + Math.abs(shoulderY) * 0.1F + phase * 0.14F
                + supportReveal * 0.16F, 0.3F, 0.85F));
        recoverySpread.tick(0.56F + horizontalSpeed * 0.13F - shoulderY * 0.1F + phase * 0.12F);
        // Arm lag has no constant term, so with zero inputs and the opening finished it settles
        // back to 0.
        recoveryArmLag.tick(shoulderY * 0.14F + midpointRecoil * 0.35F
                + supportReveal * 0.25F + phase * 0.16F);
    }

    /** Restarts the timed recovery opening. */
    public void beginRecovery() {
        // Only the opening counter restarts; the recovery springs keep their values and
        // velocities, so the stance continues from where it was.
        recoveryTicks = 0;
    }

    public RecoveryPose sampleRecovery(float partialTick) {
        // Clamping the partial tick keeps sampling between the last two spring values.
        float p = clamp(partialTick, 0.0F, 1.0F);
        return new RecoveryPose(recoveryTorso.sample(p), recoveryLegs.sample(p),
                recoveryArms.sample(p), recoveryBank.sample(p), recoverySplit.sample(p),
                recoverySpread.sample(p), recoveryArmLag.sample(p));
    }

    /** Blends a recovery pose toward the glide pose. */
    public static RecoveryPose blendIntoGlide(RecoveryPose recovery, float blend) {
        // At 35 degrees the steepness term is zero, giving the widest arm targets (pitch 0.55,
        // spread 1.15).
        return blendIntoGlide(recovery, blend, 35.0F);
    }

    /** A steeper look pitch draws the arms in closer to the body. */
    public static RecoveryPose blendIntoGlide(RecoveryPose recovery, float blend,
            float lookPitch) {
        blend = clamp(blend, 0.0F, 1.0F);
        // Smoothstep shaping: 0.25 becomes 0.25²·(3 − 0.5) = 0.15625, while 0 and 1 are kept, so
        // the handoff eases in and out.
        blend = blend * blend * (3.0F - 2.0F * blend);
        // steep maps look pitch 35..90 degrees onto 0..1; 62.5 gives 0.5, kept at 0.5 by the
        // smoothstep, which puts the arm pitch target halfway at 0.335.
        float steep = clamp((lookPitch - 35.0F) / 55.0F, 0.0F, 1.0F);
        steep = steep * steep * (3.0F - 2.0F * steep);
        // Bank and arm lag fade to zero instead of toward a glide value; the other channels
        // approach fixed glide targets.
        return new RecoveryPose(
                mix(recovery.torsoPitch(), 0.0F, blend),
                mix(recovery.legPitch(), 0.12F, blend),
                mix(recovery.armPitch(), mix(0.55F, 0.12F, steep), blend),
                recovery.bank() * (1.0F - blend),
                mix(recovery.split(), 0.18F, blend),
                mix(recovery.armSpread(), mix(1.15F, 0.16F, steep), blend),
                recovery.armLag() * (1.0F - blend));
    }

    public void catchWeb() {
        // Sixteen catch ticks; tick turns them into a catch amount of 1 for the first seven calls,
        // then 0.9 down to 0.1.
        catchTicks = 16;
    }

    public void catchWeb(int style) {
        // floorMod maps any integer into range, so −1 selects ATTACHED_SPIN (12) instead of a
        // negative style.
        this.style = Math.floorMod(style, STYLE_COUNT);
        // A new catch resets the climb phase and the spin, and snaps the spin pose to zero without
        // easing.
        climbPhase = previousClimbPhase = 0.0F;
        spinProgress = spinSpeed = 0.0F;
        spinPose.snap(0.0F);
        // The inverted tuck starts fully flipped instead of easing in.
        if (this.style == INVERTED_TUCK)
            inverted.snap(1.0F);
        catchWeb();
    }

    /** Clears the inverted state and starts the loop fully extended. */
    public void beginLoopFromAuthoredPose() {
        // Snapping skips the springs' easing, so the next sample already shows the extended loop.
        inverted.snap(0.0F);
        loopExtension.snap(1.0F);
    }

    /** Layers the selected style's flourish onto the glide pose. */
    public void tickFlourish(float spiderY, float shoulderY, float speed, float heading,
            boolean loopActive, boolean swinging) {
        // Loop extension and apex build only while the loop is active and the body swings;
        // otherwise both ease back to zero.
        loopExtension.tick(loopActive && swinging ? 1.0F : 0.0F);
        // Apex grows as heading falls below −0.15 and saturates at −0.85; heading −0.5 gives 0.35
        // / 0.7 = 0.5, which the smoothstep on the next line keeps at 0.5.
        float apex = loopActive && swinging ? clamp((-heading - 0.15F) / 0.7F, 0.0F, 1.0F) : 0.0F;
        loopApex.tick(apex * apex * (3.0F - 2.0F * apex));
        // Inversion never runs during a loop. The inverted tuck flips while the climb spring is
        // below 0.15, so climbing unflips it; style 3 and INVERTED flip only above speed 0.16 and
        // below spiderY 0.8.
        boolean invert = swinging && !loopActive && (style == INVERTED_TUCK
                ? climbing.sample(1.0F) < 0.15F
                : (style == 3 || style == INVERTED) && speed > 0.16F && spiderY < 0.8F);
        inverted.tick(invert ? 1.0F : 0.0F);
        boolean spin = style == ATTACHED_SPIN && swinging && !loopActive;
        spinPose.tick(spin ? 1.0F : 0.0F);
        // spinSpeed closes 12% of its gap to 1 per tick (0, 0.12, 0.2256, …) and drops straight to
        // 0 when the spin stops, while spinProgress keeps its accumulated turns.
        spinSpeed = spin ? mix(spinSpeed, 1.0F, 0.12F) : 0.0F;
        // At full speed and full spin pose progress grows by 1/18 per tick, one turn every 18
        // ticks, which flourishYaw turns into 360 degrees.
        if (spin)
            spinProgress += spinSpeed * clamp(spinPose.sample(1.0F), 0.0F, 1.0F) / 18.0F;
    }

    public float flourishPitch() {
        // Degrees of flip scaled by the inverted spring: −178 for the two inverted styles and −155
        // for any other style that inverts.
        return (style == INVERTED || style == INVERTED_TUCK ? -178.0F : -155.0F)
                * clamp(inverted.sample(1.0F), 0.0F, 1.0F);
    }

    public float flourishYaw() {
        // spinProgress is in turns and is not wrapped, so 2.5 turns give 900 degrees.
        float spin = 360.0F * spinProgress;
        return spin + (style == INVERTED_TUCK
                ? 34.875F * clamp(inverted.sample(1.0F), 0.0F, 1.0F) : 0.0F);
    }

    public float flourishRoll() {
        // Roll, like the extra yaw above, applies only to the inverted tuck.
        return style == INVERTED_TUCK ? -13.2F * clamp(inverted.sample(1.0F), 0.0F, 1.0F) : 0.0F;
    }

    /** Amount of whole-body attached-spin orientation to mix into the glide pose. */
    public float spinPoseAmount(float partialTick) {
        // Other styles report zero even if the spin spring still holds a value.
        if (style != ATTACHED_SPIN)
            return 0.0F;
        return clamp(spinPose.sample(clamp(partialTick, 0.0F, 1.0F)), 0.0F, 1.0F);
    }

    public static float handGrip(boolean anchorAttached, float pairedSwingGrip) {
        // An attached anchor always means a full grip; otherwise the paired swing grip is clamped
        // to 0..1.
        return anchorAttached ? 1.0F : clamp(pairedSwingGrip, 0.0F, 1.0F);
    }

    public void tickClimb(float shortenedDistance, boolean canClimb) {
        // No upward speed, no rising style and no reeling floor, so only shortenedDistance drives
        // the stroke.
        tickClimb(shortenedDistance, 0.0F, canClimb, false);
    }

    public void tickClimb(float shortenedDistance, float upwardSpeed, boolean canClimb, boolean risingStyle) {
        // Reeling is on, which gives any climbable call a haul of at least 0.08.
        tickClimb(shortenedDistance, upwardSpeed, canClimb, risingStyle, true);
    }

    public void tickClimb(float shortenedDistance, float upwardSpeed, boolean canClimb,
            boolean risingStyle, boolean reeling) {
        // The attached spin never climbs: the climb spring and both phases snap to zero on each
        // call.
        if (style == ATTACHED_SPIN) {
            climbing.snap(0.0F);
            previousClimbPhase = climbPhase = 0.0F;
            return;
        }
        // Saved before any advance so sample can interpolate this tick's stride.
        previousClimbPhase = climbPhase;
        // Upward motion counts only in the rising style and above 0.08; upwardSpeed 0.2 gives
        // 0.11.
        float vertical = risingStyle && upwardSpeed > 0.08F ? upwardSpeed * 0.55F : 0.0F;
        // reeled is the largest haul cue, capped at 0.5, and zero when climbing is not allowed.
        float reeled = canClimb
                ? clamp(Math.max(shortenedDistance, Math.max(vertical, reeling ? 0.08F : 0.0F)), 0.0F, 0.5F)
                : 0.0F;
        float subPhase = climbPhase - (float) Math.floor(climbPhase);
        // moved is true whenever canClimb and reeling are both set, because reeled is then at
        // least 0.08.
        boolean moved = reeled > 0.004F;
        // stepping means a stroke has begun but has not reached the next whole number.
        boolean stepping = subPhase > 0.0001F;
        // A started stroke is always finished, even once hauling stops.
        climbing.tick(!moved && !stepping ? 0.0F : 1.0F);
        // The phase advances only once the climb spring passes 0.25, so a fresh climb holds still
        // while the pose blends in. Each tick adds 0.1 + 0.16·reeled within 0.1..0.16 (reeled 0.08
        // gives about 0.113, nine ticks per stroke), and the min with 1 − subPhase stops at the
        // next whole number instead of running into the following stroke.
        if ((moved || stepping) && climbing.sample(1.0F) > 0.25F)
            climbPhase += Math.min(1.0F - subPhase, clamp(0.1F + reeled * 0.16F, 0.1F, 0.16F));
    }

    /** Each climb stride moves the right and left anchors one after the other. */
    public static boolean alternateClimbingHand(float phase) {
        // Odd whole parts select the alternate hand: phase 0.5 gives false, 1.5 true, 2.5 false.
        return Math.floor(phase) % 2.0 != 0.0;
    }

    /** Grip of the reaching hand; it loosens in the middle of each stroke. */
    public static float climbingSupportGrip(float phase) {
        float subPhase = phase - (float) Math.floor(phase);
        float apex = (float) Math.sin(Math.PI * subPhase);
        // Grip is 1 at each stroke boundary and drops to 1 − 0.85 = 0.15 mid-stroke, where the
        // sine is 1.
        return 1.0F - apex * apex * 0.85F;
    }

    /** Grip for either hand of the two-hand attached climber. */
    public static float climbingHandGrip(boolean visualRight, float phase) {
        boolean activeHand = alternateClimbingHand(phase);
        // Only the hand working the current stroke loosens; the other keeps a full grip.
        return visualRight == activeHand ? climbingSupportGrip(phase) : 1.0F;
    }

    /** Hands the line over between the two hands at the end of each stroke. */
    public static float climbingLineMix(float phase) {
        float subPhase = phase - (float) Math.floor(phase);
        // The handoff ramp covers the last 18% of the stroke, 0.82 to 1, with smoothstep easing.
        float e = clamp((subPhase - 0.82F) / 0.18F, 0.0F, 1.0F);
        e = e * e * (3.0F - 2.0F * e);
        // Reversing the ramp on alternate strokes keeps the mix continuous: an even stroke ends at
        // 1 and the next odd stroke starts at 1 − 0 = 1.
        return alternateClimbingHand(phase) ? 1.0F - e : e;
    }

    /**
     * Keep both authored arms anchored in turn. The support anchor stays fixed
     * and the pulling arm performs a visible reach, haul, and handoff cycle.
     */
    public static Vector3f climbingHandTravel(boolean visualRight, float phase, float side) {
        boolean activeHand = visualRight == alternateClimbingHand(phase);
        // The resting hand gets a zero offset.
        if (!activeHand)
            return new Vector3f();
        float subPhase = phase - (float) Math.floor(phase);
        // Three windows of the stroke: reach over 0..0.34, haul over 0.34..0.82 and release over
        // 0.82..1, each smoothstepped.
        float reach = smoothStep(clamp(subPhase / 0.34F, 0.0F, 1.0F));
        float haul = smoothStep(clamp((subPhase - 0.34F) / 0.48F, 0.0F, 1.0F));
        float release = smoothStep(clamp((subPhase - 0.82F) / 0.18F, 0.0F, 1.0F));
        // Each mix takes over as its window fills, so lift goes 0 → −6.2 at the end of the reach →
        // 3 at the end of the haul → 0 after release; push follows with −2.4 and 1.4.
        float lift = mix(0.0F, -6.2F, reach);
        lift = mix(lift, 3.0F, haul);
        lift = mix(lift, 0.0F, release);
        // outward is a sine bump signed by side, about 2.5·sin(0.34π) ≈ 2.19 at the end of the
        // reach, and it fades out during the release.
        float outward = 2.5F * (float) Math.sin(Math.PI * subPhase) * (1.0F - release);
        float push = mix(0.0F, -2.4F, reach);
        push = mix(push, 1.4F, haul);
        push = mix(push, 0.0F, release);
        return new Vector3f(side * outward, lift, push);
    }

    /** Torso twist counter-rotates as the chest rises on alternating arms. */
    public static float climbingTorsoTwist(float phase) {
        // cos(π·phase) gives 0.3 and −0.3 at alternating whole phases, so one twist cycle spans
        // two strokes, one per hand.
        return (float) Math.cos(Math.PI * phase) * 0.3F;
    }

    public static float climbingTorsoLean(float phase) {
        // sin(2π·phase) completes one cycle per stroke and is zero at its start and middle.
        return (float) Math.sin(Math.PI * 2.0F * phase) * 0.09F;
    }

    public void tick(float spiderY, float shoulderY, float speed, float turnAcceleration) {
        // Two-hand grip target of zero.
        tick(spiderY, shoulderY, speed, turnAcceleration, 0.0F);
    }

    public void tick(float spiderY, float shoulderY, float speed, float turnAcceleration, float twoHandGrip) {
        // Inputs are clamped first; the targets below assume spiderY and shoulderY in −1..1 and
        // speed in 0..1.
        spiderY = clamp(spiderY, -1.0F, 1.0F);
        shoulderY = clamp(shoulderY, -1.0F, 1.0F);
        speed = clamp(speed, 0.0F, 1.0F);
        // Each call consumes one catch tick: counts 16 down to 10 give 1, counts 9 to 1 give 0.9
        // to 0.1, then 0.
        float catchAmount = catchTicks > 0 ? Math.min(1.0F, catchTicks-- / 10.0F) : 0.0F;
        // climb rises as spiderY goes negative and saturates at −1/1.4; spiderY −0.5 gives 0.7,
        // smoothstepped to 0.784. trail mirrors it for positive spiderY and saturates near 0.556.
        float climb = clamp(-spiderY * 1.4F, 0.0F, 1.0F);
        climb = climb * climb * (3.0F - 2.0F * climb);
        float trail = clamp(spiderY * 1.8F, 0.0F, 1.0F);
        trail = trail * trail * (3.0F - 2.0F * trail);
        // climbPose and lift also respond to a raised shoulder, and lift also takes the catch
        // amount, so a fresh catch widens the split target below.
        float climbPose = Math.max(climb, clamp(shoulderY * 1.2F, 0.0F, 1.0F));
        float lift = Math.max(catchAmount, Math.max(climb, Math.max(0.0F, shoulderY) * 0.85F));
        boolean webSlinger = style == RAIMI || style == RAIMI_BOTH;
        // Loop, apex, climb and spin springs are read at their current values, as last set by
        // tickFlourish and tickClimb.
        float loopAmount = clamp(loopExtension.sample(1.0F), 0.0F, 1.0F);
        float apexAmount = clamp(loopApex.sample(1.0F), 0.0F, 1.0F);
        // graceful is the share of the style flourish that remains: none in a full loop and,
        // outside the two web-slinger styles, 22% less at the peak of a catch.
        float graceful = (1.0F - loopAmount) * (webSlinger ? 1.0F : 1.0F - catchAmount * 0.22F);
        float climbingPose = clamp(climbing.sample(1.0F), 0.0F, 1.0F);
        float attachedSpin = spinPoseAmount(1.0F);
        // Low grip builds only for web-slinger styles and is suppressed while climbing.
        lowGrip.tick(webSlinger ? graceful * (1.0F - climbingPose) : 0.0F);
        // Per-style arch added to the torso, scaled by graceful and reduced by up to 40% when
        // trailing.
        float spiderArch = webSlinger ? -0.82F
                : style == 6 ? -0.58F : style == 2 ? -0.26F : style == 7 ? 0.18F : 0.0F;
        float torsoTarget = Math.min(0.0F, spiderY) * 0.6F
                + trail * 0.69F - shoulderY * 0.06F;
        // The base target is clamped to −0.8..0.82 before the arch and catch terms, which can push
        // it past that range.
        torsoTarget = clamp(torsoTarget, -0.8F, 0.82F)
                + spiderArch * graceful * (1.0F - trail * 0.4F) + catchAmount * 0.1F;
        // Web-slinger styles replace the whole torso target with about 1.18, shifting only
        // slightly with spiderY and shoulderY.
        if (webSlinger)
            torsoTarget = 1.18F + spiderY * 0.06F - shoulderY * 0.025F;
        float spinTorsoTarget = -0.06F - shoulderY * 0.08F;
        // The loop pulls the torso toward 0.04, then the attached spin overrides both with its own
        // target.
        torso.tick(mix(mix(torsoTarget, 0.04F, loopAmount), spinTorsoTarget, attachedSpin));
        // Trailing raises the legs and climbing or a raised shoulder lowers them; with spiderY,
        // shoulderY and speed at zero the target is −0.1. The result stays in −2.05..1.98.
        float legTarget = clamp(-0.1F + trail * (1.84F + speed * 0.24F)
                - Math.max(climb, clamp(shoulderY * 1.2F, 0.0F, 1.0F) * (1.0F - trail))
                        * (1.43F + speed * 0.22F)
                - Math.max(0.0F, shoulderY) * 0.18F, -2.05F, 1.98F);
        // Smoothstepped catch amount, cancelled by the loop.
        float catchLegBlend = catchAmount * catchAmount * (3.0F - 2.0F * catchAmount)
                * (1.0F - loopAmount);
        float invertedAmount = clamp(inverted.sample(1.0F), 0.0F, 1.0F);
        // The rules below run in order, each mixing into or replacing the previous value, so a
        // later rule wins where they overlap.
        legTarget = mix(legTarget, -0.48F, invertedAmount);
        if (style == 2)
            legTarget -= climbPose * 0.3F;
        float styleTrail = graceful * (1.0F - trail * 0.85F);
        // Styles 5, 6 and 7 pull the legs toward their own targets by up to 42%, 42% and 52%,
        // scaled by the remaining flourish and reduced by trail.
        if (style == 5)
            legTarget = mix(legTarget, -0.95F - climbPose * 0.18F, styleTrail * 0.42F);
        if (style == 6)
            legTarget = mix(legTarget, -1.22F - climbPose * 0.35F, styleTrail * 0.42F);
        if (style == 7)
            legTarget = mix(legTarget, -1.65F - climbPose * 0.15F, styleTrail * 0.52F);
        // Web-slinger styles discard the above and use about 0.18.
        if (webSlinger)
            legTarget = 0.18F + spiderY * 0.045F - shoulderY * 0.025F;
        if (style == INVERTED)
            legTarget = mix(legTarget, -0.55F + spiderY * 0.22F, invertedAmount * 0.8F);
        // The legs inherit the torso's rearward pitch so they don't fold with it.
        float inheritedRearPitch = Math.max(0.0F, torsoTarget);
        // Subtracted in proportion to trail and to how far the body is not inverted; web-slinger
        // styles are exempt.
        if (!webSlinger)
            legTarget -= inheritedRearPitch * trail * (1.0F - invertedAmount);
        // The loop leg target depends on shoulder height, straightens toward 0.04 as the apex
        // builds, and replaces the swing target in proportion to loop extension.
        float loopLegTarget = -0.55F - Math.max(0.0F, shoulderY) * 0.3F
                + Math.max(0.0F, -shoulderY) * 0.12F;
        loopLegTarget = mix(loopLegTarget, 0.04F, apexAmount);
        legTarget = mix(legTarget, loopLegTarget, loopAmount);
        // Outside web-slinger styles a catch kicks the legs toward 1.7 + 0.16·speed minus the
        // inherited torso pitch; the attached spin overrides everything last.
        legs.tick(mix(mix(legTarget, 1.7F + speed * 0.16F - inheritedRearPitch,
                webSlinger ? 0.0F : catchLegBlend),
                -0.12F - Math.max(0.0F, shoulderY) * 0.22F, attachedSpin));
        // Bank follows turn acceleration directly, up to ±0.38.
        bank.tick(clamp(turnAcceleration, -1.0F, 1.0F) * 0.38F);
        // Styles 2 and 3 use a base split of 0.46 instead of 0.18; a loop narrows it toward 0.16,
        // and toward 0.05 at the apex.
        float splitTarget = 0.18F + speed * 0.08F + lift * 0.12F;
        if (style == 2 || style == 3)
            splitTarget = 0.46F + speed * 0.08F + lift * 0.12F;
        split.tick(mix(splitTarget, mix(0.16F, 0.05F, apexAmount), loopAmount));
        float spreadTarget = webSlinger ? mix(0.46F, 0.1F, loopAmount)
                : style == INVERTED ? 0.22F
                : style == 2 ? 0.15F : style == 3 ? 0.11F : 0.055F;
        spread.tick(spreadTarget + speed * 0.025F + Math.abs(turnAcceleration) * 0.02F);
        // RAIMI_BOTH always grips with both hands, styles 0, 2 and 3 follow the caller's two-hand
        // grip, and all other styles release it.
        float gripTarget = style == RAIMI_BOTH ? 1.0F
                : style == 0 || style == 3 || style == 2
                ? clamp(twoHandGrip, 0.0F, 1.0F) : 0.0F;
        grip.tick(gripTarget);
        // Per-style free-arm pitch; outside web-slinger styles the arm then reacts much more to
        // spiderY (0.7 against 0.1) and to shoulderY.
        float freeArmTarget = webSlinger ? 0.18F
                : style == INVERTED ? 0.6F
                : style == 1 ? 0.72F : style == 2 ? -0.48F
                : style == 6 ? 0.95F : style == 5 ? -0.2F
                : style == 7 ? -0.65F : 0.12F;
        freeArmTarget += webSlinger ? speed * 0.06F + spiderY * 0.1F - shoulderY * 0.06F
                : speed * 0.16F + spiderY * 0.7F - shoulderY * 0.3F;
        freeArm.tick(freeArmTarget);
        // Leg asymmetry, torso twist, side lean and free-arm spread all scale with graceful, so a
        // full loop removes them; the attached spin blends asymmetry and spread toward its own
        // values and scales twist and lean down to zero.
        legAsymmetry.tick(mix(graceful * (webSlinger ? 1.08F
                : style == INVERTED ? 1.18F
                : style == 5 ? 1.1F
                : style == 7 ? -0.24F : 0.0F), 0.18F, attachedSpin));
        torsoTwist.tick((webSlinger ? -0.12F
                : style == INVERTED ? 0.24F
                : style == 5 ? -0.32F
                : style == 6 ? 0.18F
                : style == 7 ? 0.24F : 0.0F) * graceful * (1.0F - attachedSpin));
        torsoSideLean.tick((style == 5 ? -0.28F : style == 7 ? 0.12F : 0.0F) * graceful * (1.0F - attachedSpin));
        freeArmSpread.tick(mix(graceful * (webSlinger ? 0.65F
                : style == INVERTED ? 0.48F
                : style == 5 ? 0.38F
                : style == 6 ? -0.14F
                : style == 7 ? 0.25F : 0.0F),
                -0.2F + Math.abs(spiderY) * 0.18F - Math.max(0.0F, shoulderY) * 0.12F,
                attachedSpin));
    }

    public Pose sample(float partialTick) {
        // Every spring is sampled at the same clamped partial tick, so all channels of a Pose
        // describe one moment.
        float amount = clamp(partialTick, 0.0F, 1.0F);
        // Climb blending is cancelled by the loop and is zero for the attached spin.
        float climbAmount = style == ATTACHED_SPIN ? 0.0F
                : clamp(climbing.sample(amount), 0.0F, 1.0F)
                * (1.0F - clamp(loopExtension.sample(amount), 0.0F, 1.0F));
        // phasePose forces a full two-hand grip while climbing or looping; the attached spin
        // reports no grip at all.
        float phasePose = style == ATTACHED_SPIN ? 0.0F
                : Math.max(climbAmount, clamp(loopExtension.sample(amount), 0.0F, 1.0F));
        // The climb phase is interpolated like the springs, from the value saved at the start of
        // the last tickClimb.
        float phase = mix(previousClimbPhase, climbPhase, amount);
        // The tuck flip fades out while climbing or looping.
        float flipAmount = style == INVERTED_TUCK
                ? clamp(inverted.sample(amount), 0.0F, 1.0F) * (1.0F - phasePose) : 0.0F;
        float climbTwist = climbingTorsoTwist(phase) * climbAmount;
        float climbLean = climbingTorsoLean(phase) * climbAmount;
        // The flip blends torso, free arm, twist, lean and spread toward fixed tuck values; the
        // climb twist and lean are added on top instead of mixed.
        return new Pose(mix(torso.sample(amount), 0.27F, flipAmount), legs.sample(amount),
                bank.sample(amount), split.sample(amount), spread.sample(amount),
                style == ATTACHED_SPIN ? 0.0F
                : mix(clamp(grip.sample(amount), 0.0F, 1.0F), 1.0F, phasePose),
                mix(freeArm.sample(amount), -0.06F, flipAmount),
                legAsymmetry.sample(amount),
                mix(torsoTwist.sample(amount), -0.15F, flipAmount) + climbTwist,
                mix(torsoSideLean.sample(amount), 0.05F, flipAmount) + climbLean,
                mix(freeArmSpread.sample(amount), 0.52F, flipAmount), climbAmount, phase,
                lowGrip.sample(amount), flipAmount);
    }

    /**
     * Maps an authored model point through the root angles and position, then
     * turns it by the body yaw.
     */
    public static Vector3f authoredModelPoint(Vector3f modelPoint, float bodyYawDegrees, Vector3f rootPosition,
            Vector3f rootAngles) {
        // Without root angles or position, x is negated and y becomes 1.5 − y; subtracting 0.7
        // here and adding it back after the rotation makes the root angles turn the point about
        // height 0.7 instead of the origin.
        Vector3f model = new Vector3f(-modelPoint.x, 1.5F - modelPoint.y - 0.7F, modelPoint.z);
        new Quaternionf().rotationZYX(rootAngles.z, rootAngles.y, rootAngles.x)
                .transform(model);
        model.add(rootPosition).add(0.0F, 0.7F, 0.0F);
        // The final turn about Y is π minus the body yaw, so body yaw 0 turns the point half a
        // turn.
        return new Quaternionf().rotationY(3.1415927F - (float) Math.toRadians(bodyYawDegrees)).transform(model);
    }

    /** Hip pivot 12 pixels along the body axis, rotated by the root angles. */
    public static Vector3f hipPosition(float hipX, float rootPitch, float rootYaw, float rootRoll) {
        // Same rotationZYX angle order that eulerZYX decodes, applied to the 12-unit hip offset.
        return new Quaternionf().rotationZYX(rootRoll, rootYaw, rootPitch)
                .transform(new Vector3f(hipX, 12.0F, 0.0F));
    }

    /** Limits leg pitch so the legs don't fold through the body. */
    public static float clearLegPitch(float pitch) {
        // The swing leg target in tick uses −2.05..1.98, slightly tighter at the top.
        return clamp(pitch, -2.05F, 2.05F);
    }

    /** Shifts the hip pivot along with deep leg bends so the legs stay attached. */
    public static Vector3f articulatedHipPosition(float hipX, float rootPitch, float rootYaw,
            float rootRoll, float legPitch) {
        // t ramps from 0 at |legPitch| 0.5 to 1 at 1.4; legPitch 0.95 gives 0.5, kept by the
        // smoothstep, so the hip moves to y 12.25 and z 1.0.
        float t = clamp((Math.abs(legPitch) - 0.5F) / 0.9F, 0.0F, 1.0F);
        t = t * t * (3.0F - 2.0F * t);
        // signum makes the sideways shift follow the bend direction and vanish at zero pitch.
        float direction = Math.signum(legPitch);
        float lateral = direction * 2.0F * t;
        return new Quaternionf().rotationZYX(rootRoll, rootYaw, rootPitch)
                .transform(new Vector3f(hipX, 12.0F + 0.5F * t, lateral));
    }

    /** Fixed hip pivots of the inverted tuck, rotated by the root angles. */
    public static Vector3f invertedTuckHipPosition(boolean right, float rootPitch, float rootYaw,
            float rootRoll) {
        // The two pivots are not mirror images; each side has its own fixed offset.
        Vector3f ik = right ? new Vector3f(-1.6F, 9.0F, -4.5F)
                : new Vector3f(2.35F, 11.0F, -1.25F);
        return new Quaternionf().rotationZYX(rootRoll, rootYaw, rootPitch).transform(ik);
    }

    /** Leg angles for the recovery stance, re-aimed so the foot keeps a clear pitch. */
    public static Vector3f recoveryLegAngles(boolean right, float pitch, float toeYaw, float spread,
            float amount) {
        // The clear pitch is pitch − 0.05 held in 0..0.76 for the right leg and 0..0.96 for the
        // left, mixed in by amount.
        amount = clamp(amount, 0.0F, 1.0F);
        pitch = mix(pitch, clamp(pitch - 0.05F, 0.0F, right ? 0.76F : 0.96F), amount);
        if (!right)
            toeYaw += 0.07F * amount;
        // Pitch about X, then spread about Z, then toe yaw about Y, the same order as
        // limbRotation.
        Quaternionf legBase = new Quaternionf().rotationX(pitch).rotateZ(spread).rotateY(toeYaw);
        // The foot is the tip of a 12-unit leg; the left foot target then shifts 0.3 along x in
        // proportion to amount.
        Vector3f foot = legBase.transform(new Vector3f(0.0F, 12.0F, 0.0F));
        Vector3f footShift = right ? new Vector3f() : new Vector3f(0.3F, 0.0F, 0.0F);
        Vector3f footTarget = new Vector3f(foot).add(footShift.mul(amount));
        // The foot's pitch in the y–z plane is limited by clearLegPitch while its y–z length is
        // kept, so only the angle changes.
        float clearPitch = clearLegPitch((float) Math.atan2(footTarget.z, footTarget.y));
        float sideLength = (float) Math.sqrt(footTarget.y * footTarget.y + footTarget.z * footTarget.z);
        footTarget.y = (float) Math.cos(clearPitch) * sideLength;
        footTarget.z = (float) Math.sin(clearPitch) * sideLength;
        // rotationTo gives the shortest turn from the current foot direction to the adjusted one;
        // applying it after legBase swings the whole leg frame with the foot.
        Quaternionf reaimed = new Quaternionf()
                .rotationTo(new Vector3f(foot).normalize(), footTarget.normalize()).mul(legBase);
        return eulerZYX(reaimed.normalize());
    }

    /** Hip pivot for the recovery stance, moved toward its stance offset by {@code amount}. */
    public static Vector3f recoveryHipPosition(boolean right, float rootPitch, float rootYaw,
            float rootRoll, float legPitch, float amount) {
        // The hip starts at ±1.9 with the bend shift but no root rotation, so the stance offset is
        // added in body space before the root rotation on the last line.
        Vector3f hip = articulatedHipPosition(right ? -1.9F : 1.9F, 0.0F, 0.0F, 0.0F, legPitch);
        Vector3f stance = right ? new Vector3f(-0.8F, -1.3F, -6.25F)
                : new Vector3f(1.35F, -1.4F, -7.0F);
        // mul scales the new stance vector in place; amount 0 leaves the articulated hip
        // unchanged.
        hip.add(stance.mul(clamp(amount, 0.0F, 1.0F)));
        return new Quaternionf().rotationZYX(rootRoll, rootYaw, rootPitch).transform(hip);
    }

    public static float cornerBankDegrees(float anchorSide, float lateralAcceleration) {
        // Lateral acceleration 0.12 gives atan2 of 45 degrees, so bendBank is 15.75 and
        // contributes 17.64; with anchorSide 1 the sum 58.64 clamps to 57.
        float bendBank = (float) Math.toDegrees(Math.atan2(lateralAcceleration, 0.12F)) * 0.35F;
        return clamp(anchorSide * 41.0F + bendBank * 1.12F, -57.0F, 57.0F);
    }

    public static Vector3f torsoPositionAtHips(float rootPitch, float rootYaw, float rootRoll) {
        // Offset that cancels the rotated hip pivot; with zero root angles it is the zero vector.
        return new Vector3f(0.0F, 12.0F, 0.0F)
                .sub(hipPosition(0.0F, rootPitch, rootYaw, rootRoll));
    }

    /** Keep limb-local sweeps in the hip/upper-leg frame before the body basis is applied. */
    public static Vector3f legRotation(float rootPitch, float rootYaw, float rootRoll,
            float localPitch, float localSway) {
        // A leg gets no toe yaw here, only local pitch and sway.
        return limbRotation(rootPitch, rootYaw, rootRoll, localPitch, 0.0F, localSway);
    }

    public static Vector3f limbRotation(float rootPitch, float rootYaw, float rootRoll,
            float localPitch, float localToeYaw, float localSway) {
        // The root rotation comes first, then the local pitch, sway about Z and toe yaw about Y
        // inside the root frame; the product is normalized before decoding.
        Quaternionf rotation = new Quaternionf().rotationZYX(rootRoll, rootYaw, rootPitch)
                .mul(new Quaternionf().rotationX(localPitch).rotateZ(localSway)
                        .rotateY(localToeYaw)).normalize();
        return eulerZYX(rotation);
    }

    /** Blend limb directions/orientations on the rotation manifold instead of raw channels. */
    public static Vector3f blendRotation(Vector3f from, Vector3f to, float amount) {
        // Angle vectors hold x, y, z while rotationZYX takes z first, so the components are passed
        // in reverse.
        Quaternionf source = new Quaternionf().rotationZYX(from.z, from.y, from.x);
        Quaternionf target = new Quaternionf().rotationZYX(to.z, to.y, to.x);
        // amount is clamped so the slerp never extrapolates; the result is decoded back to ZYX
        // angles.
        return eulerZYX(source.slerp(target, clamp(amount, 0.0F, 1.0F)).normalize());
    }

    /** Lean the authored spin body into the velocity around the actual anchor axis. */
    public static Quaternionf spinTravelTilt(Vector3f velocity, Vector3f wrapDirection) {
        // Non-finite input yields the identity rotation, meaning no tilt.
        if (!velocity.isFinite() || !wrapDirection.isFinite())
            return new Quaternionf();
        Vector3f axis = new Vector3f(wrapDirection);
        // A near-zero axis is left as it is, so its tiny components barely count and velocity
        // alone sets the lean.
        if (axis.lengthSquared() > 1.0E-4F)
            axis.normalize();
        // The axis's horizontal part is weighted 1.7, velocity leans against travel by 0.08 per
        // unit up to ±3, and the up component never drops below 0.3.
        Vector3f bodyUp = new Vector3f(
                axis.x * 1.7F - clamp(velocity.x, -3.0F, 3.0F) * 0.08F,
                Math.max(0.3F, axis.y * 0.9F + 0.25F),
                axis.z * 1.7F - clamp(velocity.z, -3.0F, 3.0F) * 0.08F);
        // With no horizontal part the body is already upright.
        float side = (float) Math.hypot(bodyUp.x, bodyUp.z);
        if (side < 1.0E-4F)
            return new Quaternionf();
        // Cap the lateral extent by the available upward component so the lean
        // never exceeds 80 degrees.
        float maxLateral = bodyUp.y * (float) Math.tan(Math.toRadians(80.0));
        // tan(80°) ≈ 5.67, so an up component of 0.3 allows about 1.70 of lateral extent; axis (1,
        // 0, 0) with zero velocity gives 1.7, just within it.
        if (side > maxLateral) {
            bodyUp.x *= maxLateral / side;
            bodyUp.z *= maxLateral / side;
        }
        // Shortest rotation taking model up (+Y) onto the leaned up direction.
        Quaternionf tilt = new Quaternionf().rotationTo(
                new Vector3f(0.0F, 1.0F, 0.0F), bodyUp.normalize());
        return tilt;
    }

    /** Pixel offset that rotates the authored body around its wrist joint. */
    public static Vector3f centeredSpinOffset(Vector3f authoredWrist, Quaternionf glideRoot,
            float yaw, float amount) {
        // Model-to-world is the glide root, then the yaw, then a half turn about X.
        Quaternionf modelToWorld = new Quaternionf(glideRoot)
                .rotateY((float) Math.toRadians(-yaw)).rotateX(3.1415927F);
        // renderRoot is the rotated point 0.6 above the root; the torso center stays fixed at
        // height 1.1.
        Vector3f renderRoot = glideRoot.transform(new Vector3f(0.0F, 0.6F, 0.0F));
        Vector3f torsoCenter = new Vector3f(0.0F, 1.1F, 0.0F);
        // Express the centered wrist in model pixels.
        Vector3f centeredWrist = modelToWorld.conjugate().transform(
                torsoCenter.sub(renderRoot)).mul(16.0F);
        // The offset moves the authored wrist onto the centered one, scaled by amount; amount 0
        // gives no offset.
        return centeredWrist.sub(authoredWrist).mul(clamp(amount, 0.0F, 1.0F));
    }

    /** Yaw, then pitch and roll about the body's right and forward axes. */
    public static Quaternionf rootRotation(float bodyYaw, float yaw, float pitch, float roll) {
        float yawRadians = (float) Math.toRadians(bodyYaw);
        // Horizontal axes at the body yaw; yaw 0 gives right along +X and forward along +Z.
        Vector3f right = new Vector3f((float) Math.cos(yawRadians), 0.0F, (float) Math.sin(yawRadians));
        Vector3f forward = new Vector3f(-(float) Math.sin(yawRadians), 0.0F, (float) Math.cos(yawRadians));
        // The product applies roll about forward first, then pitch about right, then the vertical
        // yaw; pitch and roll are in degrees.
        return new Quaternionf().rotationY((float) Math.toRadians(-yaw))
                .mul(new Quaternionf().fromAxisAngleDeg(right, pitch))
                .mul(new Quaternionf().fromAxisAngleDeg(forward, roll));
    }

    /** Keeps the normal GeckoLib head yaw/pitch usable under a dynamic bank. */
    public static Vector3f headRotation(float bodyYaw, float yaw, float pitch, float roll,
            float lookYaw, float lookPitch) {
        // Builds the banked root and hands it to the quaternion overload.
        return headRotation(rootRotation(bodyYaw, yaw, pitch, roll), bodyYaw,
                lookYaw, lookPitch);
    }

    /** Reuse the already rolled body instead of rebuilding it. */
    public static Vector3f headRotation(Quaternionf glideRoot, float bodyYaw, float lookYaw,
            float lookPitch) {
        // The body rotates model-to-world, so its conjugate takes the look
        // rotation back into model space.
        Quaternionf modelToWorld = new Quaternionf(glideRoot)
                .rotateY((float) Math.toRadians(-bodyYaw)).rotateX(3.1415927F);
        // The look rotation uses the same yaw and half turn as the body frame, then the look pitch
        // about X.
        Quaternionf world = new Quaternionf().rotationY(
                (float) Math.toRadians(-lookYaw)).rotateX(3.1415927F)
                .rotateX((float) Math.toRadians(lookPitch));
        // An identity glideRoot with lookYaw equal to bodyYaw leaves only the look pitch, as the x
        // angle.
        return eulerZYX(modelToWorld.conjugate().mul(world).normalize());
    }

    /**
     * Aims the head while hanging from a ceiling: the gaze is limited in yaw and
     * pitch and expressed in the torso's local frame.
     */
    public static Quaternionf ceilingHeadRotation(Quaternionf pinnedRoot, float bodyYaw,
            Vector3f torsoRotation, float lookYaw, float lookPitch, float lookRoll) {
        // IEEEremainder wraps the difference into −180..180, so 350 and −10 degrees give the same
        // relative yaw before the ±55 limit.
        float relativeYaw = (float) Math.IEEEremainder(lookYaw - bodyYaw, 360.0);
        float targetYaw = (bodyYaw + clamp(relativeYaw, -55.0F, 55.0F)) * 3.1415927F / 180.0F;
        // The gaze rests at -12 degrees and follows the look pitch only weakly.
        float targetPitchDegrees = clamp(-12.0F + lookPitch * 0.15F, -28.0F, -4.0F);
        // lookPitch 40 gives −12 + 6 = −6 degrees, inside −28..−4, while lookPitch 80 gives 0 and
        // clamps to −4; the sign flips on conversion to radians.
        float targetPitch = -targetPitchDegrees * 3.1415927F / 180.0F;
        // Unit gaze direction in world space built from the target yaw and pitch.
        Vector3f worldTarget = new Vector3f(-(float) Math.sin(targetYaw) * (float) Math.cos(targetPitch),
                (float) Math.sin(targetPitch),
                (float) Math.cos(targetYaw) * (float) Math.cos(targetPitch));
        // Torso frame: pinned root, a half turn minus body yaw, the torso's ZYX angles, then a
        // half turn about Z; its conjugate brings the gaze into torso space.
        Quaternionf modelToWorld = new Quaternionf(pinnedRoot)
                .rotateY(3.1415927F - bodyYaw * 3.1415927F / 180.0F)
                .rotateZYX(torsoRotation.z, torsoRotation.y, torsoRotation.x).rotateZ(3.1415927F);
        Vector3f torsoTarget = modelToWorld.conjugate().transform(worldTarget);
        // The look roll is only a small local neck tilt.
        float pixelRoll = clamp(lookRoll, -0.2F, 0.2F);
        // The target is turned by the negative roll before measuring pitch and yaw, and the roll
        // returns as the Z angle of the result.
        new Quaternionf().rotationZ(-pixelRoll).transform(torsoTarget);
        // Pitch is measured from the horizontal plane and held in −1.48..0.7 radians; yaw is
        // measured from −Z and held within ±1.3.
        float pitch = clamp((float) Math.atan2(torsoTarget.y, Math.hypot(torsoTarget.x, torsoTarget.z)), -1.48F, 0.7F);
        float yW = clamp((float) Math.atan2(-torsoTarget.x, -torsoTarget.z), -1.3F, 1.3F);
        return new Quaternionf().rotationZYX(pixelRoll, yW, pitch);
    }

    /** Smooth 0..1 blend over the first six ticks of a dive. */
    public static float diveHandoffBlend(float ticksSinceDiveStarted) {
        // Tick 3 gives t 0.5 and a blend of 0.5; negative ticks give 0 and tick 6 onward gives 1.
        float t = clamp(ticksSinceDiveStarted / 6.0F, 0.0F, 1.0F);
        return t * t * (3.0F - 2.0F * t);
    }

    /** ZYX Euler angles of a rotation. */
    public static Vector3f rotationAngles(Quaternionf q) {
        // Public access to the private ZYX decoder.
        return eulerZYX(q);
    }

    /** ZYX Euler angles (x, y, z) of a quaternion. */
    private static Vector3f eulerZYX(Quaternionf q) {
        // Decodes into the x, y, z that rotationZYX(z, y, x) takes, which is how every helper here
        // rebuilds rotations from these vectors.
        float sinRoll = 2.0F * (q.w * q.x + q.y * q.z);
        float cosRoll = 1.0F - 2.0F * (q.x * q.x + q.y * q.y);
        float x = (float) Math.atan2(sinRoll, cosRoll);
        // The clamp stops rounding just past ±1 from turning asin into NaN near a ±90-degree Y
        // angle.
        float y = (float) Math.asin(clamp(2.0F * (q.w * q.y - q.z * q.x), -1.0F, 1.0F));
        float sinYaw = 2.0F * (q.w * q.z + q.x * q.y);
        float cosYaw = 1.0F - 2.0F * (q.y * q.y + q.z * q.z);
        float z = (float) Math.atan2(sinYaw, cosYaw);
        return new Vector3f(x, y, z);
    }

    /** Arm angles for the perch takedown actions over their twelve-tick swing. */
    public static Vector3f perchTakedownArm(int action, float ticks, boolean primary) {
        // Progress over twelve ticks; swing is a sine bump that peaks at tick 6 and returns to 0
        // at tick 12.
        float p = clamp(ticks / 12.0F, 0.0F, 1.0F);
        float swing = (float) Math.sin(Math.PI * p);
        // The secondary arm mirrors the Y and Z channels and, in actions 1 and 3, moves less or
        // holds still.
        float side = primary ? 1.0F : -1.0F;
        return switch (action) {
            // Action 1 at tick 6: the primary arm reaches −1.85 in x and the other −1.05.
            case 1 -> new Vector3f(-0.45F - swing * (primary ? 1.4F : 0.6F),
                    side * swing * 0.18F, side * 0.12F);
            // Two swings in one action.
            case 2 -> new Vector3f(-0.65F - swing,
                    side * (float) Math.sin(Math.PI * p * 2.0) * 0.4F, side * (0.12F + swing * 0.3F));
            // Action 3 swings only the primary arm, from 0.15 to −1.75 at the peak; the other
            // stays at −0.7.
            case 3 -> new Vector3f(primary ? 0.15F - swing * 1.9F : -0.7F,
                    side * swing * 0.12F, side * 0.12F);
            // Any other action number, including 0 or negatives, uses the widest swing, reaching
            // −2.3 in x.
            default -> new Vector3f(-0.3F - swing * 2.0F, side * 0.12F,
                    side * (0.1F + swing * 0.1F));
        };
    }

    /** Head yaw while hanging, following the camera within a limited range. */
    public static float hangingHeadYaw(float cameraYaw, float bodyYaw) {
        // atan2 of the sine and cosine wraps the difference into −π..π, so the ±0.85 radian limit
        // acts on the shortest turn; the result is negated.
        double relative = Math.toRadians(cameraYaw - bodyYaw);
        return (float) -Math.max(-0.85D, Math.min(0.85D,
                Math.atan2(Math.sin(relative), Math.cos(relative))));
    }

    /** Sleeve-arm reach direction to the X/Z-channel rotation consumed by GeckoLib. */
    public static Vector3f armRotation(Vector3f direction) {
        // Only the pitch and side channels are kept; rebuilding them as X then Z and decoding
        // gives matching ZYX angles.
        Vector3f r = shoulderAngles(direction);
        return eulerZYX(new Quaternionf().rotationX(r.x).rotateZ(r.z));
    }

    /** Clamps a reach direction into a narrow range beside and below the body. */
    public static Vector3f spinReach(Vector3f direction, float shoulderX) {
        // A zero-length direction falls back to straight down.
        Vector3f reach = direction.lengthSquared() < 1.0E-8F
                ? new Vector3f(0.0F, -1.0F, 0.0F) : new Vector3f(direction).normalize();
        // shoulderX of zero counts as the positive side.
        float side = shoulderX < 0.0F ? -1.0F : 1.0F;
        // Each component is forced into a window (x size 0.28..0.52 on the shoulder's side, y
        // −0.94..−0.65, z −0.72..−0.18) and the result renormalized, so the reach always points
        // down, outward and toward −Z.
        return new Vector3f(side * clamp(side * reach.x, 0.28F, 0.52F),
                clamp(reach.y, -0.94F, -0.65F), clamp(reach.z, -0.72F, -0.18F)).normalize();
    }

    /** Blends two arm rotations through their shoulder channel angles. */
    public static Vector3f blendArmRotation(Vector3f from, Vector3f to, float amount) {
        // Each rotation becomes the direction of its +Y axis, and the blend runs on the shoulder
        // angles of those directions.
        Vector3f fromDir = new Quaternionf().rotationZYX(from.z, from.y, from.x)
                .transform(new Vector3f(0.0F, 1.0F, 0.0F));
        Vector3f toDir = new Quaternionf().rotationZYX(to.z, to.y, to.x)
                .transform(new Vector3f(0.0F, 1.0F, 0.0F));
        Vector3f fromAngles = shoulderAngles(fromDir);
        Vector3f toAngles = shoulderAngles(toDir);
        // The two channels are mixed linearly, so shoulder pitch and side angle move evenly.
        float t = clamp(amount, 0.0F, 1.0F);
        return eulerZYX(new Quaternionf().rotationX(mix(fromAngles.x, toAngles.x, t))
                .rotateZ(mix(fromAngles.z, toAngles.z, t)));
    }

    /** Shoulder pitch (x) and side (z) channel angles for a reach direction. */
    private static Vector3f shoulderAngles(Vector3f direction) {
        // A zero direction gives zero angles.
        if (direction.lengthSquared() < 1.0E-8F)
            return new Vector3f();
        Vector3f d = new Vector3f(direction).normalize();
        // Tiny z values are treated as exactly zero before the angle is taken.
        float x = (float) Math.atan2(Math.abs(d.z) < 1.0E-6F ? 0.0D : d.z, d.y);
        // Angles above π/2 are moved down one full turn, so x lies in (−3π/2, π/2]; straight down
        // gives π, which becomes −π.
        if (x > 1.5707963267948966D)
            x -= 6.2831855F;
        // The side angle is the negated arcsine of x; the clamp guards asin against rounding.
        return new Vector3f(x, 0.0F, -(float) Math.asin(clamp(d.x, -1.0F, 1.0F)));
    }

    /** Convert a world-space direction into the body's model space. */
    public static Vector3f worldToModelDirection(Vector3f worldDirection, float renderYaw,
            Quaternionf rollRotation) {
        // Same model-to-world frame as centeredSpinOffset and headRotation; the conjugate maps
        // world directions into it.
        Quaternionf modelToWorld = new Quaternionf(rollRotation)
                .rotateY((float) Math.toRadians(-renderYaw)).rotateX(3.1415927F);
        // The input is copied first, so the caller's vector is not changed by transform.
        return modelToWorld.conjugate().transform(new Vector3f(worldDirection));
    }

    /**
     * Keep inward reaches clear of the chest: a reach across the body is pushed
     * down and forward in proportion to how far inward it points.
     */
    public static Vector3f clearTorsoReach(float shoulderX, Vector3f direction) {
        // The input is copied before normalizing.
        Vector3f clear = new Vector3f(direction).normalize();
        // side measures how far the reach points across the body toward the other shoulder;
        // shoulderX of zero gives side 0 and no change.
        float side = Math.max(0.0F, -Math.signum(shoulderX) * clear.x);
        // Reaches pointing outward, already low enough, or already far enough along z come back
        // only normalized.
        if (side <= 0.0F || clear.y <= -2.0F * side || Math.abs(clear.z) >= 2.5F * side)
            return clear.normalize();
        // A unit reach (0.6, 0.8, 0) with shoulderX −1 has side 0.6, so y drops to −1.2 and z to
        // −2.7 before renormalizing.
        clear.y = Math.min(clear.y, -2.0F * side);
        // z is always made negative, with a size of at least 4.5 times side.
        clear.z = -Math.max(Math.abs(clear.z), 4.5F * side);
        return clear.normalize();
    }

    /** Project an anchor direction onto the shared grip's fixed radius around the shoulder height. */
    public static Vector3f sharedGrip(Vector3f anchorDirection, float shoulderY) {
        // The x component is dropped, so the grip stays in the y–z plane; a near-zero remainder
        // falls back to straight down.
        Vector3f grip = new Vector3f(0.0F, anchorDirection.y, anchorDirection.z);
        if (grip.lengthSquared() < 1.0E-4F)
            grip.set(0.0F, -1.0F, 0.0F);
        // z is forced negative with a size of at least 0.9, and y is held in −0.4..0.15.
        grip.z = -Math.max(Math.abs(grip.z), 0.9F);
        grip.y = clamp(grip.y, -0.4F, 0.15F);
        // Scaled to the fixed radius √85.25 ≈ 9.23 and lifted by shoulderY, so the point lies on a
        // circle around the shoulder height.
        return grip.normalize((float) Math.sqrt(85.25D)).add(0.0F, shoulderY, 0.0F);
    }

    /** Moves the shared grip toward a low settled point while keeping its fixed radius. */
    public static Vector3f lowSharedGrip(Vector3f normal, float shoulderY, float amount) {
        float radius = (float) Math.sqrt(85.25D);
        // The settled point lies on the same radius in the (0, 6.9, −6.2) direction.
        Vector3f settled = new Vector3f(0.0F, 6.9F, -6.2F).normalize(radius);
        // Working relative to the shoulder height, the grip is lerped toward the settled point and
        // renormalized, so midway points stay on the radius instead of cutting inside it.
        Vector3f retreating = new Vector3f(normal).sub(0.0F, shoulderY, 0.0F);
        return retreating.lerp(settled, clamp(amount, 0.0F, 1.0F))
                .normalize(radius).add(0.0F, shoulderY, 0.0F);
    }

    public record RecoveryPose(float torsoPitch, float legPitch, float armPitch, float bank,
            float split, float armSpread, float armLag) {
        /**
         * Six-value form with armLag 0.
         */
        public RecoveryPose(float torsoPitch, float legPitch, float armPitch, float bank,
                float split, float armSpread) {
            this(torsoPitch, legPitch, armPitch, bank, split, armSpread, 0.0F);
        }

        /**
         * All-zero recovery pose.
         */
        public static final RecoveryPose NEUTRAL = new RecoveryPose(0, 0, 0, 0, 0, 0, 0);
    }

    public record Pose(float torsoPitch, float legPitch, float bank, float split, float spread,
            float twoHandGrip, float freeArmPitch, float legAsymmetry,
            float torsoTwist, float torsoSideLean, float freeArmSpread,
            float climb, float climbPhase, float lowGrip, float invertedTuck) {
        /**
         * Seven-value form; every flourish, climb and tuck channel is 0.
         */
        public Pose(float torsoPitch, float legPitch, float bank, float split, float spread,
                float twoHandGrip, float freeArmPitch) {
            this(torsoPitch, legPitch, bank, split, spread, twoHandGrip, freeArmPitch, 0, 0, 0, 0, 0, 0, 0, 0);
        }

        public float legPitch(boolean right, float handSide) {
            // An authored asymmetry larger than 0.01 wins; otherwise half the split is signed by
            // handSide. legPitch 0.2, split 0.4, handSide 1 and no asymmetry give 0.4 for the
            // right leg and 0.0 for the left.
            float authoredSplit = Math.abs(legAsymmetry) > 0.01F ? legAsymmetry : handSide * split * 0.5F;
            float swing = clearLegPitch(legPitch + (right ? authoredSplit : -authoredSplit));
            // The inverted tuck then pulls the legs toward fixed pitches, 0.38 right and −1.79
            // left, which bypass clearLegPitch.
            return mix(swing, right ? 0.38F : -1.79F, invertedTuck);
        }
        public float legSpread(boolean right) {
            // Spread is mirrored between legs outside the tuck; the tuck uses fixed, unmirrored
            // values.
            return mix(right ? spread : -spread, right ? -0.46F : 0.08F, invertedTuck);
        }
        /**
         * Leg yaw is nonzero only in the tuck.
         */
        public float legYaw(boolean right) { return (right ? 0.62F : -0.75F) * invertedTuck; }
    }

    /**
     * Damped spring advanced one step per tick call, keeping the previous value so sample can
     * interpolate between ticks.
     */
    private static final class Spring {
        private final float stiffness, damping, maxStep;
        /**
         * previous and value are the last two tick results; velocity carries over between ticks.
         */
        private float previous, value, velocity;

        private Spring(float stiffness, float damping) {
            // An infinite cap leaves the velocity unlimited.
            this(stiffness, damping, Float.POSITIVE_INFINITY);
        }

        private Spring(float stiffness, float damping, float maxStep) {
            this.stiffness = stiffness;
            this.damping = damping;
            this.maxStep = maxStep;
        }

        private void tick(float target) {
            previous = value;
            // Velocity gains stiffness times the remaining gap, is scaled by damping and capped.
            // torso (0.085, 0.68, cap 0.075) from 0 toward 1 gives (0 + 0.085)·0.68 = 0.0578,
            // under the cap; legs (0.24, 0.62, cap 0.14) would compute 0.1488 and be capped to
            // 0.14.
            velocity = clamp((velocity + (target - value) * stiffness) * damping, -maxStep, maxStep);
            value += velocity;
        }

        private float sample(float partialTick) {
            // Linear interpolation from the previous to the current value; partialTick 1 returns
            // the current value.
            return previous + (value - previous) * partialTick;
        }

        private void snap(float target) {
            // Jumps to the target with no motion left, so every sample returns exactly the target
            // until the next tick.
            previous = value = target;
            velocity = 0.0F;
        }
    }

    private static float clamp(float value, float min, float max) {
        // NaN passes through, since Math.max and Math.min return NaN for it.
        return Math.max(min, Math.min(max, value));
    }

    private static float mix(float from, float to, float amount) {
        // Unclamped linear blend; an amount outside 0..1 extrapolates.
        return from + (to - from) * amount;
    }

    private static float smoothStep(float value) {
        // Expects 0..1; every caller clamps its argument first.
        return value * value * (3.0F - 2.0F * value);
    }
}

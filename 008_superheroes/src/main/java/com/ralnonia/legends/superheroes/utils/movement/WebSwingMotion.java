package com.ralnonia.legends.superheroes.utils.movement;

import org.joml.Vector3d;

/** Pure movement math for web swinging. */
public final class WebSwingMotion {
    /** Length of the release dive roll in ticks. */
    public static final int DIVE_ROLL_TICKS = 12;
    private WebSwingMotion() {}

    /** One full turn per DIVE_ROLL_TICKS, signed by direction. */
    public static float diveRollDegrees(float elapsedTicks, int direction) {
        // A zero direction gives no roll and negative time is clamped. The result is not wrapped,
        // so 6 ticks gives 180 degrees and 24 gives 720.
        return Math.signum(direction) * 360f * Math.max(0f, elapsedTicks) / DIVE_ROLL_TICKS;
    }

    /** Damped velocity easing toward the perch target, capped at 0.8. */
    public static Vector3d perchVelocity(Vector3d relative, Vector3d current) {
        // Keeps 30% of the current velocity and adds 20% of the offset; 0.64 is 0.8 squared.
        Vector3d next = new Vector3d(current).mul(0.30).add(new Vector3d(relative).mul(0.20));
        if (next.lengthSquared() > 0.64) next.normalize(0.8);
        return next;
    }

    /**
     * Amount of rope to reel in when a low, steep swing would otherwise carry the player's feet too close
     * to the ground.
     */
    public static double groundAssistReel(
            boolean active, boolean touchingGround, double footClearance, double velocityY,
            double deltaY, double horizontalDistance, double freeLength) {
        // Acts only while falling or barely rising, more than 0.75 below the anchor, and at least
        // 2.5 out horizontally.
        if (!active || touchingGround || velocityY > 0.25 || deltaY <= 0.75 || horizontalDistance < 2.5) return 0.0;
        double climbSlope = deltaY / horizontalDistance;
        if (climbSlope < 0.18) return 0.0;
        double fall = Math.max(0.0, -velocityY);
        // Faster falls want more clearance: falling at 0.2 targets 4.0.
        double targetClearance = 2.0 + (fall * 5.0 + 1.0);
        double shortage = targetClearance - footClearance;
        if (shortage <= 0.0) return 0.0;
        double climbServed = Math.min(1.25, shortage / climbSlope);
        double desired = Math.max(2.5, horizontalDistance - climbServed);
        double slack = Math.max(0.0, freeLength - horizontalDistance);
        double reelWithoutOver = Math.min(1.35, slack + Math.min(0.65, 0.12 + shortage * 0.10));
        // Example: deltaY 2, horizontal 5 (slope 0.4), velocityY -0.2, clearance 3, free length 6
        // give shortage 1, desired 3.75, slack 1 and reel min(2.25, 1.22) = 1.22. The reel never
        // shortens the rope below desired.
        return Math.max(0.0, Math.min(freeLength - desired, reelWithoutOver));
    }

    /** Adds pull toward the anchor so a low swing is caught before reaching the ground. */
    public static Vector3d groundAssistTension(
            Vector3d velocity, Vector3d towardSurface, double footClearance, double reelAmount) {
        Vector3d out = new Vector3d(velocity);
        if (reelAmount <= 0.0 || towardSurface.lengthSquared() < 1.0e-8) return out;
        Vector3d tension = new Vector3d(towardSurface).normalize();
        // This also keeps the division below at a divisor of at least 0.18.
        if (tension.y < 0.18) return out;
        double towardSpeed = out.dot(tension);
        // Imminence is 0 at 3 blocks of clearance and 1 at 1 block or less.
        double imminence = Math.max(0.0, Math.min(1.0, (3.0 - footClearance) / 2.0));
        // Dividing by the vertical share of the rope direction gives the pull needed for the upward target speed.
        double conservativeRise = Math.max(0.0, (0.10 - velocity.y) / tension.y);
        towardSpeed += conservativeRise * imminence;
        // Speed along the rope is at least the reel amount and at most 1.0. It is only ever
        // raised, never reduced.
        towardSpeed = Math.min(1.0, Math.max(reelAmount, towardSpeed));
        if (out.dot(tension) < towardSpeed) out.add(tension.mul(towardSpeed - out.dot(tension)));
        return out;
    }

    /** Fall distance equivalent to a downward impact speed, with the speed capped at 3.92. */
    public static double impactFallDistance(double impactSpeed) {
        double speed = Math.max(0.0, Math.min(3.92, impactSpeed));
        // Example: 0.8 gives 4.0, and the cap gives at most 96.04.
        return speed * speed / 0.16;
    }

    /**
     * Remembers the last airborne downward speed so that a landing uses the faster of it and the
     * current frame's speed.
     */
    public static final class ImpactHistory {
        private double downwardSpeed;

        /** Returns the fall distance for this frame and stores the current downward speed while airborne. */
        public float beforeFallCheck(double deltaY, boolean grounded) {
            double current = Math.max(0.0, -deltaY);
            // When grounded, the landing uses the faster of this frame and the remembered airborne
            // speed, then the memory clears. When airborne, the result is reduced by this frame's
            // drop: speed 0.8 gives 4.0 - 0.8 = 3.2.
            double impact = grounded ? Math.max(current, downwardSpeed) : current;
            downwardSpeed = grounded ? 0.0 : current;
            return (float) Math.max(0.0, impactFallDistance(impact) - (grounded ? 0.0 : current));
        }

        public void reset() { downwardSpeed = 0.0; }
    }

    /**
     * Crouch-charged spring. It arms once the player is standing, charges while crouching and releases
     * on standing up; releases below MIN_CHARGE are discarded.
     */
    public static final class TetherSpring {
        public static final int MIN_CHARGE = 6;
        public static final int MAX_CHARGE = 30;
        private boolean armed;
        private int charge;

        public int update(boolean crouching) {
            // The first non-crouching tick only arms, so a crouch already held at the start never
            // charges.
            if (!armed) {
                if (!crouching) armed = true;
                return 0;
            }
            if (crouching) {
                charge = Math.min(MAX_CHARGE, charge + 1);
                return 0;
            }
            // The spring stays armed. A short crouch releases 0 but still resets the charge.
            int release = charge >= MIN_CHARGE ? charge : 0;
            charge = 0;
            return release;
        }

        public int charge() { return charge; }
    }

    /** Launch velocity along the look direction, scaled by the charge, with a lifted vertical component. */
    public static Vector3d tetherSpringLaunch(Vector3d look, int charge) {
        if (charge < TetherSpring.MIN_CHARGE || !look.isFinite() || look.lengthSquared() < 1.0e-8) return new Vector3d();
        // Power is 0 at MIN_CHARGE and 1 at MAX_CHARGE, 24 apart. Charge 18 scales the look to
        // 3.7.
        double power = Math.max(0, Math.min(1, (charge - TetherSpring.MIN_CHARGE) / 24.0));
        Vector3d spring = new Vector3d(look).normalize(2.4 + 2.6 * power);
        // The lift is applied after scaling, so the final speed differs from the scaled length.
        spring.y = Math.max(0.65, Math.min(3.2, spring.y + 0.80));
        return spring;
    }

    /**
     * Nudges horizontal motion along the surface normal on a shallow approach, keeping the horizontal
     * speed and the vertical motion.
     */
    public static Vector3d glancingAssist(Vector3d velocity, Vector3d aim, Vector3d outward, double length) {
        double horizontalSpeed = Math.hypot(velocity.x, velocity.z);
        // Positive when moving into the surface.
        double gain = -(velocity.x * outward.x + velocity.z * outward.z);
        // Requires real horizontal speed, aim not pointing steeply into the surface, and
        // into-surface motion at most 60% of horizontal speed.
        if (horizontalSpeed < 0.25 || gain <= 0.0 || -aim.dot(outward) > 0.55 || gain / horizontalSpeed > 0.60) {
            return new Vector3d(velocity);
        }
        // Fades to zero at length 5 and never exceeds 0.12.
        double assist = Math.min(0.12, gain * Math.max(0, 1 - length / 5.0) * 0.65);
        Vector3d out = new Vector3d(velocity).add(new Vector3d(outward).mul(assist));
        double newSpeed = Math.hypot(out.x, out.z);
        // Restores the original horizontal speed, so only the direction changes.
        if (newSpeed > 1e-6) { out.x *= horizontalSpeed / newSpeed; out.z *= horizontalSpeed / newSpeed; }
        out.y = velocity.y;
        return out;
    }

    /** Penalty for an anchor that pulls radially at speed or would be reached too soon. */
    public static double anchorMotionPenalty(
            double radialTowardAnchor, double headDeltaY, double playerSpeed, double firstSafeDistance) {
        // Speed is capped at 3 here but floored at 0.5 below. A safe distance of 6 at speed 2
        // gives flight time 3 and adds 2.0.
        double intersections = radialTowardAnchor * radialTowardAnchor * Math.max(0, 1 - headDeltaY) * Math.min(3, playerSpeed) * 4.0;
        double flightTime = firstSafeDistance / Math.max(0.5, playerSpeed);
        return intersections + Math.max(0, 4.0 - flightTime) * 2.0;
    }

    /** Slack allowed on attachment, growing with speed and rope length, at most 0.3. */
    public static double attachmentSlack(double currentLength, double playerSpeed) {
        // Example: speed 2 and length 6 give 0.20 × 0.5 = 0.10. The full 0.3 needs speed of about
        // 3.43 and length 12.
        return Math.min(0.30, 0.06 + Math.max(0, playerSpeed) * 0.07)
                * Math.min(1.0, currentLength / 12.0);
    }

    /** Speed kept when the rope stops outward motion: the tangential speed plus 80% of the outward
     * speed's energy. */
    public static double constrainedSpeed(double tangentialSpeed, double positiveRadialSpeed) {
        // Example: tangential 3 and radial 2 give sqrt(9 + 3.2) ≈ 3.49.
        return Math.sqrt(tangentialSpeed * tangentialSpeed + positiveRadialSpeed * positiveRadialSpeed * 0.8);
    }

    /** Adjusts the rope length by the change in route length, clamped to 2.5..80. */
    public static double reroutedLength(double currentLength, double oldRouteLength, double newRouteLength) {
        // Example: length 10 with the route growing from 12 to 13 gives 11.
        return Math.max(2.5, Math.min(80.0, currentLength + newRouteLength - oldRouteLength));
    }

    /** Forward input while looking steeply up requests a loop. */
    public static boolean wantsLoop(double forwardInput, double lookY) {
        return forwardInput > 0.10 && lookY > 0.55;
    }

    /** Keeps at least 82% of the entry forward speed along the horizontal heading. */
    public static Vector3d preserveForward(Vector3d velocity, Vector3d forward, double minimumForward) {
        Vector3d out = new Vector3d(velocity);
        Vector3d horizontal = new Vector3d(forward.x, 0, forward.z);
        if (horizontal.lengthSquared() < 1.0e-8) return out;
        horizontal.normalize();
        // A negative minimum counts as zero, and velocity is only ever raised along the heading.
        minimumForward = Math.max(0, minimumForward * 0.82);
        double currentForward = out.dot(horizontal);
        if (currentForward < minimumForward) out.add(horizontal.mul(minimumForward - currentForward));
        return out;
    }

    /** Limits the turn from the incoming to the constrained direction to 18 degrees, keeping the larger speed. */
    public static Vector3d bendHandoff(Vector3d raw, Vector3d constrained) {
        double rawLength = raw.length();
        double constrainedLength = constrained.length();
        if (rawLength < 0.1 || constrainedLength < 0.1) return new Vector3d(constrained);
        Vector3d from = new Vector3d(raw).div(rawLength);
        Vector3d to = new Vector3d(constrained).div(constrainedLength);
        double dot = Math.max(-1, Math.min(1, from.dot(to)));
        double angle = Math.acos(dot);
        double maximum = Math.toRadians(18.0);
        if (angle <= maximum) return new Vector3d(constrained);
        Vector3d side = new Vector3d(to).sub(new Vector3d(from).mul(dot));
        // Opposite directions leave no plane to turn in, so the incoming velocity is kept.
        if (side.lengthSquared() < 1.0e-8) return new Vector3d(raw);
        // Turns the incoming direction exactly 18 degrees toward the constrained one within their
        // shared plane.
        return from.mul(Math.cos(maximum)).add(side.normalize().mul(Math.sin(maximum)))
                .mul(Math.max(rawLength, constrainedLength));
    }

    /**
     * Rope wear that grows with the square of the bend count each tick and recovers while the rope is
     * straight; the rope detaches once it reaches 1200.
     */
    public static final class BendWear {
        private double fatigue;

        public boolean keepAttached(int bends) {
            // Five bends add 25 per tick and detach after 48 ticks, while one bend takes 1200
            // ticks. A straight rope recovers 2 per tick, floored at 0.
            int clamped = Math.max(0, Math.min(5, bends));
            fatigue = Math.max(0, fatigue + (clamped == 0 ? -2.0 : clamped * clamped));
            return fatigue < 1200.0;
        }
    }

    /**
     * Removes outward velocity when the next position would exceed the rope length, redirecting it along
     * the tangent, and pulls back any stretch.
     */
    public static Vector3d ropeVelocity(
            Vector3d velocity, Vector3d relativeHand, double length, Vector3d steering) {
        Vector3d adjusted = new Vector3d(velocity);
        Vector3d next = new Vector3d(relativeHand).add(velocity);
        // Acts only when this tick's move would carry the hand past the rope length.
        if (next.length() <= length || next.lengthSquared() < 1.0e-8) return adjusted;
        Vector3d outward = next.normalize();
        double outwardSpeed = adjusted.dot(outward);
        if (outwardSpeed > 0) {
            Vector3d tangential = new Vector3d(adjusted).sub(new Vector3d(outward).mul(outwardSpeed));
            double tangentialSpeed = constrainedSpeed(tangential.length(), outwardSpeed);
            // Moving straight outward leaves no tangent, so steering projected off the rope
            // supplies one. If that is also empty, the outward part is simply removed.
            if (tangential.lengthSquared() < 1.0e-6) {
                tangential.set(steering).sub(new Vector3d(outward).mul(steering.dot(outward)));
            }
            if (tangential.lengthSquared() > 1.0e-6) adjusted.set(tangential.normalize(tangentialSpeed));
            else adjusted.sub(new Vector3d(outward).mul(outwardSpeed));
        }
        // Stretch uses the current offset, not the predicted one. The pullback is 0.12 per unit of
        // stretch, at most 0.18.
        double stretch = Math.max(0, relativeHand.length() - length);
        if (relativeHand.lengthSquared() > 1.0e-8) adjusted.sub(new Vector3d(relativeHand).normalize(Math.min(0.18, stretch * 0.12)));
        return adjusted;
    }

    /** Fade-out opacity of a released strand by its age. */
    public static double releasedStrandAlpha(double age) {
        // Fully opaque until age 14, half at 24, gone at 34.
        return Math.max(0.0, Math.min(1.0, (34.0 - age) / 20.0));
    }

    /**
     * Position of a released strand point drifting with the release velocity and sagging with age, kept
     * at its original distance.
     */
    public static Vector3d releasedStrandPoint(
            Vector3d relativePayloadPosition, Vector3d launchVelocity, double progress, double ticks) {
        double length = relativePayloadPosition.length();
        if (length < 1.0e-6 || ticks <= 0) return new Vector3d(relativePayloadPosition);
        // Drift stops growing after 8 ticks while the sag keeps growing quadratically.
        Vector3d out = new Vector3d(relativePayloadPosition).add(new Vector3d(launchVelocity)
                .mul(Math.min(ticks, 8.0) * 0.22 * progress));
        out.y -= 0.035 * ticks * ticks * progress;
        // The point is renormalised to keep its original distance, and a degenerate result hangs
        // straight down.
        return out.lengthSquared() < 1.0e-8 ? new Vector3d(0, -length, 0) : out.normalize(length);
    }

    /** Keeps the rope attached through up to seven consecutive ticks without a clear route. */
    public static final class RopeBreakGrace {
        private int ticks;

        public boolean keepAttached(boolean validRoute) {
            ticks = validRoute ? 0 : ticks + 1;
            // Ticks 1 to 7 without a route keep the rope, and the eighth detaches it.
            return ticks < 2 + 6;
        }
    }

    /**
     * Tracks a vertical loop around the anchor in the plane of the forward direction, reporting completed
     * loops and a short speed boost afterwards.
     */
    public static final class LoopGuide {
        private final Vector3d forward = new Vector3d(0, 0, 1);
        private boolean active, completed;
        private double previous, travel;
        private int recoveryTicks;

        public boolean completedLoop() { return completed; }
        /**
         * Adds a bonus of 1.25 right after a loop, fading linearly over 40 ticks.
         */
        public double speedLimit(double base) { return base + 1.25 * recoveryTicks / 40.0; }

        public Vector3d exitVelocity(Vector3d motion) {
            // Applies only on the tick a loop completes: speed ×1.4 + 0.35, capped at 6.75.
            if (!completed || motion.lengthSquared() < 0.01) return new Vector3d(motion);
            return new Vector3d(motion).normalize(Math.min(6.75, motion.length() * 1.40 + 0.35));
        }

        public boolean update(Vector3d relative, Vector3d motion, Vector3d look,
                boolean upwardIntent, boolean forwardHeld, boolean steeringSideways, boolean colliding) {
            boolean wasActive = active;
            completed = false;
            if (recoveryTicks > 0) recoveryTicks--;
            // Speed below 0.3 or losing any input ends the loop. Starting needs speed above 0.6
            // while below the anchor.
            if (!forwardHeld || !upwardIntent || steeringSideways || colliding || motion.lengthSquared() < 0.09) {
                active = false;
            } else if (!active && upwardIntent && motion.lengthSquared() > 0.36 && relative.y < 0.0) {
                forward.set(look.x, 0, look.z);
                if (forward.lengthSquared() < 1.0e-8) forward.set(motion.x, 0, motion.z);
                if (forward.lengthSquared() > 1.0e-8) { forward.normalize(); active = true; }
            }
            if (active) {
                // The angle is 0 straight below the anchor, pi/2 ahead along forward and pi above.
                double angle = Math.atan2(relative.dot(forward), -relative.y);
                if (!wasActive) travel = 0;
                else {
                    // Wraps the step into -pi..pi. A step over 60 degrees counts as a jump and
                    // restarts the count.
                    double delta = Math.atan2(Math.sin(angle - previous), Math.cos(angle - previous));
                    if (Math.abs(delta) > Math.PI / 3.0) travel = 0;
                    else travel += delta;
                    // Just under a full turn counts as a completed loop.
                    if (travel >= 6.258185307179586) { travel -= 2.0 * Math.PI; completed = true; recoveryTicks = 40; }
                }
                previous = angle;
            } else travel = 0;
            return active;
        }

        public Vector3d forward() { return new Vector3d(forward); }
        public Vector3d planarRadial(Vector3d relative) {
            // Part of the offset lying in the loop plane spanned by forward and up.
            return new Vector3d(forward).mul(relative.dot(forward)).add(0, relative.y, 0);
        }
        public Vector3d tangent(Vector3d relative) {
            // Offset turned a quarter turn within the loop plane, and zero at the anchor.
            Vector3d out = new Vector3d(forward).mul(-relative.y).add(0, relative.dot(forward), 0);
            return out.lengthSquared() > 1.0e-8 ? out.normalize() : new Vector3d();
        }
        public float pitchDegrees(Vector3d relative, float currentPitch) {
            float pitch = (float) -Math.toDegrees(Math.atan2(relative.dot(forward), -relative.y));
            return nearestPitch(pitch, currentPitch);
        }
    }

    /** Shifts the target by whole turns to the value nearest the current pitch. */
    public static float nearestPitch(float target, float current) {
        // Example: target 10 with current 350 gives 370, avoiding a 340-degree snap.
        return target + 360f * Math.round((current - target) / 360f);
    }

    /** Whether the tap-zip cooldown has passed. */
    public static boolean canTapZip(long currentTick, long nextAllowedTick) { return currentTick >= nextAllowedTick; }

    /** Vertical speed for a tap-zip; in the air, faster horizontal motion cancels descent and adds lift. */
    public static double tapZipVertical(double currentY, double flatSpeed, double lookY, boolean onGround) {
        double aim = Math.max(0, Math.min(1, lookY));
        // On the ground the result is at least 0.42, up to 0.62 looking straight up.
        if (onGround) return Math.max(currentY, 0.42 + 0.20 * aim);
        double braking = Math.max(0.0, Math.min(1.0, (flatSpeed - 0.10) / 0.55));
        // Smoothstep between flat speeds 0.10 and 0.65.
        braking = braking * braking * (3.0 - 2.0 * braking);
        // Slow flight keeps the current descent, while fast flight cancels it and adds 0.10 to
        // 0.30 lift. The current vertical speed is never lowered.
        double apexHoldY = Math.min(0, currentY) * (1.0 - braking);
        return Math.max(currentY, apexHoldY + braking * (0.10 + 0.20 * aim));
    }

    /** Entering a glide needs a steeper pitch than staying in one. */
    public static boolean wantsGlide(
            int releaseTicksRemaining, float pitch, boolean alreadyGliding, boolean onGround, boolean attached) {
        return (releaseTicksRemaining > 0 || alreadyGliding) && !onGround && !attached
                && pitch > (alreadyGliding ? 20f : 35f);
    }

    /** Extra downward acceleration when looking down, fading out as the fall speed approaches 3.8. */
    public static Vector3d diveVelocity(double x, double y, double z, double lookDownFraction) {
        double lean = Math.max(0, Math.min(1, lookDownFraction));
        // Room is 1 while rising, 0.5 at fall speed 1.9 and 0 from 3.8 down.
        double room = Math.max(0, 1 + Math.min(0, y) / 3.8);
        double acceleration = (0.026 + 0.065 * lean) * room;
        return new Vector3d(x, y - acceleration, z);
    }

    /** Boosts horizontal motion for a while after release, fading out over the last 16 ticks. */
    public static final class ReleaseCarry {
        private int remaining;
        public void start() { remaining = 52; }
        public boolean isActive() { return remaining > 0; }
        public Vector3d tick(double x, double y, double z, boolean colliding, boolean attached) {
            // Collision or reattaching ends the carry at once.
            if (colliding || attached) remaining = 0;
            if (remaining == 0) return new Vector3d(x, y, z);
            // The boost is full while 16 or more ticks remain, then fades by sixteenths. The
            // counter drops after use, so all 52 ticks boost, and the factor compounds per tick.
            double fade = Math.min(1, remaining-- / (double) (12 + 4));
            double boost = 1 + 0.06703296703296702 * fade;
            return new Vector3d(x * boost, y, z * boost);
        }
    }
}

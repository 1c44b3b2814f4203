/*
 * Advances gliding flight by one tick from a velocity and a look vector, returning new vectors and
 * leaving the inputs untouched. step applies gravity, turns sink into forward speed and limits
 * climbing. It then applies dive steering, braking, bank turning and drag, in that order. Pullout
 * is fed every tick to flag the end of a fast dive so apply can add a one-off boost; JumpInput
 * likewise keeps state between calls.
 */
package com.ralnonia.legends.utils;

import org.joml.Vector3d;

/**
 * Per-tick glide physics working on plain velocity and look vectors.
 */
public final class GlideMotion {
    private GlideMotion() {
    }

    public static Vector3d step(Vector3d incoming, Vector3d look, boolean diving, boolean braking, double bank) {
        Vector3d v = new Vector3d(incoming);
        double wasSpeed = v.length();
        Vector3d horizontalLook = new Vector3d(look.x, 0.0, look.z);
        // The heading falls back to the velocity's horizontal part and then to +z, so a
        // straight-up or straight-down look still gives a unit direction.
        if (horizontalLook.lengthSquared() < 1.0E-8) horizontalLook.set(v.x, 0.0, v.z);
        if (horizontalLook.lengthSquared() < 1.0E-8) horizontalLook.set(0.0, 0.0, 1.0);
        horizontalLook.normalize();
        // Pitch is positive when looking up, and diving clamps it to at most -1.05 radians.
        // glideEfficiency is cos² of pitch, so level flight loses only 0.025 per tick while a
        // vertical look loses the full 0.08.
        double pitch = Math.atan2(look.y, Math.hypot(look.x, look.z));
        if (diving) pitch = Math.min(pitch, -1.05);
        double glideEfficiency = Math.cos(pitch) * Math.cos(pitch);
        v.y -= 0.08 - glideEfficiency * 0.055;

        // Sink is partly turned into forward speed along the heading: with v.y at -0.5 after
        // gravity and level pitch, 0.0475 is added back to v.y and the same amount forward.
        if (v.y < 0.0 && !diving) {
            double convert = -v.y * 0.095 * glideEfficiency;
            v.y += convert;
            v.add(new Vector3d(horizontalLook).mul(convert));
        }

        double horizontalSpeed = Math.hypot(v.x, v.z);
        // Looking up trades horizontal speed for lift, capped so v.y ends at most 85% of total
        // speed times sin(pitch), then rescales so this block never raises the speed it started
        // with.
        if (pitch > 0.0 && horizontalSpeed > 0.2 && !diving) {
            double totalSpeed = v.length();
            double maxClimb = totalSpeed * Math.sin(pitch) * 0.85;
            double climb = horizontalSpeed * Math.sin(pitch) * 0.055;
            double allowed = Math.min(climb * 1.85, Math.max(0.0, maxClimb - v.y));
            if (allowed > 0.0) {
                v.y += allowed;
                v.sub(new Vector3d(horizontalLook).mul(allowed / 1.85));
                if (v.lengthSquared() > totalSpeed * totalSpeed) v.normalize(totalSpeed);
            }
        }

        // Upward speed beyond that cap bleeds 6% per tick into horizontal speed, total kept:
        // entering with (0.6, 0.3, 0) at level pitch gives v.y 0.282 and horizontal 0.6087, total
        // still about 0.671.
        if (v.y > 0.0 && !diving && !braking) {
            double totalSpeed = v.length();
            double maxClimb = Math.max(0.0, Math.sin(pitch)) * totalSpeed * 0.85;
            double excessClimb = Math.max(0.0, v.y - maxClimb);
            double converted = excessClimb * 0.06;
            double appliedClimb = v.y - converted;
            double preserved = Math.sqrt(Math.max(0.0, totalSpeed * totalSpeed - appliedClimb * appliedClimb));
            Vector3d horizontal = new Vector3d(v.x, 0.0, v.z);
            if (horizontal.lengthSquared() < 1.0E-8) horizontal.set(horizontalLook);
            horizontal.normalize(preserved);
            v.set(horizontal.x, appliedClimb, horizontal.z);
        }

        // The target is a unit vector along the heading at the clamped pitch, so blending 13%
        // toward it bends the path downward at unchanged speed before the extra 0.045 drop.
        if (diving) {
            Vector3d targetDirection = new Vector3d(horizontalLook).mul(Math.cos(pitch));
            targetDirection.y = Math.sin(pitch);
            double totalSpeed = v.length();
            Vector3d blended = new Vector3d(v).lerp(targetDirection.mul(totalSpeed), 0.13);
            if (blended.lengthSquared() > 1.0E-8) v.set(blended.normalize(totalSpeed));
            v.y -= 0.045;
        }
        if (braking) {
            double brakingSpeed = Math.hypot(v.x, v.z);
            v.y += brakingSpeed * 0.025;
            v.x *= 0.86;
            v.z *= 0.86;
        }

        // Adding bank × 0.28 of the perpendicular (-z, x) rotates the heading; horizontal velocity
        // then swings 7.5% toward it per tick at unchanged horizontal speed.
        Vector3d turn = new Vector3d(horizontalLook.x - horizontalLook.z * bank * 0.28, 0.0, horizontalLook.z + horizontalLook.x * bank * 0.28).normalize();
        horizontalSpeed = Math.hypot(v.x, v.z);
        if (horizontalSpeed > 1.0e-6) {
            Vector3d direction = new Vector3d(v.x, 0.0, v.z).lerp(new Vector3d(turn).mul(horizontalSpeed), 0.075);
            if (direction.lengthSquared() > 1.0E-8) direction.normalize(horizontalSpeed);
            v.x = direction.x;
            v.z = direction.z;
        }
        // Drag is 0.97 while braking even if also diving, else 0.998 diving or 0.995 gliding, with
        // an extra 0.985 when the speed on entry exceeded 6.
        v.mul(braking ? 0.97 : diving ? 0.998 : 0.995);
        if (wasSpeed > 6.0) v.mul(0.985);
        return v;
    }

    /** Counts a sustained fast dive, then rewards the player for pulling out. */
    public static final class Pullout {
        private int diveTicks;
        private int window;
        private int cooldown;
        private double descent;

        /**
         * Call once per tick; braking clears the dive but not the cooldown. Six straight ticks
         * diving faster than 0.65 downward arm the window. The next tick that is neither such a
         * dive nor braking returns true only if cooldown is 0 and speed exceeds 1.5, starting a
         * 30-tick cooldown; otherwise the dive is lost.
         */
        public boolean update(boolean diving, boolean braking, Vector3d velocity) {
            if (cooldown > 0) cooldown--;
            if (braking) {
                window = 0;
                diveTicks = 0;
                descent = 0.0;
                return false;
            }
            if (diving && velocity.y < -0.65) {
                diveTicks++;
                descent = Math.max(descent, -velocity.y);
                if (diveTicks >= 6) window = 16;
                return false;
            }
            diveTicks = 0;
            if (window > 0) {
                window = 0;
                if (cooldown == 0 && velocity.length() > 1.5) {
                    cooldown = 30;
                    return true;
                }
            } else {
                // Without an armed window the peak sink speed is dropped, so a later boost
                // reflects only the next dive.
                descent = 0.0;
            }
            return false;
        }

        public Vector3d apply(Vector3d velocity, Vector3d look) {
            Vector3d horizontal = new Vector3d(look.x, 0.0, look.z);
            if (horizontal.lengthSquared() < 1.0e-6) return new Vector3d(velocity);
            // The boost is the least of 0.24, 6.5% of speed and 5.5% of peak sink: speed 2.0 with
            // descent 1.2 gives 0.066. Zeroing descent makes it one-shot; a near-vertical look
            // returns the velocity unchanged and keeps descent.
            double boost = Math.min(0.24, Math.min(velocity.length() * 0.065, descent * 0.055));
            descent = 0.0;
            return new Vector3d(velocity).add(horizontal.normalize(boost));
        }

        public void reset() {
            cooldown = 0;
            window = 0;
            diveTicks = 0;
            descent = 0.0;
        }
    }

    /**
     * Pushes the velocity sideways along the look's right-hand axis, strongest halfway through
     * the roll (tick runs from 0 to 1).
     */
    public static Vector3d rollStep(Vector3d incoming, Vector3d look, int bank, double tick) {
        Vector3d velocity = new Vector3d(incoming);
        Vector3d lateral = new Vector3d(-look.z, 0.0, look.x);
        if (lateral.lengthSquared() < 1.0e-8) lateral.set(-incoming.z, 0.0, incoming.x);
        if (lateral.lengthSquared() < 1.0e-8) return velocity;
        lateral.normalize();
        double roll = Math.sin(Math.PI * Math.max(0.0, Math.min(1.0, tick)));
        // current is the sideways speed signed by bank. At speed 1 and tick 0.5 the target is 0.6,
        // and each call adds at most 0.095 (times bank) toward it, never removing speed above the
        // target.
        double current = velocity.dot(lateral) * bank;
        double target = Math.min(1.1, 0.4 + incoming.length() * 0.2) * roll;
        if (current < target) velocity.add(lateral.mul(bank * Math.min(0.095, target - current)));
        return velocity;
    }

    /**
     * Turns the raw jump key into a wing signal: a fresh press while gliding, or holding for
     * {@link #OPEN_HOLD_TICKS} ticks while opening is allowed. The suppression latch ignores the
     * key until it is released.
     */
    public static final class JumpInput {
        public static final int OPEN_HOLD_TICKS = 6;

        private int heldTicks;
        private boolean wasHeld;
        private boolean consumed;
        private boolean suppressed;

        public void suppressUntilRelease() {
            suppressed = true;
            heldTicks = 0;
        }

        /**
         * Returns true while the jump key stays held after a press or hold has been consumed,
         * given the raw jump key state, whether the player is already gliding, and whether
         * opening is currently permitted.
         */
        public boolean update(boolean held, boolean gliding, boolean canOpen) {
            // pressed is true only on the tick the key goes down, since wasHeld is updated every
            // call, even while suppressed.
            boolean pressed = held && !wasHeld;
            wasHeld = held;
            if (!held) {
                heldTicks = 0;
                consumed = false;
                suppressed = false;
            }
            if (suppressed) return false;
            // The hold count restarts whenever opening is blocked, so OPEN_HOLD_TICKS must pass in
            // a row with canOpen true. While gliding only a fresh press counts, so a key held
            // since before gliding does nothing.
            if (!canOpen) heldTicks = 0;
            if (held && !consumed) {
                if (gliding) {
                    if (pressed) consumed = true;
                } else if (canOpen && ++heldTicks >= OPEN_HOLD_TICKS) {
                    consumed = true;
                }
            }
            return held && consumed;
        }

        /**
         * Clearing wasHeld means a key still down at the next update counts as a fresh press.
         */
        public void reset() {
            heldTicks = 0;
            suppressed = false;
            consumed = false;
            wasHeld = false;
        }
    }
}

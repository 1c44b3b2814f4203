/*
 * Keeps a smoothed roll angle in degrees, driven by tick timestamps. addInput adds to a target
 * that is clamped to ±55 and held for a short window. update moves roll toward that target through
 * a closed-form, critically damped spring at rate 1.1 per tick, and drops the target to 0 once the
 * window ends or when not flying.
 */
package com.ralnonia.legends.client.animation;

/**
 * Smooths flight roll input with inertia, clamped to a maximum roll.
 */
public final class FlightRollSmoothing {
    private static final double RESPONSE = 1.1;
    private static final double MAX_ROLL = 55.0;
    private static final double RETURN_DELAY = 0.7;

    private double roll;
    private double velocity;
    private double target;
    private double lastTime = Double.NaN;
    private double returnTime = Double.NEGATIVE_INFINITY;

    public void addInput(double nowTicks, double rollDegrees, double deltaTicks) {
        update(nowTicks, true);
        // Once the hold window has passed, new input builds on the current roll rather than on the
        // stale target.
        if (nowTicks >= returnTime) target = roll;
        target = Math.max(-MAX_ROLL, Math.min(MAX_ROLL, target + rollDegrees));
        // The hold window is deltaTicks × 1.5, clamped to [0.7, 2.0]: deltaTicks 1 gives 1.5
        // ticks, and 0.2 gives 0.7.
        returnTime = nowTicks + Math.max(RETURN_DELAY, Math.min(2.0, deltaTicks * 1.5));
    }

    public float update(double nowTicks, boolean flying) {
        if (Double.isNaN(lastTime)) lastTime = nowTicks;
        if (!flying) target = 0.0;
        if (nowTicks <= lastTime) return (float) roll;

        // Splits the step at returnTime, so the held target applies only up to that time.
        if (flying && lastTime < returnTime) {
            double end = Math.min(nowTicks, returnTime);
            advance(end - lastTime);
            lastTime = end;
        }
        if (!flying || nowTicks >= returnTime) target = 0.0;
        advance(nowTicks - lastTime);
        lastTime = nowTicks;
        if (target == 0.0 && Math.abs(roll) < 0.001 && Math.abs(velocity) < 0.001) {
            roll = velocity = 0.0;
        }
        return (float) roll;
    }

    private void advance(double dt) {
        double error = roll - target;
        double origin = velocity + RESPONSE * error;
        double next = origin * dt;
        double decay = Math.exp(-RESPONSE * dt);
        roll = target + (error + next) * decay;
        velocity = (velocity - RESPONSE * next) * decay;
        if (Math.abs(roll) > MAX_ROLL) {
            roll = Math.copySign(MAX_ROLL, roll);
            velocity = 0.0;
        }
    }
}

package com.ralnonia.legends.utils.perception;

/**
 * Pure formulas for the perception slowdown.
 */
public final class PerceptionRules {
    /**
     * edgeRate fades the field over the last 3 units, from distance 22 to 25.
     */
    public static final double RADIUS = 25.0;

    private PerceptionRules() {
    }

    public static double charge(double value) {
        // NaN and infinities become 0. Finite values are bounded to [0, 1].
        return Double.isFinite(value) ? Math.max(0.0, Math.min(1.0, value)) : 0;
    }

    public static double projectileRate(double charge) {
        // Ranges from 0.2 at charge 0 down to 0.12 at charge 1.
        return 0.2 - 0.08 * charge(charge);
    }

    public static double strength(int abilityLevel, double optionalMeter) {
        // Level 1 gives 0, level 2 gives 0.375, and level 3 and up give 0.75. The meter adds up to
        // 0.25 more, capped at 1.
        double baseline = Math.min(0.75, Math.max(0, abilityLevel - 1) * 0.375);
        return Math.min(1.0, baseline + 0.25 * charge(optionalMeter));
    }

    public static double livingRate(double charge, boolean player, boolean boss, int fortitudeLevel) {
        // Example: a player at charge 0.5 ends at rate 0.35. A boss with fortitude 2 at charge 0
        // gets 0.8 × 0.65 × 0.84 ≈ 0.437 slow, so rate ≈ 0.563.
        double slow = player ? 0.6 + 0.1 * charge(charge) : 0.8 + 0.08 * charge(charge);
        if (boss)
            slow *= 0.65;
        slow *= Math.max(0.35, 1.0 - Math.max(0, fortitudeLevel) * 0.08);
        return 1.0 - slow;
    }

    public static double edgeRate(double rate, double distance) {
        // Full strength up to distance 22, fading linearly to nothing at 25. Distance 23.5 gives
        // half strength.
        double strength = Math.max(0.0, Math.min(1.0, (RADIUS - distance) / 3.0));
        return 1.0 - (1.0 - rate) * strength;
    }

    /**
     * Weakens the slowdown when the target's speed level is at least the source's.
     */
    public static double speedResistance(double rate, int sourceSpeed, int targetSpeed) {
        // An equal level cuts the slowdown by a quarter, a higher level by half. Target levels of
        // 0 or less never resist.
        if (targetSpeed <= 0 || targetSpeed < sourceSpeed)
            return rate;
        double resistance = targetSpeed == sourceSpeed ? 0.25 : 0.5;
        return 1.0 - (1.0 - rate) * (1.0 - resistance);
    }

    /** Factor that rescales velocity when the rate changes from previous to next. */
    public static double velocityRatio(double previous, double next) {
        // Both rates are bounded to [0.1, 1] first, so the ratio stays between 0.1 and 10.
        return Math.max(0.1, Math.min(1.0, next)) / Math.max(0.1, Math.min(1.0, previous));
    }

    public record Horizontal(double x, double z) {
    }

    public static double precisionSpeed(double speed, boolean sprinting) {
        return precisionSpeed(speed, sprinting, 0);
    }

    /** Caps input speed, scaled up for higher speed levels. */
    public static double precisionSpeed(double speed, boolean sprinting, int speedLevel) {
        // Input is boosted by 1.6 and capped at 0.26 when sprinting or 0.18 otherwise, before the
        // level scale is applied.
        return Math.min(Math.max(0, speed) * 1.6, sprinting ? 0.26 : 0.18) * speedLevelScale(speedLevel);
    }

    public static double precisionAirSpeed(double speed, boolean sprinting) {
        return precisionAirSpeed(speed, sprinting, 0);
    }

    public static double precisionAirSpeed(double speed, boolean sprinting, int speedLevel) {
        return precisionSpeed(speed * 5.0, sprinting, speedLevel) * 0.2;
    }

    /**
     * Caps a slowed player's speed at the precision limit multiplied by the rate. Only the
     * magnitude changes.
     */
    public static double slowedPlayerSpeed(double speed, boolean sprinting, int speedLevel, double rate) {
        if (rate >= 1.0)
            return Math.max(0, speed);
        double limit = precisionSpeed(Double.MAX_VALUE, sprinting, speedLevel) * Math.max(0.1, rate);
        return Math.min(Math.max(0, speed), limit);
    }

    /**
     * Converts the slowed player speed into a movement-attribute multiplier.
     */
    public static double playerMovementRate(double currentSpeed, double previousModifier, int speedLevel, double rate) {
        if (rate >= 1.0)
            return 1.0;
        // The floor on the divisor avoids dividing by zero when the previous multiplier is 0.
        double normalSpeed = currentSpeed / Math.max(0.000001, previousModifier);
        return normalSpeed > 0
                ? slowedPlayerSpeed(normalSpeed * rate, true, speedLevel, rate) / normalSpeed
                : rate;
    }

    /** Scale factor that caps a slowed Player's own momentum. */
    public static double playerMotionScale(double length, int speedLevel, double rate) {
        if (rate >= 1.0 || length <= 0.0)
            return 1.0;
        // Example: speed level 0 at rate 0.5 gives 0.26 × 0.5 × 2.16 = 0.2808.
        double limit = slowedPlayerSpeed(Double.MAX_VALUE, true, speedLevel, rate) * 2.16;
        return length > limit ? limit / length : 1.0;
    }

    private static double speedLevelScale(int speedLevel) {
        // Levels 5 and below give 1.0. Each level above adds 0.05, up to 1.5 at level 15 and
        // beyond.
        return 1.0 + 0.05 * Math.max(0, Math.min(10, speedLevel - 5));
    }

    /**
     * Turns horizontal velocity toward the input direction while keeping the current speed, then
     * caps it at an absolute limit. Without input the velocity is damped.
     */
    public static Horizontal steer(double vx, double vz, double ix, double iz, boolean sprinting) {
        return steer(vx, vz, ix, iz, sprinting, 0);
    }

    public static Horizontal steer(
            double vx,
            double vz,
            double ix,
            double iz,
            boolean sprinting,
            int speedLevel
    ) {
        double speed = Math.hypot(vx, vz);
        double input = Math.hypot(ix, iz);
        if (input < 0.001)
            return new Horizontal(vx * 0.15, vz * 0.15);

        double steering = 0.8;
        // 80% of the current speed is redirected along the normalized input, while 20% of the old
        // velocity remains.
        double x = vx * (1.0 - steering) + ix / input * speed * steering;
        double z = vz * (1.0 - steering) + iz / input * speed * steering;
        double limit = (sprinting ? 0.6 : 0.4) * speedLevelScale(speedLevel);
        double length = Math.hypot(x, z);
        double scale = length > limit ? limit / length : 1.0;
        return new Horizontal(x * scale, z * scale);
    }
}

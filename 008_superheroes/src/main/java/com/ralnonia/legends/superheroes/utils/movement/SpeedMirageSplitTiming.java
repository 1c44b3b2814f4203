/*
 * Turns a time value into the mirage's split. progress eases from 0 to 1 between CHARGE_END and
 * SPLIT_END, step turns that into a per-unit offset, and connectionAlpha gives the link's opacity
 * across the same span.
 */
package com.ralnonia.legends.superheroes.utils.movement;

/** Split-time profile for the speed mirage. */
public final class SpeedMirageSplitTiming {
    public static final int CHARGE_END = 6;
    public static final int SPLIT_END = 20;
    public static final int FADE_END = 36;
    public static final double DISTANCE = 1.15;

    private SpeedMirageSplitTiming() {
    }

    /** Smoothstep movement from double body to full separation. */
    public static double progress(double time) {
        // t is clamped to 0..1 before smoothstep; at time 13, t = 7/14 = 0.5 and progress = 0.25 *
        // 2 = 0.5.
        double t = Math.max(0, Math.min(1, (time - CHARGE_END) / (SPLIT_END - CHARGE_END)));
        return t * t * (3 - 2 * t);
    }

    public static double step(double time) {
        // Steps telescope, so summing step over times 5 through 19 gives exactly DISTANCE.
        return DISTANCE * (progress(time + 1) - progress(time));
    }

    public static float connectionAlpha(double time) {
        if (time < CHARGE_END || time >= FADE_END) return 0;
        double appear = Math.min(1, (time - CHARGE_END) / 4);
        // At time 28, fade = 1 - 8/16 = 0.5, so alpha = 0.25.
        double fade = 1 - Math.max(0, (time - SPLIT_END) / (FADE_END - SPLIT_END));
        return (float) (appear * fade * fade);
    }
}

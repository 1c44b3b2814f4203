/*
 * Turns a trail length and age into head and tail positions, given as fractions of the length,
 * plus an opacity. A non-positive length, or an age outside 0 to below 0.12 ticks, gives an
 * all-zero sample.
 */
package com.ralnonia.legends.guns;

/** Tracer head, tail and fade over the shot's lifetime. */
public final class ShotTrail {

    private ShotTrail() {
    }

    public record Sample(double head, double tail, float alpha) {
    }

    public static Sample sample(double length, double ageTicks) {
        if (length <= 0.0 || ageTicks < 0.0 || ageTicks >= 0.12) {
            return new Sample(0.0, 0.0, 0.0F);
        }
        final double flight = 0.05;
        // The head reaches the end at 0.05 ticks, and the tail lags by at most 4.5 units. With
        // length 9 at age 0.025, head is 0.5 and tail is 0. Alpha then fades linearly over 0.07
        // ticks, so it is 0.5 at age 0.085.
        final double head = Math.min(1.0, ageTicks / flight);
        final double visible = Math.min(length, 4.5);
        final double tail = Math.max(0.0, head - visible / length);
        final float alpha = (float) (ageTicks <= flight ? 1.0 : Math.max(0.0, 1.0 - (ageTicks - flight) / 0.07));
        return new Sample(head, tail, alpha);
    }
}

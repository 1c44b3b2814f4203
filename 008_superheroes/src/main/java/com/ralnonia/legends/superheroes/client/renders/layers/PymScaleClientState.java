/*
 * Eases current from start to target over dur ticks with smoothstep, one step per tick call, while
 * trailTicks counts down.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

public final class PymScaleClientState {
    public float current = 1.0f;
    public float start = 1.0f;
    public float target = 1.0f;
    public int t = 0;
    public int dur = 8;

    public int trailTicks = 0;

    public void startTransition(float newTarget, int durationTicks) {
        this.start = this.current;
        this.target = newTarget;
        this.t = 0;
        // dur is clamped to at least 1 so the division in tick never hits zero. trailTicks keeps
        // the raw value, so 0 or a negative value gives no trail.
        this.dur = Math.max(1, durationTicks);
        this.trailTicks = durationTicks;
    }

    public void tick() {
        if (t < dur) {
            t++;
            float a = (float) t / (float) dur;
            // smoothstep easing
            a = a * a * (3.0f - 2.0f * a);
            current = start + (target - start) * a;
        } else {
            current = target;
        }

        if (trailTicks > 0) trailTicks--;
    }
}

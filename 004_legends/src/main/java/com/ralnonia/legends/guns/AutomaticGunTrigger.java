package com.ralnonia.legends.guns;

/** Tracks a held automatic trigger from repeated pulses and paces the shots it allows. */
public final class AutomaticGunTrigger {
    /** Ticks without a pulse after which the hold counts as released. */
    private static final int GRACE_TICKS = 6;

    /** No hold is active while this is Long.MIN_VALUE. */
    private long lastPulse = Long.MIN_VALUE;
    private long nextShot;

    public boolean held() { return lastPulse != Long.MIN_VALUE; }

    /**
     * A hold counts as expired only when the gap is more than GRACE_TICKS. A pulse exactly 6 ticks
     * after the last one keeps it alive.
     */
    public boolean expired(long tick) { return held() && tick - lastPulse > GRACE_TICKS; }

    /**
     * Records a pulse at {@code tick} and returns whether a shot may fire now; after a shot the next
     * one waits {@code interval} ticks.
     */
    public boolean request(long tick, int interval) {
        // A new or lapsed hold waits a short delay before its first shot.
        if (!held() || expired(tick)) {
            // For example, a hold starting at tick 100 refuses that pulse. Pulses continuing
            // within the grace window allow the first shot at tick 104 or later.
            nextShot = tick + 4L;
        }
        // This is stored before the pacing check, so refused pulses still keep the hold from
        // lapsing.
        lastPulse = tick;
        if (tick < nextShot) return false;
        nextShot = tick + interval;
        return true;
    }

    public void release() {
        lastPulse = Long.MIN_VALUE;
        nextShot = 0L;
    }
}

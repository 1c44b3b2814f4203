/*
 * Tracks a hit-marker countdown: show starts it, each tick call lowers it by one down to 0, and
 * clear ends it at once.
 */
package com.ralnonia.legends.guns;

public final class HitMarkerState {

    private int remaining;
    private int duration;
    private boolean headshot;
    private boolean kill;

    public void show(boolean killed, boolean headHit) {
        // The priorities are kill 2, headshot 1 and plain hit 0. A lower-priority hit cannot
        // replace a marker that has more than 3 ticks left. For example, a kill marker with 6
        // ticks left ignores a body hit, but with 3 ticks left it is replaced by a 5-tick plain
        // marker.
        final int incomingPriority = killed ? 2 : headHit ? 1 : 0;
        final int activePriority = kill ? 2 : headshot ? 1 : 0;
        if (remaining > 3 && incomingPriority < activePriority) return;

        kill = killed;
        headshot = headHit;
        duration = killed ? 10 : headHit ? 8 : 5;
        remaining = duration;
    }

    public void tick() {
        if (remaining > 0) remaining--;
    }

    /**
     * duration keeps its last value.
     */
    public void clear() {
        remaining = 0;
        kill = false;
        headshot = false;
    }

    public int remaining() {
        return remaining;
    }

    public int duration() {
        return duration;
    }

    public boolean headshot() {
        return headshot;
    }

    public boolean kill() {
        return kill;
    }
}

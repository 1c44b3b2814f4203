// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** Counts game ticks from the wall clock at a set number of ticks per second. */
public class Timer {
    public Timer(float ticksPerSecond, long now) {
    }
}

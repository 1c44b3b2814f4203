// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public class Timer {
    private final float ticksPerSecond;
    public float field_74278_d = 1.0F;

    public Timer(float ticksPerSecond) {
        this.ticksPerSecond = ticksPerSecond;
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** Counts game ticks from the wall clock at a set number of ticks per second. */
public class Timer {
    /** msPerTick */
    private final float f_92521_;
    /** lastMs */
    private long f_92520_;
    /** partialTick */
    public float f_92518_;

    public Timer(float ticksPerSecond, long now) {
        this.f_92521_ = 1000.0F / ticksPerSecond;
        this.f_92520_ = now;
    }

    /** advanceTime: the whole ticks passed since the last call; the rest stays in partialTick */
    public int m_92525_(long now) {
        this.f_92518_ += (now - this.f_92520_) / this.f_92521_;
        this.f_92520_ = now;
        int ticks = (int) this.f_92518_;
        this.f_92518_ -= ticks;
        return ticks;
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A short-lived visual effect at a point in a client level. */
public abstract class Particle {
    /** level */
    protected final ClientLevel f_107208_;
    /** x, y, z */
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();
}

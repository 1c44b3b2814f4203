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

    /** xo, yo, zo: the position at the previous tick */
    protected double f_107209_;
    protected double f_107210_;
    protected double f_107211_;
    /** xd, yd, zd: the motion */
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    /** hasPhysics */
    protected boolean f_107219_ = true;
    /** removed */
    protected boolean f_107220_;
    /** random */
    protected final net.minecraft.util.RandomSource f_107223_ = net.minecraft.util.RandomSource.m_216327_();
    /** age */
    protected int f_107224_;
    /** lifetime */
    protected int f_107225_;
    /** gravity */
    protected float f_107226_;
    /** rCol, gCol, bCol, alpha */
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    /** roll, oRoll */
    protected float f_107231_;
    protected float f_107204_;
    /** friction */
    protected float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.f_107209_ = x;
        this.f_107210_ = y;
        this.f_107211_ = z;
        this.f_107225_ = 20;
    }

    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
    }

    /** tick: remembers the old position, ages, falls by its gravity, moves and slows by its friction */
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            m_107274_();
            return;
        }
        this.f_107216_ -= 0.04D * this.f_107226_;
        this.f_107212_ += this.f_107215_;
        this.f_107213_ += this.f_107216_;
        this.f_107214_ += this.f_107217_;
        this.f_107215_ *= this.f_172258_;
        this.f_107216_ *= this.f_172258_;
        this.f_107217_ *= this.f_172258_;
    }

    /** remove */
    public void m_107274_() {
        this.f_107220_ = true;
    }

    /** setLifetime */
    public void m_107257_(int lifetime) {
        this.f_107225_ = lifetime;
    }

    /** scale */
    public Particle m_6569_(float scale) {
        return this;
    }

    /** setAlpha */
    protected void m_107271_(float alpha) {
        this.f_107230_ = alpha;
    }

    /** setPos */
    public void m_107264_(double x, double y, double z) {
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    /** getLightColor: the light at the particle; there is no lighting here, so full sky light */
    protected int m_6355_(float partialTick) {
        return 15728880;
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    /** The particle's box: a 0.2 wide cube at its spot until it is set otherwise. */
    private net.minecraft.world.phys.AABB boundingBox;

    /** getBoundingBox */
    public net.minecraft.world.phys.AABB m_107277_() {
        if (this.boundingBox == null) {
            this.boundingBox = new net.minecraft.world.phys.AABB(this.f_107212_ - 0.1D, this.f_107213_, this.f_107214_ - 0.1D,
                    this.f_107212_ + 0.1D, this.f_107213_ + 0.2D, this.f_107214_ + 0.1D);
        }
        return this.boundingBox;
    }

    /** setBoundingBox */
    public void m_107259_(net.minecraft.world.phys.AABB box) {
        this.boundingBox = box;
    }

    /** setLocationFromBoundingbox: the spot is the middle of the box's floor */
    protected void m_107275_() {
        net.minecraft.world.phys.AABB box = m_107277_();
        this.f_107212_ = (box.f_82288_ + box.f_82291_) / 2.0D;
        this.f_107213_ = box.f_82289_;
        this.f_107214_ = (box.f_82290_ + box.f_82293_) / 2.0D;
    }

    /** move: shifts the box by the amounts and takes the spot from it; there are no blocks to collide with here */
    public void m_6257_(double x, double y, double z) {
        m_107259_(m_107277_().m_82386_(x, y, z));
        m_107275_();
    }
}

/*
 * Builds a full-bright bullet-trail particle with no motion settings and fixed start values, and
 * fades it out in a straight line over its life. Factory hands its constructor to
 * SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The trail of a bullet: a short-lived mark along the bullet's path.
 */
@OnlyIn(Dist.CLIENT)
public class BulletParticle extends SpriteSetParticle {
    protected BulletParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity is zero, and so are the two values after it.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.0F, 0.0F, 0.0D);
        this.fullBright = true;
        // No randomness here: every trail gets 0.1 and a lifetime of 4 ticks.
        this.start(0.1F, 4);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Set after super.m_5989_ so this value wins: with f_107225_ 4, f_107230_ is 0.75 at
        // f_107224_ 1, 0.5 at 2 and 0 at 4.
        this.f_107230_ = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory extends SpriteParticleProvider {
        public Factory(SpriteSet sprites) {
            super(sprites, BulletParticle::new);
        }
    }
}

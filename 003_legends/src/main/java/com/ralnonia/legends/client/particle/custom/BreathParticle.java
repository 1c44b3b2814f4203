package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A puff of breath: carried along its spawn motion, slowing, growing and fading as it spreads.
 */
@OnlyIn(Dist.CLIENT)
public class BreathParticle extends SpriteSetParticle {
    protected BreathParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        this(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, -0.02F, 12);
    }

    /**
     * A puff with the given gravity, living the given ticks and up to five more.
     */
    protected BreathParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites,
            float gravity, int lifetime) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, gravity, 0.92F, 0.05D);
        this.start(0.2F * (this.f_107223_.m_188501_() * 0.5F + 0.5F), lifetime + this.f_107223_.m_188503_(6));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.f_107663_ += 0.02F;
        this.f_107230_ = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, BreathParticle::new);
        }
    }
}

/*
 * Builds a short-lived client particle that coasts on its spawn velocity, swells, holds and then
 * shrinks, fades over the second half of its life, and turns slightly as it goes. The nested
 * Provider holds one SpriteSet and passes it to each particle it makes. The particle keeps that
 * set so that every tick can call m_108339_ with it again. The constructor fixes a random base
 * scale and base roll. m_5989_ then derives the scale, f_107230_ and f_107231_ from a single
 * progress fraction, so the three stay in step.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.client.particle.custom.FullBrightTextureSheetParticle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class DaredevilSlashParticle extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;
    private final float baseScale;
    private final float initialRoll;

    protected DaredevilSlashParticle(ClientLevel level, double x, double y, double z,
                                     double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        this.sprites = sprites;

        // Velocity takes the spawn values unchanged, with no jitter. Each tick moves by it and
        // then multiplies it by the 0.92 stored in f_172258_.
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;

        this.f_107226_ = 0.0F;
        this.f_172258_ = 0.92F;

        // Lifetime is 9 plus m_188503_(2). Progress divides by it, so a longer life only stretches
        // the same curve.
        this.f_107225_ = 9 + this.f_107223_.m_188503_(2);

        // A draw of 0.5 gives a base of 2.0, which the hold phase raises to 2.5.
        this.baseScale = 1.6F + this.f_107223_.m_188501_() * 0.8F;
        this.f_107663_ = this.baseScale;

        // Pink-magenta tint.
        this.f_107227_ = 1.0F;
        this.f_107228_ = 0.35F;
        this.f_107229_ = 0.7F;
        this.f_107230_ = 1.0F;

        // Small random base tilt; the roll drifts slightly over the lifetime.
        this.initialRoll = (this.f_107223_.m_188501_() - 0.5F) * 0.25F;
        this.f_107231_ = this.initialRoll;
        this.f_107204_ = this.f_107231_;

        this.f_107219_ = false;
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // This copy is taken before the roll is updated, so f_107204_ holds the previous tick's
        // roll. The constructor set both fields equal, so the first frame does not jump.
        this.f_107204_ = this.f_107231_;

        // The check uses the count before the increment. Progress below therefore runs from
        // 1/f_107225_ up to exactly 1.0 on the last live tick.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }

        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        this.f_107215_ *= this.f_172258_;
        this.f_107216_ *= this.f_172258_;
        this.f_107217_ *= this.f_172258_;

        // With f_107225_ = 10, count 2 gives progress 0.2 and a scale of 1.15×base. Count 5 gives
        // 1.25×. Count 8 gives 1.175× and sets f_107230_ to 0.4. Both scale branch edges meet at
        // 1.25, so the scale never jumps.
        float progress = (float) this.f_107224_ / (float) this.f_107225_;
        if (progress < 0.25F) {
            this.f_107663_ = this.baseScale * (0.75F + progress * 2.0F);
        } else if (progress < 0.65F) {
            this.f_107663_ = this.baseScale * 1.25F;
        } else {
            this.f_107663_ = this.baseScale * (1.25F - (progress - 0.65F) * 0.5F);
        }

        if (progress < 0.5F) {
            this.f_107230_ = 1.0F;
        } else {
            this.f_107230_ = 1.0F - (progress - 0.5F) / 0.5F;
        }

        // The drift adds at most 0.08 to the base roll, reached when progress is 1.
        this.f_107231_ = this.initialRoll + progress * 0.08F;

        this.m_108339_(sprites);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Returns the same constant whatever partialTick is.
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                double x, double y, double z,
                                double xd, double yd, double zd) {
            return new DaredevilSlashParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}

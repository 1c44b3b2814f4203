/*
 * Drives a pulsing sprite particle. Its constructor jitters the speeds and seeds the colour
 * fields, f_107663_ and f_107225_. Each m_5989_ call recomputes f_107230_, shrinks f_107663_ late
 * in its span, and shifts colour using the ratio f_107224_ / f_107225_. Because m_5989_ rewrites
 * f_107227_, f_107228_ and f_107229_ on every call, the constructor's colours last only until its
 * first call. The nested Provider passes its single SpriteSet to each particle.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.client.particle.custom.FullBrightTextureSheetParticle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VibraniumParticles extends FullBrightTextureSheetParticle {

    private final SpriteSet sprites;

    protected VibraniumParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;
        this.sprites = pSprites;
        this.f_107215_ = pXSpeed + (Math.random() * 2.0 - 1.0) * 0.05;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0 - 1.0) * 0.05;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0 - 1.0) * 0.05;
        this.f_107227_ = 0.75F;
        this.f_107228_ = 0.20F;
        this.f_107229_ = 1.0F;
        this.f_107230_ = 0.7F;
        this.f_107663_ = 0.15F * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F);
        // A draw of 0.5 gives (int)(16 / 0.6) + 2 = 28.
        this.f_107225_ = (int) (16.0 / (this.f_107223_.m_188501_() * 0.8 + 0.2)) + 2;
        this.m_108339_(pSprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);

        // With f_107224_ = 14 and f_107225_ = 20 this gives 0.7, the threshold at which shrinking
        // starts below.
        float life = (float)this.f_107224_ / (float)this.f_107225_;

        // Fade out in last 10 ticks
        if (this.f_107224_ > this.f_107225_ - 10) {
            // Counts down linearly: with f_107225_ = 28 and f_107224_ = 23 it gives 5 / 10 = 0.5,
            // reaching 0 when the two are equal.
            this.f_107230_ = (this.f_107225_ - this.f_107224_) / 10.0F;
        } else {
            this.f_107230_ = 0.7F;
        }

        // Pulse effect
        float pulse = 0.85F + 0.15F * (float)Math.sin((this.f_107224_ + this.f_107223_.m_188503_(5)) * 0.6F);
        // This multiplies the stored value. Before the last 10 ticks, it is reset to 0.7 first.
        // Inside that window the ramp resets it first. Either way only one factor (0.7..1.0)
        // applies.
        this.f_107230_ *= pulse;

        // Shrink over lifetime
        if (life > 0.7F) this.f_107663_ *= 0.98F;

        // Slight color shift over lifetime
        this.f_107227_ = 0.85F + 0.15F * (1.0F - life);
        this.f_107228_ = 0.25F + 0.10F * (1.0F - life);
        this.f_107229_ = 1.0F;
    }

    @Override
    public int m_6355_(float partialTick) {
        // Returns the same fixed 0xF000F0 as WillpowerParticles, whatever partialTick is.
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new VibraniumParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

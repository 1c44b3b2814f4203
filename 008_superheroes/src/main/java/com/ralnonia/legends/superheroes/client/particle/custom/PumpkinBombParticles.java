/*
 * Client-side particle with a random grey tint, a short lifetime and a size that depends on a
 * multiplier passed to its constructor. Its m_5989_ never calls the superclass tick. It only
 * copies f_107212_, f_107213_ and f_107214_ into f_107209_, f_107210_ and f_107211_, advances the
 * f_107224_ counter against f_107225_, and then either calls m_107274_ or refreshes the sprite.
 * The nested Provider always passes a multiplier of 2, and m_6355_ returns a fixed value.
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
public class PumpkinBombParticles extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected PumpkinBombParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, double pQuadSizeMulitiplier, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = 0.0F;
        this.f_172258_ = 0.9F;
        this.sprites = pSprites;
        // Math.random() is in [0, 1), so each speed gets an offset in [-0.05, 0.05).
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        // One draw is shared by all three channels, so the tint is always grey: r = 0.5 gives 0.85
        // for each channel.
        float shade = this.f_107223_.m_188501_() * 0.3F + 0.7F;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;
        // With the Provider's multiplier of 2 the first term is 1.5 * (1 - 0.4) = 0.9; a
        // multiplier of 5 would make it 0. The second term adds 0.1 for each unit f_107224_ holds
        // at construction time.
        this.f_107663_ = 1.5F * (1.0F - (float)pQuadSizeMulitiplier * 0.2F) + (float) this.f_107224_ * 0.1f;
        // Lifetime is 6 plus whatever f_107223_.m_188503_(4) returns.
        this.f_107225_ = 6 +this.f_107223_.m_188503_(4);
        this.m_108339_(pSprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    /**
     * Returns the same constant whatever the partial tick.
     */
    public int m_6355_(float pPartialTick) {
        return 15728880;
    }

    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The comparison uses the value from before the increment. So on the tick where the
        // counter already equals f_107225_, the particle calls m_107274_ and skips the sprite
        // refresh.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.m_108339_(this.sprites);

        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        /**
         * Passes 2 as the multiplier, which fixes the first size term at 0.9.
         */
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new PumpkinBombParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, 2, this.sprites);
        }
    }
}

/*
 * A grey, full-bright burst that starts large and grows by 0.2 on every tick. The Provider always
 * passes 1.0 as pQuadSizeMultiplier, so the starting size is 2.5 * (1 - 0.15) = 2.125, and five
 * ticks later it is 3.125.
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

public class ConcussiveBlastParticle extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected ConcussiveBlastParticle(ClientLevel pLevel, double pX, double pY, double pZ,
                                      double pXSpeed, double pYSpeed, double pZSpeed,
                                      double pQuadSizeMultiplier, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);

        this.f_107226_ = 0;
        this.f_172258_ = 0.9f;

        this.sprites = pSprites;

        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        // One shade between 0.3 and 0.7 goes to all three channels, so the tint is a darker grey
        // than the acid particle's.
        float shade = 0.3F + this.f_107223_.m_188501_() * 0.4f;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;
        this.f_107663_ = 2.5f * (1.0F - (float)pQuadSizeMultiplier * 0.15F);
        // A short life of 6 plus m_188503_(4), with no dependence on speed or size.
        this.f_107225_ = 6 + this.f_107223_.m_188503_(4);
        m_108339_(pSprites);
    }

    /**
     * This is the only particle among these that returns f_107432_; the others return f_107431_.
     */
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    /**
     * The constant ignores pPartialTick, so the result is the same on every frame.
     */
    public int m_6355_(float pPartialTick) {
        return 15728880;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        this.f_107663_ += 0.2f;

        m_108339_(this.sprites);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ConcussiveBlastParticle(pLevel, pX, pY, pZ,
                    pXSpeed, pYSpeed, pZSpeed, 1.0D, this.sprites);
        }
    }
}

/*
 * A grey, full-bright particle that starts with the caller's velocity plus a small random jitter
 * and shrinks as it ages. The Provider builds one per spawn and passes its SpriteSet, which the
 * particle keeps so its tick can re-apply it after each super tick.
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

public class AcidParticles extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected AcidParticles(ClientLevel pLevel, double pX, double pY, double pZ,
                            double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);

        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;

        this.sprites = pSprites;

        // Math.random() * 2 - 1 lies in [-1, 1), so each axis gets up to ±0.05 added to the
        // caller's speed.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        // One shade, from 0.7 up to 1.0, is used for all three colour channels, so the tint is
        // always grey.
        float shade = this.f_107223_.m_188501_() * 0.3F + 0.7F;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;
        // With the multiplier fixed at 1.0, f_107663_ is 0.5 * (1 - 0.2) = 0.4, the value the
        // comment on m_5902_ assumes.
        double pQuadSizeMulitiplier = 1.0D;
        this.f_107663_ = 0.5F * (1.0F - (float)pQuadSizeMulitiplier * 0.2F);
        // The divisor lies in [0.4, 1.0), so 10 / divisor truncates to 10 through 25, and
        // f_107225_ ends up between 12 and 27.
        this.f_107225_ = (int)(10.0D / (this.f_107223_.m_188501_() * 0.6D + 0.4D)) + 2;
        this.f_107230_ = 0.5F;
        m_108339_(pSprites);
    }

    /**
     * The super method is not called, so a move here is only this shift of the m_107277_ box by
     * the offsets, followed by m_107275_.
     */
    @Override
    public void m_6257_(double pX, double pY, double pZ) {
        this.m_107259_(this.m_107277_().m_82386_(pX, pY, pZ));
        this.m_107275_();
    }

    public float m_5902_(float pScaleFactor) {
        // progress is 0 at spawn and about 1 at the end. With f_107663_ at 0.4, the result falls from 0.8
        // to 0.56.
        float progress = ((float)this.f_107224_ + pScaleFactor) / (float)this.f_107225_;
        return this.f_107663_ * (2.0F - progress * progress * 0.6F);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_5989_() {
        // super runs first and the stored sprites are re-applied afterwards, so the sprite choice
        // sees the state super has just updated.
        super.m_5989_();
        this.m_108339_(this.sprites);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new AcidParticles(pLevel, pX, pY, pZ,
                    pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

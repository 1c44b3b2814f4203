/*
 * A full-bright slash particle with a strong random velocity jitter, a widely varying size and a
 * flickering f_107230_. The Provider passes its SpriteSet, which the tick re-applies after each
 * super tick.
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

public class BeyondSlashParticle extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected BeyondSlashParticle(ClientLevel pLevel, double pX, double pY, double pZ,
                                 double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);

        this.f_107226_ = 0.0F;
        this.f_172258_ = 0.8F;

        this.sprites = pSprites;

        // Each axis gets up to ±0.1 of jitter, twice the spread used by the acid and flame
        // particles.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * 0.1F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * 0.1F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * 0.1F;
        // The product of two values in [0, 1) is skewed toward 0, so most sizes sit near the low
        // end of 1.2 to 8.4; with both at 0.5 the size is 0.8 * (0.25 * 6 + 1) * 1.5 = 3.0.
        this.f_107663_ = 0.8f * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F) * 1.5f;
        // The divisor lies in [0.2, 1.0), which gives f_107225_ from 10 up to 42.
        this.f_107225_ = (int)(8.0D / (this.f_107223_.m_188501_() * 0.8D + 0.2D)) + 2;
        this.f_107230_ = 1;
        m_108339_(pSprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
        // f_107230_ drops by 0.05 each tick and is re-rolled into 0.3 to 0.5 whenever f_107224_ is
        // even, so after the first re-roll it jumps between those levels instead of fading
        // smoothly from its starting 1.
        this.f_107230_ -= 0.05f;
        if(this.f_107230_ <= 0) m_107274_();

        if(f_107224_ % 2 == 0)
            this.f_107230_ = 0.3f + this.f_107223_.m_188501_() * 0.2f;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new BeyondSlashParticle(pLevel, pX, pY, pZ,
                    pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }

}

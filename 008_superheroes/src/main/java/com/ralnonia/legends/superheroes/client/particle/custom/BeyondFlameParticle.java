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

/**
 * Full-bright flame that keeps full alpha until its last 10 ticks.
 */
@OnlyIn(Dist.CLIENT)
public class BeyondFlameParticle extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected BeyondFlameParticle(ClientLevel pLevel, double pX, double pY, double pZ,
                                       double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);

        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;

        this.sprites = pSprites;

        // Adds jitter of up to ±0.05 on each axis.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107227_ = 1;
        this.f_107228_ = 1;
        this.f_107229_ = 1;
        this.f_107230_ = 1;
        // 0.15 times a value from 1 to 7, so between 0.15 and 1.05.
        this.f_107663_ = 0.15f * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F);
        // A divisor of 0.2 to 1.0 gives 16 to 80, so 18 to 82 after the +2; every lifetime is
        // longer than the 10-tick fade.
        this.f_107225_ = (int)(16.0D / (this.f_107223_.m_188501_() * 0.8D + 0.2D)) + 2;
        m_108339_(pSprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // In the fade below, the 10f divisor keeps the result fractional. A lifetime of 20 at age
        // 15 gives 0.5, and the value reaches 0 when age equals lifetime.
        this.m_108339_(this.sprites);

        // fade out over the last 10 ticks
        if(f_107224_ > f_107225_ - 10)
            this.f_107230_ = (f_107225_ - f_107224_) / 10f;
    }

    public int m_6355_(float pPartialTick) {
        return 15728880;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new BeyondFlameParticle(pLevel, pX, pY, pZ,
                    pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

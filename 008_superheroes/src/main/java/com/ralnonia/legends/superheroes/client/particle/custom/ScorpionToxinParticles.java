/*
 * Client-side particle that starts with all four color fields at 1, a random size and a random
 * lifetime, and jitters the given speeds slightly. Its m_5989_ runs the superclass tick,
 * re-applies the stored SpriteSet, and during the last ten steps before f_107225_ lowers f_107230_
 * in a straight line. m_6355_ returns a fixed value. The Provider passes the position and speeds
 * through unchanged.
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
public class ScorpionToxinParticles extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected ScorpionToxinParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9f;
        this.sprites = pSprites;
        // Math.random() is in [0, 1), so each axis gets an offset in [-0.05, 0.05).
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107227_ = 1f;
        this.f_107228_ = 1f;
        this.f_107229_ = 1f;
        this.f_107230_ = 1f;
        // With r1 = r2 = 0.5 this is 0.15 * (1 + 1.5) = 0.375; small draws leave it near 0.15.
        this.f_107663_ = 0.15F * (1.0F + this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F);
        // r = 0.5 gives (int)(16 / 0.6) + 2 = 26 + 2 = 28, and r = 0 gives 80 + 2 = 82.
        this.f_107225_ = (int)(16.0D / (this.f_107223_.m_188501_() * 0.8D + 0.2D)) + 2;
        this.m_108339_(pSprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
        // The int difference is divided by 10f, so the result is fractional. With f_107225_ = 28
        // and f_107224_ = 23 it is 0.5, and at 27 it is 0.1.
        if (this.f_107224_ > this.f_107225_ - 10){
            this.f_107230_ = (this.f_107225_ - this.f_107224_) / 10f;
        }

    }

    /**
     * Same constant for every partialTick.
     */
    public int m_6355_(float partialTick) {
        return 15728880;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ScorpionToxinParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

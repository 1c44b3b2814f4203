/*
 * Client-side particle built like the toxin one: white color fields, f_107226_ of -0.1, f_172258_
 * of 0.9, and a randomized size and lifetime. After each superclass tick it refreshes its sprite
 * from the stored SpriteSet, and it ramps f_107230_ down during the last ten counts of f_107224_
 * before f_107225_. The Provider hands the spawn position and speeds straight to the constructor,
 * and m_6355_ returns a constant.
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
public class SolarParticles extends FullBrightTextureSheetParticle {

    private final SpriteSet sprites;

    protected SolarParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9f;
        this.sprites = pSprites;
        // Adds a uniform offset in [-0.05, 0.05) to each given speed.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107227_ = 1f;
        this.f_107228_ = 1f;
        this.f_107229_ = 1f;
        this.f_107230_ = 1f;
        // The product of two draws keeps most sizes near 0.15: r1 = 0.2 and r2 = 0.5 give 0.15 *
        // 1.6 = 0.24.
        this.f_107663_ = 0.15F * (1.0F + this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F);
        // The lifetime grows as the draw shrinks: r = 1 gives 16 + 2 = 18, and r = 0.5 gives 26 +
        // 2 = 28.
        this.f_107225_ = (int)(16.0D / (this.f_107223_.m_188501_() * 0.8D + 0.2D)) + 2;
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
        // Starts ten counts before f_107225_. With f_107225_ = 18 the first change is at f_107224_
        // = 9, giving 0.9, and each step lowers it by 0.1 from there.
        if (this.f_107224_ > this.f_107225_ - 10){
            this.f_107230_ = (this.f_107225_ - this.f_107224_) / 10f;
        }
    }

    @Override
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
            return new SolarParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

/*
 * Spawns a large, stationary particle with a random grey shade that lasts a fixed 100 ticks and
 * shrinks to nothing. m_5989_ only carries the position forward, advances the count, and either
 * removes the particle or calls m_108339_ again with the stored SpriteSet. The visible size comes
 * from m_5902_, which computes it from f_107663_ and the count plus partial tick rather than
 * changing f_107663_ itself. The Provider builds each particle at the given position with its
 * shared SpriteSet.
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

public class MoonCycleParticles extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected MoonCycleParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pQuadSizeMulitiplier, SpriteSet pSprites) {
        // All three velocity arguments are zero, and m_5989_ never calls m_6257_, so the particle
        // stays where it spawned.
        super(pLevel, pX, pY, pZ, 0.0D, 0.0D, 0.0D);

        this.f_107225_ = 100;

        // A single value in [0.4, 1.0) goes to all three channels, so particles differ in
        // brightness but not in hue.
        float shade = this.f_107223_.m_188501_() * 0.6F + 0.4F;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;

        this.f_107663_ = 6.0F;

        this.sprites = pSprites;
        this.m_108339_(pSprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        // This is the only render type in these files other than f_107431_.
        return ParticleRenderType.f_107432_;
    }

    @Override
    public int m_6355_(float pPartialTick) {
        return 15728880;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // After the count passes 100 the particle is removed without another m_108339_ call.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.m_108339_(this.sprites);
        }

    }

    @Override
    public float m_5902_(float pScaleFactor) {
        // Uses the partial tick for smooth scaling. At a count of 50, progress is 0.5, giving 6 × 0.75 =
        // 4.5. It reaches 0 at 100, and the shrink speeds up toward the end.
        float progress = ((float)this.f_107224_ + pScaleFactor) / (float)this.f_107225_;
        return this.f_107663_ * (1.0F - progress * progress);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new MoonCycleParticles(pLevel, pX, pY, pZ, pXSpeed, this.sprites);
        }
    }
}

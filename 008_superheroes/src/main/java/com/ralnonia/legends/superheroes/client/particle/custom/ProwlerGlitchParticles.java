/*
 * Emits a small white particle with jittered spawn velocity, a random size and a random lifetime.
 * Each tick first runs the parent's m_5989_, then calls m_108339_ again with the SpriteSet kept in
 * the field, then scales f_107230_ down across the last ten ticks. The nested Provider passes the
 * spawn arguments and its shared SpriteSet to each new particle.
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
public class ProwlerGlitchParticles extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected ProwlerGlitchParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        // The parent constructor receives position only. Velocity is assigned right after, from
        // the requested speeds.
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;
        this.sprites = pSprites;

        // Each component adds an offset in [-0.05, 0.05), so particles spawned with the same speed
        // still spread apart.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * 0.05;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * 0.05;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * 0.05;

        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
        this.f_107230_ = 1.0F;

        // A product of draws of 0.5 × 0.5 gives 0.15 × 2.5 = 0.375. The largest possible size
        // stays under 1.05.
        this.f_107663_ = 0.15F * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F);
        // The lifetime falls from 82 at a draw of 0 to 18 as the draw nears 1. A draw of 0.75
        // gives (int)20 + 2 = 22.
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

        // Ten ticks before the end, f_107230_ starts dropping by 0.1 per tick and reaches 0 when
        // the count equals f_107225_.
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = (float)(this.f_107225_ - this.f_107224_) / 10.0F;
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

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ProwlerGlitchParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

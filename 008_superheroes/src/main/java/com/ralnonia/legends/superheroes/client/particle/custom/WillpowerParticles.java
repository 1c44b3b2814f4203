/*
 * Produces a sprite particle whose constructor jitters the given speeds by up to 0.05 either way,
 * fixes f_107227_ and f_107229_ at 0.3, and draws f_107228_ per particle. Each m_5989_ call
 * re-picks the sprite and, near the end of its span, ramps f_107230_ down. Outside that window
 * f_107230_ keeps the constructor's 0.7. The nested Provider shares one SpriteSet with every
 * particle it creates.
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
public class WillpowerParticles extends FullBrightTextureSheetParticle {

    private final SpriteSet sprites;

    protected WillpowerParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;
        this.sprites = pSprites;
        this.f_107215_ = pXSpeed + (Math.random() * 2.0 - 1.0) * 0.05;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0 - 1.0) * 0.05;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0 - 1.0) * 0.05;
        // A draw of 0.5 gives g = 0.85; g goes only into f_107228_, so that is the only one of the
        // three fields set here that varies between particles.
        float g = this.f_107223_.m_188501_() * 0.3F + 0.7F;
        this.f_107227_ = 0.3F;
        this.f_107228_ = g;
        this.f_107229_ = 0.3F;
        this.f_107230_ = 0.7F;
        this.f_107663_ = 0.15F * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F);
        // A draw of 0.25 gives (int)(16 / 0.4) + 2 = 42.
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
        // This window is the only place f_107230_ changes; with f_107225_ = 30 and f_107224_ = 25
        // it becomes 5 / 10 = 0.5, then 0.4, 0.3 and so on down to 0.
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = (this.f_107225_ - this.f_107224_) / 10.0F;
        }
    }

    @Override
    public int m_6355_(float partialTick) {
        // Full bright
        return 0xF000F0;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * Held once and handed to each particle, which uses it in its constructor and again in
         * every m_5989_ call.
         */
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new WillpowerParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}

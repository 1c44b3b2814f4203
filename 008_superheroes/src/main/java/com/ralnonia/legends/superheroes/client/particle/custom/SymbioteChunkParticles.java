/*
 * Client-side particle that gets a single random grey tint shared by its three color fields, small
 * jitter on the given speeds, a randomized size and lifetime, and the f_107430_ render type. Each
 * m_5989_ only runs the superclass tick and then re-applies the stored SpriteSet. Unlike its
 * siblings it leaves f_107230_ and m_6355_ to the superclass. The Provider builds each particle
 * from its single SpriteSet.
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
public class SymbioteChunkParticles extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected SymbioteChunkParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9f;
        this.sprites = pSprites;
        // Each axis gets an offset in [-0.05, 0.05) from Math.random().
        this.f_107215_ = pXSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0D - 1.0D) * (double)0.05F;
        // One draw feeds all three channels, so the tint is grey: r = 0 gives 0.7, and r = 0.5
        // gives 0.85.
        float shade = this.f_107223_.m_188501_() * 0.3F + 0.7F;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;
        // Smaller than the toxin particles' base: r1 = r2 = 0.5 gives 0.1 * 2.5 = 0.25.
        this.f_107663_ = 0.1F * (1.0F + this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F);
        // r = 0.5 gives (int)(16 / 0.6) + 2 = 28.
        this.f_107225_ = (int)(16.0D / (this.f_107223_.m_188501_() * 0.8D + 0.2D)) + 2;
        this.m_108339_(pSprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() {
        super.m_5989_();
        // Refreshes the sprite after the superclass tick has updated f_107224_.
        this.m_108339_(this.sprites);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new SymbioteChunkParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }

    }
}

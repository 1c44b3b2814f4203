/*
 * Client-side particle whose constructor randomizes its motion, its f_107663_ value and its
 * f_107225_ lifetime around the speeds it is given. Each m_5989_ tick runs the superclass tick
 * first, then re-applies the stored SpriteSet through m_108339_, then makes f_107230_ flicker. The
 * nested Provider keeps one SpriteSet and passes it to every particle it creates, and each
 * particle keeps it so the per-tick sprite refresh can reuse it.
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

public class ProwlerSlashParticle extends FullBrightTextureSheetParticle {
    /**
     * Kept from the constructor so m_5989_ can call m_108339_ again on each tick.
     */
    private final SpriteSet sprites;

    protected ProwlerSlashParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = 0.0F;
        this.f_172258_ = 0.8F;
        sprites=pSprites;
        // Math.random() lies in [0, 1), so each axis gets an offset in [-0.1, 0.1) on top of the
        // given speed; a pXSpeed of 0 ends up anywhere in that range.
        this.f_107215_ = pXSpeed + (Math.random() * 2.0 - 1.0) * 0.1F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0 - 1.0) * 0.1F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0 - 1.0) * 0.1F;
        // Two separate draws are multiplied: with r1 = r2 = 0.5 this is 0.4 * (0.25 * 6 + 1) =
        // 1.0, and the next line scales it to 1.5.
        this.f_107663_ = 0.4F * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F);
        this.f_107663_*=1.5F;
        // Truncated quotient plus 6: r = 0.5 gives (int)(10 / 0.6) + 6 = 16 + 6 = 22, and r = 0
        // gives 50 + 6 = 56.
        this.f_107225_ = (int)(10.0 / (this.f_107223_.m_188501_() * 0.8 + 0.2)) +6;
        this.f_107230_ = 0.5F;
        // Applies the sprite once at creation, before the first tick has run.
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
        this.f_107230_ -= 0.05F;
        if (f_107230_ <= 0) {
            this.m_107274_();
        }
        // On even f_107224_ values the 0.05 drop above is overwritten with 0.3 + 0.2 * r, for
        // example 0.4 when r = 0.5, so f_107230_ jumps around instead of falling steadily.
        if(this.f_107224_ % 2==0){
            this.f_107230_ = 0.3F+this.f_107223_.m_188501_()*0.2F;
        }
    }

    /**
     * Ignores pType and builds every particle from the single SpriteSet it was constructed with.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ProwlerSlashParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }

}

/*
 * Builds a flickering sprite particle. The constructor jitters the given speeds, draws random
 * values for f_107663_ and f_107225_, and starts f_107230_ at 0.5. Each m_5989_ call then re-picks
 * the sprite from the shared SpriteSet, lowers f_107230_, and re-randomises it whenever f_107224_
 * is even. The nested Provider holds one SpriteSet and hands it to every particle it creates.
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

public class TwentyNinetyNineSweepParticle extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;

    protected TwentyNinetyNineSweepParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ);
        this.f_107226_ = 0.0F;
        this.f_172258_ = 0.8F;
        this.sprites = pSprites;
        // Each speed gets a jitter of up to 0.1 either way, because Math.random() * 2.0 - 1.0 lies
        // in [-1, 1).
        this.f_107215_ = pXSpeed + (Math.random() * 2.0 - 1.0) * (double)0.1F;
        this.f_107216_ = pYSpeed + (Math.random() * 2.0 - 1.0) * (double)0.1F;
        this.f_107217_ = pZSpeed + (Math.random() * 2.0 - 1.0) * (double)0.1F;
        // With both draws at 0.5 this gives 0.4 * (0.25 * 6 + 1) * 1.5 = 1.5.
        this.f_107663_ = 0.4F * (this.f_107223_.m_188501_() * this.f_107223_.m_188501_() * 6.0F + 1.0F) * 1.5F;
        // A draw of 0.5 gives (int)(10 / 0.6) + 6 = 22 and a draw of 1.0 gives 10 + 6 = 16, so
        // smaller draws give larger values.
        this.f_107225_ = (int)(10.0 / (this.f_107223_.m_188501_() * 0.8 + 0.2)) + 6;
        this.f_107230_ = 0.5f;
        this.m_108339_(pSprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
        this.f_107230_ -= 0.05F;
        // The check runs before the even-value reset below, so it sees f_107230_ only after the
        // 0.05 drop; m_107274_ is called once that value reaches zero or below.
        if (this.f_107230_ <= 0) this.m_107274_();

        // Flicker: re-randomise alpha every other tick
        if (this.f_107224_ % 2 == 0){
            this.f_107230_ = 0.3f + this.f_107223_.m_188501_() * 0.2f;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new TwentyNinetyNineSweepParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }

}

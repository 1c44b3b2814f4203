/*
 * Builds a long-lived camp smoke particle on SpriteSetParticle with random start values. Each tick
 * runs the parent's tick, then sets f_107230_ so it stays at 1 until the last forty ticks.
 * CosyProvider hands its constructor to SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Large camp smoke: rises slowly for a long time and fades out at the end.
 */
@OnlyIn(Dist.CLIENT)
public class LargeCampSmokeParticle extends SpriteSetParticle {
    protected LargeCampSmokeParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity -0.004, a very slight rise, with 0.99 and 0.05.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, -0.004F, 0.99F, 0.05D);
        // start gets 0.5 times a random 0.5 to under 1, so 0.25 to under 0.5, and 200 plus a
        // random 0 to 49, so 200 to 249 ticks.
        this.start(0.5F * (this.f_107223_.m_188501_() * 0.5F + 0.5F), 200 + this.f_107223_.m_188503_(50));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Divides by 40 and caps at 1: with f_107225_ 220, f_107224_ 200 gives 20 / 40 = 0.5, and
        // anything 40 or more ticks from the end gives 1.
        this.f_107230_ = Math.min(1.0F, (float) (this.f_107225_ - this.f_107224_) / 40.0F);
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosyProvider extends SpriteParticleProvider {
        public CosyProvider(SpriteSet sprites) {
            super(sprites, LargeCampSmokeParticle::new);
        }
    }
}

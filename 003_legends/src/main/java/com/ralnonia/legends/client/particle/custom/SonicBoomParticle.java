/*
 * Builds a fixed, full-bright ring on SpriteSetParticle: the constructor turns off gravity,
 * friction and scatter, then start sets size and lifetime, and each m_5989_ adds growth after
 * SpriteSetParticle's own m_5989_ has run.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A sonic boom: a ring that stays where it was spawned and grows while its sprites play through.
 */
@OnlyIn(Dist.CLIENT)
public class SonicBoomParticle extends SpriteSetParticle {
    /** How much the ring grows each tick. */
    private final float growth;

    /**
     * Defaults are size 1.5, lifetime 8 and growth 0.15; after eight m_5989_ calls f_107663_
     * reaches 1.5 + 8 × 0.15 = 2.7.
     */
    protected SonicBoomParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        this(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 1.5F, 8, 0.15F);
    }

    protected SonicBoomParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites,
            float size, int lifetime, float growth) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.0F, 0.0F, 0.0D);
        this.growth = growth;
        // Replaces the translucent default set by SpriteSetParticle.
        this.renderType = ParticleRenderType.f_107430_;
        this.fullBright = true;
        // start sets f_107663_ to size, the value m_5989_ then grows.
        this.start(size, lifetime);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.f_107663_ += this.growth;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, SonicBoomParticle::new);
        }
    }
}

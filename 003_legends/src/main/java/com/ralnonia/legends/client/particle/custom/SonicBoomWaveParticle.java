package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The wave of a sonic boom: a wide ring carried along its spawn motion, growing and fading as its sprites play through.
 */
@OnlyIn(Dist.CLIENT)
public class SonicBoomWaveParticle extends SpriteSetParticle {
    protected SonicBoomWaveParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.0F, 0.96F, 0.0D);
        this.fullBright = true;
        this.start(2.0F, 10);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.f_107663_ += 0.25F;
        this.f_107230_ = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, SonicBoomWaveParticle::new);
        }
    }
}

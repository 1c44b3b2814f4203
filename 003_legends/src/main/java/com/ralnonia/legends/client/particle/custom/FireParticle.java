package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A flame: rises along its spawn motion and fades out over its last ten ticks.
 */
@OnlyIn(Dist.CLIENT)
public class FireParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected FireParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z);
        this.f_107226_ = -0.1F;
        this.f_172258_ = 0.9F;
        this.sprites = sprites;
        this.f_107215_ = xSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107216_ = ySpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107217_ = zSpeed + (Math.random() * 2.0D - 1.0D) * 0.05D;
        this.f_107663_ = 0.15F * (this.f_107223_.m_188501_() * 0.5F + 0.5F);
        this.f_107225_ = 16 + this.f_107223_.m_188503_(8);
        this.m_108339_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.m_108339_(this.sprites);
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = (float) (this.f_107225_ - this.f_107224_) / 10.0F;
        }
    }

    /**
     * Full brightness: 15728880 is 0xF000F0, 240 in both light halves.
     */
    @Override
    public int m_6355_(float partialTick) {
        return 15728880;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FireParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}

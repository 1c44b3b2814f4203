/*
 * Scatters small explosion particles around one point: each m_5989_ call spawns four
 * SMALL_EXPLOSION particles with zero speed, offset from f_107212_, f_107213_ and f_107214_, then
 * counts toward LIFE_TIME and calls m_107274_ when it is reached.
 */
package com.ralnonia.legends.client.particle.custom;

import com.ralnonia.legends.client.particle.LegendsParticles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The seed of a small explosion: draws nothing itself, and for eight ticks spawns small explosion
 * flashes scattered around its position.
 */
@OnlyIn(Dist.CLIENT)
public class SmallExplosionSeedParticle extends NoRenderParticle {
    /**
     * Number of m_5989_ calls that spawn before m_107274_; with four per call that is 32
     * particles.
     */
    private static final int LIFE_TIME = 8;
    private int life;

    SmallExplosionSeedParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    @Override
    public void m_5989_() {
        for (int i = 0; i < 4; ++i) {
            // The difference of two m_188500_ draws, times 1.5, centres the offset on each
            // coordinate.
            double x = this.f_107212_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * 1.5D;
            double y = this.f_107213_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * 1.5D;
            double z = this.f_107214_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * 1.5D;
            this.f_107208_.m_7106_(LegendsParticles.SMALL_EXPLOSION.get(), x, y, z, 0.0D, 0.0D, 0.0D);
        }
        ++this.life;
        // Raised after spawning, so the eighth call still spawns before m_107274_ is reached at
        // life 8.
        if (this.life == LIFE_TIME) {
            this.m_107274_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * The sprite set is not kept, since this particle never draws.
         */
        public Provider(SpriteSet sprites) {
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SmallExplosionSeedParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}

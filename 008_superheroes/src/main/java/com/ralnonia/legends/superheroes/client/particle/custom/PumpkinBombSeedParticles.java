/*
 * Invisible emitter that bursts out PUMPKIN_BOMB particles around its own spot and then removes
 * itself. On each of its 8 ticks m_5989_ asks f_107208_.m_7106_ for 14 of them, 112 in all. Each
 * is placed at a random offset on every axis. Each gets a first speed argument that rises with the
 * emitter's progress, while the other two speed arguments stay 1.0. The only state is the life
 * counter, which goes up by one per tick until it reaches lifeTime.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PumpkinBombSeedParticles extends NoRenderParticle {
    /**
     * Starts at 0 as an int field default and goes up by exactly one per tick.
     */
    private int life;
    /**
     * The number of ticks that spawn particles before the emitter calls m_107274_.
     */
    private final int lifeTime = 8;
    private final SpriteSet sprites;
    PumpkinBombSeedParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.sprites = pSprites;
    }

    public void m_5989_() {
        for(int i = 0; i < 14; ++i) {
            // Each axis offset is the difference of two draws times 3, so offsets are spread
            // symmetrically about the emitter and cluster near it.
            double spawnX = this.f_107212_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * 3.0D;
            double spawnY = this.f_107213_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * 3.0D;
            double spawnZ = this.f_107214_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * 3.0D;
            // The float division gives 0 on the first tick, 4 / 8 = 0.5 on the fifth and 7 / 8 =
            // 0.875 on the last. Integer division would give 0 every time.
            this.f_107208_.m_7106_((ParticleOptions) SuperHeroesParticles.PUMPKIN_BOMB.get(), spawnX, spawnY, spawnZ, (double)((float)this.life / (float)this.lifeTime), 1.0D, 1.0D);
        }
        // The counter is raised after spawning, so ticks with life 0 to 7 spawn particles. Testing
        // with == is enough because the counter never skips a value.
        ++this.life;
        if (this.life == this.lifeTime) {
            this.m_107274_();
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new PumpkinBombSeedParticles(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}

/*
 * Builds one full-bright flash of a small explosion on SpriteSetParticle, with no motion settings,
 * its own render type, full size and a short random life. Provider hands its constructor to
 * SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * One flash of a small explosion: stays where it was spawned while its sprites play through.
 */
@OnlyIn(Dist.CLIENT)
public class SmallExplosionParticle extends SpriteSetParticle {
    protected SmallExplosionParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity and the two values after it are zero, so the flash stays where it was spawned.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.0F, 0.0F, 0.0D);
        // A different render type constant from the one the blood particles use.
        this.renderType = ParticleRenderType.f_107432_;
        this.fullBright = true;
        // Size 1.0, the largest here; lifetime is 6 plus a random 0 to 3, so 6 to 9 ticks.
        this.start(1.0F, 6 + this.f_107223_.m_188503_(4));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, SmallExplosionParticle::new);
        }
    }
}

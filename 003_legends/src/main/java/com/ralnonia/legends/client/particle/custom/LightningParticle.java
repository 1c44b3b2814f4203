/*
 * Builds a short full-bright lightning spark particle on SpriteSetParticle, with a fixed size and
 * a lifetime of a few ticks. Provider hands its constructor to SpriteParticleProvider, and the red
 * and yellow variants reuse this constructor.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A lightning spark: a short, full-bright flicker along its spawn motion.
 */
@OnlyIn(Dist.CLIENT)
public class LightningParticle extends SpriteSetParticle {
    protected LightningParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity zero, then 0.7 and 0.05.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.0F, 0.7F, 0.05D);
        // Set, as in FireParticle and BulletParticle, so the spark is drawn full-bright.
        this.fullBright = true;
        // Size fixed at 0.2; lifetime is 4 plus a random 0 to 2, so 4 to 6 ticks.
        this.start(0.2F, 4 + this.f_107223_.m_188503_(3));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, LightningParticle::new);
        }
    }
}

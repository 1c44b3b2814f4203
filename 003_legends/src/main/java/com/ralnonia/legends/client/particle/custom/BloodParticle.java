/*
 * Builds a falling blood-drop particle on SpriteSetParticle with a fixed render type and random
 * start values. Provider hands its constructor to SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A drop of blood: falls along its spawn motion.
 */
@OnlyIn(Dist.CLIENT)
public class BloodParticle extends SpriteSetParticle {
    protected BloodParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity 1.0, the strongest of these particles, then 0.98 and 0.05.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 1.0F, 0.98F, 0.05D);
        this.renderType = ParticleRenderType.f_107430_;
        // start gets 0.1 times a random 0.5 to under 1, so 0.05 to under 0.1, and 20 plus a random
        // 0 to 9, so 20 to 29 ticks.
        this.start(0.1F * (this.f_107223_.m_188501_() * 0.5F + 0.5F), 20 + this.f_107223_.m_188503_(10));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, BloodParticle::new);
        }
    }
}

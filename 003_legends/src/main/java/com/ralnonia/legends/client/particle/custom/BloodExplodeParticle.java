/*
 * Builds a blood spray particle on SpriteSetParticle, fixing its motion settings and render type
 * and randomizing its start values. Provider hands the constructor to SpriteParticleProvider, so
 * the particle can be made from a sprite set.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A spray of blood: bursts out along its spawn motion, then falls.
 */
@OnlyIn(Dist.CLIENT)
public class BloodExplodeParticle extends SpriteSetParticle {
    protected BloodExplodeParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity 0.8, a little less than BloodParticle's 1.0, then 0.9 and 0.05.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.8F, 0.9F, 0.05D);
        this.renderType = ParticleRenderType.f_107430_;
        // start gets 0.15 times a random factor from 0.5 to under 1, so 0.075 to under 0.15, and
        // 12 plus a random 0 to 7, so 12 to 19 ticks.
        this.start(0.15F * (this.f_107223_.m_188501_() * 0.5F + 0.5F), 12 + this.f_107223_.m_188503_(8));
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, BloodExplodeParticle::new);
        }
    }
}

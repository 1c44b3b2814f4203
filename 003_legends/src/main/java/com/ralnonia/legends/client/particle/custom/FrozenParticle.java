/*
 * Builds a frost particle on SpriteSetParticle with random start values. Each tick runs the
 * parent's tick, then sets f_107230_ so it stays at 1 until ten ticks remain. Provider hands its
 * constructor to SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A frost flake: drifts slowly down along its spawn motion and fades out at the end of its life.
 */
@OnlyIn(Dist.CLIENT)
public class FrozenParticle extends SpriteSetParticle {
    protected FrozenParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity 0.05, small and positive, for the slow drift down; then 0.9 and 0.05.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.05F, 0.9F, 0.05D);
        // start gets 0.05 to under 0.1 and 20 plus a random 0 to 9, so 20 to 29 ticks.
        this.start(0.1F * (this.f_107223_.m_188501_() * 0.5F + 0.5F), 20 + this.f_107223_.m_188503_(10));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Math.min caps the value at 1: with f_107225_ 25, f_107224_ 5 gives 2.0, capped to 1, and
        // f_107224_ 20 gives 0.5.
        this.f_107230_ = Math.min(1.0F, (float) (this.f_107225_ - this.f_107224_) / 10.0F);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, FrozenParticle::new);
        }
    }
}

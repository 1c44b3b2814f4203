/*
 * Builds a full-bright flame particle on SpriteSetParticle with random start values. Each tick
 * runs the parent's tick first, then lowers f_107230_ over the last ten ticks. Provider hands its
 * constructor to SpriteParticleProvider.
 */
package com.ralnonia.legends.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A flame: rises along its spawn motion and fades out over its last ten ticks.
 */
@OnlyIn(Dist.CLIENT)
public class FireParticle extends SpriteSetParticle {
    protected FireParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity is negative, -0.1, which is what makes the flame rise; then 0.9 and 0.05.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, -0.1F, 0.9F, 0.05D);
        this.fullBright = true;
        // start gets 0.075 to under 0.15 and 16 plus a random 0 to 7, so 16 to 23 ticks.
        this.start(0.15F * (this.f_107223_.m_188501_() * 0.5F + 0.5F), 16 + this.f_107223_.m_188503_(8));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Applies only in the last ten ticks: with f_107225_ 20, at f_107224_ 15 the value is 5 /
        // 10 = 0.5; before that f_107230_ is left as it was.
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = (float) (this.f_107225_ - this.f_107224_) / 10.0F;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider extends SpriteParticleProvider {
        public Provider(SpriteSet sprites) {
            super(sprites, FireParticle::new);
        }
    }
}

/*
 * Spawns a client particle that coasts on its spawn velocity, grows to a plateau and then shrinks,
 * fades out after the halfway point, and rotates slightly. The Provider shares one SpriteSet with
 * every particle it builds. Each particle calls m_108339_ with that set in its constructor and on
 * every tick. m_5989_ computes one progress value from the tick count and the lifetime, and drives
 * the scale, f_107230_ and f_107231_ from it.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.client.particle.custom.FullBrightTextureSheetParticle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class DevilCrossParticle extends FullBrightTextureSheetParticle {
    private final SpriteSet sprites;
    private final float baseScale;
    private final float initialRoll;

    protected DevilCrossParticle(ClientLevel level, double x, double y, double z,
                                 double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        this.sprites = sprites;

        // The spawn velocity is used unchanged and is damped by a factor of 0.92 per tick after
        // each move.
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;

        this.f_107226_ = 0.0F;
        this.f_172258_ = 0.92F;

        // Lifetime starts at 9 and adds m_188503_(2). Every curve below scales with this value.
        this.f_107225_ = 9 + this.f_107223_.m_188503_(2);

        // The base is larger here: a draw of 0.5 gives 2.8, which peaks at 3.5 and ends near 3.01
        // (1.075× base).
        this.baseScale = 2.4F + this.f_107223_.m_188501_() * 0.8F;
        this.f_107663_ = this.baseScale;

        // Pink-magenta tint.
        this.f_107227_ = 1.0F;
        this.f_107228_ = 0.35F;
        this.f_107229_ = 0.7F;
        this.f_107230_ = 1.0F;

        // Small random base tilt; the roll drifts slightly over the lifetime.
        this.initialRoll = (this.f_107223_.m_188501_() - 0.5F) * 0.25F;
        this.f_107231_ = this.initialRoll;
        this.f_107204_ = this.f_107231_;

        this.f_107219_ = false;
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The previous roll is saved into f_107204_ before f_107231_ is recomputed further down.
        // The constructor's matching assignment avoids a jump on the first frame.
        this.f_107204_ = this.f_107231_;

        // f_107224_ is tested before it increments. Removal therefore happens on the tick after
        // progress reaches 1.0, and the return skips all further updates.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }

        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        this.f_107215_ *= this.f_172258_;
        this.f_107216_ *= this.f_172258_;
        this.f_107217_ *= this.f_172258_;

        // Example with a lifetime of 9: count 2 gives progress about 0.22 and a scale of about
        // 1.19×base. Count 5 gives about 0.56, inside the 1.25× plateau, and f_107230_ of about
        // 0.89. Count 9 gives progress 1.0, a scale of 1.075× and f_107230_ of 0.
        float progress = (float) this.f_107224_ / (float) this.f_107225_;
        if (progress < 0.25F) {
            this.f_107663_ = this.baseScale * (0.75F + progress * 2.0F);
        } else if (progress < 0.65F) {
            this.f_107663_ = this.baseScale * 1.25F;
        } else {
            this.f_107663_ = this.baseScale * (1.25F - (progress - 0.65F) * 0.5F);
        }

        if (progress < 0.5F) {
            this.f_107230_ = 1.0F;
        } else {
            this.f_107230_ = 1.0F - (progress - 0.5F) / 0.5F;
        }

        // The roll drifts linearly from initialRoll by up to 0.08.
        this.f_107231_ = this.initialRoll + progress * 0.08F;

        this.m_108339_(sprites);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Returns a fixed constant that ignores partialTick.
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                double x, double y, double z,
                                double xd, double yd, double zd) {
            return new DevilCrossParticle(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}

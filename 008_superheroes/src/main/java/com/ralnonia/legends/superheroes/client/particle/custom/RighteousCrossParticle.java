/*
 * DevilCrossParticle variant that stays pinned in front of an entity instead of using its own
 * speeds. The Provider takes an entity id from EntityTrackingParticleOption and passes zero speeds
 * to the superclass. On creation, and on every tick where f_107220_ is false, the particle looks
 * the id up in f_107208_ and moves to a point 2.25 along the entity's look vector, lifted by 0.55
 * of m_20206_(). If the entity is missing, m_213877_ is true, or the look vector is near zero, the
 * particle stays where it was.
 */
package com.ralnonia.legends.superheroes.client.particle.custom;

import com.ralnonia.legends.client.particle.EntityTrackingParticleOption;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class RighteousCrossParticle extends DevilCrossParticle {
    private static final double FORWARD_OFFSET = 2.25D;
    private static final double HEIGHT_SCALE = 0.55D;

    /**
     * Only the id is stored, so a fresh lookup on each tick picks up the entity's current position
     * or notices that it is gone.
     */
    private final int trackedEntityId;

    protected RighteousCrossParticle(ClientLevel level, double x, double y, double z, int trackedEntityId, SpriteSet sprites) {
        super(level, x, y, z, 0.0D, 0.0D, 0.0D, sprites);
        this.trackedEntityId = trackedEntityId;
        // Anchors right away, then copies the resulting f_107212_, f_107213_ and f_107214_ into
        // f_107209_, f_107210_ and f_107211_ so both triples agree from the start.
        this.updateTrackedPosition();
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The superclass tick runs first, and re-anchoring is skipped once it has set f_107220_.
        if (!this.f_107220_) {
            this.updateTrackedPosition();
        }
    }

    private void updateTrackedPosition() {
        Entity trackedEntity = this.f_107208_.m_6815_(this.trackedEntityId);
        if (trackedEntity == null || trackedEntity.m_213877_()) {
            return;
        }

        Vec3 look = trackedEntity.m_20154_();
        // Guards the m_82541_ normalization below: a look vector whose m_82556_ is under 1.0E-6 is
        // left alone rather than scaled.
        if (look.m_82556_() < 1.0E-6D) {
            return;
        }

        // With m_20206_() = 1.8 the lift is 0.99, and a look vector of (2, 0, 0) normalizes to (1,
        // 0, 0) and scales to (2.25, 0, 0), so the anchor is the entity's m_20182_() plus (2.25,
        // 0.99, 0).
        Vec3 anchor = trackedEntity.m_20182_()
                .m_82520_(0.0D, trackedEntity.m_20206_() * HEIGHT_SCALE, 0.0D)
                .m_82549_(look.m_82541_().m_82490_(FORWARD_OFFSET));
        this.m_107264_(anchor.f_82479_, anchor.f_82480_, anchor.f_82481_);
    }

    public static class Provider implements ParticleProvider<EntityTrackingParticleOption> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(EntityTrackingParticleOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new RighteousCrossParticle(level, x, y, z, option.getEntityId(), this.sprites);
        }
    }
}

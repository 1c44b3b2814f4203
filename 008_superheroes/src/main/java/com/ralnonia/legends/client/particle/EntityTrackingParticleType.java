package com.ralnonia.legends.client.particle;

import net.minecraft.core.particles.ParticleType;

/**
 * A particle type whose particles follow an entity; see {@link EntityTrackingParticleOption}.
 */
public class EntityTrackingParticleType extends ParticleType<EntityTrackingParticleOption> {

    public EntityTrackingParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }
}

/*
 * Carries the particle type and the id of the entity to follow. Both are fixed at construction and
 * read back through the type getter and getEntityId.
 */
package com.ralnonia.legends.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/**
 * Options of a particle that follows an entity, named by its id.
 */
public class EntityTrackingParticleOption implements ParticleOptions {
    private final ParticleType<EntityTrackingParticleOption> type;
    private final int entityId;

    public EntityTrackingParticleOption(ParticleType<EntityTrackingParticleOption> type, int entityId) {
        this.type = type;
        this.entityId = entityId;
    }

    @Override
    public ParticleType<EntityTrackingParticleOption> m_6012_() {
        return this.type;
    }

    public int getEntityId() {
        return this.entityId;
    }
}

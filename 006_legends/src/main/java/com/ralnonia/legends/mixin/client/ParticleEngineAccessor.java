/*
 * Exposes ParticleEngine's particle queues, keyed by render type, and its queue of particles
 * waiting to be added, so other code can read or change them directly.
 */
package com.ralnonia.legends.mixin.client;

import java.util.Map;
import java.util.Queue;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleRenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ParticleEngine.class)
public interface ParticleEngineAccessor {

    @Accessor("particles")
    Map<ParticleRenderType, Queue<Particle>> legends$getParticles();

    @Accessor("particlesToAdd")
    Queue<Particle> legends$getParticlesToAdd();

}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Queue;

/** Holds the live particles, one queue per render type, and those added since the last tick. */
public class ParticleEngine {
    private final Map<ParticleRenderType, Queue<Particle>> particles = new IdentityHashMap<>();
    private final Queue<Particle> particlesToAdd = new ArrayDeque<>();
}

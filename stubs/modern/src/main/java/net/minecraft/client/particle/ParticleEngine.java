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
    private final Map<net.minecraft.core.particles.ParticleType<?>, ParticleProvider<?>> providers = new IdentityHashMap<>();
    private net.minecraft.client.multiplayer.ClientLevel level;

    public ParticleEngine(net.minecraft.client.multiplayer.ClientLevel level) {
        this.level = level;
    }

    /** setLevel: a new level starts with no particles */
    public void setLevel(net.minecraft.client.multiplayer.ClientLevel level) {
        this.level = level;
        this.particles.clear();
        this.particlesToAdd.clear();
    }

    /** register: the type's provider is made from its sprite set */
    public <T extends net.minecraft.core.particles.ParticleOptions> void m_107378_(net.minecraft.core.particles.ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        SpriteSet sprites = new SpriteSet() {
            // There are no textures here, so a particle type has no sprites.
            @Override
            public net.minecraft.client.renderer.texture.TextureAtlasSprite get(int age, int lifetime) {
                return null;
            }

            @Override
            public net.minecraft.client.renderer.texture.TextureAtlasSprite get(net.minecraft.util.RandomSource random) {
                return null;
            }
        };
        this.providers.put(type, registration.create(sprites));
    }

    /** createParticle: makes a particle with the type's provider and adds it; null for an unregistered type */
    @SuppressWarnings("unchecked")
    public <T extends net.minecraft.core.particles.ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.m_6012_());
        if (provider == null || this.level == null) {
            return null;
        }
        Particle particle = provider.m_6966_(options, this.level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            add(particle);
        }
        return particle;
    }

    public void add(Particle particle) {
        this.particlesToAdd.add(particle);
    }

    /** Makes a particle type's provider from its sprite set. */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends net.minecraft.core.particles.ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}

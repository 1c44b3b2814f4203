// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core.particles;

/** What a spawned particle is made from: its type and settings. */
public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core.particles;

import org.joml.Vector3f;

/** A coloured dust particle of a size. */
public class DustParticleOptions implements ParticleOptions {
    public DustParticleOptions(Vector3f color, float scale) {
    }

    /** The dust particle's type. */
    private static final ParticleType<DustParticleOptions> TYPE = new ParticleType<>(false) {
    };

    @Override
    public ParticleType<?> m_6012_() {
        return TYPE;
    }
}

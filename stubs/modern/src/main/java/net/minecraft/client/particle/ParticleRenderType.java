// Stand-in for the game's class: only the members this project calls. There is no GL context: drawing does nothing.
package net.minecraft.client.particle;

/** How a group of particles is drawn; the engine keeps one queue per render type. */
public interface ParticleRenderType {
    /** PARTICLE_SHEET_OPAQUE */
    ParticleRenderType f_107430_ = new ParticleRenderType() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_OPAQUE";
        }
    };
    /** PARTICLE_SHEET_TRANSLUCENT */
    ParticleRenderType f_107431_ = new ParticleRenderType() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
    /** PARTICLE_SHEET_LIT */
    ParticleRenderType f_107432_ = new ParticleRenderType() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_LIT";
        }
    };
    ParticleRenderType NO_RENDER = new ParticleRenderType() {
        @Override
        public String toString() {
            return "NO_RENDER";
        }
    };
}

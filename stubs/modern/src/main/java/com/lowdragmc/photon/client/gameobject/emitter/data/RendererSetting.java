// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.data;

/** A particle renderer's settings; its layer says whether it draws with the opaque or the translucent pass. */
public class RendererSetting {

    public enum Layer {
        Opaque,
        Translucent
    }

    /** A particle renderer's settings: how its particles face. */
    public static class Particle extends RendererSetting {
        private Mode renderMode = Mode.Billboard;

        public Mode getRenderMode() {
            return this.renderMode;
        }

        /** Facing the camera, lying flat, standing upright, or along their motion. */
        public enum Mode {
            Billboard,
            Horizontal,
            Vertical,
            Speed
        }
    }
}

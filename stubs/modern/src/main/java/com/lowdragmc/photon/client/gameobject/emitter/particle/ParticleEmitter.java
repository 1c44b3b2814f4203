// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.particle;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.Transform;

/** An effect object that emits particles by its settings. Drawing does nothing. */
public class ParticleEmitter implements IFXObject {
    public final ParticleConfig config = new ParticleConfig();
    private final Transform transform = new Transform();
    private boolean alive = true;

    public Transform transform() {
        return this.transform;
    }

    /** Ends the emitter; forced, its particles go at once. */
    public void remove(boolean force) {
        this.alive = false;
    }
}

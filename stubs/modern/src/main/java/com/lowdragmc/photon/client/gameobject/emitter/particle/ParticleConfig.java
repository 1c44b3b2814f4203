// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.particle;

import com.lowdragmc.photon.client.gameobject.emitter.data.number.Constant;
import com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction;
import com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction3;
import com.lowdragmc.photon.client.gameobject.emitter.data.RendererSetting;

/** The settings of a particle emitter. */
public class ParticleConfig {
    /**
     * Holds an emitter's looping flag, start speed, start rotation and renderer settings; only the
     * start rotation is read back.
     */
    private boolean looping;
    private NumberFunction startSpeed = new Constant(1);
    private NumberFunction3 startRotation = new NumberFunction3(0, 0, 0);
    public final RendererSetting.Particle renderer = new RendererSetting.Particle();

    public NumberFunction3 getStartRotation() {
        return this.startRotation;
    }

    public void setStartRotation(NumberFunction3 startRotation) {
        this.startRotation = startRotation;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setStartSpeed(NumberFunction startSpeed) {
        this.startSpeed = startSpeed;
    }
}

// Stand-in for the Photon mod's class: only the members this project calls. There is no GL context: calls draw nothing.
package com.lowdragmc.photon.client.gameobject.emitter.data;

import com.lowdragmc.photon.client.gameobject.emitter.data.material.BlendMode;

/** A particle material's GL settings, set before drawing and restored by post(). */
public class MaterialSetting {
    protected final BlendMode blendMode = new BlendMode();
    protected boolean cull = true;
    protected boolean depthTest = true;
    protected boolean depthMask = false;

    public void post() {
    }
}

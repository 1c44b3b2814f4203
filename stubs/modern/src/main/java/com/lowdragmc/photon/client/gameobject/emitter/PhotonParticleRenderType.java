// Stand-in for the Photon mod's class: only the members this project calls. There is no GL context: drawing does nothing.
package com.lowdragmc.photon.client.gameobject.emitter;

import com.lowdragmc.photon.client.gameobject.emitter.data.RendererSetting;

/** How Photon's particles are drawn; the layer being drawn is kept while a layer renders. */
public class PhotonParticleRenderType {
    private static RendererSetting.Layer LAYER = RendererSetting.Layer.Opaque;

    public static RendererSetting.Layer getLAYER() {
        return LAYER;
    }

    public static boolean checkLayer(RendererSetting.Layer layer) {
        return LAYER == layer;
    }
}

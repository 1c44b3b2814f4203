// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.trail;

import com.lowdragmc.photon.client.gameobject.IFXObject;

/** An effect object that leaves a trail behind it. Drawing does nothing. */
public class TrailEmitter implements IFXObject {
    public final TrailConfig config = new TrailConfig();
}

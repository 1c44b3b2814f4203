// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.data.number;

/** A number an emitter setting takes, fixed or varying. */
public interface NumberFunction {
}

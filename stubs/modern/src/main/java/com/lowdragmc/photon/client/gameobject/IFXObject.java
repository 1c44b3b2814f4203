// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject;

/** One object (emitter or particle) an effect's runtime holds. */
public interface IFXObject {
}

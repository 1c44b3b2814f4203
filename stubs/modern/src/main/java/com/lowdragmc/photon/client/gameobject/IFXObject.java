// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject;

/** One object (emitter or particle) an effect's runtime holds. */
public interface IFXObject {
    /** Shows or hides the object; showing is drawing, which does nothing here. */
    default void setVisible(boolean visible) {
    }
}

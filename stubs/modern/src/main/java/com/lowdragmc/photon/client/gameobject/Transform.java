// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject;

import org.joml.Vector3f;

/** Where an effect object sits relative to its parent. */
public class Transform {
    private final Vector3f localPosition = new Vector3f();

    /** Sets the position relative to the parent. */
    public Transform localPosition(Vector3f position) {
        this.localPosition.set(position);
        return this;
    }
}

// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.data.number;

/** A fixed number. */
public class Constant implements NumberFunction {
    private final Number number;

    public Constant(Number number) {
        this.number = number;
    }
}

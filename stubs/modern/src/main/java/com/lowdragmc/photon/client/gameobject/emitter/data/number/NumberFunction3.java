// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.gameobject.emitter.data.number;

import org.joml.Vector3f;

/** Three numbers an emitter setting takes together, here fixed ones. */
public class NumberFunction3 {
    private final float x;
    private final float y;
    private final float z;

    public NumberFunction3(Number x, Number y, Number z) {
        this.x = x.floatValue();
        this.y = y.floatValue();
        this.z = z.floatValue();
    }

    /** The three values at the time t (0 to 1) of a particle's life. */
    public Vector3f get(net.minecraft.util.RandomSource random, float t) {
        return new Vector3f(this.x, this.y, this.z);
    }
}

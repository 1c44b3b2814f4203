// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.util;

/** Three floats. */
public class Vec3f extends Vector3<Float> {
    public static final Vec3f ZERO = new Vec3f(0.0F, 0.0F, 0.0F);

    public Vec3f(float x, float y, float z) {
        super(x, y, z);
    }
}

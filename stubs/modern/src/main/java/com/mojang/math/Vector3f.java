// Stand-in for the game's class (its older form): only the members this project calls.
package com.mojang.math;

import org.joml.Quaternionf;

/** A direction in three floats; the three unit axes give turns about them. */
public class Vector3f {
    /** XP */
    public static final Vector3f f_122223_ = new Vector3f(1.0F, 0.0F, 0.0F);
    /** ZP */
    public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** rotationDegrees: a turn of that many degrees about this axis */
    public Quaternionf m_122240_(float degrees) {
        return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), this.x, this.y, this.z);
    }
}

// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** Three rotation angles, in degrees. */
public class Rotations {
    private final float x;
    private final float y;
    private final float z;

    public Rotations(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public float m_123156_() {
        return this.x;
    }

    /** getY */
    public float m_123157_() {
        return this.y;
    }

    /** getZ */
    public float m_123158_() {
        return this.z;
    }
}

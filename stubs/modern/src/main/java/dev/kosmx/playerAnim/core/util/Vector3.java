// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.util;

/** Three numbers. */
public class Vector3<N extends Number> {
    protected final N x;
    protected final N y;
    protected final N z;

    public Vector3(N x, N y, N z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public N getX() {
        return this.x;
    }

    public N getY() {
        return this.y;
    }

    public N getZ() {
        return this.z;
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ", " + this.z + ")";
    }
}

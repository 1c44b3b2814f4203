// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.pathfinding;

/** A straight path: one point, reached when the walker stands on it. */
public class PathEntity {
    final double x;
    final double y;
    final double z;
    boolean finished;

    PathEntity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Whether the walker has come to the end of the path. */
    public boolean isFinished() {
        return this.finished;
    }
}

package com.ralnonia.legends.senses;

/**
 * Stateless grid traversal for queries that must be pure: walks every cell a
 * segment passes through and asks the blocker about each one.
 */
public final class VoxelRay {
    private VoxelRay() {
    }

    @FunctionalInterface
    public interface Blocker {
        /** True if the cell at (x, y, z) stops the ray. */
        boolean blocks(int x, int y, int z);
    }

    /** True if the segment reaches its end cell without passing a blocking cell. */
    public static boolean clear(double sx, double sy, double sz,
                                double tx, double ty, double tz,
                                Blocker blocker) {
        int x = (int) Math.floor(sx);
        int y = (int) Math.floor(sy);
        int z = (int) Math.floor(sz);
        int endX = (int) Math.floor(tx);
        int endY = (int) Math.floor(ty);
        int endZ = (int) Math.floor(tz);

        double dx = tx - sx;
        double dy = ty - sy;
        double dz = tz - sz;
        // Each step is -1, 0 or 1; zero means the ray never crosses that axis.
        int stepX = Double.compare(dx, 0d);
        int stepY = Double.compare(dy, 0d);
        int stepZ = Double.compare(dz, 0d);
        // next* is the fraction of the segment (0..1) at which the next boundary on that axis is
        // crossed.
        double nextX = boundary(sx, x, dx);
        double nextY = boundary(sy, y, dy);
        double nextZ = boundary(sz, z, dz);
        // This is the fraction between successive boundaries. For example, dx = 4 gives 0.25.
        double deltaX = dx == 0d ? Double.POSITIVE_INFINITY : Math.abs(1d / dx);
        double deltaY = dy == 0d ? Double.POSITIVE_INFINITY : Math.abs(1d / dy);
        double deltaZ = dz == 0d ? Double.POSITIVE_INFINITY : Math.abs(1d / dz);

        int manhattan = Math.abs(endX - x) + Math.abs(endY - y) + Math.abs(endZ - z);
        // The Manhattan cell distance bounds the walk, with one step of slack. Running out without
        // reaching the end cell counts as blocked.
        for (int step = 0; step <= manhattan + 1; step++) {
            // The start cell is tested too, so a blocked origin is never clear.
            if (blocker.blocks(x, y, z)) {
                return false;
            }
            if (x == endX && y == endY && z == endZ) {
                return true;
            }
            double boundary = Math.min(nextX, Math.min(nextY, nextZ));
            // The 1e-10 tolerance treats near-equal crossings as one simultaneous crossing on
            // several axes.
            boolean throughX = nextX <= boundary + 1.0e-10;
            boolean throughY = nextY <= boundary + 1.0e-10;
            boolean throughZ = nextZ <= boundary + 1.0e-10;
            // An exact edge or corner crossing touches several cells at once.
            // Every cell touched by the crossing is checked as well.
            for (int corner = 1; corner < 8; corner++) {
                if ((corner & 1) != 0 && !throughX
                        || (corner & 2) != 0 && !throughY
                        || (corner & 4) != 0 && !throughZ) {
                    continue;
                }
                if (blocker.blocks(x + ((corner & 1) != 0 ? stepX : 0),
                        y + ((corner & 2) != 0 ? stepY : 0),
                        z + ((corner & 4) != 0 ? stepZ : 0))) {
                    return false;
                }
            }
            // Every axis crossed at this boundary advances together, which keeps the walk on the
            // diagonal.
            if (throughX) {
                x += stepX;
                nextX += deltaX;
            }
            if (throughY) {
                y += stepY;
                nextY += deltaY;
            }
            if (throughZ) {
                z += stepZ;
                nextZ += deltaZ;
            }
        }
        return false;
    }

    private static double boundary(double start, int cell, double delta) {
        if (delta == 0d) {
            return Double.POSITIVE_INFINITY;
        }
        // For example, start 0.5 in cell 0 with delta 3 crosses x = 1 at (1 - 0.5) / 3 = 1/6.
        return ((delta > 0d ? cell + 1 : cell) - start) / delta;
    }
}

package com.ralnonia.legends.superheroes.utils.client;

import org.joml.Vector3d;

/**
 * Allocation-free test that a finite world segment passes through a vertical cylinder around the camera.
 */
public final class WebStrandVisibility {
    private WebStrandVisibility() {}

    public static boolean inRange(Vector3d start, Vector3d end, Vector3d camera, double height,
            double horizontalDistanceSquared) {
        // Non-positive limits or non-finite coordinates always give false.
        if (height <= 0.0 || horizontalDistanceSquared <= 0.0 || !start.isFinite() || !end.isFinite() || !camera.isFinite()) return false;
        // Clip the segment to the slab |y - camera.y| < height.
        double low = 0.0, high = 1.0;
        double y = start.y - camera.y, dy = end.y - start.y;
        // A level segment is either wholly inside or wholly outside the slab.
        if (Math.abs(dy) < 1.0E-9) {
            if (Math.abs(y) >= height) return false;
        } else {
            // a and b are the parameters where the segment crosses the slab faces. Taking min and
            // max handles either sign of dy.
            double a = (-height - y) / dy, b = (height - y) / dy;
            low = Math.max(low, Math.min(a, b));
            high = Math.min(high, Math.max(a, b));
            if (low >= high) return false;
        }
        // Closest horizontal approach within the clipped part.
        double x = start.x - camera.x, z = start.z - camera.z;
        double dx = end.x - start.x, dz = end.z - start.z;
        double lengthSquared = dx * dx + dz * dz;
        // The closest-approach parameter is clamped to the part inside the slab. A segment with no
        // horizontal extent uses the slab entry.
        double t = lengthSquared < 1.0E-9 ? low : Math.max(low, Math.min(high, -(x * dx + z * dz) / lengthSquared));
        x += t * dx; z += t * dz;
        // The test is strict and compares squared distances, so no square root is needed.
        return x * x + z * z < horizontalDistanceSquared;
    }
}

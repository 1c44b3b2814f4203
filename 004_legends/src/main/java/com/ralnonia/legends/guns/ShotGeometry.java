package com.ralnonia.legends.guns;

/**
 * Game-free geometry of a shot: axis-aligned boxes, where a shot segment enters one, the head box
 * of a target and the damage a headshot deals.
 */
public final class ShotGeometry {
    /** A near miss counts within this margin, widened by the target's speed up to the cap. */
    private static final double ASSIST_MARGIN = 0.1;
    private static final double ASSIST_MARGIN_MAX = 0.5;

    private ShotGeometry() {}

    /** An axis-aligned box, corners included. */
    public record Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

        public boolean contains(double x, double y, double z) {
            return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
        }

        /**
         * The fraction 0 to 1 along the segment from the first point to the second where it enters
         * this box, 0 when it starts inside, and positive infinity when it misses.
         */
        public double entry(double x0, double y0, double z0, double x1, double y1, double z1) {
            double[] range = {0.0, 1.0};
            if (!clip(x0, x1 - x0, minX, maxX, range) || !clip(y0, y1 - y0, minY, maxY, range)
                    || !clip(z0, z1 - z0, minZ, maxZ, range)) {
                return Double.POSITIVE_INFINITY;
            }
            return range[0];
        }

        // Narrows range to the part of the segment within min..max along one axis; false when empty.
        private static boolean clip(double start, double delta, double min, double max, double[] range) {
            if (delta == 0.0) return start >= min && start <= max;
            double t0 = (min - start) / delta;
            double t1 = (max - start) / delta;
            range[0] = Math.max(range[0], Math.min(t0, t1));
            range[1] = Math.min(range[1], Math.max(t0, t1));
            return range[0] <= range[1];
        }

        Box inflate(double amount) {
            return new Box(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
        }
    }

    /**
     * The head box: a cube centred on the eye, as wide as the target, or as tall as it when the
     * target is lower than it is wide.
     */
    public static Box head(double eyeX, double eyeY, double eyeZ, double width, double height) {
        double half = Math.min(width, height) / 2.0;
        return new Box(eyeX - half, eyeY - half, eyeZ - half, eyeX + half, eyeY + half, eyeZ + half);
    }

    /** The body grown by the aim-assist margin, which widens with the target's speed per tick. */
    public static Box forgivingBody(Box body, double speed) {
        return body.inflate(Math.min(ASSIST_MARGIN_MAX, ASSIST_MARGIN + Math.max(0.0, speed)));
    }

    /** A headshot deals double the body damage. */
    public static float damage(float bodyDamage, boolean headshot) {
        return headshot ? bodyDamage * 2.0F : bodyDamage;
    }
}

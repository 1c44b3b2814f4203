package com.ralnonia.legends.superheroes.utils.movement;

import org.joml.Vector3d;

/**
 * The numbers of a web zip: how fast a zip pulls, where a top landing puts the feet, when a point
 * landing holds, times out or launches, and the client's copy of a zip route. Speeds are blocks a
 * tick; times are game ticks.
 */
public final class WebZipMotion {
    /** Fastest pull along a zip line. */
    private static final double MAX_PULL_SPEED = 2.8;
    /** Slowest pull of a movement zip. */
    private static final double MIN_PULL_SPEED = 0.6;
    /** How long a buffered launch press stays usable. */
    private static final long LAUNCH_BUFFER_TICKS = 10;

    private WebZipMotion() {
    }

    /** Pull speed of a movement zip, never below the slowest movement pull. */
    public static double approachSpeed(double distance, double currentSpeed) {
        return approachSpeed(distance, currentSpeed, MIN_PULL_SPEED);
    }

    /**
     * Pull speed at this distance: it builds up from the fastest speed seen so far (and more when
     * far), stays at or above the floor and at or below the top speed, and never carries the
     * player past the point in one tick.
     */
    public static double approachSpeed(double distance, double currentSpeed, double minimumSpeed) {
        double speed = Math.max(currentSpeed * 1.08, 0.6 + distance * 0.12);
        speed = Math.min(MAX_PULL_SPEED, Math.max(minimumSpeed, speed));
        return Math.min(speed, Math.max(distance, 0.05));
    }

    /** The velocity of one step toward the point, at most maxSpeed and never past it. */
    public static Vector3d combatApproach(Vector3d from, Vector3d to, double maxSpeed) {
        Vector3d delta = new Vector3d(to).sub(from);
        double distance = delta.length();
        if (distance < 1.0e-6) return new Vector3d();
        return delta.mul(Math.min(maxSpeed, distance) / distance);
    }

    /**
     * The flat direction of the look, turned along the surface when it points into it (outward is
     * the surface normal; a zero normal leaves the look as it is). Zero when looking straight up or
     * down at no surface.
     */
    public static Vector3d reboundDirection(Vector3d look, Vector3d outward) {
        Vector3d flat = new Vector3d(look.x, 0, look.z);
        Vector3d normal = new Vector3d(outward.x, 0, outward.z);
        if (normal.lengthSquared() > 1.0e-6) {
            normal.normalize();
            double into = flat.dot(normal);
            if (into < 0) flat.sub(new Vector3d(normal).mul(into));
            if (flat.lengthSquared() < 1.0e-4) flat.set(normal);
        }
        return flat.lengthSquared() < 1.0e-8 ? flat : flat.normalize();
    }

    /** The feet point on top of a box nearest the anchor, far enough in from its edges for the body. */
    public static Vector3d topTarget(Vector3d anchor, Vector3d min, Vector3d max, double width) {
        double inset = width * 0.5;
        return new Vector3d(insideSpan(anchor.x, min.x + inset, max.x - inset), max.y,
                insideSpan(anchor.z, min.z + inset, max.z - inset));
    }

    /** The value kept within the span; the middle of a span too narrow for the body. */
    private static double insideSpan(double value, double low, double high) {
        if (low > high) return (low + high) * 0.5;
        return Math.max(low, Math.min(high, value));
    }

    /** Whether the segment passes through the inside of the box (touching its faces does not count). */
    public static boolean segmentIntersectsBox(Vector3d from, Vector3d to, Vector3d min, Vector3d max) {
        double enter = 0.0, exit = 1.0;
        double[] start = {from.x, from.y, from.z};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] low = {min.x, min.y, min.z};
        double[] high = {max.x, max.y, max.z};
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0e-12) {
                if (start[axis] <= low[axis] || start[axis] >= high[axis]) return false;
                continue;
            }
            double t1 = (low[axis] - start[axis]) / delta[axis];
            double t2 = (high[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
            if (enter >= exit) return false;
        }
        return true;
    }

    /** Whether the player is over the landing point and close enough above the surface to plant. */
    public static boolean canPlantAtPoint(Vector3d player, Vector3d target, double surfaceY) {
        double dx = player.x - target.x, dz = player.z - target.z;
        return dx * dx + dz * dz <= 0.36 && player.y >= surfaceY - 0.25 && player.y <= surfaceY + 0.9;
    }

    /** Ticks a point landing waits for the client to settle: six, plus the round trip at this ping. */
    public static int landingSettleTicks(int latencyMs) {
        int roundTrip = (int) Math.ceil(Math.max(0, latencyMs) / 50.0);
        return Math.min(40, 6 + roundTrip);
    }

    /**
     * Whether a point landing has run out: unplanted, once the surface was not reached within the
     * settle time and 20 more ticks of the wait; planted, once the 14 planted ticks and the settle
     * time have passed.
     */
    public static boolean landingExpired(long now, long waitStart, long plantedAt, int settleTicks) {
        if (plantedAt >= 0) return now - plantedAt > 14 + settleTicks;
        return now - waitStart > 20 + settleTicks;
    }

    /** Whether the feet stand on the surface near the landing point, with more leeway once planted. */
    public static boolean supportsPointLaunch(Vector3d feet, Vector3d target, double surfaceY, boolean planted) {
        double dx = feet.x - target.x, dz = feet.z - target.z;
        double reach = planted ? 1.0 : 0.75;
        double height = feet.y - surfaceY;
        return dx * dx + dz * dz <= reach * reach && height >= -0.1 && height <= (planted ? 0.6 : 0.35);
    }

    /** Horizontal speed of a launch from a point landing: more with momentum, less looking steeply up or down. */
    public static double launchSpeed(double momentumSpeed, double lookY) {
        return Math.min(3.2, (1.4 + momentumSpeed * 0.6) * (1.0 - 0.35 * Math.min(1.0, Math.abs(lookY))));
    }

    /** Upward speed of a launch from a point landing: more looking up and with rising momentum. */
    public static double launchLift(double momentumY, double lookY) {
        return Math.max(0.42, Math.min(1.8, 0.55 + Math.max(0, lookY) * 1.1 + Math.max(0, momentumY) * 0.3));
    }

    /** A launch press, buffered for a short while so a press just before arriving still counts. */
    public static final class LaunchInput {
        private long pressedAt = -1L;

        public void update(boolean pressed, long gameTime) {
            if (pressed) this.pressedAt = gameTime;
        }

        /** Whether a press was buffered recently; using it clears it. */
        public boolean consume(long gameTime) {
            boolean buffered = this.pressedAt >= 0 && gameTime - this.pressedAt <= LAUNCH_BUFFER_TICKS;
            this.pressedAt = -1L;
            return buffered;
        }
    }

    /**
     * Tracks a zip's approach to its target each tick: whether it arrived, whether it crossed above
     * a ledge on the way, and whether it stalled (no closer for a while) or took too long.
     */
    public static final class Arrival {
        private int ticks;
        private int stalledTicks;
        private double bestDistance = Double.MAX_VALUE;
        private double previousY = Double.NaN;
        private double currentY = Double.NaN;

        /** Records this tick; true when the player is at the target, or touching something close to it. */
        public boolean observe(Vector3d player, Vector3d target, boolean contact) {
            this.ticks++;
            this.previousY = this.currentY;
            this.currentY = player.y;
            double distance = player.distance(target);
            if (distance < this.bestDistance - 0.05) {
                this.bestDistance = distance;
                this.stalledTicks = 0;
            } else {
                this.stalledTicks++;
            }
            return distance <= 0.35 || contact && distance <= 1.0;
        }

        /** Whether the feet went from below the ledge top to level with or above it since the last tick. */
        public boolean crossedAboveLedge(Vector3d target) {
            return !Double.isNaN(this.previousY) && this.previousY < target.y - 0.02 && this.currentY >= target.y - 0.02;
        }

        /** Whether the zip has stalled, allowing for the round trip at this ping. */
        public boolean needsRecovery(int latencyMs) {
            return this.stalledTicks > 10 + latencyMs / 50;
        }

        /** Whether the zip should be given up: stalled twice as long, or over three seconds in all. */
        public boolean timedOut(int latencyMs) {
            int latencyTicks = latencyMs / 50;
            return this.stalledTicks > 2 * (10 + latencyTicks) || this.ticks > 60 + latencyTicks;
        }
    }

    /**
     * The client's copy of a movement zip: to the approach point, then, for a top landing, over the
     * edge to the ledge point once level with it and the way is clear. Speed builds up from the
     * entry speed as on the server.
     */
    public static final class Route {
        private final Vector3d approach;
        private Vector3d ledge;
        private double speed;

        public Route(Vector3d approach, Vector3d ledge, double entrySpeed) {
            this.approach = approach;
            this.ledge = ledge;
            this.speed = entrySpeed;
        }

        /** Where the route ends. */
        public Vector3d destination() {
            return this.ledge != null ? this.ledge : this.approach;
        }

        /** Whether the player is level with the corner of a top landing, where the path over the edge is checked. */
        public boolean atCorner(Vector3d current) {
            return this.ledge != null && current.y >= this.approach.y - 0.02;
        }

        /** The velocity of this tick's step; at a clear corner the route turns over the edge. */
        public Vector3d step(Vector3d current, boolean clearToDestination) {
            Vector3d target = this.ledge != null && !(atCorner(current) && clearToDestination) ? this.approach : destination();
            Vector3d delta = new Vector3d(target).sub(current);
            double distance = delta.length();
            if (distance < 1.0e-6) return new Vector3d();
            this.speed = approachSpeed(distance, this.speed);
            return delta.mul(this.speed / distance);
        }
    }
}

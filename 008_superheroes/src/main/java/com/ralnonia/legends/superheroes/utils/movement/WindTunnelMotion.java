package com.ralnonia.legends.superheroes.utils.movement;

import org.joml.Vector3d;

/**
 * Pure model of a glider in a wind tunnel: coasting, the corridor test, the entry launch and the
 * per-player entry state GlideWindRoutes keeps.
 */
public final class WindTunnelMotion {
    /** Top glide speed; the tunnel assist fades out as it is approached. */
    private static final double MAX_SPEED = 4.5;
    /** Speed along the corridor a fresh entry launches to at least. */
    private static final double LAUNCH_SPEED = 1.6;
    /** Ticks after a launch before another entry may launch again. */
    private static final long RELAUNCH_TICKS = 40L;
    /** Ticks over which the assist grows to full after an entry. */
    private static final double ASSIST_RAMP_TICKS = 20.0;

    private WindTunnelMotion() {
    }

    /** Keeps the glide under the top speed; slower velocities pass unchanged. */
    public static Vector3d coast(Vector3d velocity) {
        Vector3d result = new Vector3d(velocity);
        if (result.lengthSquared() > MAX_SPEED * MAX_SPEED)
            result.normalize(MAX_SPEED);
        return result;
    }

    /** Whether the point lies within radius of the segment from start to end, between its ends. */
    public static boolean inside(Vector3d point, Vector3d start, Vector3d end, double radius) {
        Vector3d axis = new Vector3d(end).sub(start);
        double lengthSquared = axis.lengthSquared();
        if (lengthSquared <= 0.0)
            return false;
        double t = new Vector3d(point).sub(start).dot(axis) / lengthSquared;
        if (t < 0.0 || t > 1.0)
            return false;
        Vector3d closest = new Vector3d(start).fma(t, axis);
        return closest.distanceSquared(point) <= radius * radius;
    }

    /**
     * Turns the velocity into the corridor: the speed along the direction rises to at least the
     * launch speed and the sideways part is halved.
     */
    public static Vector3d launch(Vector3d velocity, Vector3d direction) {
        Vector3d axis = new Vector3d(direction).normalize();
        double along = velocity.dot(axis);
        Vector3d sideways = new Vector3d(velocity).fma(-along, axis).mul(0.5);
        return coast(sideways.fma(Math.max(along, LAUNCH_SPEED), axis));
    }

    /** One player's tunnel state: the route it is in and when it was last launched. */
    public static final class Entry {
        private GlideWindRoutes.Route route;
        private long launched;
        private boolean hasLaunched;

        /** Whether entering this route now would be a fresh entry that launches. */
        public boolean canEnter(GlideWindRoutes.Route route, long game) {
            if (route.equals(this.route))
                return false;
            // A world time that went back also allows a launch.
            return !hasLaunched || game < launched || game - launched >= RELAUNCH_TICKS;
        }

        /** Records the route the player is in; true when this entry launches. */
        public boolean enter(GlideWindRoutes.Route route, long game) {
            boolean fresh = canEnter(route, game);
            if (fresh) {
                launched = game;
                hasLaunched = true;
            }
            this.route = route;
            return fresh;
        }

        /** Assist factor, growing from 0 after the last launch to 1. */
        public double assist(long game) {
            if (!hasLaunched || game < launched)
                return 1.0;
            return Math.min(1.0, (game - launched) / ASSIST_RAMP_TICKS);
        }

        /** The player is in no route any more. */
        public void leave() {
            route = null;
        }
    }
}

package com.ralnonia.legends.superheroes.utils.movement;

import org.joml.Vector3d;

/** Pure Spider movement decisions. */
public final class SpiderSurfaceMotion {
    private SpiderSurfaceMotion() {
    }

    /** Converts look-relative movement input into motion on a side wall's plane. */
    public static Vector3d crawlDirection(Vector3d look, Vector3d inward, double forward, double strafe) {
        Vector3d up = new Vector3d(0, 1, 0);
        Vector3d right = up.cross(inward);
        Vector3d heading = new Vector3d(look.x, 0, look.z);
        // A vertical look falls back to the wall direction, so forward input then climbs.
        if (heading.lengthSquared() < 1.0e-8) heading.set(inward);
        else heading.normalize();
        double depth = heading.dot(inward);
        double side = heading.dot(right);
        // Facing the wall maps forward input to climbing; facing along it maps forward to sideways.
        Vector3d local = right.mul(side * forward + depth * strafe);
        return local.add(0, depth * forward - side * strafe, 0);
    }

    /** Keeps incoming motion along the wall when it follows the wall-run direction, capped at 4.6. */
    public static Vector3d slideEntry(Vector3d currentMotion, Vector3d inward, Vector3d look) {
        Vector3d wallRun = wallRunDirection(look, inward);
        Vector3d motion = new Vector3d(currentMotion)
                .sub(new Vector3d(inward).mul(currentMotion.dot(inward)));
        // Motion needs at least 0.4 along the wall-run heading. Anything less returns zero, not
        // the original motion.
        boolean runs = wallRun.lengthSquared() >= 0.01 && motion.dot(wallRun) >= 0.4;
        if (!runs) return new Vector3d();
        if (motion.lengthSquared() > 4.6 * 4.6) motion.normalize(4.6);
        return motion;
    }

    /** Roll angle in degrees of the wall velocity around the wall normal. */
    public static float wallRoll(Vector3d wallVelocity, Vector3d inward) {
        Vector3d right = new Vector3d(0, 1, 0).cross(inward);
        // 0 degrees is straight up and ±90 is sideways. Motion toward right gives -90.
        double angle = Math.atan2(-wallVelocity.dot(right), wallVelocity.y);
        return (float) Math.toDegrees(angle);
    }

    /** Eases planar velocity toward the input and pulls toward the target wall gap. */
    public static Vector3d move(Vector3d currentVelocity, Vector3d desiredDirection,
                                Vector3d outward, double speed, double targetGap) {
        Vector3d planar = new Vector3d(currentVelocity)
                .sub(new Vector3d(outward).mul(currentVelocity.dot(outward)));
        Vector3d desired = new Vector3d(desiredDirection);
        if (desired.lengthSquared() > 1) desired.normalize();
        desired.mul(speed);
        // Without input it eases faster (0.75) to stop quickly. Residual speed under 0.02 is then
        // zeroed.
        planar.lerp(desired, desiredDirection.lengthSquared() < 1.0e-3 ? 0.75 : 0.30);
        if (desiredDirection.lengthSquared() < 1.0e-3 && planar.lengthSquared() < 0.0004) {
            planar.zero();
        }
        // A gap of 0.035 is neutral. The push is clamped to -0.08..0.16, so 0.2 gives 0.099
        // outward.
        double contactForce = Math.max(-0.08, Math.min(0.16, (targetGap - 0.035) * 0.6));
        return planar.add(new Vector3d(outward).mul(contactForce));
    }

    /** Launch impulse from a surface; ledges ignore the wall normal. */
    public static Vector3d launch(Vector3d look, Vector3d outward, double horizontalSpeed,
                                  boolean ledge) {
        Vector3d direction = WebZipMotion.reboundDirection(look, ledge ? new Vector3d() : outward);
        // A speed of 2 looking level gives 2.99 horizontal and 0.87 vertical.
        double horizontal = Math.min(4.6, 1.35 + Math.max(0, horizontalSpeed) * 0.82);
        double vertical = Math.min(2.5, 0.55 + Math.max(-0.15, look.y) * 1.65
                + horizontalSpeed * 0.16);
        return direction.mul(horizontal).add(0, vertical, 0);
    }

    /** Damps horizontal momentum and lifts to at least a speed-scaled hop. */
    public static Vector3d vault(Vector3d velocity, double impactSpeed) {
        // An impact speed of 3 lifts to at least 1.89. The cap is 2.1.
        return new Vector3d(velocity.x * 0.25,
                Math.max(velocity.y, Math.min(2.1, 1.35 + impactSpeed * 0.18)),
                velocity.z * 0.25);
    }

    /** Blends the horizontal surface reflection with the look and makes sure the result leaves the wall. */
    public static Vector3d ricochet(Vector3d incoming, Vector3d look, Vector3d outward, double lockedImpact) {
        Vector3d outwardFlat = new Vector3d(outward.x, 0, outward.z).normalize();
        Vector3d reflection = new Vector3d(incoming.x, 0, incoming.z);
        double incidence = reflection.dot(outwardFlat);
        // Reflects only when moving into the wall. Motion already leaving it is kept.
        if (incidence < 0) reflection.sub(new Vector3d(outwardFlat).mul(2 * incidence));
        if (reflection.lengthSquared() < 0.01) reflection.set(outwardFlat);
        reflection.normalize();
        Vector3d correctedLook = WebZipMotion.reboundDirection(look, outwardFlat);
        Vector3d direction = reflection.mul(0.55).add(correctedLook.mul(0.45));
        double clearance = direction.dot(outwardFlat);
        // Forces at least 0.55 of the blend to point away from the wall before normalising.
        if (clearance < 0.55) direction.add(new Vector3d(outwardFlat).mul(0.55 - clearance));

        // An impact of 2 gives 3.2 horizontal and 1.19 vertical, plus up to 0.55 more from looking
        // up.
        double locked = Math.max(0, Math.min(5, lockedImpact));
        double horizontal = Math.min(4.6, 1.90 + locked * 0.65);
        double vertical = Math.min(1.65, 0.95 + locked * 0.12 + Math.max(0, look.y) * 0.55);
        return direction.normalize(horizontal).add(0, vertical, 0);
    }

    /** Horizontal look direction along the wall, or zero when it faces the wall too directly. */
    public static Vector3d wallRunDirection(Vector3d look, Vector3d outward) {
        Vector3d wish = new Vector3d(look.x, 0, look.z);
        if (wish.lengthSquared() < 0.01) return new Vector3d();
        wish.normalize();
        wish.sub(new Vector3d(outward).mul(wish.dot(outward)));
        // At least 0.6 (squared 0.36) of the flat look must lie along the wall. The result is unit
        // length or zero.
        return wish.lengthSquared() < 0.36 ? new Vector3d() : wish.normalize();
    }

    /** Horizontal wall drag, slight gravity and a clamped pull toward the target gap. */
    public static Vector3d wallSlide(Vector3d velocity, Vector3d outward, double targetGap) {
        Vector3d result = new Vector3d(velocity)
                .sub(new Vector3d(outward).mul(velocity.dot(outward)));
        result.x *= 0.992;
        result.z *= 0.992;
        // Gravity here is a fixed 0.009 per call after a 0.98 vertical drag.
        result.y = result.y * 0.98 - 0.009;
        double adhesion = Math.max(-0.08, Math.min(0.12, (targetGap - 0.035) * 0.6));
        return result.add(new Vector3d(outward).mul(adhesion));
    }

    /** Web-zip launch from an edge; horizontal speed starts at 2.6 and never drops below the current one. */
    public static Vector3d edgeWebLaunch(Vector3d velocity, Vector3d look, double fall) {
        Vector3d direction = WebZipMotion.reboundDirection(look, new Vector3d());
        // The 2.6 base reaches the 5.2 cap at a fall of 3.25.
        double horizontal = Math.max(Math.hypot(velocity.x, velocity.z),
                Math.min(5.2, 2.6 + fall * 0.80));
        double vertical = Math.max(velocity.y, 0.30 + Math.max(0, look.y) * 1.0);
        return direction.mul(horizontal).add(0, vertical, 0);
    }

    /**
     * Shared contact predicate. Side contact needs one hit within 0.48 blocks; ceiling
     * contact needs two hits and a tighter 0.42-block envelope.
     */
    public static boolean contactValid(int contacts, double distance, boolean ceiling) {
        int requiredContacts = ceiling ? 2 : 1;
        double maximumDistance = ceiling ? 0.42 : 0.48;
        // -0.06 allows slight overlap with the surface.
        return contacts >= requiredContacts && distance >= -0.06 && distance <= maximumDistance;
    }
}

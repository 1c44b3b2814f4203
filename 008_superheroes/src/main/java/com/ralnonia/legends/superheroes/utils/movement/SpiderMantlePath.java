/*
 * Plans how Spider gets over a roof edge from a wall. outsideTop places a point just outside the
 * climbed box, and inClimbPlane and needsMantle decide whether to mantle. find builds a three-leg
 * path that is sampled by clear. reachedWaypoint and approachWaypoint then step the body along
 * each waypoint in turn.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import java.util.List;
import java.util.function.Predicate;

import org.joml.Vector3d;

/** Pure geometry and path validation for Spider's roof-edge mantling. */
public final class SpiderMantlePath {
    private SpiderMantlePath() {
    }

    public static Vector3d outsideTop(Vector3d feet, Vector3d min, Vector3d max,
                                      Vector3d inward, double width) {
        // inward points at the wall, so the point sits half a width plus 0.04 out on the opposite
        // face, 0.06 above the box top.
        double gap = width * 0.5 + 0.04;
        double sx = feet.x;
        double sz = feet.z;
        if (inward.x != 0) {
            sx = inward.x > 0 ? min.x - gap : max.x + gap;
        } else {
            sz = inward.z > 0 ? min.z - gap : max.z + gap;
        }
        return new Vector3d(sx, max.y + 0.06, sz);
    }

    /** Whether the feet lie within the climbed face's extent along the wall. */
    public static boolean inClimbPlane(Vector3d feet, Vector3d min, Vector3d max, Vector3d inward) {
        // Along the wall means z when the wall faces along x, otherwise x; the 0.001 tolerance
        // accepts feet exactly on an edge.
        double coordinate = inward.x != 0 ? feet.z : feet.x;
        return coordinate >= (inward.x != 0 ? min.z : min.x) - 0.001
                && coordinate <= (inward.x != 0 ? max.z : max.x) + 0.001;
    }

    /** A mantle is needed when the way up is blocked or the wall has ended. */
    public static boolean needsMantle(boolean upwardHit, boolean nextToWall) {
        return upwardHit || !nextToWall;
    }

    /**
     * Returns a retreat-first path onto the roof. Each leg is checked with samples
     * along its length instead of merely checking endpoints.
     */
    public static List<Vector3d> find(Vector3d start, Vector3d roofPoint,
                                      Vector3d retreat, Predicate<Vector3d> clear) {
        Vector3d across = new Vector3d(roofPoint).sub(start);
        // up × retreat is horizontal and perpendicular to retreat, so a roof point to the side of
        // the retreat line gives an empty path.
        if (Math.abs(across.dot(new Vector3d(0, 1, 0).cross(retreat))) > 0.001) return List.of();
        double height = roofPoint.y - start.y;
        // Edges rising less than 0.08 or more than 3.4, or lying over 4 away, are rejected.
        if (height < 0.08 || height > 3.4 || start.distance(roofPoint) > 4.0) return List.of();
        // Retreat distances are tried from nearest to farthest; the first whose back, up and
        // across legs all pass is returned.
        for (double distance : new double[]{0.0, 0.4, 0.8, 1.2, 1.6}) {
            Vector3d beside = new Vector3d(start).sub(new Vector3d(retreat).mul(distance));
            Vector3d above = new Vector3d(beside.x, roofPoint.y, beside.z);
            if (clear(start, beside, clear) && clear(beside, above, clear)
                    && clear(above, roofPoint, clear)) {
                return List.of(beside, above, new Vector3d(roofPoint));
            }
        }
        return List.of();
    }

    /** Also accepts a waypoint passed between the previous and current positions. */
    public static boolean reachedWaypoint(Vector3d previous, Vector3d current, Vector3d target) {
        // 0.0324 is 0.18 squared, the arrival radius.
        if (current.distanceSquared(target) < 0.0324) return true;
        if (previous == null) return false;
        Vector3d segment = new Vector3d(current).sub(previous);
        double lengthSquared = segment.lengthSquared();
        // A near-zero segment or one of length 2 or more is not swept.
        if (lengthSquared <= 1.0e-6 || lengthSquared >= 4.0) return false;
        // The projection is clamped to 0..1, giving the closest point on the segment to the
        // target.
        double scalar = Math.max(0, Math.min(1,
                new Vector3d(target).sub(previous).dot(segment) / lengthSquared));
        return new Vector3d(previous).add(segment.mul(scalar)).distanceSquared(target)
                < 0.0324;
    }

    public static Vector3d approachWaypoint(Vector3d current, Vector3d target) {
        Vector3d toward = new Vector3d(target).sub(current).mul(0.42);
        // Each call moves 42% of the remaining offset, up to 0.36 (0.1296 = 0.36²); at 0.5 away
        // the step is 0.21, and at 2 away it is 0.36.
        if (toward.lengthSquared() > 0.1296) toward.normalize(0.36);
        return toward;
    }

    public static boolean clear(Vector3d first, Vector3d second,
                                Predicate<Vector3d> predicate) {
        // Samples are at most 0.08 apart and the first point is never tested; for a 0.4 leg, 5
        // samples run from 0.2 to 1.0 of the way, and a zero-length leg tests only the second
        // point.
        int samples = Math.max(1, (int) Math.ceil(first.distance(second) / 0.08));
        for (int index = 1; index <= samples; index++) {
            if (!predicate.test(new Vector3d(first).lerp(second, index / (double) samples))) return false;
        }
        return true;
    }
}

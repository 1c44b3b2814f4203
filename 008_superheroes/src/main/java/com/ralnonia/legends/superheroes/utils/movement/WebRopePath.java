/*
 * Keeps a rope from a fixed anchor to the player bent around axis-aligned boxes, storing up to
 * MAX_BENDS intermediate points. Each update first tests the straight line. When that line is
 * blocked, it drops stored bends that are no longer needed, then reroutes each leg between the
 * kept bends with a bounded best-first search over points just outside box edges. The search
 * merges touching boxes into one larger obstacle and prunes earlier bends that a new point can see
 * past. Stored bends are replaced only when a full route within the budget is found, so a failed
 * update keeps the previous route.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import org.joml.Vector3d;

/** Web rope route that bends around obstacles, using at most MAX_BENDS bend points. */
public final class WebRopePath {
    /**
     * Caps the bends across all legs; each leg's search gets only the budget that earlier legs
     * left.
     */
    public static final int MAX_BENDS = 5;
    /**
     * Margin added on every box side so candidate bend points sit just outside the box rather than
     * on its surface.
     */
    private static final double CLEARANCE = 0.06;
    /**
     * Ordered from the anchor side to the player side and holding neither endpoint; updatePath
     * replaces it only as a whole.
     */
    private final List<Vector3d> bends = new ArrayList<>();

    /** Returns the box blocking the segment, or null when the segment is clear. */
    public interface CollisionWorld {
        Box hit(Vector3d start, Vector3d end);
    }

    /** Axis-aligned collision volume. */
    public record Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}

    /** Copies of the current bend points. */
    public List<Vector3d> points() { return bends.stream().map(Vector3d::new).toList(); }

    /** Clears the bends when the direct line is free, otherwise reroutes while caching segment collision results. */
    public boolean update(Vector3d anchor, Vector3d player, CollisionWorld world) {
        Box direct = world.hit(anchor, player);
        if (direct == null) { bends.clear(); return true; }
        // Collision results are memoised for this call only, so the repeated segment queries made
        // by the search reach the world once each; the direct result is seeded so it is not
        // queried again.
        Map<Segment, Box> hits = new HashMap<>();
        hits.put(new Segment(anchor, player), direct);
        return updatePath(anchor, player, (start, end) -> {
            Segment segment = new Segment(start, end);
            if (hits.containsKey(segment)) return hits.get(segment);
            Box hit = world.hit(start, end);
            hits.put(segment, hit);
            return hit;
        });
    }

    /**
     * Cache key compares endpoints by component value and keeps their order, so a segment and its
     * reverse are cached separately.
     */
    private record Segment(Vector3d from, Vector3d to) {}

    private boolean updatePath(Vector3d anchor, Vector3d player, CollisionWorld world) {
        List<Vector3d> retained = new ArrayList<>(bends);
        // Walking backwards means a removal only shifts elements already checked; a bend is
        // dropped when its neighbours, after earlier removals, see each other directly.
        for (int i = retained.size() - 1; i >= 0; i--) {
            Vector3d before = i == 0 ? anchor : retained.get(i - 1);
            Vector3d after = i + 1 == retained.size() ? player : retained.get(i + 1);
            if (world.hit(before, after) == null) retained.remove(i);
        }
        List<Vector3d> updated = new ArrayList<>();
        Vector3d current = anchor;
        List<Vector3d> divisions = new ArrayList<>(retained);
        divisions.add(player);
        for (int i = 0; i < divisions.size(); i++) {
            Vector3d next = divisions.get(i);
            // Kept bends are added to the list after their leg is routed, so they can still push
            // the total past MAX_BENDS, which the check below catches.
            List<Vector3d> part = route(current, next, world, MAX_BENDS - updated.size());
            if (part == null) return false;
            updated.addAll(part);
            if (i < divisions.size() - 1) updated.add(next);
            if (updated.size() > MAX_BENDS) return false;
            current = next;
        }
        bends.clear(); bends.addAll(updated);
        return true;
    }

    /** Length of the path from the anchor through the given points. */
    public static double fixedLength(Vector3d anchor, List<Vector3d> bendPoints) {
        // An empty list gives 0, and the stretch to the player is not included; route adds its
        // remaining distance itself.
        double total = 0; Vector3d previous = anchor;
        for (Vector3d bend : bendPoints) { total += previous.distance(bend); previous = bend; }
        return total;
    }

    /**
     * Score is the length of the bends so far plus the straight distance to the target, and a
     * non-null blockingBox is a merged obstacle to route around instead of querying the world.
     */
    private record Route(List<Vector3d> points, double score, Box blockingBox) {}
    private record Expansion(Vector3d anchor, Box blockingBox) {}
    /**
     * Overlap is inclusive on all three axes, so boxes sharing only a face or an edge count as
     * touching.
     */
    private static boolean touches(Box left, Box right) {
        return left.minX <= right.maxX && left.maxX >= right.minX && left.minY <= right.maxY && left.maxY >= right.minY && left.minZ <= right.maxZ && left.maxZ >= right.minZ;
    }
    private static Box union(Box left, Box right) {
        return new Box(Math.min(left.minX, right.minX), Math.min(left.minY, right.minY), Math.min(left.minZ, right.minZ), Math.max(left.maxX, right.maxX), Math.max(left.maxY, right.maxY), Math.max(left.maxZ, right.maxZ));
    }

    private static List<Vector3d> route(Vector3d from, Vector3d to, CollisionWorld world, int allowed) {
        if (world.hit(from, to) == null) return List.of();
        if (allowed == 0) return null;
        PriorityQueue<Route> open = new PriorityQueue<>(Comparator.comparingDouble(Route::score));
        open.add(new Route(List.of(), from.distance(to), null));
        List<Vector3d> attachments = new ArrayList<>();
        Set<Expansion> expanded = new HashSet<>();
        // At most 64 routes are popped; running out, or emptying the queue, returns null and fails
        // the whole update.
        for (int searched = 0; searched < 64 && !open.isEmpty(); searched++) {
            Route current = open.remove();
            Vector3d anchor = current.points.isEmpty() ? from : current.points.get(current.points.size() - 1);
            Box requiredCorner = current.blockingBox != null ? current.blockingBox : world.hit(anchor, to);
            if (requiredCorner == null) return current.points;
            Box influence = requiredCorner;
            List<Route> successors = new ArrayList<>();
            // Candidates come shortest-detour first, so the first one that sees the target is
            // returned even if another route could be shorter overall.
            for (Vector3d point : edgePoints(requiredCorner, anchor, to)) {
                if (point.distanceSquared(anchor) < 1.0e-4) continue;
                Box blockedSegment = world.hit(anchor, point);
                if (blockedSegment != null) {
                    if (touches(requiredCorner, blockedSegment)) influence = union(influence, blockedSegment);
                    continue;
                }
                List<Vector3d> pour = new ArrayList<>(current.points);
                // Drops trailing bends while the bend before them, or the start, already sees the
                // new point, tightening the path around it.
                while (!pour.isEmpty()) {
                    Vector3d start = pour.size() == 1 ? from : pour.get(pour.size() - 2);
                    if (world.hit(start, point) != null) break;
                    pour.remove(pour.size() - 1);
                }
                pour.add(point);
                if (pour.size() > allowed) continue;
                Box destinationBlock = world.hit(point, to);
                if (destinationBlock == null) return pour;
                if (touches(requiredCorner, destinationBlock)) influence = union(influence, destinationBlock);
                // Skip candidates that another queued route already ends at.
                if (attachments.stream().anyMatch(previous -> previous.distanceSquared(point) < 1.0e-3)) continue;
                successors.add(new Route(pour, fixedLength(from, pour) + point.distance(to), null));
            }
            // If the edge tests hit other touching boxes, the route is requeued with the merged
            // box instead of its successors, so corners are tried around the whole cluster; the
            // Expansion set lets each anchor and box pair be requeued only once.
            if (influence.equals(requiredCorner) || !expanded.add(new Expansion(anchor, influence))) {
                for (Route successor : successors) {
                    attachments.add(successor.points.get(successor.points.size() - 1));
                    open.add(successor);
                }
            } else {
                open.add(new Route(current.points, current.score, influence));
            }
        }
        return null;
    }

    /**
     * Gives one point on each of the 12 edges of the box grown by CLEARANCE: axis is the edge
     * direction, and u and v pick min or max on the other two axes. The position along the edge is
     * where the from-to line projects in the plane of those axes. For example, a box 0..1 with
     * from (-2,0.5,0.5) and to (3,0.5,0.5), for the y edge at x=z=-0.06, gives progress 9.7/25 =
     * 0.388 and y = 0.5.
     */
    private static List<Vector3d> edgePoints(Box box, Vector3d from, Vector3d to) {
        List<Vector3d> points = new ArrayList<>();
        double[] min = {box.minX - CLEARANCE, box.minY - CLEARANCE, box.minZ - CLEARANCE};
        double[] max = {box.maxX + CLEARANCE, box.maxY + CLEARANCE, box.maxZ + CLEARANCE};
        for (int axis = 0; axis < 3; axis++) for (int u = 0; u < 2; u++) for (int v = 0; v < 2; v++) {
            int a = (axis + 1) % 3, b = (axis + 2) % 3;
            Vector3d point = new Vector3d();
            point.setComponent(a, u == 0 ? min[a] : max[a]);
            point.setComponent(b, v == 0 ? min[b] : max[b]);
            double dx = to.get(a) - from.get(a), dz = to.get(b) - from.get(b);
            double denominator = dx * dx + dz * dz;
            // When from and to coincide in that plane the projection is undefined, so the point
            // halfway from from to to is used before clamping to the edge.
            double progress = denominator < 1.0e-9 ? 0.5 : Math.max(0, Math.min(1, ((point.get(a) - from.get(a)) * dx + (point.get(b) - from.get(b)) * dz) / denominator));
            point.setComponent(axis, Math.max(min[axis], Math.min(max[axis], from.get(axis) + progress * (to.get(axis) - from.get(axis)))));
            points.add(point);
        }
        points.sort(Comparator.comparingDouble(point -> from.distance(point) + point.distance(to)));
        return points;
    }
}

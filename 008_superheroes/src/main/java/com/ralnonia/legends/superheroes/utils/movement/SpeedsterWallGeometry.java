package com.ralnonia.legends.superheroes.utils.movement;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Box-based ground, wall and ledge queries for Speedster surface movement. */
public final class SpeedsterWallGeometry {
    private SpeedsterWallGeometry() {
    }

    public record Hit(Vec3 position, Direction face) {
    }

    public record Contact(Direction face, double gap) {
    }

    /**
     * A convex wall edge encountered in the direction of travel. {@code around}
     * swings the body past the corner; {@code along} carries it onto the perpendicular wall.
     */
    public record Corner(Direction face, Vec3 around, Vec3 along) {
    }

    public record Crest(Vec3 up, Vec3 across) {
    }

    /** World queries needed by the wall-traversal solver. */
    public interface World {
        Hit ray(Vec3 from, Vec3 to);

        /** Whether the box is free of collisions. */
        boolean clear(AABB box);
    }

    /**
     * Distance down to the closest supporting top face under a 3x3 sample of the body's
     * footprint, looking at most {@code maxDrop} below; side faces are not ground.
     */
    public static double floorDistance(World world, AABB body, double maxDrop) {
        // Stays positive infinity when no sample finds an upward face within maxDrop.
        double result = Double.POSITIVE_INFINITY;
        // Samples are inset 0.03 from the edges, so a block that only touches the box edge does
        // not count.
        double[] xs = {body.f_82288_ + 0.03, (body.f_82288_ + body.f_82291_) * 0.5, body.f_82291_ - 0.03};
        double[] zs = {body.f_82290_ + 0.03, (body.f_82290_ + body.f_82293_) * 0.5, body.f_82293_ - 0.03};
        for (double x : xs) for (double z : zs) {
            // Rays start 0.002 above the bottom so a face flush with the feet is still hit. Such a
            // face gives 0, not a negative distance.
            Vec3 from = new Vec3(x, body.f_82289_ + 0.002, z);
            Hit hit = world.ray(from, new Vec3(x, body.f_82289_ - maxDrop - 0.002, z));
            if (hit != null && hit.face == Direction.UP && hit.position.f_82480_ <= body.f_82289_ + 0.002) {
                result = Math.min(result, Math.max(0, body.f_82289_ - hit.position.f_82480_));
            }
        }
        return result;
    }

    public static Contact contact(World world, Vec3 feet, double width, Direction axis,
                                  double graceDistance) {
        return contact(world, feet, width, axis, graceDistance, false);
    }

    /**
     * With persisted, one of the two rays (0.2 and 1.45 above the feet) is enough. Otherwise both
     * must hit a face equal to axis. Gap is the nearer clearance minus half the width, floored at
     * 0.
     */
    public static Contact contact(World world, Vec3 feet, double width, Direction axis,
                                  double graceDistance, boolean persisted) {
        Vec3 inward = Vec3.m_82528_(axis.m_122436_()).m_82490_(-(width / 2 + graceDistance));
        Vec3 lowStart = feet.m_82520_(0, 0.2, 0);
        Vec3 highStart = feet.m_82520_(0, 1.45, 0);
        Hit lower = world.ray(lowStart, lowStart.m_82549_(inward));
        Hit upper = world.ray(highStart, highStart.m_82549_(inward));
        boolean hasLower = lower != null && lower.face == axis;
        boolean hasUpper = upper != null && upper.face == axis;
        if (persisted ? !hasLower && !hasUpper : !hasLower || !hasUpper) return null;
        double lowerClear = hasLower ? lower.position.m_82554_(lowStart) - width / 2 : Double.POSITIVE_INFINITY;
        double upperClear = hasUpper ? upper.position.m_82554_(highStart) - width / 2 : Double.POSITIVE_INFINITY;
        return new Contact(axis, Math.max(0, Math.min(lowerClear, upperClear)));
    }

    /** Height of a step of up to one block that the body can climb while moving by {@code move}, or 0. */
    public static double groundStep(World world, AABB body, Vec3 move) {
        // A move that is already free needs no step, so 0 is returned.
        if (world.clear(body.m_82369_(move).m_82406_(1.0e-5))) return 0;
        // Tries lifts in 1/8 increments up to one block. The first clear one that leaves support
        // within 0.13 below wins. The returned height includes the 0.002 margin.
        for (double stepHeight = 1.0 / 8; stepHeight <= 1.001; stepHeight += 1.0 / 8) {
            Vec3 lift = new Vec3(0, stepHeight + 0.002, 0);
            AABB raised = body.m_82383_(lift);
            // A blocked lift ends the search, because taller lifts would also pass through it.
            if (!world.clear(body.m_82369_(lift).m_82406_(1.0e-5))) return 0;
            if (world.clear(raised.m_82369_(move).m_82406_(1.0e-5))
                    && !world.clear(raised.m_82383_(move).m_82386_(0, -0.13, 0).m_82406_(0.02))) {
                return lift.f_82480_;
            }
        }
        return 0;
    }

    /** Offset out from the wall at which the body can move along {@code tangent} and still touch the wall. */
    public static double wallStep(World world, AABB body, Vec3 feet, double width, Direction wall,
                                  Vec3 tangent) {
        Vec3 normal = Vec3.m_82528_(wall.m_122436_());
        // Same ladder as groundStep but pushed out along the wall normal. A blocked sideways move
        // only skips that height, while a blocked push-out stops the search.
        for (double stepHeight = 1.0 / 8; stepHeight <= 1.001; stepHeight += 1.0 / 8) {
            Vec3 up = normal.m_82490_(stepHeight);
            if (!world.clear(body.m_82369_(up).m_82406_(1.0e-5))) return 0;
            AABB raised = body.m_82383_(up);
            if (!world.clear(raised.m_82369_(tangent).m_82406_(1.0e-5))) continue;
            Vec3 diagonal = feet.m_82549_(up).m_82549_(tangent);
            if (contact(world, diagonal, width, wall, 1.12, true) != null) return stepHeight;
        }
        return 0;
    }

    /** Finds a perpendicular convex corner in the player's current horizontal direction of travel. */
    public static Corner convexCorner(World world, AABB body, Vec3 feet, double width, Direction oldWall,
                                      Vec3 velocity) {
        Vec3 horizontal = velocity.m_82542_(1, 0, 1);
        // Horizontal speed below 0.2 (squared 0.04) gives no heading to test.
        if (horizontal.m_82556_() < 0.04) return null;
        Direction target = Direction.m_122366_(horizontal.f_82479_, 0, horizontal.f_82481_);
        // A heading on the wall's own axis runs along or into that wall, not around a corner.
        if (target.m_122434_() == oldWall.m_122434_()) return null;
        Vec3 around = Vec3.m_82528_(target.m_122436_());
        Vec3 back = Vec3.m_82528_(oldWall.m_122436_()).m_82490_(-1);
        // Swings up to 0.5 forward and crosses up to 0.75 back, both in 1/8 steps. A blocked swing
        // aborts everything; a blocked crossing only ends that row.
        for (double forward = 1.0 / 8; forward <= 0.501; forward += 1.0 / 8) {
            Vec3 swung = around.m_82490_(forward);
            if (!world.clear(body.m_82369_(swung).m_82406_(1.0e-5))) return null;
            for (double side = 1.0 / 8; side <= 0.751; side += 1.0 / 8) {
                Vec3 crossing = back.m_82490_(side);
                if (!world.clear(body.m_82383_(swung).m_82369_(crossing).m_82406_(1.0e-5))) break;
                // Only a plane immediately past the end of the current wall is a convex corner.
                if (contact(world, feet.m_82549_(swung).m_82549_(crossing), width, target, 0.28) != null) {
                    return new Corner(target, swung, crossing);
                }
            }
        }
        return null;
    }

    /**
     * Finds a reachable standable crest beyond a wall. The lift and the sideways sweep
     * must both be clear, and the landing spot must be supported.
     */
    public static Crest crest(World world, AABB body, Vec3 feet, double width, Direction wall) {
        Vec3 inward = Vec3.m_82528_(wall.m_122436_()).m_82490_(-1);
        Vec3 currentContact = feet.m_82520_(0, 1.45, 0);
        Hit wallAbove = world.ray(currentContact,
                currentContact.m_82549_(inward.m_82490_(width / 2 + 0.28)));
        // Wall still present at head height (1.45) means there is no crest yet.
        if (wallAbove != null && wallAbove.face == wall) return null;
        // Scans from farthest (width + 0.15) toward nearest (width/2 + 0.04) in 1/16 steps. For
        // width 0.6 that is 0.75 down to about 0.34.
        for (double distance = width + 0.15; distance >= width / 2 + 0.04; distance -= 1.0 / 16) {
            Vec3 offset = inward.m_82490_(distance);
            Vec3 from = feet.m_82549_(offset).m_82520_(0, 1.55, 0);
            // The ray runs from 1.55 above the feet to 0.05 below them, which matches the accepted
            // rise of -0.01..1.55.
            Hit top = world.ray(from, from.m_82520_(0, -1.6, 0));
            if (top == null || top.face != Direction.UP) continue;
            double rise = top.position.f_82480_ - feet.f_82480_ + 0.002;
            if (rise < -0.01 || rise > 1.55) continue;
            Vec3 lift = new Vec3(0, Math.max(0, rise), 0);
            if (!world.clear(body.m_82369_(lift).m_82406_(1.0e-5))) continue;
            AABB liftedSweep = body.m_82383_(lift).m_82369_(offset).m_82406_(1.0e-5);
            if (!world.clear(liftedSweep)) continue;
            AABB landing = body.m_82383_(lift).m_82383_(offset).m_82386_(0, -0.1, 0).m_82406_(0.02);
            // An occupied box just under the landing means support. The first supported offset is
            // returned.
            if (!world.clear(landing)) return new Crest(lift, offset);
        }
        return null;
    }
}

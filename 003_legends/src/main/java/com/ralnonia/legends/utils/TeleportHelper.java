/*
 * Finds and applies teleport destinations for entities. The search methods try candidate points
 * around a desired position in a fixed order of vertical offsets, radii and angles, and return the
 * first point where the entity's bounding box fits inside the world border without collisions. The
 * grounded searches also require a block just under the feet, and can require a clear line from
 * the entity's current position. The teleport methods run a search and then move the entity with
 * applyTeleport or applyRandomTeleport, which also clear velocity and fall distance. The
 * LivingEntity variants refuse on the client side.
 */
package com.ralnonia.legends.utils;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class TeleportHelper {

    /**
     * Tried in this order, so nearer heights come first and upward is tried before downward at the
     * same distance; with desired y 64 the heights checked are 64, 65, 63, 66, 62, 67, 61.
     */
    private static final double[] DEFAULT_VERTICAL_OFFSETS = {0.0, 1.0, -1.0, 2.0, -2.0, 3.0, -3.0};
    /**
     * A single zero radius means the default search never leaves the desired column.
     */
    private static final double[] DEFAULT_RADII = {0.0};
    /**
     * Quarter turns in radians; with radius r, angle 0 steps +x, PI/2 steps +z, PI steps -x and
     * 3PI/2 steps -z.
     */
    private static final double[] CARDINAL_ANGLES = {0.0, Math.PI / 2.0, Math.PI, 3.0 * Math.PI / 2.0};
    private static final double COLLISION_EPSILON = 1.0E-4;
    /**
     * How far below the bottom of the box the support check looks for a block.
     */
    private static final double SUPPORT_DEPTH = 0.1;
    /**
     * Raises the foot-level ray in hasClearPath slightly above the bottom of the entity.
     */
    private static final double PATH_SAMPLE_HEIGHT = 0.1;

    private TeleportHelper() {
    }

    public static Optional<Vec3> findGroundedTeleportSpot(Level level, Entity entity, Vec3 desired) {
        return findGroundedTeleportSpot(level, entity, desired, false);
    }

    public static Optional<Vec3> findGroundedTeleportSpot(Level level, Entity entity, Vec3 desired, boolean requireClearPath) {
        // Uses the default offsets, the single zero radius and the four angles, so only points
        // straight above or below desired are tested.
        return findNearbyGroundedTeleportSpot(level, entity, desired, DEFAULT_VERTICAL_OFFSETS, DEFAULT_RADII, CARDINAL_ANGLES, requireClearPath);
    }

    public static Optional<Vec3> findSafeTeleportSpot(Level level, Entity entity, Vec3 desired) {
        // Shifts only vertically and needs no ground, so a mid-air spot can pass; the first offset
        // that passes isSafeSpot wins.
        for (double offset : DEFAULT_VERTICAL_OFFSETS) {
            Vec3 candidate = desired.m_82520_(0.0, offset, 0.0);
            if (isSafeSpot(level, entity, candidate)) {
                return Optional.of(candidate);
            }
        }
        return Optional.empty();
    }

    public static boolean isSafeSpot(Level level, Entity entity, Vec3 candidate) {
        // Moves the entity's current box by the difference between candidate and the entity's
        // position, so the box keeps its size and sits at candidate; it is then resized by
        // COLLISION_EPSILON.
        AABB movedBox = entity.m_20191_().m_82386_(candidate.f_82479_ - entity.m_20185_(), candidate.f_82480_ - entity.m_20186_(), candidate.f_82481_ - entity.m_20189_())
                .m_82406_(COLLISION_EPSILON);
        // Passes only if the box is inside the world border and the level reports no collision for
        // the entity there.
        return level.m_6857_().m_61935_(movedBox) && level.m_45756_(entity, movedBox);
    }

    public static boolean isSafeGroundedSpot(Level level, Entity entity, Vec3 candidate) {
        AABB movedBox = entity.m_20191_().m_82386_(candidate.f_82479_ - entity.m_20185_(), candidate.f_82480_ - entity.m_20186_(), candidate.f_82481_ - entity.m_20189_())
                .m_82406_(COLLISION_EPSILON);
        if (!level.m_6857_().m_61935_(movedBox) || !level.m_45756_(entity, movedBox)) {
            return false;
        }
        // Thin slab just below the feet; any block collision there means the spot has ground support.
        AABB supportBox = new AABB(movedBox.f_82288_, movedBox.f_82289_ - SUPPORT_DEPTH, movedBox.f_82290_,
                movedBox.f_82291_, movedBox.f_82289_, movedBox.f_82293_);
        // One colliding shape is enough, so only the first element of the collisions is requested.
        return level.m_186434_(entity, supportBox).iterator().hasNext();
    }

    public static boolean teleportGrounded(ServerPlayer player, Vec3 desired) {
        return teleportGrounded(player, desired, false);
    }

    public static boolean teleportGrounded(ServerPlayer player, Vec3 desired, boolean requireClearPath) {
        Optional<Vec3> grounded = findGroundedTeleportSpot(player.m_284548_(), player, desired, requireClearPath);
        // applyTeleport always returns true, so the result is true exactly when a spot was found.
        return grounded.filter(pos -> applyTeleport(player, pos)).isPresent();
    }

    public static boolean teleportSafe(ServerPlayer player, Vec3 desired) {
        Optional<Vec3> safe = findSafeTeleportSpot(player.m_284548_(), player, desired);
        if (safe.isEmpty()) {
            return false;
        }
        return applyTeleport(player, safe.get());
    }

    public static boolean teleportSafe(LivingEntity entity, Vec3 desired) {
        // Returns false on a client-side level, so the move is made only on the server.
        if (entity.m_9236_().f_46443_) {
            return false;
        }
        Optional<Vec3> safe = findSafeTeleportSpot(entity.m_9236_(), entity, desired);
        return safe.filter(pos -> applyTeleport(entity, pos)).isPresent();
    }

    public static boolean teleportGrounded(LivingEntity entity, Vec3 desired) {
        return teleportGrounded(entity, desired, false);
    }

    public static boolean teleportGrounded(LivingEntity entity, Vec3 desired, boolean requireClearPath) {
        if (entity.m_9236_().f_46443_) {
            return false;
        }
        Optional<Vec3> grounded = findGroundedTeleportSpot(entity.m_9236_(), entity, desired, requireClearPath);
        return grounded.filter(pos -> applyTeleport(entity, pos)).isPresent();
    }

    public static boolean randomTeleportGrounded(LivingEntity entity, Vec3 desired) {
        return randomTeleportGrounded(entity, desired, false);
    }

    public static boolean randomTeleportGrounded(LivingEntity entity, Vec3 desired, boolean requireClearPath) {
        // Requires a ServerLevel instead of checking the client flag; any other level gives false.
        if (entity.m_9236_() instanceof ServerLevel level) {
            Optional<Vec3> grounded = findGroundedTeleportSpot(level, entity, desired, requireClearPath);
            if (grounded.isEmpty()) {
                return false;
            }
            // Unlike applyTeleport this can still fail, so a found spot does not guarantee true.
            return applyRandomTeleport(entity, grounded.get());
        }
        return false;
    }

    public static boolean teleportNearbyGrounded(LivingEntity entity, Vec3 desired, double[] verticalOffsets,
                                                 double[] radii, double[] angles, boolean requireClearPath) {
        if (entity.m_9236_().f_46443_) {
            return false;
        }
        Optional<Vec3> grounded = findNearbyGroundedTeleportSpot(entity.m_9236_(), entity, desired, verticalOffsets, radii, angles, requireClearPath);
        return grounded.filter(pos -> applyTeleport(entity, pos)).isPresent();
    }

    public static Optional<Vec3> findNearbyGroundedTeleportSpot(Level level, Entity entity, Vec3 desired,
                                                                double[] verticalOffsets, double[] radii,
                                                                double[] angles, boolean requireClearPath) {
        // Vertical offset is the outer loop, so every radius and angle is tried at one height
        // before the next height, and the first match returns. Example: offset 1, radius 2, angle
        // PI/2 gives desired plus about (0, 1, 2). An empty array gives no candidates and an empty
        // result.
        for (double offset : verticalOffsets) {
            for (double radius : radii) {
                for (double angle : angles) {
                    // With radius 0 every angle yields the same point, so that point is tested
                    // once per angle.
                    Vec3 candidate = desired.m_82520_(Math.cos(angle) * radius, offset, Math.sin(angle) * radius);
                    // The box checks run first; the ray casts in hasClearPath run only for spots
                    // that already fit and have support.
                    if (isSafeGroundedSpot(level, entity, candidate)
                            && (!requireClearPath || hasClearPath(level, entity, candidate))) {
                        return Optional.of(candidate);
                    }
                }
            }
        }
        return Optional.empty();
    }

    public static Vec3 getFlatLookDirection(LivingEntity entity) {
        Vec3 flatLook = entity.m_20154_().m_82542_(1.0, 0.0, 1.0);
        // When looking nearly straight up or down the flat vector is almost zero and cannot be
        // normalized, so it falls back to the yaw alone with zero pitch; otherwise it is scaled to
        // length 1.
        return flatLook.m_82556_() < 1.0E-6 ? Vec3.m_82498_(0.0F, entity.m_146908_()) : flatLook.m_82541_();
    }

    // Checks line of sight at both foot and eye level between the entity and the candidate spot.
    private static boolean hasClearPath(Level level, Entity entity, Vec3 candidate) {
        // Both rays must be unobstructed; the eye-level end uses the entity's current eye height
        // above candidate.
        Vec3 startBody = entity.m_20182_().m_82520_(0.0, PATH_SAMPLE_HEIGHT, 0.0);
        Vec3 endBody = candidate.m_82520_(0.0, PATH_SAMPLE_HEIGHT, 0.0);
        Vec3 startEye = entity.m_146892_();
        Vec3 endEye = candidate.m_82520_(0.0, entity.m_20192_(), 0.0);
        return isClipClear(level, entity, startBody, endBody) && isClipClear(level, entity, startEye, endEye);
    }

    private static boolean isClipClear(Level level, Entity entity, Vec3 from, Vec3 to) {
        // Only block collision shapes stop the ray and fluids are ignored, so water or lava in
        // between does not block the path.
        BlockHitResult hit = level.m_45547_(new ClipContext(
                from,
                to,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                entity
        ));
        return hit.m_6662_() != HitResult.Type.BLOCK;
    }

    /**
     * Players are moved through their network connection, keeping their yaw and pitch; other
     * entities are moved directly.
     */
    private static boolean applyTeleport(LivingEntity entity, Vec3 pos) {
        if (entity instanceof ServerPlayer player) {
            player.f_8906_.m_9774_(pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), player.m_146909_());
        } else {
            entity.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
        // Clears velocity and fall distance so the entity keeps neither its old momentum nor its
        // accumulated fall; the flag then marks the changed motion to be sent to clients.
        entity.m_20256_(Vec3.f_82478_);
        entity.m_183634_();
        entity.f_19864_ = true;
        return true;
    }

    private static boolean applyRandomTeleport(LivingEntity entity, Vec3 pos) {
        // The entity's own random-teleport routine may reject the target, in which case nothing
        // else is changed.
        if (!entity.m_20984_(pos.f_82479_, pos.f_82480_, pos.f_82481_, false)) {
            return false;
        }
        entity.m_20256_(Vec3.f_82478_);
        entity.m_183634_();
        entity.f_19864_ = true;
        return true;
    }
}

/*
 * Pulls a stuck combat entity out of solid blocks by moving it to a nearby spot that
 * TeleportHelper accepts. tryRecoverMissionCombatEntity picks search ranges by type (MissionBoss
 * or AbstractFiskHenchmanEntity). tryRecoverFromSolidCollision then runs its guards, confirms the
 * overlap with isInSolidCollision and asks findNearbySafePosition for a spot. The search tries
 * straight up and down first, then block-centred square rings of growing radius, and the first
 * candidate that canFit accepts wins. Only after a spot is found does the entity change: it is
 * dismounted if needed, a Mob gets m_21573_().m_26573_(), it is moved, and its motion state is
 * reset.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.AbstractFiskHenchmanEntity;
import com.ralnonia.legends.utils.TeleportHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class EntityCollisionRecovery {

    /**
     * Amount passed to m_82406_ on the bounding box before the collision query in
     * isInSolidCollision.
     */
    private static final double COLLISION_EPSILON = 0.0001D;

    private EntityCollisionRecovery() {
    }

    public static boolean tryRecoverMissionCombatEntity(LivingEntity entity) {
        return tryRecoverMissionCombatEntity(entity, false);
    }

    public static boolean tryRecoverMissionCombatEntity(LivingEntity entity, boolean forceDismount) {
        if (entity instanceof MissionBoss missionBoss) {
            // Bosses prefer grounded spots unless they are flying characters. Ranges 5 and 4 allow
            // up to 1098 canFit checks: 9 vertical offsets in the first pass, plus 9 offsets over
            // an 11 by 11 square.
            return tryRecoverFromSolidCollision(entity, !missionBoss.isFlyingCharacter(), 5, 4, forceDismount);
        }
        if (entity instanceof AbstractFiskHenchmanEntity) {
            // Henchmen always prefer grounded spots and use the smaller ranges 4 and 3. Any other
            // entity type returns false and is left untouched.
            return tryRecoverFromSolidCollision(entity, true, 4, 3, forceDismount);
        }
        return false;
    }

    public static boolean isMissionCombatEntity(LivingEntity entity) {
        return entity instanceof MissionBoss || entity instanceof AbstractFiskHenchmanEntity;
    }

    public static boolean tryRecoverFromSolidCollision(LivingEntity entity,
                                                       boolean preferGrounded,
                                                       int horizontalRange,
                                                       int verticalRange,
                                                       boolean forceDismount) {
        // Returns false for any Player, when m_6084_ is false, or when the level's f_46443_ flag
        // is set.
        if (entity.m_9236_().f_46443_ || !entity.m_6084_() || entity instanceof Player) {
            return false;
        }

        // When m_20159_ is true, the entity is left alone unless forceDismount is set, so the
        // m_8127_ call below runs only with forceDismount.
        if (entity.m_20159_() && !forceDismount) {
            return false;
        }

        if (!isInSolidCollision(entity)) {
            return false;
        }

        // The search runs before anything changes, so a failed search returns false with the
        // entity exactly as it was.
        Vec3 safe = findNearbySafePosition(entity, preferGrounded, horizontalRange, verticalRange);
        if (safe == null) {
            return false;
        }

        if (entity.m_20159_()) {
            entity.m_8127_();
        }
        if (entity instanceof Mob mob) {
            mob.m_21573_().m_26573_();
        }

        // Moves the entity to the chosen spot and sets its motion to Vec3.f_82478_; the call and
        // flags after it finish the reset before true is returned.
        entity.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
        entity.m_20256_(Vec3.f_82478_);
        entity.m_183634_();
        entity.f_19864_ = true;
        entity.f_19812_ = true;
        return true;
    }

    public static boolean isInSolidCollision(LivingEntity entity) {
        AABB box = entity.m_20191_().m_82406_(COLLISION_EPSILON);
        // True if m_5830_ says so, or if the level's collision query over the adjusted box yields
        // at least one element.
        return entity.m_5830_() || entity.m_9236_().m_186434_(entity, box).iterator().hasNext();
    }

    private static Vec3 findNearbySafePosition(LivingEntity entity,
                                               boolean preferGrounded,
                                               int horizontalRange,
                                               int verticalRange) {
        Vec3 current = entity.m_20182_();

        // The first pass keeps x and z exactly and only shifts height, trying offsets 0, 1, -1, 2,
        // -2 for range 2.
        for (int yOffset : orderedVerticalOffsets(verticalRange)) {
            Vec3 candidate = current.m_82520_(0.0D, yOffset, 0.0D);
            if (canFit(entity, candidate, preferGrounded)) {
                return candidate;
            }
        }

        BlockPos origin = BlockPos.m_274446_(current);
        // Candidates are snapped to block centres (+0.5). Radius 0 is the origin's own block, so
        // its centre is tried even though the first pass already tested the unsnapped position.
        for (int radius = 0; radius <= horizontalRange; radius++) {
            // All ring cells at one height are tried before the next height, so within a radius
            // horizontal ring position outranks vertical distance.
            for (int yOffset : orderedVerticalOffsets(verticalRange)) {
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        // Keeps only the ring at Chebyshev distance radius. Radius 1 yields 8
                        // cells and radius r yields 8r, so across all radii each cell is visited
                        // once.
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != radius) {
                            continue;
                        }
                        Vec3 candidate = new Vec3(
                                origin.m_123341_() + dx + 0.5D,
                                origin.m_123342_() + yOffset,
                                origin.m_123343_() + dz + 0.5D);
                        if (canFit(entity, candidate, preferGrounded)) {
                            return candidate;
                        }
                    }
                }
            }
        }

        return null;
    }

    private static boolean canFit(LivingEntity entity, Vec3 candidate, boolean preferGrounded) {
        Level level = entity.m_9236_();
        // Rejects spots whose base falls below m_141937_, or whose top (y plus m_20206_) passes
        // m_151558_.
        if (candidate.f_82480_ < level.m_141937_() || candidate.f_82480_ + entity.m_20206_() > level.m_151558_()) {
            return false;
        }
        // A grounded match is accepted first, but a spot that fails it can still pass isSafeSpot
        // below, so preferGrounded only orders acceptance and never rules a spot out.
        if (preferGrounded && TeleportHelper.isSafeGroundedSpot(level, entity, candidate)) {
            return true;
        }
        return TeleportHelper.isSafeSpot(level, entity, candidate);
    }

    private static int[] orderedVerticalOffsets(int verticalRange) {
        // Layout is 0 followed by +i, -i pairs, giving length 2 * range + 1. Range 0 yields just
        // {0}; a negative range gives a negative length and throws.
        int[] offsets = new int[verticalRange * 2 + 1];
        offsets[0] = 0;
        int index = 1;
        for (int i = 1; i <= verticalRange; i++) {
            offsets[index++] = i;
            offsets[index++] = -i;
        }
        return offsets;
    }
}

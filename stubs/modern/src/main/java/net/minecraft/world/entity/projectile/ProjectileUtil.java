// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** What a moving projectile runs into. */
public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** getHitResultOnMoveVector: the block, or nearer entity, in the way of this tick's motion */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
        Vec3 from = projectile.m_20182_();
        Vec3 motion = projectile.m_20184_();
        Vec3 to = from.m_82549_(motion);
        Level level = projectile.m_9236_();
        HitResult hit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        if (hit.m_6662_() != HitResult.Type.MISS) {
            to = hit.m_82450_();
        }
        EntityHitResult entityHit = m_37304_(level, projectile, from, to, projectile.m_20191_().m_82369_(motion).m_82400_(1.0D), canHit);
        return entityHit != null ? entityHit : hit;
    }

    /** getEntityHitResult: the nearest entity in the area, passing the test, whose box the path crosses */
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> canHit) {
        double nearest = Double.MAX_VALUE;
        EntityHitResult found = null;
        for (Entity entity : level.m_45976_(Entity.class, area)) {
            if (entity == projectile || !canHit.test(entity)) {
                continue;
            }
            java.util.Optional<Vec3> point = entity.m_20191_().m_82400_(0.3D).m_82371_(from, to);
            if (point.isPresent()) {
                double distance = from.m_82557_(point.get());
                if (distance < nearest) {
                    nearest = distance;
                    found = new EntityHitResult(entity, point.get());
                }
            }
        }
        return found;
    }

    /** rotateTowardsMovement: the rotation turns part of the way toward the motion */
    public static void m_37284_(Entity projectile, float rate) {
        Vec3 motion = projectile.m_20184_();
        if (motion.m_82556_() == 0.0D) {
            return;
        }
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        float yaw = (float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_));
        float pitch = (float) Math.toDegrees(Math.atan2(motion.f_82480_, horizontal));
        projectile.m_146926_(lerp(rate, projectile.m_146909_(), pitch));
        projectile.m_146922_(lerp(rate, projectile.m_146908_(), yaw));
    }

    private static float lerp(float rate, float from, float to) {
        return from + rate * net.minecraft.util.Mth.m_14177_(to - from);
    }

    /**
     * getEntityHitResult: the nearest entity in the box, passing the test, whose box grown by its pick radius the line from
     * one point to the other crosses within that squared distance (an entity around the start counts at once)
     */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> canHit, double maxDistanceSqr) {
        double nearest = maxDistanceSqr;
        EntityHitResult found = null;
        for (Entity entity : shooter.m_9236_().m_6443_(Entity.class, area, canHit)) {
            AABB box = entity.m_20191_().m_82400_(entity.m_6143_());
            if (box.m_82390_(from)) {
                if (nearest >= 0.0D) {
                    found = new EntityHitResult(entity, from);
                    nearest = 0.0D;
                }
                continue;
            }
            java.util.Optional<Vec3> point = box.m_82371_(from, to);
            if (point.isPresent()) {
                double distance = from.m_82557_(point.get());
                if (distance < nearest || nearest == 0.0D) {
                    nearest = distance;
                    found = new EntityHitResult(entity, point.get());
                }
            }
        }
        return found;
    }

    /** getEntityHitResult (the name some callers use) */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> canHit, double maxDistanceSqr) {
        return m_37287_(shooter, from, to, area, canHit, maxDistanceSqr);
    }
}

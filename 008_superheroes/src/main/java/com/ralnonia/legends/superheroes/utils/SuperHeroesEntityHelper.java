/*
 * Static checks used when one entity senses another: whether it counts as noisy, whether it is
 * friendly to a player or a pet the player owns, whether block-collision rays reach a target, and
 * whether a target lies in a view cone. The Entity overload of isMakingNoise hands living entities
 * to the fuller LivingEntity overload. hasClearPath casts up to three rays and stops at the first
 * that reaches the target. No state is kept between calls.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SuperHeroesEntityHelper {

    /**
     * Java picks the overload by static type, so an Entity-typed argument arrives here and the
     * instanceof check reroutes living entities; null gives false.
     */
    public static boolean isMakingNoise(Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            return isMakingNoise(livingEntity);
        }
        // The modulo test holds for remainders 0 through 10, so an entity that is otherwise still
        // is noisy for 11 of every 30 consecutive f_19797_ values; e.g. 40 gives 10 (noisy), 41
        // gives 11 (quiet).
        return entity != null && (entity.m_20184_().m_82553_() > 0 || entity.f_19797_ % 30 <= 10);
    }

    /**
     * Unlike the Entity overload, a null argument here throws a NullPointerException; any single
     * condition is enough.
     */
    public static boolean isMakingNoise(LivingEntity entity) {
        return entity.m_20184_().m_82553_() > 0
                || entity.f_20911_
                || entity.m_6117_()
                || (entity instanceof Player player && PlayerHelper.hasAbilityInUse(player))
                || entity.f_19797_ % 30 <= 10;
    }

    /**
     * Both directions of m_7307_ are checked, so a relation that only one side reports still
     * counts.
     */
    public static boolean isFriendlyToPlayer(Player player, LivingEntity entity) {
        return entity == player || player.m_7307_(entity) || entity.m_7307_(player);
    }

    /**
     * Ownership is a reference comparison against this exact player object, and m_21824_ must also
     * be true.
     */
    public static boolean isOwnedTame(Player player, LivingEntity entity) {
        return entity instanceof TamableAnimal tamable && (tamable.m_21824_() && tamable.m_269323_() == player);
    }

    /**
     * Check if senser can see target. Tests a ray to the target's center, then its lower body, then its eyes.
     *
     * @param senser Entity that is looking for the target
     * @param target Match for intended target to see if the ray hits this
     * @return true if any of the rays reaches the target
     */
    public static boolean hasClearPath(Entity senser, LivingEntity target) {
        if (senser == null || target == null) return false;
        Vec3 senserEyes = senser.m_20191_().m_82399_();

        Vec3 eyePos = target.m_20191_().m_82399_();
        // Lower-body point: Y is m_20186_ plus 35% of m_20206_, capped at 0.5; a height of 1.8
        // gives 0.63, capped to 0.5, while 1.0 gives 0.35.
        Vec3 min = new Vec3(eyePos.f_82479_, target.m_20186_() + Math.min(0.5, target.m_20206_() * 0.35), eyePos.f_82481_);
        Vec3 max = target.m_146892_();

        // Short-circuits, so the later rays are only cast when the earlier ones are blocked.
        return hasClearPath(senser, senserEyes, eyePos, target) ||
                hasClearPath(senser, senserEyes, min, target) ||
                hasClearPath(senser, senserEyes, max, target);
    }

    /**
     * Fluids never stop the ray; a block hit still counts as clear when m_82390_ accepts the hit
     * location on the target box from m_82400_(0.1).
     */
    private static boolean hasClearPath(Entity senser, Vec3 eye1, Vec3 eye2, LivingEntity target) {
        BlockHitResult trace = senser.m_9236_().m_45547_(new ClipContext(eye1, eye2, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, senser));
        return trace.m_6662_() == HitResult.Type.MISS || target.m_20191_().m_82400_(0.1).m_82390_(trace.m_82450_());

    }

    /**
     * If m_82541_ yields unit vectors, the dot product is the cosine of the angle, so 0.5 admits
     * targets within 60 degrees of the look vector; 45 degrees gives about 0.707 and passes, 90
     * degrees gives 0 and fails.
     */
    public static boolean isInEntityFOV(LivingEntity player, LivingEntity entity) {
        Vec3 playerPos = player.m_20299_(1.0F);
        Vec3 playerLookVec = player.m_20252_(1.0F).m_82541_();
        Vec3 targetVec = entity.m_20299_(1.0F).m_82546_(playerPos).m_82541_();
        double dotProduct = playerLookVec.m_82526_(targetVec);
        double fovThreshold = 0.5;
        return dotProduct > fovThreshold;
    }

}

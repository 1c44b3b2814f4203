package com.ralnonia.legends.guns;

import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketHitMarker;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Bullet-vs-entity geometry shared by the bullet-firing code: hit boxes, the headshot test, and
 * the hit-marker feedback packet.
 */
public final class GunBallistics {
    // Entity types that never take headshots.
    private static final TagKey<EntityType<?>> HEADSHOT_IMMUNE = TagKey.m_203882_(Registries.f_256939_,
            ResourceLocation.fromNamespaceAndPath("legendsmod", "headshot_immune"));

    private GunBallistics() {}

    private static ShotGeometry.Box box(AABB bounds) {
        return new ShotGeometry.Box(bounds.f_82288_, bounds.f_82289_, bounds.f_82290_, bounds.f_82291_, bounds.f_82292_, bounds.f_82293_);
    }

    /** The head box around the eye, shifted forward along the look direction while swimming or fall-flying. */
    public static ShotGeometry.Box headBox(LivingEntity target) {
        Vec3 eye = target.m_146892_();
        if (target.m_6067_() || target.m_21255_()) {
            // The head moves by 0.45 of the width. A 0.6-wide target uses a scale of 0.27.
            eye = eye.m_82549_(target.m_20154_().m_82490_(target.m_20205_() * 0.45));
        }
        return ShotGeometry.head(eye.f_82479_, eye.f_82480_, eye.f_82481_, target.m_20205_(), target.m_20206_());
    }

    /** {@code true} when {@code hit} lands inside the head box for a creature that can take a headshot. */
    public static boolean headshot(LivingEntity target, Vec3 hit) {
        return !target.m_6095_().m_204039_(HEADSHOT_IMMUNE) && headBox(target).contains(hit.f_82479_, hit.f_82480_, hit.f_82481_);
    }

    /**
     * Returns the NEAREST entity the segment from {@code start} to {@code end} hits, testing body and
     * head boxes, not the first one enumerated. Players the owner may not harm are skipped.
     */
    public static @Nullable EntityHitResult findHit(Projectile projectile, Vec3 start, Vec3 end,
                                                    Predicate<Entity> canHit) {
        return findHit(projectile, start, end, canHit, false);
    }

    /** With {@code forgiving}, a near miss on a living entity counts when nothing was hit directly. */
    public static @Nullable EntityHitResult findHit(Projectile projectile, Vec3 start, Vec3 end,
                                                    Predicate<Entity> canHit, boolean forgiving) {
        // The 1.0 margin keeps candidates whose inflated or forward-shifted head boxes reach the
        // path.
        AABB sweep = new AABB(start, end).m_82400_(1.0);
        Entity nearest = null;
        double nearestT = Double.POSITIVE_INFINITY;
        Entity aimAssist = null;
        double assistT = Double.POSITIVE_INFINITY;
        for (Entity candidate : projectile.m_9236_().m_6249_(projectile, sweep, canHit)) {
            // This runs before any box test, so a player the shooter may not harm neither blocks
            // nor takes the round.
            if (candidate instanceof Player target
                    && projectile.m_19749_() instanceof Player shooter
                    && !shooter.m_7099_(target)) continue;
            // The 0.02 inflation lets grazing paths register. A non-finite value is treated as a
            // miss below.
            double t = box(candidate.m_20191_().m_82400_(0.02)).entry(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_);
            // Immune types get no head box at all, so only their body box can be hit.
            if (candidate instanceof LivingEntity living && !living.m_6095_().m_204039_(HEADSHOT_IMMUNE)) {
                t = Math.min(t, headBox(living).entry(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_));
            }
            // Strict comparison: on equal entry values the candidate enumerated first wins.
            if (t < nearestT) {
                nearest = candidate;
                nearestT = t;
            }
            // Assist is considered only for living candidates that missed both boxes. Speed takes
            // the larger of the velocity term and the horizontal distance from the stored previous
            // coordinates.
            if (forgiving && candidate instanceof LivingEntity && !Double.isFinite(t)) {
                double speed = Math.max(candidate.m_20184_().m_165924_(),
                        Math.hypot(candidate.m_20185_() - candidate.f_19854_, candidate.m_20189_() - candidate.f_19856_));
                double assisted = ShotGeometry.forgivingBody(box(candidate.m_20191_()), speed)
                        .entry(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_);
                // The assisted point must reach the real body without a block collider in between,
                // so assist does not reach through walls.
                if (assisted < assistT && clearBodyMargin(projectile, candidate, start.m_165921_(end, assisted))) {
                    aimAssist = candidate;
                    assistT = assisted;
                }
            }
        }
        // Any direct hit outranks aim assist, even when the assisted entity is nearer.
        if (nearest != null) return new EntityHitResult(nearest, start.m_165921_(end, nearestT));
        return aimAssist == null ? null : new EntityHitResult(aimAssist, start.m_165921_(end, assistT));
    }

    // True when no block lies between the assisted hit point and the nearest point of the body.
    private static boolean clearBodyMargin(Projectile projectile, Entity target, Vec3 hit) {
        AABB body = target.m_20191_();
        Vec3 nearest = new Vec3(
                Math.max(body.f_82288_, Math.min(body.f_82291_, hit.f_82479_)),
                Math.max(body.f_82289_, Math.min(body.f_82292_, hit.f_82480_)),
                Math.max(body.f_82290_, Math.min(body.f_82293_, hit.f_82481_)));
        // Fluids are ignored, so water between the point and the body does not cancel the assist.
        return projectile.m_9236_().m_45547_(new ClipContext(hit, nearest,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile)).m_6662_() == HitResult.Type.MISS;
    }

    /**
     * Tells the firing player the round connected, flagged as a kill when the target was alive
     * before the hit and is dying now.
     */
    public static void confirm(Entity owner, LivingEntity target, boolean wasDead, boolean headshot) {
        if (owner instanceof ServerPlayer shooter) {
            // wasDead must be sampled before damage. Sampled afterwards, a killed target would
            // already count as dead and never be flagged as a kill.
            LegendsNetworkManager.sendToPlayer(new ClientPacketHitMarker(
                    !wasDead && target.m_21224_(), headshot), shooter);
        }
    }

    /** Hurts {@code target} while ignoring its invulnerability frames, so several rounds can land in one tick. */
    public static boolean hurt(LivingEntity target, DamageSource source, float amount) {
        // The finally block also runs when the hurt call throws, so the frames are never left at
        // zero.
        int previous = target.f_19802_;
        target.f_19802_ = 0;
        // Any frames present before the blow are preserved.
        try { return target.m_6469_(source, amount); }
        finally { target.f_19802_ = Math.max(previous, target.f_19802_); }
    }
}

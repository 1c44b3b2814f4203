/*
 * Stateless static helpers for client visuals: particles spawned around or from an entity,
 * config-driven decisions on whether suits and the offhand render, pose-stack and matrix math, and
 * hex-to-RGB conversion. Each particle method loops amount times and places each particle
 * independently, so an amount of 0 or less spawns nothing. The only shared state is offhand
 * visibility. setOffHandRenderTicks writes a tick count into the player's capability, and
 * shouldRenderOffhand reads it back when no active ability or animation decides. Colors come out
 * as a Vec3 whose x, y and z hold red, green and blue in 0..1.
 */
package com.ralnonia.legends.utils.client;

import com.google.common.collect.Ordering;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.renders.settings.SuitRenderType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Collection;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class RenderHelper {

    /**
     * Spreads particles along a diagonal through the entity's m_20185_() and m_20189_() position,
     * with per-particle jitter scaled by m_20205_() times originOffsetMultiplier; aura chooses the
     * height.
     */
    public static void spawnParticleAtEntity(LivingEntity entity, ParticleOptions particle, int amount, double maxSpread, float speedX, float speedY, float speedZ, double originOffsetMultiplier, boolean aura) {
        for (int i = 0; i < amount; i++) {
            // Maps index i evenly onto -0.5..0.5, e.g. amount 5 gives -0.5, -0.25, 0, 0.25, 0.5
            // times maxSpread; a single particle gets 0, which avoids dividing by amount - 1 = 0.
            double fraction = amount > 1 ? (double)i / (double)(amount - 1) - 0.5D : 0.0D;
            // Each velocity component is an m_188501_() draw minus 0.5, times its speed, so a
            // speed of 0 leaves that axis without motion.
            float velocityX = (entity.m_217043_().m_188501_() - 0.5F) * speedX;
            float velocityY = (entity.m_217043_().m_188501_() - 0.5F) * speedY;
            float velocityZ = (entity.m_217043_().m_188501_() - 0.5F) * speedZ;

            // x and z add the same fraction term, so the line runs diagonally, while each axis
            // makes its own separate jitter draw.
            double x = entity.m_20185_() + maxSpread * fraction + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * originOffsetMultiplier;
            // With aura the particle starts 0.1 below m_20187_(); otherwise it starts 1 above
            // m_20186_().
            double y = aura ? entity.m_20187_() - 0.1D : entity.m_20186_() + 1;
            double z = entity.m_20189_() + maxSpread * fraction + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * originOffsetMultiplier;

            entity.m_20193_().m_7106_(particle, x, y, z, velocityX, velocityY, velocityZ);
        }
    }
    /**
     * Same placement and velocity as the boolean overload, but the height is m_20186_() plus
     * yOffset; a yOffset of 1 reproduces that overload's non-aura case.
     */
    public static void spawnParticleAtEntity(LivingEntity entity, ParticleOptions particle, int amount, double maxSpread, float speedX, float speedY, float speedZ, double originOffsetMultiplier, double yOffset) {
        for (int i = 0; i < amount; i++) {
            double fraction = amount > 1 ? (double)i / (double)(amount - 1) - 0.5D : 0.0D;
            float velocityX = (entity.m_217043_().m_188501_() - 0.5F) * speedX;
            float velocityY = (entity.m_217043_().m_188501_() - 0.5F) * speedY;
            float velocityZ = (entity.m_217043_().m_188501_() - 0.5F) * speedZ;

            double x = entity.m_20185_() + maxSpread * fraction + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * originOffsetMultiplier;
            double y = entity.m_20186_() + yOffset;
            double z = entity.m_20189_() + maxSpread * fraction + (entity.m_217043_().m_188500_() - 0.5D) * entity.m_20205_() * originOffsetMultiplier;

            entity.m_20193_().m_7106_(particle, x, y, z, velocityX, velocityY, velocityZ);
        }
    }

    /**
     * Emits particles starting one look vector ahead of m_146892_(), raised by yOffset; the
     * velocity comes from the location of the hit found within distance, combined with the look
     * vector through m_165921_ at 1.0.
     */
    public static void shootParticleFromEntity(LivingEntity entity, ParticleOptions particle, int amount, double distance, double yOffset) {
        for (int i = 0; i < amount; i++) {
            HitResult hitResult = EntityHelper.getPosLookingAt(entity, distance);
            Vec3 lookVec = entity.m_20252_(1.0F);
            entity.m_20193_().m_7106_(particle,
                    entity.m_146892_().f_82479_ + lookVec.f_82479_,
                    entity.m_146892_().f_82480_ + lookVec.f_82480_ + yOffset,
                    entity.m_146892_().f_82481_ + lookVec.f_82481_,
                    hitResult.m_82450_().m_165921_(lookVec, 1.0).f_82479_, hitResult.m_82450_().m_165921_(lookVec, 1.0).f_82480_, hitResult.m_82450_().m_165921_(lookVec, 1.0).f_82481_);
        }
    }

    /**
     * Each axis offset is an m_188500_() draw from the level's f_46441_ minus 0.5, times spread; y
     * also adds half of m_20206_(), and every velocity is 0.
     */
    public static void spawnParticleTrail(Entity entity, ParticleOptions particle, int amount, float spread) {
        for (int i = 0; i < amount; i++) {
            double x = entity.m_20185_() + (entity.m_9236_().f_46441_.m_188500_() - .5D) * spread;
            double y = entity.m_20186_() + (entity.m_9236_().f_46441_.m_188500_() - .5D) * spread + entity.m_20206_() / 2f;
            double z = entity.m_20189_() + (entity.m_9236_().f_46441_.m_188500_() - .5D) * spread;
            double vx = 0.0f;
            double vy = 0.0f;
            double vz = 0.0f;
            entity.m_9236_().m_7106_(particle, x, y, z, vx, vy, vz);
        }
    }

    // DEFAULT always renders; FAST only renders entities in line of sight; MEDIUM limits that check to armor stands
    public static boolean shouldRenderSuit(LivingEntity entity) {
        // Any config string other than the three enum names also returns true, and the match is
        // exact string equality with name(), so a differently cased value lands there. Traced:
        // FAST reduces to the client player's m_142582_ check alone; MEDIUM returns true for
        // non-armor-stands before that check runs.
        return LegendsClientConfig.SUIT_RENDER_TYPE.get().equals(SuitRenderType.DEFAULT.name()) || (LegendsClientConfig.SUIT_RENDER_TYPE.get().equals(SuitRenderType.FAST.name()) ? (LegendsClientProxy.getClientPlayer().m_142582_(entity)) : ((!LegendsClientConfig.SUIT_RENDER_TYPE.get().equals(SuitRenderType.MEDIUM.name())) || !(entity instanceof ArmorStand)) || (LegendsClientProxy.getClientPlayer().m_142582_(entity)));
    }

    /**
     * Moves to the part's pivot, turns by its three angles, then pushes offset along the resulting
     * local z axis.
     */
    public static void translateAndRotateWithOffset(PoseStack poseStack, ModelPart parent, float offset) {
        // Part coordinates are divided by 16 before translating.
        poseStack.m_85837_(parent.f_104200_ / 16.0F, parent.f_104201_ / 16.0F, parent.f_104202_ / 16.0F);
        // Rotations apply f_104205_, then f_104204_, then f_104203_; rotations don't commute, so
        // reordering changes the pose. A zero angle is skipped because rotating by 0 changes
        // nothing.
        if (parent.f_104205_ != 0.0F) {
            poseStack.m_252781_(Axis.f_252403_.m_252961_(parent.f_104205_));
        }
        if (parent.f_104204_ != 0.0F) {
            poseStack.m_252781_(Axis.f_252436_.m_252961_(parent.f_104204_));
        }
        if (parent.f_104203_ != 0.0F) {
            poseStack.m_252781_(Axis.f_252529_.m_252961_(parent.f_104203_));
        }
        // Comes after the rotations, so the offset follows the part's orientation rather than a
        // fixed axis.
        poseStack.m_252880_(0, 0, offset);
    }

    /**
     * Checks in priority order: active assignable abilities that are IOffhandAbility, then active
     * animations that are, then the capability's tick counter.
     */
    public static boolean shouldRenderOffhand(Player player) {
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
            if (ability instanceof IOffhandAbility offhandAbility) {
                // Returns at the first active offhand ability even when it reports false, so later
                // entries are never consulted; which one wins depends on the returned map's
                // iteration order.
                if (ability.isActive(player)) {
                    return offhandAbility.isOffhandActive(player);
                }
            }
        }
        for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
            if (animation instanceof IOffhandAbility offhandAbility) {
                if (animation.isActive(player)) {
                    return offhandAbility.isOffhandActive(player);
                }
            }
        }

        // Without the capability the count defaults to 0 and the result is false; any positive
        // count gives true.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(
                cap -> cap.getOffhandRenderTicks()
        ).orElse(0) > 0;
    }

    /**
     * Does nothing when the player lacks the capability.
     */
    public static void setOffHandRenderTicks(Player player, int ticks) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(
                cap -> cap.setOffhandRenderTicks(ticks)
        );
    }

    /**
     * Parsing as a long lets eight-digit values such as FF000000 through before the cast keeps the
     * low 32 bits, so AARRGGBB works with alpha ignored; e.g. "FF8000" gives 1.0, 128/255 ≈ 0.502,
     * 0. A leading '#' makes Long.parseLong throw NumberFormatException.
     */
    public static Vec3 getColorFromHex(String hex) {
        int color = (int) Long.parseLong(hex, 16);
        float r = (color >> 16 & 0xFF) / 255f;
        float g = (color >> 8 & 0xFF) / 255f;
        float b = (color >> 0 & 0xFF) / 255f;
        return new Vec3(r, g, b);
    }

    /**
     * Bits above the low 24 are ignored, e.g. 0x00FF00 gives (0, 1, 0).
     */
    public static Vec3 getColorFromHex(int hex) {
        float r = (hex >> 16 & 0xFF) / 255f;
        float g = (hex >> 8 & 0xFF) / 255f;
        float b = (hex & 0xFF) / 255f;
        return new Vec3(r, g, b);
    }

    /**
     * Treats vec as a point (w = 1) so the matrix's translation applies; the resulting w is
     * dropped with no division, and coordinates pass through float precision.
     */
    public static Vec3 transform(Vec3 vec, Matrix4f matrix) {
        Vector4f vector = new Vector4f((float) vec.f_82479_, (float) vec.f_82480_, (float) vec.f_82481_, 1.0F);
        vector.mul(matrix, vector);
        return new Vec3(vector.x(), vector.y(), vector.z());
    }

    /**
     * True when any current effect's m_19575_() is true; an empty collection gives false.
     */
    @OnlyIn(Dist.CLIENT)
    public static boolean hasRenderedEffectIcon(Player player) {
        Collection<MobEffectInstance> collection = player.m_21220_();
        if (!collection.isEmpty()) {
            for(MobEffectInstance mobeffectinstance : Ordering.natural().reverse().sortedCopy(collection)) {
                if (mobeffectinstance.m_19575_()) {
                    return true;
                }
            }
        }
        return false;
    }
}

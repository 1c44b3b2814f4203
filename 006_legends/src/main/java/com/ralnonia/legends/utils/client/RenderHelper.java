/*
 * Static client helpers for effects and rendering: particle emitters placed around or cast from an
 * entity, checks for whether the suit or offhand should render, drawing a model part at its
 * parent's transform, hex-to-RGB conversion into 0..1 components, and transforming a point by a
 * matrix. The methods share no state of their own. shouldRenderOffhand reads ability, animation
 * and capability data, and its last fallback compares against the tick count that
 * setOffHandRenderTicks writes. renderHeadOverlay changes the ModelPart it is given and restores
 * it in a finally block.
 */
package com.ralnonia.legends.utils.client;

import com.google.common.collect.Ordering;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.renders.settings.SuitRenderType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.ILegendsPlayer;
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
     * Emits amount particles spaced along a line that moves x and z by the same amount, so the
     * line runs diagonally. value goes evenly from -0.5 to 0.5: amount 3 gives -0.5, 0 and 0.5, so
     * maxSpread 2 shifts x and z by -1, 0 and +1. An amount of 1 uses 0, which avoids dividing by
     * zero.
     */
    public static void spawnParticleAtEntity(LivingEntity mob, ParticleOptions particle, int amount, double maxSpread, float startVelocityX, float startVelocityY, float startVelocityZ,double spread, boolean center){
        for (int i = 0; i < amount; i++) {
            double value = amount > 1 ? i / (double) (amount - 1) - 0.5D : 0.0D;
            // Each velocity component is (m_188501_() - 0.5F) times the matching start velocity
            // argument, so passing 0 for an axis gives no motion on that axis.
            float velX = (mob.m_217043_().m_188501_() - 0.5F) * startVelocityX;
            float velY = (mob.m_217043_().m_188501_() - 0.5F) * startVelocityY;
            float velZ = (mob.m_217043_().m_188501_() - 0.5F) * startVelocityZ;
            // On top of the line offset, x and z get independent jitter scaled by both m_20205_()
            // and spread; a spread of 0 removes the jitter.
            double x = mob.m_20185_() + maxSpread * value +  (mob.m_217043_().m_188500_() - 0.5) * mob.m_20205_() * spread;
            // center picks m_20187_() minus 0.1; otherwise the height is m_20186_() plus 1.
            double y = center ? mob.m_20187_() - 0.1 : mob.m_20186_() + 1;
            double z = mob.m_20189_() + maxSpread * value + (mob.m_217043_().m_188500_() - 0.5) * mob.m_20205_() * spread;
            mob.m_20193_().m_7106_(particle, x, y, z, velX, velY, velZ );
        }
    }

    /**
     * Same placement as the boolean overload, except the height is m_20186_() plus the caller's y
     * offset.
     */
    public static void spawnParticleAtEntity(LivingEntity mob, ParticleOptions particle, int amount, double maxSpread, float startVelocityX, float startVelocityY, float startVelocityZ,double spread, double y){
        for (int i = 0; i < amount; i++) {
            double value = amount > 1 ? i / (double) (amount - 1) - 0.5D : 0.0D;
            float velX = (mob.m_217043_().m_188501_() - 0.5F) * startVelocityX;
            float velY = (mob.m_217043_().m_188501_() - 0.5F) * startVelocityY;
            float velZ = (mob.m_217043_().m_188501_() - 0.5F) * startVelocityZ;
            double x = mob.m_20185_() + maxSpread * value +  (mob.m_217043_().m_188500_() - 0.5) * mob.m_20205_() * spread;
            double z = mob.m_20189_() + maxSpread * value + (mob.m_217043_().m_188500_() - 0.5) * mob.m_20205_() * spread;
            mob.m_20193_().m_7106_(particle, x, mob.m_20186_() + y, z, velX, velY, velZ );
        }
    }

    public static void shootParticleFromEntity(LivingEntity livingEntity, ParticleOptions particle, int amount, double range, double y) {
        for (int i = 0; i < amount; i++) {
            // The hit result and vec3 come from the same entity state on every pass, so all amount
            // particles share one start point and one velocity.
            HitResult hitResult = EntityHelper.getPosLookingAt(livingEntity, range);
            Vec3 vec3 = livingEntity.m_20252_(1.0F);
            // The start point is m_146892_() plus vec3, raised by y. Each velocity component comes
            // from its own call to hitResult.m_82450_().m_165921_(vec3, 1.0d).
            livingEntity.m_20193_().m_7106_(particle, livingEntity.m_146892_().f_82479_ + vec3.f_82479_, (livingEntity.m_146892_().f_82480_ + vec3.f_82480_) + y, livingEntity.m_146892_().f_82481_ + vec3.f_82481_, hitResult.m_82450_().m_165921_(vec3, 1.0d).f_82479_, hitResult.m_82450_().m_165921_(vec3, 1.0d).f_82480_, hitResult.m_82450_().m_165921_(vec3, 1.0d).f_82481_);
        }
    }

    public static void spawnParticleTrail(Entity entity, ParticleOptions particle, int particleCount, float range) {
        for (int i = 0; i < particleCount; i++) {
            // Each coordinate adds (m_188500_() - 0.5) times range around the entity, and y is
            // further raised by half of m_20206_(); the particles are given no velocity.
            double particleX = entity.m_20185_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5) * range;
            double particleY = entity.m_20186_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5) * range + entity.m_20206_() / 2.0F;
            double particleZ = entity.m_20189_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5) * range;

            double velocityX = 0;
            double velocityY = 0;
            double velocityZ = 0;

            entity.m_9236_().m_7106_(particle, particleX, particleY, particleZ, velocityX, velocityY, velocityZ);
        }
    }


    public static boolean shouldRenderSuit(LivingEntity entity) {
        // The config value is matched against enum names as strings. DEFAULT is checked first and
        // always renders.
        if (LegendsClientConfig.SUIT_RENDER_TYPE.get().equals(SuitRenderType.DEFAULT.name())) {
            return true;
        } else if(LegendsClientConfig.SUIT_RENDER_TYPE.get().equals(SuitRenderType.FAST.name())) {
            // FAST asks m_142582_ of the client player for every kind of entity.
            return LegendsClientProxy.getClientPlayer().m_142582_(entity);
        } else if(LegendsClientConfig.SUIT_RENDER_TYPE.get().equals(SuitRenderType.MEDIUM.name()) && entity instanceof ArmorStand){
            return LegendsClientProxy.getClientPlayer().m_142582_(entity);
        }
        return true;
    }

    public static void translateAndRotateWithOffset(PoseStack poseStack, ModelPart modelPart, float offset) {
        // The part position is divided by 16 before translating. Rotations apply about z, then y,
        // then x, skipping zero angles, and the offset then moves along the rotated z axis.
        poseStack.m_85837_(modelPart.f_104200_ / 16, modelPart.f_104201_ / 16, modelPart.f_104202_ / 16);
        if (modelPart.f_104205_ != 0) {
            poseStack.m_252781_(Axis.f_252403_.m_252961_(modelPart.f_104205_));
        }
        if (modelPart.f_104204_ != 0) {
            poseStack.m_252781_(Axis.f_252436_.m_252961_(modelPart.f_104204_));
        }
        if (modelPart.f_104203_ != 0) {
            poseStack.m_252781_(Axis.f_252529_.m_252961_(modelPart.f_104203_));
        }
        poseStack.m_252880_(0,0, offset);
    }

    @OnlyIn(Dist.CLIENT)
    public static void renderHeadOverlay(ModelPart modelPart, ModelPart parentPart, float offset, PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Position, rotation, scale and visibility are saved before anything changes, and the pose
        // is pushed so the finally block can pop it.
        float x = modelPart.f_104200_;float y = modelPart.f_104201_;float z = modelPart.f_104202_;float xRot = modelPart.f_104203_;float yRot = modelPart.f_104204_;float zRot = modelPart.f_104205_;float xScale = modelPart.f_233553_;float yScale = modelPart.f_233554_;float zScale = modelPart.f_233555_;boolean visible = modelPart.f_104207_;pPoseStack.m_85836_();
        try {
            // The parent's transform goes first so the part follows the parent, and the offset
            // then pushes it out along the parent's local z.
            parentPart.m_104299_(pPoseStack);
            pPoseStack.m_252880_(0,0, offset);
            // Zero position and rotation, unit scale and forced visibility make the part draw only
            // at the parent's transform plus the offset.
            modelPart.m_104227_((float)0, (float)0, (float)0);modelPart.f_104205_ = 0;modelPart.f_104204_ = 0;modelPart.f_104203_ = 0;modelPart.f_233555_ = 1;modelPart.f_233554_ = 1;modelPart.f_233553_ = 1;modelPart.f_104207_ = true;
            modelPart.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        }finally {
            // Running this in finally keeps the part's saved state and the pose stack's push and
            // pop balanced even if rendering throws.
            modelPart.m_104227_(x, y, z);modelPart.f_104203_ = xRot;modelPart.f_104204_ = yRot;modelPart.f_104205_ = zRot;modelPart.f_233553_ = xScale;modelPart.f_233554_ = yScale;modelPart.f_233555_ = zScale;modelPart.f_104207_ = visible;pPoseStack.m_85849_();
        }
    }

    public static boolean shouldRenderOffhand(Player player){
        // Checks run in order: aim-offhand release, then abilities, then animations, then
        // capability ticks.
        boolean blocking = AnimationHelper.isAimOffhandReleasing(player);
        if(blocking){
            return true;
        }

        for(LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)){
            // An ability can only force true here; an inactive one lets the search go on.
            if(ability instanceof IOffhandAbility iOffhandAbility && iOffhandAbility.isOffhandActive(player)){
                return true;
            }
        }

        for(LegendsAnimation legendsAnimation : LegendsAnimations.ANIMATIONS.values()){
            // The first active animation implementing IOffhandAbility decides the result, even
            // false, and the tick fallback is then skipped. Which one comes first depends on the
            // map's iteration order.
            if(legendsAnimation instanceof IOffhandAbility iOffhandAbility && legendsAnimation.isActive(player)){
                return iOffhandAbility.isOffhandActive(player);
            }
        }

        // Without the capability, orElse(0) makes the result false.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getOffhandRenderTicks).orElse(0) > 0;
    }

    public static void setOffHandRenderTicks(Player player, int ticks){
        // Does nothing when the capability is absent.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer->{
            legendsPlayer.setOffhandRenderTicks(ticks);
        });
    }

    public static Vec3 getColorFromHex(String hex) {
        // Long.parseLong accepts up to 16 hex digits and the cast keeps the low 32 bits, so a
        // leading alpha byte is ignored. For example, "FF8000" gives r 1.0, g 128/255 ≈ 0.502 and
        // b 0. Text that is not hex, including a leading "#", throws NumberFormatException.
        int rgb = (int) Long.parseLong(hex, 16);
        float r = ((rgb >> 16) & 0xFF) / 255.0f;
        float g = ((rgb >> 8) & 0xFF) / 255.0f;
        float b = ((rgb >> 0) & 0xFF) / 255.0f;
        return new Vec3(r, g, b);
    }

    public static Vec3 getColorFromHex(int hex) {
        // The top byte is ignored: 0x00FF00 gives (0, 1, 0).
        float r = ((hex >> 16) & 0xFF) / 255.0f;
        float g = ((hex >> 8) & 0xFF) / 255.0f;
        float b = ((hex) & 0xFF) / 255.0f;
        return new Vec3(r, g, b);
    }

    public static Vec3 transform(Vec3 position, Matrix4f matrix) {
        // w is set to 1 so the matrix's translation applies.
        Vector4f vec = new Vector4f((float)position.f_82479_, (float)position.f_82480_, (float)position.f_82481_, 1);
        // Multiplies by the matrix; w is dropped with no perspective divide.
        vec.mul(matrix, vec);
        return new Vec3(vec.x(), vec.y(), vec.z());
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean hasRenderedEffectIcon(Player player) {
        Collection<MobEffectInstance> collection = player.m_21220_();
        // Returns true as soon as any active effect reports m_19575_(). The result does not depend
        // on the sort order, and no effects gives false.
        if(!collection.isEmpty()) {
            for (MobEffectInstance mobeffectinstance : Ordering.natural().reverse().sortedCopy(collection)) {
                if (mobeffectinstance.m_19575_()) {
                   return true;
                }
            }
        }
        return false;
    }
}

/*
 * Draws a tinted copy of a living entity's model as a radar outline for the local player when
 * radar sense applies. shouldRenderRadarSense decides whether to draw. isRadarOccluded casts rays
 * from the viewer's eye to seven points on the target. The colour and alpha helpers turn ally
 * status, invisibility and occlusion into the tint. Occluded or invisible targets use the
 * EnergyHudRenderTypes type, and the others use the type from m_110488_.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.client.systems.misc.DaredevilRadarSenseClient;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RadarSenseLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation RADAR_PATTERN = new ResourceLocation("legends_superheroes", "textures/gui/daredevil/energy_hud_layer.png");
    /**
     * Packed 0xRRGGBB values, split into channels in m_6494_.
     */
    private static final int RADAR_ALLY_GREEN_BLUE = 0x42FFD9;
    private static final int RADAR_ENEMY_NEON_PINK = 0xFF4FD8;
    /**
     * In blocks, compared after taking the square root of the squared distance.
     */
    private static final double RADAR_MIN_VISIBLE_DISTANCE = 15.0D;
    private static final float PLAYER_RADAR_SCALE = 1.08F;
    private static final float PLAYER_VISIBLE_ALPHA = 0.52F;
    private static final float PLAYER_OCCLUDED_ALPHA = 0.86F;
    private static final float PLAYER_INVISIBLE_ALPHA = 0.92F;

    public RadarSenseLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (!shouldRenderRadarSense(player, entity)) return;
        boolean invisible = entity.m_20145_();
        boolean occluded = isRadarOccluded(player, entity);
        int color = getRadarSenseColor(player, entity);
        // For 0xFF4FD8 this gives r 1.0, g 79/255 ≈ 0.31 and b 216/255 ≈ 0.85.
        float r = ((color >> 16) & 0xFF) / 255.0F;
        float g = ((color >> 8) & 0xFF) / 255.0F;
        float b = (color & 0xFF) / 255.0F;
        boolean isPlayerTarget = entity instanceof Player;
        float alpha = getRadarSenseAlpha(entity, invisible, occluded);
        RenderType type = occluded || invisible
                ? EnergyHudRenderTypes.energyHud(RADAR_PATTERN)
                : RenderType.m_110488_(RADAR_PATTERN);
        VertexConsumer consumer = buffer.m_6299_(type);
        poseStack.m_85836_();
        if (isPlayerTarget) {
            // Only player targets are scaled up, by 1.08.
            poseStack.m_85841_(PLAYER_RADAR_SCALE, PLAYER_RADAR_SCALE, PLAYER_RADAR_SCALE);
        }
        // Uses the fixed 15728880 instead of packedLight, with the tint and alpha computed above.
        this.m_117386_().m_7695_(poseStack, consumer, 15728880, LivingEntityRenderer.m_115338_(entity, 0.0F), r, g, b, alpha);
        poseStack.m_85849_();
    }

    /**
     * Returns false for a null viewer, the viewer themselves, or a viewer failing m_5842_ or
     * lacking radar. It also returns false for targets failing the m_6084_ or m_5833_ checks,
     * qualifying armor stands, and anything out of range. In range, invisible or occluded targets
     * always draw; a visible one draws only at 15 blocks or more and while making noise. With
     * range 20, a visible target at 10 blocks is hidden, but the same target behind a wall draws.
     */
    public static boolean shouldRenderRadarSense(Player player, LivingEntity entity) {
        if (player == null || entity == player) return false;
        if (player.m_5842_()) return false;
        if (!DaredevilRadarSenseClient.isRadarUser(player)) return false;
        if (!entity.m_6084_() || entity.m_5833_()) return false;
        if (entity instanceof ArmorStand armor && armor.m_31677_()) return false;
        double range = DaredevilRadarSenseClient.getRadarRange(player);
        double distSq = player.m_20280_(entity);
        // Compares squared values; a range of 30 allows distSq up to 900.
        if (distSq > range * range) return false;
        boolean invisible = entity.m_20145_();
        boolean occluded = isRadarOccluded(player, entity);
        double dist = Math.sqrt(distSq);
        if (invisible || occluded) return true;
        if (dist < RADAR_MIN_VISIBLE_DISTANCE) return false;
        return SuperHeroesEntityHelper.isMakingNoise(entity);
    }

    /**
     * Enemy instances are always pink. Others are green-blue when m_7307_ is true in either
     * direction.
     */
    public static int getRadarSenseColor(Player player, LivingEntity entity) {
        if (!(entity instanceof Enemy) && (player.m_7307_(entity) || entity.m_7307_(player))) {
            return RADAR_ALLY_GREEN_BLUE;
        }
        return RADAR_ENEMY_NEON_PINK;
    }

    /**
     * Invisibility outranks occlusion, and players get a higher alpha in each case: an occluded
     * non-player gets 0.68, an occluded player 0.86.
     */
    public static float getRadarSenseAlpha(LivingEntity entity, boolean invisible, boolean occluded) {
        boolean isPlayerTarget = entity instanceof Player;
        if (invisible) return isPlayerTarget ? PLAYER_INVISIBLE_ALPHA : 0.82F;
        if (occluded) return isPlayerTarget ? PLAYER_OCCLUDED_ALPHA : 0.68F;
        return isPlayerTarget ? PLAYER_VISIBLE_ALPHA : 0.34F;
    }

    public static boolean isRadarOccluded(Player player, LivingEntity entity) {
        // Targets whose m_9236_ differs from the viewer's count as not occluded.
        if (!player.m_9236_().equals(entity.m_9236_())) return false;
        AABB box = entity.m_20191_();
        double midX = (box.f_82288_ + box.f_82291_) * 0.5D;
        double midZ = (box.f_82290_ + box.f_82293_) * 0.5D;
        // Sample heights are 72%, 48% and 18% of m_20206_ above the box bottom. Four more points
        // sit at chest height, offset by 32% of m_20205_ but never under 0.18; width 0.6 gives
        // 0.192, width 0.5 gives 0.18.
        double shoulderY = box.f_82289_ + entity.m_20206_() * 0.72D;
        double chestY = box.f_82289_ + entity.m_20206_() * 0.48D;
        double kneeY = box.f_82289_ + entity.m_20206_() * 0.18D;
        double sideX = Math.max(0.18D, entity.m_20205_() * 0.32D);
        double sideZ = Math.max(0.18D, entity.m_20205_() * 0.32D);
        Vec3[] samplePoints = new Vec3[] {
                new Vec3(midX, shoulderY, midZ),
                new Vec3(midX, chestY, midZ),
                new Vec3(midX, kneeY, midZ),
                new Vec3(midX + sideX, chestY, midZ),
                new Vec3(midX - sideX, chestY, midZ),
                new Vec3(midX, chestY, midZ + sideZ),
                new Vec3(midX, chestY, midZ - sideZ)
        };
        Vec3 eyePos = player.m_146892_();
        // any unobstructed line of sight to a sample point means not occluded
        for (Vec3 sample : samplePoints) {
            // Fluid.NONE makes the ray ignore fluids, so water never blocks a sample.
            BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(eyePos, sample, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() == HitResult.Type.MISS) return false;
        }
        // Reached only when all seven rays hit a block.
        return true;
    }
}

/*
 * Draws a health bar in world space above a TacticalMissionBoss: a backing quad, an inset track,
 * and a fill whose width follows the ratio of m_21223_ to m_21233_. render checks the boss and the
 * viewer distance, transforms the pose, and then calls drawQuad three times into one buffer from
 * RenderType.m_269058_(). Both early returns come before m_85836_, so every path that calls
 * m_85836_ also reaches m_85849_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.entities.missions.TacticalMissionBoss;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

public final class MissionBossHealthBarRenderer {
    private MissionBossHealthBarRenderer() {}

    public static void render(TacticalMissionBoss boss, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Returns before the pose stack is touched unless both m_6084_ and m_20151_ are true.
        if (!boss.m_6084_() || !boss.m_20151_()) return;

        Minecraft minecraft = Minecraft.m_91087_();
        Entity viewer = minecraft.m_91288_();
        // The limit is 32 when m_20163_ is true and 64 otherwise. m_20280_ is compared against the
        // square of the limit, so at 64 any value above 4096 skips drawing. A null viewer also
        // skips drawing.
        double maxRenderDistance = boss.m_20163_() ? 32.0D : 64.0D;
        if (viewer == null || viewer.m_20280_(boss) > (maxRenderDistance * maxRenderDistance)) return;

        // Geometry is in scaled units. The outer box is 44 by 6, which at a scale of 0.025 comes
        // out as 1.1 by 0.15. The inner box is inset by 1 on each side, giving -21..21 by 11..15.
        float textScale = 0.025F;
        float left = -22.0F;
        float right = 22.0F;
        float top = 10.0F;
        float bottom = 16.0F;
        float innerLeft = left + 1.0F;
        float innerRight = right - 1.0F;
        float innerTop = top + 1.0F;
        float innerBottom = bottom - 1.0F;
        // Math.max keeps the divisor at 1 or more, so a zero m_21233_ cannot cause a division by
        // zero. The quotient then passes through Mth.m_14036_ with bounds 0 and 1. For example, 45
        // over 60 gives 0.75.
        float healthRatio = Mth.m_14036_(boss.m_21223_() / Math.max(1.0F, boss.m_21233_()), 0.0F, 1.0F);
        float healthRight = Mth.m_14179_(healthRatio, innerLeft, innerRight);
        // The comparisons are strict. A ratio of exactly 0.6 takes the second color, and a ratio
        // of exactly 0.3 takes the third.
        int healthColor = healthRatio > 0.6F ? 0xFF2ECC71 : healthRatio > 0.3F ? 0xFFF1C40F : 0xFFE74C3C;

        poseStack.m_85836_();
        // The order matters: offset, then rotation, then scale. Because of this, the 0.025 factor
        // shrinks only the quad coordinates and not the m_278726_ offset.
        poseStack.m_85837_(0.0D, boss.m_278726_(), 0.0D);
        poseStack.m_252781_(minecraft.m_91290_().m_253208_());
        poseStack.m_85841_(-textScale, -textScale, textScale);

        Matrix4f pose = poseStack.m_85850_().m_252922_();
        VertexConsumer backgroundBuilder = buffer.m_6299_(RenderType.m_269058_());
        // The z values 0, 0.01 and 0.02 give each quad its own depth, in drawing order: backing,
        // track, fill.
        drawQuad(backgroundBuilder, pose, left, top, right, bottom, 0.0F, 0xE0000000, packedLight);
        drawQuad(backgroundBuilder, pose, innerLeft, innerTop, innerRight, innerBottom, 0.01F, 0xD0441010, packedLight);
        // At a ratio of 0 the fill would have no width, so it is skipped.
        if (healthRatio > 0.0F) {
            drawQuad(backgroundBuilder, pose, innerLeft, innerTop, healthRight, innerBottom, 0.02F, healthColor, packedLight);
        }
        poseStack.m_85849_();
    }

    /**
     * Splits an ARGB int into channels and emits four vertices, one per corner, in the order
     * (xMin,yMax), (xMax,yMax), (xMax,yMin), (xMin,yMin). Every vertex gets the same color and
     * packedLight. For example, 0x80112233 gives alpha 128, red 17, green 34 and blue 51.
     */
    private static void drawQuad(VertexConsumer consumer, Matrix4f pose, float xMin, float yMin, float xMax, float yMax, float z, int color, int packedLight) {
        // The unsigned shift plus the mask gives 0..255 even when the top bit is set. The other
        // channels rely on the mask alone.
        int alpha = (color >>> 24) & 0xFF;
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = color & 0xFF;

        consumer.m_252986_(pose, xMin, yMax, z).m_6122_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        consumer.m_252986_(pose, xMax, yMax, z).m_6122_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        consumer.m_252986_(pose, xMax, yMin, z).m_6122_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
        consumer.m_252986_(pose, xMin, yMin, z).m_6122_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
    }
}

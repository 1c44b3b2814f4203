package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

// Client-side helpers that draw rubble, vortex wing blades, heat arrays, overcharge lightning and rings.
public class SuperHeroesClientUtil {
    private static void renderRubbleSideSpike(PoseStack ps, VertexConsumer vc, float xOffset, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, xOffset - halfWidth, 0.0f, 0.0f).m_85950_(0.35f, 0.18f, 0.06f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, xOffset, height, 0.55f).m_85950_(0.85f, 0.55f, 0.16f, alpha * 0.7f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, xOffset + halfWidth, 0.0f, 0.0f).m_85950_(0.35f, 0.18f, 0.06f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, xOffset, 0.0f, -0.12f).m_85950_(0.18f, 0.1f, 0.03f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
    }

    private static void renderRubbleDustWall(PoseStack ps, VertexConsumer vc, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, -halfWidth, 0.02f, 0.2f).m_85950_(0.28f, 0.16f, 0.07f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.55f, height, 1.2f).m_85950_(0.55f, 0.30f, 0.10f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.55f, height, 1.2f).m_85950_(0.55f, 0.30f, 0.10f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.02f, 0.2f).m_85950_(0.28f, 0.16f, 0.07f, alpha).m_85969_(packedLight).m_5752_();
    }

    private static void renderRubbleGroundCrackFlash(PoseStack ps, VertexConsumer vc, float halfWidth, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, -halfWidth, 0.01f, 0.0f).m_85950_(1.0f, 0.90f, 0.55f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.35f, 0.01f, 1.1f).m_85950_(1.0f, 0.60f, 0.12f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.35f, 0.01f, 1.1f).m_85950_(1.0f, 0.60f, 0.12f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.01f, 0.0f).m_85950_(1.0f, 0.90f, 0.55f, alpha).m_85969_(packedLight).m_5752_();
    }

    public static void renderRubbleSmashBurst(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, int tick, float partialTicks, float progress) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        // This eases out: progress 0.5 gives eased 0.75 but fade only 0.5, so the shape grows
        // quickly while its alpha falls linearly to zero at progress 1.
        float eased = 1.0f - (1.0f - progress) * (1.0f - progress);
        float fade = 1.0f - progress;
        float forwardRadius = Mth.m_14179_(eased, 0.8f, 5.8f);
        float widthRadius = Mth.m_14179_(eased, 0.6f, 2.8f);
        float height = Mth.m_14179_(eased, 0.25f, 2.2f);
        float flashAlpha = 0.45f * fade;
        float dustAlpha = 0.22f * fade;
        float emberAlpha = 0.18f * fade;
        ps.m_85836_();
        // The rotation comes before the offset, so the 1.15 shift along z is taken in the rotated
        // frame.
        ps.m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
        ps.m_85837_(0.0, 0.05, 1.15);
        renderRubbleFan(ps, vc, forwardRadius, widthRadius, height, packedLight, flashAlpha);
        // The dust layer reaches 12% further and 25% wider but only 75% as high as the fan. The
        // flash below is roughly half the fan's size.
        renderRubbleDust(ps, vc, forwardRadius * 1.12f, widthRadius * 1.25f, height * 0.75f, packedLight, dustAlpha);
        renderRubbleFlash(ps, vc, forwardRadius * 0.55f, widthRadius * 0.42f, packedLight, emberAlpha);
        ps.m_85849_();
    }

    /**
     * There are three rows from near (z0) to far (z2); for example, forward 4.55 puts the middle
     * row at z 2.05. Alpha drops to 0 at the far row, so the tips blend out.
     */
    private static void renderRubbleFan(PoseStack ps, VertexConsumer vc, float forward, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        float z0 = 0.20f;
        float z1 = forward * 0.45f;
        float z2 = forward;
        float w0 = halfWidth * 0.25f;
        float w1 = halfWidth * 0.70f;
        float w2 = halfWidth;
        float h0 = 0.15f;
        float h1 = height * 0.75f;
        float h2 = height;
        vc.m_252986_(mat, -w0, 0.0f, z0).m_85950_(1.0f, 0.85f, 0.20f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w1, h1, z1).m_85950_(1.0f, 0.45f, 0.08f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w2, h2, z2).m_85950_(0.55f, 0.18f, 0.02f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.55f, alpha * 0.8f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, 0.0f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.55f, alpha * 0.8f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w2, h2, z2).m_85950_(0.55f, 0.18f, 0.02f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w1, h1, z1).m_85950_(1.0f, 0.45f, 0.08f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w0, 0.0f, z0).m_85950_(1.0f, 0.85f, 0.20f, alpha).m_85969_(packedLight).m_5752_();
        // The centre spike peaks at 1.15 times the height, above the side panels' tips.
        vc.m_252986_(mat, -w0 * 0.35f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.65f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -w0 * 0.18f, height * 0.85f, z2 * 0.72f).m_85950_(1.0f, 0.55f, 0.12f, alpha * 0.9f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w0 * 0.18f, height * 1.15f, z2).m_85950_(0.55f, 0.15f, 0.02f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, w0 * 0.35f, 0.0f, z0).m_85950_(1.0f, 0.95f, 0.65f, alpha).m_85969_(packedLight).m_5752_();
    }

    private static void renderRubbleDust(PoseStack ps, VertexConsumer vc, float forward, float halfWidth, float height, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        float y0 = 0.02f;
        float y1 = height * 0.45f;
        float z0 = 0.35f;
        float z1 = forward * 0.68f;
        vc.m_252986_(mat, -halfWidth, y0, z0).m_85950_(0.38f, 0.20f, 0.08f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.65f, y1, z1).m_85950_(0.55f, 0.28f, 0.08f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.65f, y1, z1).m_85950_(0.55f, 0.28f, 0.08f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, y0, z0).m_85950_(0.38f, 0.20f, 0.08f, alpha).m_85969_(packedLight).m_5752_();
    }

    private static void renderRubbleFlash(PoseStack ps, VertexConsumer vc, float forward, float halfWidth, int packedLight, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        vc.m_252986_(mat, -halfWidth, 0.04f, 0.25f).m_85950_(1.0f, 0.95f, 0.70f, alpha).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, -halfWidth * 0.40f, 0.55f, forward * 0.80f).m_85950_(1.0f, 0.75f, 0.22f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth * 0.40f, 0.55f, forward * 0.80f).m_85950_(1.0f, 0.75f, 0.22f, 0.0f).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, halfWidth, 0.04f, 0.25f).m_85950_(1.0f, 0.95f, 0.70f, alpha).m_85969_(packedLight).m_5752_();
    }

    public static void renderVortexWingBlades(PoseStack ps, MultiBufferSource buffers, int packedLight, float time, float height, float radius, int blades, Color color, float alpha) {
        // Near-invisible blades are skipped before any buffer is requested.
        if (alpha <= 0.01f) {
            return;
        }
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();
        float cr = color.getRed() / 255.0f;
        float cg = color.getGreen() / 255.0f;
        float cb = color.getBlue() / 255.0f;
        float spin = time * 1.8f;
        float flap = 0.55f * Mth.m_14031_(time * 0.9f);
        float twoPi = (float)Math.PI * 2.0f;
        // Each blade is built from 24 four-vertex strips.
        int seg = 24;
        for (int b = 0; b < blades; ++b) {
            // Blades are spaced evenly around the circle. The loop body is the only place that
            // divides by blades, so blades of 0 draws nothing.
            float base = (float)b / (float)blades * twoPi;
            // Alternate blades tilt in opposite directions.
            float dir = b % 2 == 0 ? 1.0f : -1.0f;
            float bladeTilt = (0.35f + 0.25f * Mth.m_14031_(time * 0.6f + (float)b)) * dir;
            float bladeWidth = Mth.m_14036_(radius * 0.08f, 0.55f, 1.6f) + 0.25f * Mth.m_14031_(time * 0.7f + (float)b);
            float yMid = height * 0.55f + 0.35f * height * Mth.m_14031_(time * 0.45f + (float)b * 1.3f);
            for (int i = 0; i < seg; ++i) {
                float t0 = (float)i / (float)seg;
                float t1 = (float)(i + 1) / (float)seg;
                // Each blade covers a 2.45 radian arc centred on base plus spin, since t runs from
                // -0.5 to 0.5 around that centre.
                float arc = 2.45f;
                float a0 = base + spin + (t0 - 0.5f) * arc;
                float a1 = base + spin + (t1 - 0.5f) * arc;
                float r0 = radius * (0.85f + 0.15f * Mth.m_14031_(time * 0.8f + t0 * 6.0f));
                float r1 = radius * (0.85f + 0.15f * Mth.m_14031_(time * 0.8f + t1 * 6.0f));
                float x0 = Mth.m_14089_(a0) * r0;
                float z0 = Mth.m_14031_(a0) * r0;
                float x1 = Mth.m_14089_(a1) * r1;
                float z1 = Mth.m_14031_(a1) * r1;
                // The flap term is a tent that is 0.5 at the middle of the arc and 0 at its ends,
                // so the middle rises the most.
                float y0 = yMid + flap * height * (0.5f - Math.abs(t0 - 0.5f)) + bladeTilt * height * (t0 - 0.5f);
                float y1 = yMid + flap * height * (0.5f - Math.abs(t1 - 0.5f)) + bladeTilt * height * (t1 - 0.5f);
                // (tx, tz) is (x, z) per unit radius turned a quarter turn, so the width offsets
                // run across the arc.
                float tx0 = -Mth.m_14031_(a0);
                float tz0 = Mth.m_14089_(a0);
                float tx1 = -Mth.m_14031_(a1);
                float tz1 = Mth.m_14089_(a1);
                // The width factor is 1.0 at mid-arc and 0.6 at both ends.
                float w0 = bladeWidth * (0.6f + 0.4f * (1.0f - Math.abs(t0 - 0.5f) * 2.0f));
                float w1 = bladeWidth * (0.6f + 0.4f * (1.0f - Math.abs(t1 - 0.5f) * 2.0f));
                float lx0 = x0 + tx0 * w0;
                float lz0 = z0 + tz0 * w0;
                float rx0 = x0 - tx0 * w0;
                float rz0 = z0 - tz0 * w0;
                float lx1 = x1 + tx1 * w1;
                float lz1 = z1 + tz1 * w1;
                float rx1 = x1 - tx1 * w1;
                float rz1 = z1 - tz1 * w1;
                // Alpha is 0.85 times the input at mid-arc and 0.30 at the ends. The right edge
                // gets a further 0.65 factor.
                float aFade0 = alpha * (0.85f - 0.55f * Math.abs(t0 - 0.5f) * 2.0f);
                float aFade1 = alpha * (0.85f - 0.55f * Math.abs(t1 - 0.5f) * 2.0f);
                vc.m_252986_(mat, lx0, y0, lz0).m_85950_(cr, cg, cb, aFade0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, y0, rz0).m_85950_(cr, cg, cb, aFade0 * 0.65f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, y1, rz1).m_85950_(cr, cg, cb, aFade1 * 0.65f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, y1, lz1).m_85950_(cr, cg, cb, aFade1).m_85969_(packedLight).m_5752_();
            }
        }
    }

    public static void renderHeatArray(PoseStack matrixStack, VertexConsumer builder, AABB box, int expanse, float red, float green, float blue, float alpha, int combinedLightIn) {
        Matrix4f poseStack = matrixStack.m_85850_().m_252922_();
        // Only the first two corners are pushed outward along x by expanse, so the flat quad is a
        // trapezoid at a single y.
        builder.m_252986_(poseStack, (float)box.f_82288_ - (float)expanse, (float)box.f_82289_, (float)box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
        builder.m_252986_(poseStack, (float)box.f_82291_ + (float)expanse, (float)box.f_82289_, (float)box.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
        builder.m_252986_(poseStack, (float)box.f_82291_, (float)box.f_82289_, (float)box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
        builder.m_252986_(poseStack, (float)box.f_82288_, (float)box.f_82289_, (float)box.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(combinedLightIn).m_5752_();
    }

    public static void renderOvercharge(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        poseStack.m_85836_();
        ((PlayerModel)renderer.m_7200_()).f_102810_.m_104299_(poseStack);
        // A random draw over 0..100 divided by 100 places the bolt origin between 0.2 and about
        // 1.2 above the body part's pivot on every frame.
        poseStack.m_252880_(0.0f, 0.2f + (float)player.m_9236_().f_46441_.m_216339_(0, 100) / 100.0f, 0.0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        // The tilt is -25 degrees when either player check is true or a draw out of 10 lands at 8
        // or higher. Otherwise it is -80 degrees.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(player.m_20096_() || player.m_6069_() || player.m_9236_().f_46441_.m_188503_(10) >= 8 ? -25.0f : -80.0f));
        for (int i = 0; i < amount; ++i) {
            poseStack.m_85836_();
            // This scale is set inside the per-bolt level, so the x offset i is in scaled units.
            // For example, i = 3 moves the bolt 0.15 along x.
            poseStack.m_85841_(0.05f, 0.06f, 0.05f);
            // With amount 1 the index jumps to 1, so the single bolt is shifted one scaled unit
            // along x rather than sitting at 0. The loop then ends because i becomes 2.
            if (amount == 1) {
                i = 1;
            }
            poseStack.m_252880_((float)i, 0.0f, 0.0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);
            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }

    public static void renderFirstPersonOvercharge(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        poseStack.m_85836_();
        // This lowers the origin 1.8 before applying the same random lift the third-person path
        // uses.
        poseStack.m_252880_(0.0f, -1.8f, 0.0f);
        poseStack.m_252880_(0.0f, 0.2f + (float)player.m_9236_().f_46441_.m_216339_(0, 100) / 100.0f, 0.0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        for (int i = 0; i < amount; ++i) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05f, 0.06f, 0.05f);
            // This is the same single-bolt index shift as in the third-person path, so one bolt
            // still gets a nonzero x offset.
            if (amount == 1) {
                i = 1;
            }
            poseStack.m_252880_((float)i, 0.0f, 0.0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);
            poseStack.m_85849_();
        }
        poseStack.m_85849_();
    }

    public static void drawRing(PoseStack ps, VertexConsumer vc, float radius, float thickness, float y, float r, float g, float b, float alpha, int light) {
        // Rings that are degenerate or near-invisible emit nothing.
        if (radius <= 0.01f || thickness <= 0.001f || alpha <= 0.01f) {
            return;
        }
        Matrix4f mat = ps.m_85850_().m_252922_();
        // There are at least 48 segments, and larger rings get 8 per unit of radius. For example,
        // radius 10 gives 80.
        int segments = Math.max(48, (int)(radius * 8.0f));
        float inner = Math.max(0.0f, radius);
        float outer = inner + thickness;
        for (int i = 0; i < segments; ++i) {
            // Angles are computed in double from the index, so the last segment ends exactly one
            // full turn from the first.
            float a0 = (float)((double)i * Math.PI * 2.0 / (double)segments);
            float a1 = (float)((double)(i + 1) * Math.PI * 2.0 / (double)segments);
            float x0i = Mth.m_14089_(a0) * inner;
            float z0i = Mth.m_14031_(a0) * inner;
            float x1i = Mth.m_14089_(a1) * inner;
            float z1i = Mth.m_14031_(a1) * inner;
            float x0o = Mth.m_14089_(a0) * outer;
            float z0o = Mth.m_14031_(a0) * outer;
            float x1o = Mth.m_14089_(a1) * outer;
            float z1o = Mth.m_14031_(a1) * outer;
            // Each segment is one flat four-vertex band from the inner to the outer radius at
            // height y.
            vc.m_252986_(mat, x0i, y, z0i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y, z1o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y, z0o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
        }
    }
}

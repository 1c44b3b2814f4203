package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class SuperHeroesClientUtil {

    private static float stagePulse(float time, float start, float lifetime) {
        float t = Mth.m_14036_((time - start) / lifetime, 0.0F, 1.0F);
        if (time < start || t >= 1.0F) return 0.0F;
        return (1.0F - t) * (1.0F - t);
    }

    private static float crackNoise(float seed, int index, int salt) {
        return 0.5F + 0.5F * Mth.m_14031_(seed * 12.9898F + index * 78.233F + salt * 37.719F);
    }

    private static void drawTaperedGroundCrack(VertexConsumer vc, Matrix4f mat, float angle,
                                               float start, float end, float width,
                                               float r, float g, float b, float a, int packedLight) {
        float x0 = Mth.m_14089_(angle) * start;
        float z0 = Mth.m_14031_(angle) * start;
        float x1 = Mth.m_14089_(angle) * end;
        float z1 = Mth.m_14031_(angle) * end;
        drawGroundRibbon(vc, mat, x0, z0, x1, z1, width, Math.max(0.018F, width * 0.24F), r, g, b, a, packedLight);
    }

    private static void drawBranchingGroundCrack(VertexConsumer vc, Matrix4f mat, float parentAngle,
                                                 float branchAngle, float branchDistance, float branchLength,
                                                 float width, float alpha, int packedLight) {
        float x0 = Mth.m_14089_(parentAngle) * branchDistance;
        float z0 = Mth.m_14031_(parentAngle) * branchDistance;
        float x1 = x0 + Mth.m_14089_(branchAngle) * branchLength;
        float z1 = z0 + Mth.m_14031_(branchAngle) * branchLength;
        // Darker inner rupture and slightly brighter heat trace provide contrast on loaded terrain.
        drawGroundRibbon(vc, mat, x0, z0, x1, z1, width, Math.max(0.014F, width * 0.24F),
                0.035F, 0.030F, 0.025F, alpha, packedLight);
        drawGroundRibbon(vc, mat, x0, z0, x1, z1, width * 0.32F, Math.max(0.010F, width * 0.10F),
                0.20F, 1.0F, 0.10F, alpha * 0.24F, packedLight);
    }

    private static void drawGroundRibbon(VertexConsumer vc, Matrix4f mat,
                                         float x0, float z0, float x1, float z1,
                                         float w0, float w1,
                                         float r, float g, float b, float a,
                                         int packedLight) {
        float dx = x1 - x0;
        float dz = z1 - z0;
        float len = Mth.m_14116_(dx * dx + dz * dz);
        if (len < 0.0001F) return;
        float nx = -dz / len;
        float nz = dx / len;
        float y = 0.0F;

        vc.m_252986_(mat, x0 + nx * w0, y, z0 + nz * w0).m_85950_(r, g, b, a).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, x0 - nx * w0, y, z0 - nz * w0).m_85950_(r, g, b, a * 0.88F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, x1 - nx * w1, y, z1 - nz * w1).m_85950_(r, g, b, a * 0.35F).m_85969_(packedLight).m_5752_();
        vc.m_252986_(mat, x1 + nx * w1, y, z1 + nz * w1).m_85950_(r, g, b, a * 0.45F).m_85969_(packedLight).m_5752_();
    }

    private static void drawCrossSpike(VertexConsumer vc, Matrix4f mat, float x, float y, float z,
                                       float leanX, float leanZ, float height, float halfWidth,
                                       float r, float g, float b, float a) {
        // Two crossed ground-to-tip bands meeting at a shared tip.
        addQuad(vc, mat,
                x - halfWidth, y, z - halfWidth,
                x + halfWidth, y, z + halfWidth,
                x + leanX, y + height, z + leanZ,
                x + leanX, y + height, z + leanZ,
                r, g, b, a);
        addQuad(vc, mat,
                x - halfWidth, y, z + halfWidth,
                x + halfWidth, y, z - halfWidth,
                x + leanX, y + height, z + leanZ,
                x + leanX, y + height, z + leanZ,
                r, g, b, a * 0.95F);
    }

    public static void renderGammaNukeCharge(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, float partialTicks, int currentTick, int chargeTicks) {
        float time = currentTick + partialTicks;
        // Charge progress runs from 0 to 1 across chargeTicks. For example, tick 10 plus partial
        // 0.5 with 42 charge ticks gives 0.25.
        float progress = Mth.m_14036_(time / (float) chargeTicks, 0.0F, 1.0F);

        // A single LASER consumer is shared by every shape that takes vc, so they all use one
        // render type.
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

        // Overall opacity rises from 0.20 at the start of the charge to 0.95 at full charge.
        float baseAlpha = 0.20F + progress * 0.75F;
        // pulse swings between 0.5 and 1.0 and violentPulse between 0.4 and 1.0. Both speed up as
        // progress rises, so the charge flickers faster near detonation.
        float pulse = 0.75F + 0.25F * Mth.m_14031_(time * (0.35F + progress * 0.45F));
        float violentPulse = 0.70F + 0.30F * Mth.m_14031_(time * (0.90F + progress * 1.8F));

        float coreRadius = Mth.m_14179_(progress, 1.4F, 5.8F);
        float shellRadius = Mth.m_14179_(progress, 2.2F, 11.0F);
        float domeRadius = Mth.m_14179_(progress, 2.5F, 13.5F);
        float ring1 = Mth.m_14179_(progress, 1.5F, 14.0F);
        // These rings start below zero, and the max floor holds them at 0 early in the charge.
        // Together with the 0.2 gate at the draw calls, they appear later than ring1 and so read
        // as successive waves.
        float ring2 = Math.max(0.0F, Mth.m_14179_(progress, -2.0F, 10.5F));
        float ring3 = Math.max(0.0F, Mth.m_14179_(progress, -6.0F, 7.0F));
        float wallHeight = Mth.m_14179_(progress, 2.5F, 10.0F);
        float wallThickness = Mth.m_14179_(progress, 0.6F, 2.8F);

        // Charge core: translucent during build-up, hotter and more volatile near detonation.
        drawSphere(ps, vc, new Vec3(0,1.25,0), coreRadius, 24,14, 0.20F,1.0F,0.25F, baseAlpha * 0.16F * pulse, packedLight);
        drawSphere(ps, vc, new Vec3(0,1.25,0), coreRadius*0.72F, 20,12, 0.75F,1.0F,0.78F, baseAlpha * 0.10F * violentPulse, packedLight);

        // Ground detonation field and expanding energy discs.
        drawDiscBand(ps, vc, 0.0F, shellRadius * 0.55F, 0.02F, 0.08F,0.65F,0.10F, baseAlpha * 0.30F, packedLight);
        drawDiscBand(ps, vc, shellRadius * 0.38F, shellRadius * 0.95F, 0.04F, 0.18F,1.0F,0.24F, baseAlpha * 0.20F, packedLight);

        // Devastation rings that expand around the player as the charge builds.
        if (ring1 > 0.2F) drawRing(ps, vc, ring1, 0.75F + progress * 0.55F, 0.08F, 0.15F,1.0F,0.22F, baseAlpha * 0.95F * pulse, packedLight);
        if (ring2 > 0.2F) drawRing(ps, vc, ring2, 0.45F + progress * 0.35F, 0.10F, 0.45F,1.0F,0.50F, baseAlpha * 0.55F * violentPulse, packedLight);
        if (ring3 > 0.2F) drawRing(ps, vc, ring3, 0.28F + progress * 0.25F, 0.12F, 0.80F,1.0F,0.82F, baseAlpha * 0.30F, packedLight);

        // Incoming shockwave silhouette: two offset walls make the disaster readable at a glance.
        drawShockwaveWall(ps, vc, shellRadius, wallThickness, 0.12F, wallHeight, 0.14F,1.0F,0.20F, baseAlpha * 0.70F * pulse, packedLight);
        drawShockwaveWall(ps, vc, shellRadius + 0.9F, wallThickness * 0.45F, 0.28F, wallHeight * 0.72F, 0.60F,1.0F,0.65F, baseAlpha * 0.35F, packedLight);

        renderGammaNukeCorona(ps, vc, domeRadius, 0.18F, 2.0F + progress * 2.8F, time, packedLight, baseAlpha);
        renderGammaNukeLightning(ps, buffer, player, packedLight, shellRadius, progress, baseAlpha);

        // Tiny final build-up flash just before the 3D blast takes over.
        if (progress > 0.72F) {
            // Remaps the last 28% of the charge to 0..1. For example, progress 0.86 gives late =
            // 0.5.
            float late = (progress - 0.72F) / 0.28F;
            float extraRadius = Mth.m_14179_(late, shellRadius * 0.85F, shellRadius * 1.25F);
            drawRing(ps, vc, extraRadius, 1.2F + late * 0.8F, 0.16F, 0.85F,1.0F,0.88F, baseAlpha * 0.45F * violentPulse, packedLight);
            drawSphere(ps, vc, new Vec3(0,1.3,0), Mth.m_14179_(late, coreRadius * 0.9F, coreRadius * 1.35F), 22,12, 0.35F,1.0F,0.40F, baseAlpha * 0.08F * violentPulse, packedLight);
        }
    }

    private static void renderGammaNukeCorona(PoseStack ps, VertexConsumer vc, float radius, float y, float baseHeight, float time, int light, float alpha) {
        // At least 40 segments, with more for larger radii to keep the edge smooth. A radius of 10
        // gives 70 segments.
        int segments = Math.max(40, (int)(radius * 7.0F));
        Matrix4f mat = ps.m_85850_().m_252922_();

        for (int i = 0; i < segments; i++) {
            float t0 = (float) i / segments;
            // On the last segment t1 is exactly 1, so the final quad closes the full turn.
            float t1 = (float) (i + 1) / segments;
            float a0 = t0 * ((float) Math.PI * 2.0F);
            float a1 = t1 * ((float) Math.PI * 2.0F);

            // Segment i+1 reuses the noise formula that segment i+1 uses for its own first edge,
            // so neighbouring quads meet at the same height and the corona has no gaps.
            float noise0 = 0.65F + 0.35F * Mth.m_14031_(time * 0.35F + i * 0.85F);
            float noise1 = 0.65F + 0.35F * Mth.m_14031_(time * 0.35F + (i + 1) * 0.85F);
            float h0 = baseHeight * noise0;
            float h1 = baseHeight * noise1;
            // Inner and outer radii are fixed offsets, so the band keeps the same width as the
            // dome grows.
            float inner0 = radius - 0.18F;
            float inner1 = radius - 0.18F;
            float outer0 = radius + 0.28F;
            float outer1 = radius + 0.28F;

            float x0i = Mth.m_14089_(a0) * inner0, z0i = Mth.m_14031_(a0) * inner0;
            float x1i = Mth.m_14089_(a1) * inner1, z1i = Mth.m_14031_(a1) * inner1;
            float x0o = Mth.m_14089_(a0) * outer0, z0o = Mth.m_14031_(a0) * outer0;
            float x1o = Mth.m_14089_(a1) * outer1, z1o = Mth.m_14031_(a1) * outer1;

            vc.m_252986_(mat, x0i, y, z0i).m_85950_(0.20F, 1.0F, 0.25F, alpha * 0.65F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(0.20F, 1.0F, 0.25F, alpha * 0.65F).m_85969_(light).m_5752_();
            // The top edge is fully transparent, so the corona fades upward from the ground ring.
            vc.m_252986_(mat, x1o, y + h1, z1o).m_85950_(0.85F, 1.0F, 0.88F, 0.0F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y + h0, z0o).m_85950_(0.85F, 1.0F, 0.88F, 0.0F).m_85969_(light).m_5752_();
        }
    }

    public static void renderGammaNuke(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, float partialTicks, int tick, int detonationTick, int maxRange) {
        float time = tick + partialTicks;

        // At or before the detonation tick only the charge is drawn; detonationTick doubles as
        // chargeTicks there, so the charge progress reaches 1 exactly when the explosion takes
        // over.
        if (time <= detonationTick) {
            renderGammaNukeCharge(ps, buffer, player, packedLight, partialTicks, tick, detonationTick);
            return;
        }

        // The blast grows over the first 6 ticks, then lingers and fades over the next 14.
        // Anything scaled by lingerFade is invisible 20 ticks after detonation.
        float explodeTime = time - detonationTick;
        float explodeProgress = Mth.m_14036_(explodeTime / 6.0F, 0.0F, 1.0F);
        // The cubic ease gives a slow start and a fast finish. At 3 ticks in, progress is 0.5 but
        // eased is only 0.125.
        float eased = explodeProgress * explodeProgress * explodeProgress;
        float lingerProgress = Mth.m_14036_((explodeTime - 6.0F) / 14.0F, 0.0F, 1.0F);
        float lingerFade = 1.0F - lingerProgress;

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        float shockRadius = Mth.m_14179_(eased, 3.0F, maxRange);
        // This alpha never reaches zero. Once the linger ends it settles at (1 - 0.35) * 0.85 =
        // 0.5525, so the shockwave walls stay visible after the column and cap are gone.
        float shockAlpha = (1.0F - explodeProgress * 0.35F) * (0.85F + 0.15F * lingerFade);
        float columnHeight = Mth.m_14179_(eased, 6.0F, 34.0F);
        float columnRadius = Mth.m_14179_(eased, 2.0F, 9.0F);
        float columnThickness = Mth.m_14179_(eased, 1.2F, 3.8F);
        float columnAlpha = (0.95F - explodeProgress * 0.25F) * lingerFade;
        float capHeight = Mth.m_14179_(eased, 4.0F, 13.0F);
        float capRadius = Mth.m_14179_(eased, 4.5F, 18.0F);
        float capAlpha = (0.90F - explodeProgress * 0.30F) * lingerFade;
        float flashAlpha = (1.0F - explodeProgress) * 0.75F;

        // The 0.02 lift keeps the y = 0 discs and walls just off the ground plane. This push is
        // matched by the final pop, and the inner pushes for the cap and plumes are each popped
        // before the next offset. The offsets therefore never stack.
        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);

        drawDiscBand(ps, vc, 0.0F, Math.max(1.25F, shockRadius * 0.22F), 0.01F, 0.08F, 0.45F, 0.04F, 0.55F * (1.0F - explodeProgress * 0.45F), packedLight);
        drawShockwaveWall(ps, vc, shockRadius, Mth.m_14179_(1.0F - explodeProgress, 5.2F, 2.8F), 0.12F, Mth.m_14179_(1.0F - explodeProgress, 10.0F, 4.5F), 0.12F, 1.0F, 0.20F, shockAlpha, packedLight);
        drawShockwaveWall(ps, vc, shockRadius + 1.35F, Mth.m_14179_(1.0F - explodeProgress, 2.1F, 1.1F), 0.45F, Mth.m_14179_(1.0F - explodeProgress, 6.5F, 2.6F), 0.72F, 1.0F, 0.78F, shockAlpha * 0.42F, packedLight);

        renderGammaNukeColumn(ps, buffer, packedLight, columnHeight, columnRadius, columnThickness, explodeTime, columnAlpha);
        drawExpandingCylinder(ps, buffer, packedLight, new Vec3(0.0, -0.25, 0.0), columnHeight * 0.82F, Math.max(1.0F, columnRadius * 0.52F), Math.max(0.45F, columnThickness * 0.35F), 40, 1.0F, 0.95F, 1.0F, 0.72F, columnAlpha * 0.45F);
        ps.m_85836_();
        // The cap sits at 72% of the column height and the plumes sit at 82%, so both rise with
        // the column.
        ps.m_85837_(0.0, columnHeight * 0.72, 0.0);
        renderGammaNukeCap(ps, vc, capRadius, capHeight, explodeTime, capAlpha, packedLight);
        ps.m_85849_();

        ps.m_85836_();
        ps.m_85837_(0.0, columnHeight * 0.82, 0.0);
        renderGammaPlumes(ps, vc, capRadius * 0.88F, capHeight * 1.15F, tick, capAlpha * 0.85F);
        ps.m_85849_();

        // The ground flash exists only during the first 6 ticks after detonation, because
        // flashAlpha reaches 0 when explodeProgress reaches 1.
        if (flashAlpha > 0.01F) {
            drawDiscBand(ps, vc, 0.0F, Mth.m_14179_(explodeProgress, 2.5F, 8.0F), 0.08F, 0.95F,1.0F,0.85F, flashAlpha, packedLight);
        }

        // After detonation the lightning uses the cap radius as its spread and follows the blast
        // progress. Its alpha fades with the linger, and the method skips the bolts once the alpha
        // drops to 0.01 or below.
        renderGammaNukeLightning(ps, buffer, player, packedLight, capRadius, explodeProgress, 0.85F * lingerFade);
        ps.m_85849_();
    }

    private static void renderGammaNukeColumn(PoseStack ps, MultiBufferSource buffer, int packedLight, float height, float radius, float thickness, float time, float alpha) {
        // Skips all drawing when the column is almost invisible, as it is once the linger has
        // faded it out.
        if (alpha <= 0.01F) return;

        float pulse = 1.0F + 0.06F * Mth.m_14031_(time * 0.9F);
        float outerRadius = radius * pulse;
        // The inner radius never drops below 0.6, even when the thickness exceeds the pulsing
        // outer radius.
        float innerRadius = Math.max(0.6F, outerRadius - thickness);

        drawExpandingCylinder(ps, buffer, packedLight, new Vec3(0.0, -0.35, 0.0), height, outerRadius, Math.max(0.8F, outerRadius - innerRadius), 44, 1.0F, 0.10F, 1.0F, 0.18F, alpha);
        drawExpandingCylinder(ps, buffer, packedLight, new Vec3(0.0, -0.20, 0.0), height * 0.92F, Math.max(0.8F, innerRadius), Math.max(0.35F, thickness * 0.28F), 36, 1.0F, 0.72F, 1.0F, 0.78F, alpha * 0.38F);
    }

    private static void renderGammaNukeCap(PoseStack ps, VertexConsumer vc, float radius, float height, float time, float alpha, int packedLight) {
        if (alpha <= 0.01F) return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        // Each segment emits two quads: one from the underside ring up to the outer ring at mid
        // height, and one from there out to the overhang at the top.
        int segments = 42;
        float undersideRadius = radius * 0.52F;
        float outerRadius = radius;
        float overhangRadius = radius * 1.18F;

        for (int i = 0; i < segments; i++) {
            float a0 = (float)(i * Math.PI * 2.0 / segments);
            float a1 = (float)((i + 1) * Math.PI * 2.0 / segments);

            // As in the corona, the second-edge values use i + 1 so that adjacent segments share
            // their seam vertices.
            float wobble0 = 1.0F + 0.06F * Mth.m_14031_(time * 0.45F + i * 0.8F);
            float wobble1 = 1.0F + 0.06F * Mth.m_14031_(time * 0.45F + (i + 1) * 0.8F);
            float r0a = undersideRadius * wobble0, r1a = undersideRadius * wobble1;
            float r0b = outerRadius * wobble0, r1b = outerRadius * wobble1;
            float r0c = overhangRadius * wobble0, r1c = overhangRadius * wobble1;

            float x0a = Mth.m_14089_(a0) * r0a, z0a = Mth.m_14031_(a0) * r0a;
            float x1a = Mth.m_14089_(a1) * r1a, z1a = Mth.m_14031_(a1) * r1a;
            float x0b = Mth.m_14089_(a0) * r0b, z0b = Mth.m_14031_(a0) * r0b;
            float x1b = Mth.m_14089_(a1) * r1b, z1b = Mth.m_14031_(a1) * r1b;
            float x0c = Mth.m_14089_(a0) * r0c, z0c = Mth.m_14031_(a0) * r0c;
            float x1c = Mth.m_14089_(a1) * r1c, z1c = Mth.m_14031_(a1) * r1c;

            float y0 = 0.15F;
            float yMid0 = height * (0.38F + 0.05F * Mth.m_14031_(time * 0.65F + i));
            float yMid1 = height * (0.38F + 0.05F * Mth.m_14031_(time * 0.65F + i + 1.0F));
            float yTop0 = height * (0.82F + 0.08F * Mth.m_14031_(time * 0.55F + i * 0.60F));
            float yTop1 = height * (0.82F + 0.08F * Mth.m_14031_(time * 0.55F + (i + 1) * 0.60F));

            vc.m_252986_(mat, x0a, y0, z0a).m_85950_(0.12F, 1.0F, 0.20F, alpha * 0.80F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1a, y0, z1a).m_85950_(0.12F, 1.0F, 0.20F, alpha * 0.80F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1b, yMid1, z1b).m_85950_(0.45F, 1.0F, 0.55F, alpha * 0.36F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x0b, yMid0, z0b).m_85950_(0.45F, 1.0F, 0.55F, alpha * 0.36F).m_85969_(packedLight).m_5752_();

            // This band starts on the top edge of the first band and flares out to the overhang
            // radius. The cap therefore reads as one surface from the underside to the rim.
            vc.m_252986_(mat, x0b, yMid0, z0b).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.34F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x1b, yMid1, z1b).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.34F).m_85969_(packedLight).m_5752_();
            // The outer rim vertices have zero alpha, so the cap fades out at its top edge instead
            // of ending hard.
            vc.m_252986_(mat, x1c, yTop1, z1c).m_85950_(0.80F, 1.0F, 0.85F, 0.0F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, x0c, yTop0, z0c).m_85950_(0.80F, 1.0F, 0.85F, 0.0F).m_85969_(packedLight).m_5752_();
        }
    }

    private static void renderGammaNukeLightning(PoseStack ps, MultiBufferSource buffer, Player player, int packedLight, float shellRadius, float progress, float alpha) {
        if (alpha <= 0.01F) return;

        // Between 10 and 18 bolts, depending on progress. Progress 0.5 gives 14 bolts.
        int bolts = 10 + (int)(progress * 8.0F);
        // This angle is driven by the whole-tick value player.f_19797_ with no partial tick, so
        // the rotation advances once per tick.
        float time = player.f_19797_;

        for (int i = 0; i < bolts; i++) {
            // Bolts are spaced evenly around the circle. The whole set turns by 0.05 to 0.21
            // radians per tick, faster as progress rises.
            float ang = (float) (i * (Math.PI * 2.0 / bolts) + time * (0.05F + progress * 0.16F));
            float radius = shellRadius * (0.55F + player.m_9236_().f_46441_.m_188501_() * 0.55F);
            float x = Mth.m_14089_(ang) * radius;
            float z = Mth.m_14031_(ang) * radius;

            ps.m_85836_();
            ps.m_252880_(x, 3.0F + player.m_9236_().f_46441_.m_188501_() * (8.0F + progress * 7.0F), z);
            ps.m_252781_(Axis.f_252436_.m_252977_((float)Math.toDegrees(-ang) + 90.0F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-30.0F + player.m_9236_().f_46441_.m_188501_() * 95.0F));
            // The pose is scaled down before renderLightning so the bolt lengths passed in stay in
            // small units.
            ps.m_85841_(0.05F, 0.06F, 0.05F);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, packedLight, 4.5 + progress * 10.0, 0.18F + progress * 0.20F, 1, new Color(120, 255, 120), alpha * (0.35F + progress * 0.45F));
            ps.m_85849_();
        }
    }

    /**
     * The first two vertices use the full alpha and the last two use 65% of it, so each quad fades
     * toward its far edge.
     */
    private static void addQuad(VertexConsumer vc, Matrix4f mat,
                                float x0,float y0,float z0,
                                float x1,float y1,float z1,
                                float x2,float y2,float z2,
                                float x3,float y3,float z3,
                                float r,float g,float b,float a) {
        vc.m_252986_(mat, x0,y0,z0).m_85950_(r,g,b,a).m_85969_(0x00F000F0).m_5752_();
        vc.m_252986_(mat, x1,y1,z1).m_85950_(r,g,b,a).m_85969_(0x00F000F0).m_5752_();
        vc.m_252986_(mat, x2,y2,z2).m_85950_(r,g,b,a * 0.65F).m_85969_(0x00F000F0).m_5752_();
        vc.m_252986_(mat, x3,y3,z3).m_85950_(r,g,b,a * 0.65F).m_85969_(0x00F000F0).m_5752_();
    }
}

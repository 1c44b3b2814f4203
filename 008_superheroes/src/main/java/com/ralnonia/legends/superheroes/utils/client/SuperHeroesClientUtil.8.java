package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class SuperHeroesClientUtil {

    public static void renderMoonBeamFromSky(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity target, float partialTicks, java.awt.Color color, float alpha) {
        if (alpha <= 0.01f) return;

        Vec3 pos = target.m_20182_().m_82520_(0, target.m_20206_() * -0.5, 0); // Half the body height below the feet
        double skyY = pos.f_82480_ + 55; // Start high above the target
        Vec3 from = new Vec3(pos.f_82479_, skyY, pos.f_82481_);
        Vec3 to = pos;

        // Thickness goes from 0.2 to 0.55 as alpha goes from 0 to 1.
        float thickness = 0.2f + 0.35f * alpha;

        PoseStack.Pose last = ps.m_85850_();
        org.joml.Matrix4f mat = last.m_252922_();
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);

        // Core
        renderCube(mat, vc, from, to, thickness * 0.5f, packedLight, java.awt.Color.WHITE, alpha * 0.55f);
        renderCube(mat, vc, from, to, thickness, packedLight, color, alpha * 0.65f);

        // Outer Glow
        int layers = 3;
        for (int i = 1; i <= layers; i++) {
            // Each glow layer is 0.18 wider, and its alpha drops as 0.30 / i. The third layer gets
            // 0.10 of alpha.
            float w = thickness + 0.18f * i;
            float a = alpha * (0.30f / i);
            renderCube(mat, vc, from, to, w, packedLight, color, a);
        }
    }
    
    public static void renderVibrationalShockwaveAOE(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity player, float partialTicks, int abilityTick, int startTick, int endTick, float maxRange) {
        float t = abilityTick + partialTicks;
        if (t < startTick) return;

        float local = t - startTick;
        // Math.max(1, ...) avoids dividing by zero when endTick is not after startTick, and the
        // clamp holds life in [0, 1] once the effect has run past endTick.
        float life = Mth.m_14036_(local / (float) Math.max(1, endTick - startTick), 0f, 1f);

        // More violent expansion (starts fast, then "thunder" snap)
        float eased = 1.0f - (float) Math.pow(1.0f - life, 2.6);
        float radius = maxRange * eased;

        // fadeOut stays at 1 until the last 22% of the lifetime. For example, life 0.89 gives 0.11
        // / 0.22 = 0.5, and life 1 gives 0, so the return below ends the effect.
        float fadeOut = Mth.m_14036_((1.0f - life) / 0.22f, 0f, 1f);
        // Before the fade-out, alpha rises from 0.35 at life 0 toward 1.
        float alpha = (0.35f + 0.65f * (1.0f - (float) Math.pow(1.0f - life, 4.0))) * fadeOut;
        if (alpha <= 0.01f) return;

        float cr = 1.0f, cg = 0.86f, cb = 0.25f;
        // impact falls from 1 at local 0 to 0 at local 3 and stays at 0 after that.
        float impact = Mth.m_14036_(1.0f - (local / 3.0f), 0f, 1f);
        float shockBoost = 1.0f + 0.90f * impact;

        // Every early return comes before this push, so the matching pop at the end always runs.
        ps.m_85836_();
        ps.m_85837_(0, 0.02, 0);

        // 0) Intense Core: Solid Energy Sphere that EXPLODES
        if (local <= 7.5f) {
            float domeR = Math.max(1.5f, radius * 0.35f);
            float domeA = alpha * (0.55f + 0.45f * impact);
            renderShockwaveSphereAOE(ps, buffers, player, packedLight, domeR, 0.85f + 0.55f * impact, 18, 28, new java.awt.Color(255, 220, 80), domeA, player.f_19797_ + partialTicks);
        }

        // 1) "Sonic Boom" Rings
        float ringHeight = 3.9f + 0.55f * impact;
        // The clamp reaches its 3.2 cap at radius 75.
        float ringThick = Mth.m_14036_(0.95f + radius * 0.03f, 0.95f, 3.2f);
        float wob = 0.10f + 0.08f * (1.0f - life);
        float jag = 0.18f + 0.12f * impact;

        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringHeight,
                radius,
                ringThick,
                110,
                new Vec3(1, 0, 0),
                180f,
                local,
                wob,
                jag,
                cr, cg, cb,
                alpha * 0.95f * shockBoost);

        // Second, higher ring with delay for shock impact
        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringHeight * 1.85f,
                Math.max(0.5f, radius * 0.92f),
                ringThick * 0.55f,
                96,
                new Vec3(1, 0, 0),
                180f,
                local + 2.2f,
                wob * 0.85f,
                jag * 0.70f,
                1.0f, 0.95f, 0.45f,
                alpha * 0.55f);

        // Ripples
        float time = player.f_19797_ + partialTicks;
        float rippleA = alpha * (0.55f + 0.25f * (1.0f - life));
        renderVibrationRings(ps, buffers, packedLight, time, Math.max(1.0f, radius * 0.95f), rippleA, cr, cg, cb);

        // Bands
        float time1 = player.f_19797_ + partialTicks;
        float bandA = alpha * 0.35f * (0.65f + 0.35f * (1.0f - life));
        renderHorizontalPulseBands(ps, buffers, packedLight, time1, new Vec3(0, player.m_20206_() * 0.55f, 0), Math.max(2.0f, radius * 0.65f), 5, 72, 0.18f, cr, cg, cb, bandA);

        ps.m_85849_();
    }

    public static void renderGroundPoundImpactAOE(PoseStack ps, MultiBufferSource buffers, int packedLight, LivingEntity player, float partialTicks, int abilityTick, int startTick, int endTick, float maxRadius) {
        float t = abilityTick + partialTicks;
        if (t < startTick) return;

        float local = t - startTick;
        float life = Mth.m_14036_(local / (float) Math.max(1, endTick - startTick), 0f, 1f);

        // Very "impact" oriented: explosive at start, then stabilize
        float eased = 1.0f - (float) Math.pow(1.0f - life, 3.0);
        float radius = maxRadius * eased;

        float impact = Mth.m_14036_(1.0f - (local / 4.0f), 0f, 1f);
        float pop = 1.0f + 1.35f * impact;

        float fadeOut = Mth.m_14036_((1.0f - life) / 0.22f, 0f, 1f);
        float alpha = (0.40f + 0.60f * (1.0f - (float) Math.pow(1.0f - life, 4.0))) * fadeOut;
        if (alpha <= 0.01f) return;

        float cr = 1.0f, cg = 0.86f, cb = 0.25f;

        BlockPos bp = player.m_20183_();
        int groundY = player.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bp.m_123341_(), bp.m_123343_());
        // This is the offset from m_20186_ to the heightmap top at the block position, plus 0.02,
        // so the rings sit just above that surface.
        float groundOffsetY = (float) groundY - (float) player.m_20186_() + 0.02f;

        ps.m_85836_();
        ps.m_85837_(0, groundOffsetY, 0);

        // 1) Shockwave ring on the ground (impact + falloff)
        // Slightly thicker and more dynamic
        float ringH = 0.55f + 0.35f * impact;
        // The ring thickness hits its 3.85 cap at a radius of about 61.
        float ringThick = Mth.m_14036_(1.10f + radius * 0.045f, 1.10f, 3.85f);

        float wob = 0.10f + 0.12f * (1.0f - life);
        float jag = 0.22f + 0.22f * impact;

        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringH,
                radius,
                ringThick,
                128,
                new Vec3(1, 0, 0),
                180f,
                local,
                wob,
                jag,
                cr, cg, cb,
                alpha * 0.95f * pop);

        // Inner dense ring for impact body
        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0.0, 0),
                ringH * 0.65f,
                Math.max(0.65f, radius * 0.82f),
                ringThick * 0.55f,
                112,
                new Vec3(1, 0, 0),
                180f,
                local + 1.75f,
                wob * 0.85f,
                jag * 0.75f,
                1.0f, 0.95f, 0.45f,
                alpha * 0.55f);

        // 2) Rising vertical column
        if (local <= 10.0f) {
            // The column rises over the first 10 units of local time, growing from a height of 2.8
            // to 13.3.
            float rise = Mth.m_14036_(local / 10.0f, 0f, 1f);
            float colH = 2.8f + 10.5f * rise;
            float colR = Math.max(1.2f, radius * (0.22f + 0.10f * impact));
            float colThick = Math.max(0.65f, colR * 0.70f);
            drawExpandingCylinder(ps, buffers, packedLight, new Vec3(0, -0.25, 0), colH, colR, colThick, 44, 1.0f, cr, cg, cb, alpha * (0.55f + 0.45f * impact));
        }

        // 2.5) Lightning Spikes
        if (local <= 6.5f) {
            float spikeA = alpha * (0.95f * impact);
            if (spikeA > 0.01f) {
                // The outer push holds the shared -90 rotation and scale, and each spike pushes
                // again so its own spin does not build on the spikes before it.
                ps.m_85836_();
                ps.m_252781_(Axis.f_252529_.m_252977_(-90));
                ps.m_85841_(0.05f, 0.06f, 0.05f); 
                
                // The int cast truncates, so there are 10 to 20 spikes. Impact 0.55 gives 15.
                int spikes = 10 + (int)(10 * impact);
                for (int i=0; i<spikes; i++) {
                    ps.m_85836_();
                    // Spikes are spaced evenly around the circle, and the whole fan turns 18
                    // degrees per tick of local.
                    ps.m_252781_(Axis.f_252403_.m_252977_(i * (360f/spikes) + local*18));
                    double len = 18.0f + 38.0f * impact; 
                    float thick = 0.75f + 0.85f * impact;
                    // Math.max(1, i) passes 1 for both i = 0 and i = 1.
                    LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffers, packedLight, len, thick, Math.max(1, i), new java.awt.Color(255, 220, 80), spikeA);
                    ps.m_85849_();
                }
                ps.m_85849_();
            }
        }

        // 3) Ripples on the ground
        float time = player.f_19797_ + partialTicks;
        float rippleA = alpha * (0.45f + 0.25f * (1.0f - life));
        renderVibrationRings(ps, buffers, packedLight, time, Math.max(1.0f, radius * 0.95f), rippleA, cr, cg, cb);

        ps.m_85849_();
    }

    /**
     * "Condensed Air Jet" - rotating ribbons forming a spiral jet.
     */
    public static void renderCondensedAirJet(PoseStack ps, MultiBufferSource buffers, int packedLight, double length, float time, float alpha, java.awt.Color tint) {
        // Nothing is drawn for a nearly invisible or nearly zero-length jet.
        if (alpha <= 0.01f || length <= 0.05) return;

        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        org.joml.Matrix4f mat = ps.m_85850_().m_252922_();

        float cr = tint.getRed() / 255.0f;
        float cg = tint.getGreen() / 255.0f;
        float cb = tint.getBlue() / 255.0f;

        int ribbons = 6;
        int segs = 28;
        float twoPi = (float) (Math.PI * 2.0);

        float len = (float) length;
        float baseW = 0.05f;
        float maxW = 0.22f;
        float swirl = time * 0.55f;
        float noiseT = time * 0.90f;

        for (int r = 0; r < ribbons; r++) {
            float phase = (float) r / ribbons * twoPi;
            // Ribbons alternate their swirl direction, so even and odd ribbons turn against each
            // other.
            float dir = (r % 2 == 0) ? 1.0f : -1.0f;

            for (int i = 0; i < segs; i++) {
                float t0 = i / (float) segs;
                float t1 = (i + 1) / (float) segs;

                // Negative Z
                float z0 = -len * t0;
                float z1 = -len * t1;

                float taper0 = 1.0f - t0;
                float taper1 = 1.0f - t1;

                // The factor 1 - taper² is 0 at the base and rises toward the tip. t0 = 0.5 gives
                // 0.75.
                float w0 = Mth.m_14179_(1.0f - (taper0 * taper0), baseW, maxW);
                float w1 = Mth.m_14179_(1.0f - (taper1 * taper1), baseW, maxW);

                float orbit0 = (0.04f + 0.10f * (1.0f - taper0)) * (0.75f + 0.25f * Mth.m_14031_(noiseT + r));
                float orbit1 = (0.04f + 0.10f * (1.0f - taper1)) * (0.75f + 0.25f * Mth.m_14031_(noiseT + r));

                // Deterministic "noise" (does NOT work well when using Math.random() per vertex)
                float wob0 = 0.06f * Mth.m_14031_(noiseT * 1.9f + r * 1.7f + i * 0.65f)
                        + 0.03f * Mth.m_14031_(noiseT * 3.1f + i * 1.25f);
                // Each value for the segment end uses i + 1, exactly as the next segment's start
                // does, so neighbouring quads share an edge and leave no gaps.
                float wob1 = 0.06f * Mth.m_14031_(noiseT * 1.9f + r * 1.7f + (i + 1) * 0.65f)
                        + 0.03f * Mth.m_14031_(noiseT * 3.1f + (i + 1) * 1.25f);

                float a0 = phase + swirl * dir + t0 * 5.2f;
                float a1 = phase + swirl * dir + t1 * 5.2f;

                float x0 = Mth.m_14089_(a0) * (orbit0 + wob0);
                float y0 = Mth.m_14031_(a0) * (orbit0 + wob0);
                float x1 = Mth.m_14089_(a1) * (orbit1 + wob1);
                float y1 = Mth.m_14031_(a1) * (orbit1 + wob1);

                // (-sin, cos) is perpendicular to the radial (cos, sin), so the width is laid out
                // across the orbit.
                float tx0 = -Mth.m_14031_(a0);
                float ty0 = Mth.m_14089_(a0);
                float tx1 = -Mth.m_14031_(a1);
                float ty1 = Mth.m_14089_(a1);

                float lx0 = x0 + tx0 * w0;
                float ly0 = y0 + ty0 * w0;
                float rx0 = x0 - tx0 * w0;
                float ry0 = y0 - ty0 * w0;

                float lx1 = x1 + tx1 * w1;
                float ly1 = y1 + ty1 * w1;
                float rx1 = x1 - tx1 * w1;
                float ry1 = y1 - ty1 * w1;

                // Fade drops from 0.90 at the base to 0.20 at the far end, where t1 = 1.
                float fade0 = 0.90f - 0.70f * (1.0f - taper0);
                float fade1 = 0.90f - 0.70f * (1.0f - taper1);

                float flick0 = 0.80f + 0.20f * Mth.m_14031_(noiseT * 6.0f + r * 2.2f + i * 0.9f);
                float flick1 = 0.80f + 0.20f * Mth.m_14031_(noiseT * 6.0f + r * 2.2f + (i + 1) * 0.9f);

                float aA0 = alpha * fade0 * flick0;
                float aA1 = alpha * fade1 * flick1;

                float outer = 0.55f;
                float inner0 = aA0 * outer;
                float inner1 = aA1 * outer;

                // One ribbon quad per segment, dimmer on the right edge
                vc.m_252986_(mat, lx0, ly0, z0).m_85950_(cr, cg, cb, aA0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, ry0, z0).m_85950_(cr, cg, cb, inner0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, ry1, z1).m_85950_(cr, cg, cb, inner1).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, ly1, z1).m_85950_(cr, cg, cb, aA1).m_85969_(packedLight).m_5752_();
            }
        }

        // Inner Core: a thin bright beam in the center
        if (alpha > 0.05f) {
            VertexConsumer core = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            float coreW = 0.02f;
             // The box runs from z 0 to -len, along the same negative Z as the ribbons.
             AABB coreBox = new AABB(-coreW, -coreW, 0, coreW, coreW, -len).m_82400_(0.001);
             LegendsClientUtil.renderFilledBox(ps, core, coreBox, 1.0f, 1.0f, 1.0f, alpha * 0.10f, packedLight);
        }
    }
}

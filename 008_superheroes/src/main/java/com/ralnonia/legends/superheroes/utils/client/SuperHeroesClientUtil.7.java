package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class SuperHeroesClientUtil {


    /**
     * Renders a set of "vibration rings" around the player.
     * Rings oscillate and flicker in opacity.
     */
    public static void renderVibrationRings(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            float time,
            float radius,
            float alpha,
            float cr, float cg, float cb) {
        // Below this opacity nothing would be visible, so no vertices are emitted.
        if (alpha <= 0.01f) return;
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();
        int rings = 3;
        int seg = 48;
        float twoPi = 6.2831855f;

        for (int r = 0; r < rings; r++) {
            // Each ring runs a little faster (1.25, 1.40, 1.55) and is phase-shifted by 1.7, so
            // the rings never move in step.
            float t = time * (1.25f + 0.15f * r) + r * 1.7f;
            float y = Mth.m_14031_(t * 0.65f) * 0.85f;
            float ringR = radius * (0.92f + 0.06f * Mth.m_14031_(t * 1.15f));
            float w = 0.12f + 0.05f * r;
            // Opacity per ring: 0.35, 0.28 and 0.21 of alpha.
            float a = alpha * (0.35f - 0.07f * r);
            for (int i = 0; i < seg; i++) {
                float a0 = (i / (float) seg) * twoPi + t * 0.35f;
                float a1 = ((i + 1) / (float) seg) * twoPi + t * 0.35f;
                float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
                float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);
                float x0 = c0 * ringR, z0 = s0 * ringR;
                float x1 = c1 * ringR, z1 = s1 * ringR;
                float tx0 = -s0, tz0 = c0;
                float tx1 = -s1, tz1 = c1;
                float lx0 = x0 + tx0 * w, lz0 = z0 + tz0 * w;
                float rx0 = x0 - tx0 * w, rz0 = z0 - tz0 * w;
                float lx1 = x1 + tx1 * w, lz1 = z1 + tz1 * w;
                float rx1 = x1 - tx1 * w, rz1 = z1 - tz1 * w;
                float flicker0 = 0.75f + 0.25f * Mth.m_14031_(t * 3.0f + i * 0.7f);
                float flicker1 = 0.75f + 0.25f * Mth.m_14031_(t * 3.0f + (i + 1) * 0.7f);

                // Four vertices per segment. The second pair is drawn at 55% of the opacity of the
                // first pair.
                vc.m_252986_(mat, lx0, y, lz0).m_85950_(cr, cg, cb, a * flicker0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, y, rz0).m_85950_(cr, cg, cb, a * 0.55f * flicker0).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, y, rz1).m_85950_(cr, cg, cb, a * 0.55f * flicker1).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, y, lz1).m_85950_(cr, cg, cb, a * flicker1).m_85969_(packedLight).m_5752_();
            }
        }
    }

    /**
     * Renders a series of moving horizontal "sound waves" emitted from a 3D epicenter around the player.
     * The radius of each band follows the sphere slice at its height, so you see rings, not a cylinder.
     */
    public static void renderHorizontalPulseBands(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            float time,
            Vec3 center,
            float radius,
            int bands,
            int segments,
            float bandThickness,
            float cr, float cg, float cb,
            float alpha) {
        if (alpha <= 0.01f || radius <= 0.05f) return;
        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();
        float twoPi = 6.2831855f;
        float travel = time * 0.55f;
        float wobble = 0.02f;

        for (int b = 0; b < bands; b++) {
            // With zero or negative bands the loop never runs, so this division is never reached
            // with bands 0.
            float t = b / (float) bands;
            // For non-negative time, this is the band's current height as a fraction of the
            // sphere, wrapping from 1 back to 0.
            float wave = (t + travel) % 1.0f; // 0..1
            float y = (wave * 2.0f - 1.0f) * radius; // -radius..radius
            float rSq = radius * radius - y * y;
            // A slice at the very top or bottom of the sphere has no usable radius. A negative
            // time makes the remainder above negative, which pushes y below -radius and rSq below
            // zero. Skipping here keeps the square root off negative input.
            if (rSq <= 0.0001f) continue;
            float rSlice = (float) Math.sqrt(rSq);

            float pulse = 0.55f + 0.45f * Mth.m_14031_(time * 2.0f + b * 0.65f);
            float a = alpha * (0.25f + 0.75f * pulse);
            float emphasis = 0.65f + 0.35f * Mth.m_14031_(wave * 12.0f + time * 1.25f);
            a *= emphasis;

            float rJ = rSlice * (1.0f + wobble * Mth.m_14031_(time * 5.2f + b));
            float w = bandThickness * (0.8f + 0.4f * Mth.m_14031_(time * 1.8f + b));
            // Same floor: a band wider than its slice radius keeps a tiny inner edge instead of
            // crossing the center.
            float inner = Math.max(0.001f, rJ - w);
            float outer = rJ + w;
            float baseSpin = time * 0.35f;

            for (int i = 0; i < segments; i++) {
                float a0 = (i / (float) segments) * twoPi + baseSpin;
                float a1 = ((i + 1) / (float) segments) * twoPi + baseSpin;
                float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
                float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

                float ix0 = (float) center.f_82479_ + inner * c0;
                float iz0 = (float) center.f_82481_ + inner * s0;
                float ix1 = (float) center.f_82479_ + inner * c1;
                float iz1 = (float) center.f_82481_ + inner * s1;
                float ox0 = (float) center.f_82479_ + outer * c0;
                float oz0 = (float) center.f_82481_ + outer * s0;
                float ox1 = (float) center.f_82479_ + outer * c1;
                float oz1 = (float) center.f_82481_ + outer * s1;
                float yy = (float) center.f_82480_ + y;
                float flick0 = 0.85f + 0.15f * Mth.m_14031_(time * 6.0f + i * 0.9f + b);
                float flick1 = 0.85f + 0.15f * Mth.m_14031_(time * 6.0f + (i + 1) * 0.9f + b);

                // Inner edge at 55% of the outer edge's opacity, so each band brightens outward.
                vc.m_252986_(mat, ix0, yy, iz0).m_85950_(cr, cg, cb, (a * flick0) * 0.55f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, ix1, yy, iz1).m_85950_(cr, cg, cb, (a * flick1) * 0.55f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, ox1, yy, oz1).m_85950_(cr, cg, cb, a * flick1).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, ox0, yy, oz0).m_85950_(cr, cg, cb, a * flick0).m_85969_(packedLight).m_5752_();
            }
        }
    }

    /**
     * Renders multiple "forward wind" arcs that travel in front of the player.
     * A new pulse fires every 5 ticks since the cast, up to 25 pulses.
     */
    public static void renderSubsonicGroundWaveForward(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            LivingEntity player,
            float partialTicks,
            int abilityTick,
            int totalTicks,
            float maxRange) {

        float t = abilityTick + partialTicks;
        // A negative tick plus partial tick means the effect has not started, so nothing is drawn.
        if (t < 0) return;

        float cr = 1.0f, cg = 0.86f, cb = 0.25f;
        float height = 1.0f; // Thin slice vertical spread
        // Stretches each pulse's travel 10 ticks past the ability length, so the radius keeps
        // growing after the last tick. It also keeps the divisor below non-zero for any totalTicks
        // of 0 or more.
        totalTicks = totalTicks + 10;

        // Forward direction
        Vec3 look = player.m_20154_();
        Vec3 fwd = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // When the look vector is nearly vertical, its horizontal part is almost zero, and a fixed
        // +Z direction is used instead.
        if (fwd.m_82556_() < 1.0e-6) fwd = new Vec3(0, 0, 1);
        fwd = fwd.m_82541_();

        float halfArcDeg = 70.0f;          // total arc = 140°
        float pulseSpacingTicks = 5.0f;    // every 5 ticks

        // One pulse at t 0, and one more every 5 ticks: t 12 gives 3. Capped at 25.
        int pulses = 1 + (int) (t / pulseSpacingTicks);
        pulses = Mth.m_14045_(pulses, 1, 25);

        // Draw multiple overlapping sub-rays in a fan to break the "single vertical plane" look
        int fanRays = 5;               // center + 2 each side
        float fanSpreadDeg = 22.0f;    // how wide the fan is

        // This call pairs with the matching call at the end of the method. The only early return
        // comes before it.
        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);
        for (int p = 0; p < pulses; p++) {
            float localT = t - p * pulseSpacingTicks;
            if (localT < 0) continue;
            float prog = Mth.m_14036_(localT / (float) totalTicks, 0.0f, 1.0f);
            float fade = 1.0f - prog;
            fade *= fade;


            float radius = Mth.m_14036_(prog * maxRange, 0.0f, maxRange);
            // Skips the first frames of a pulse while it is still at the player's position.
            if (radius <= 0.1f) continue;
            // Thickness grows with the radius, within 0.75 to 2.35. A radius of 20 gives 1.35.
            float thickness = Mth.m_14036_(0.75f + radius * 0.03f, 0.75f, 2.35f);

            // The per-pulse factor falls by 0.06 per index. Index 16 leaves 0.04, and index 17
            // onward goes to zero or below, so those pulses are skipped by the check after this
            // line.
            float alpha = 0.60f * fade * (1.0f - p * 0.06f);
            if (alpha <= 0.01f) continue;

            // Distorted geometry parameters (distortion on inner/outer boundaries)
            float wob = 0.08f + 0.02f * p;    // radial wobble amount
            float jag = 0.16f;                // jaggy thickness amount

            // Base center a bit in front so it looks like it’s moving away from the player
            Vec3 center = fwd.m_82490_(radius * 0.30f);

            // Draw a small fan of sub-arcs
            for (int r = 0; r < fanRays; r++) {
                // With 5 rays this gives -1, -0.5, 0, 0.5, 1. The single-ray branch avoids
                // dividing by zero.
                float lerp = (fanRays == 1) ? 0.0f : (r / (float) (fanRays - 1)) * 2.0f - 1.0f; // -1..1
                float yawOff = lerp * fanSpreadDeg;

                // rotate forward by yawOff about Y
                Vec3 rayDir = rotateYaw(fwd, yawOff);

                // Slight sideways offset so rays don't overlap
                Vec3 side = new Vec3(-fwd.f_82481_, 0.0, fwd.f_82479_); // right vector
                // The sideways shift grows with the radius, so the outer rays of the fan separate
                // further as the wave travels.
                Vec3 rayCenter = center.m_82549_(side.m_82490_(lerp * (0.45f + radius * 0.02f)));

                // Fade edges of the fan a bit
                float localAlpha = alpha * (0.92f - 0.12f * Math.abs(lerp));

                // Main arc ring (bigger feel via thickness)
                drawExpandingArcCylinderDistorted(
                        ps, buffers, packedLight,
                        rayCenter,
                        height,
                        radius,
                        thickness,
                        72,
                        rayDir,
                        halfArcDeg,
                        localT + r * 0.35f,
                        wob, jag,
                        cr, cg, cb,
                        localAlpha
                );

                // Secondary wisp ring (slightly different radius + phase) to add variety
                drawExpandingArcCylinderDistorted(
                        ps, buffers, packedLight,
                        rayCenter,
                        height,
                        radius * 0.92f,
                        thickness * 0.55f,
                        72,
                        rayDir,
                        halfArcDeg,
                        localT + 3.2f + r * 0.35f,
                        wob * 0.85f, jag * 0.75f,
                        cr, cg, cb,
                        localAlpha * 0.55f
                );
            }

            // One “near field” foot wave (fat disk-like) right in front while the wave is close
            if (radius < 10.0f) {
                // Strongest right at the player: a radius of 5 gives 0.55 of alpha.
                float nearA = alpha * (1.05f - radius / 10.0f);
                float nearThick = thickness * 1.10f;

                drawExpandingArcCylinderDistorted(
                        ps, buffers, packedLight,
                        fwd.m_82490_(radius * 0.12f),
                        height,
                        radius * 0.85f,
                        nearThick,
                        72,
                        fwd,
                        halfArcDeg,
                        localT + 1.8f,
                        wob * 1.05f, jag * 1.05f,
                        cr, cg, cb,
                        nearA
                );
            }
        }

        ps.m_85849_();
    }

    /**
     * Helper that rotates a direction around Y by degrees.
     */
    private static Vec3 rotateYaw(Vec3 dir, float degrees) {
        // Degrees to radians.
        float rad = degrees * 0.017453292f;
        float c = Mth.m_14089_(rad);
        float s = Mth.m_14031_(rad);
        double x = dir.f_82479_ * c - dir.f_82481_ * s;
        double z = dir.f_82479_ * s + dir.f_82481_ * c;
        return new Vec3(x, dir.f_82480_, z).m_82541_();
    }

    /**
     * Draw an arc cylinder with:
     * - boundary wobble and jagged thickness (distortion)
     * - flickering by modulating alpha
     */
    public static void drawExpandingArcCylinderDistorted(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            Vec3 center,
            float height,
            float radius,
            float thickness,
            int segments,
            Vec3 forwardDir,
            float halfArcDeg,
            float time,
            float wobble, float jagged,
            float cr, float cg, float cb,
            float alpha) {

        if (alpha <= 0.01f || radius <= 0.05f) return;

        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        // Yaw measured from +X toward +Z, to match the cos/sin ordering of the x and z coordinates
        // below.
        float baseYaw = (float) Math.atan2(forwardDir.f_82481_, forwardDir.f_82479_);
        float halfArc = (float) Math.toRadians(halfArcDeg);
        float start = baseYaw - halfArc;
        float end = baseYaw + halfArc;

        // At least 12 segments are drawn, whatever count is passed in.
        int seg = Math.max(12, segments);
        // halfArcDeg 180 gives a full turn, 2π / 96 per segment at 96 segments.
        float step = (end - start) / seg;

        // Base boundaries
        float innerBase = Math.max(0.001f, radius - thickness);
        float outerBase = radius + thickness;

        // Slight vertical bob of the whole ring over time
        float yBase = (float) center.f_82480_ + 0.05f * Mth.m_14031_(time * 2.6f);

        for (int i = 0; i < seg; i++) {
            float a0 = start + i * step;
            float a1 = start + (i + 1) * step;

            // Jaggedness varies per segment + time
            // (Higher freq = more "spiky" / ragged)
            float noise0 = 1.0f + jagged * Mth.m_14031_(time * 3.9f + i * 0.85f);
            float noise1 = 1.0f + jagged * Mth.m_14031_(time * 3.9f + (i + 1) * 0.85f);

            // Boundary wobble (lets the ring "lean", "waver", read like shockwaves)
            float wob0 = 1.0f + wobble * Mth.m_14031_(time * 6.2f + a0 * 4.0f);
            float wob1 = 1.0f + wobble * Mth.m_14031_(time * 6.2f + a1 * 4.0f);

            // The inner edge follows the jagged term and the outer edge follows the wobble term,
            // so the wall thickness changes from segment to segment.
            float inner0 = innerBase * noise0;
            float inner1 = innerBase * noise1;

            float outer0 = outerBase * wob0;
            float outer1 = outerBase * wob1;

            float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
            float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

            float ix0 = (float) center.f_82479_ + inner0 * c0;
            float iz0 = (float) center.f_82481_ + inner0 * s0;
            float ix1 = (float) center.f_82479_ + inner1 * c1;
            float iz1 = (float) center.f_82481_ + inner1 * s1;

            float ox0 = (float) center.f_82479_ + outer0 * c0;
            float oz0 = (float) center.f_82481_ + outer0 * s0;
            float ox1 = (float) center.f_82479_ + outer1 * c1;
            float oz1 = (float) center.f_82481_ + outer1 * s1;

            float topY = yBase + height;

            // Flickery variation
            float flick0 = 0.80f + 0.20f * Mth.m_14031_(time * 8.0f + i * 0.7f);
            float flick1 = 0.80f + 0.20f * Mth.m_14031_(time * 8.0f + (i + 1) * 0.7f);

            float a0f = alpha * flick0;
            float a1f = alpha * flick1;

            // Outer wall (bright)
            vc.m_252986_(mat, ox0, yBase, oz0).m_85950_(cr, cg, cb, a0f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ox1, yBase, oz1).m_85950_(cr, cg, cb, a1f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ox1, topY, oz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ox0, topY, oz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();

            // Inner wall (dimmer, still visible)
            vc.m_252986_(mat, ix1, yBase, iz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ix0, yBase, iz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ix0, topY, iz0).m_85950_(cr, cg, cb, a0f * 0.28f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ix1, topY, iz1).m_85950_(cr, cg, cb, a1f * 0.28f).m_85969_(packedLight).m_5752_();
        }
    }

    /**
     * Resonance Lock AOE with full 360 coverage:
     * - 360° vibration field
     * - 360° pulse shockwaves
     * - Cinematic rupture from 2s on: lightning, rising column and a shrinking radius
     */
    public static void renderResonanceLockAOE(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            LivingEntity player,
            float partialTicks,
            int abilityTick,
            int totalTicks,
            float maxRange,
            int expandTicks,
            int pulseInterval,
            int pulseTravelTicks) {

        float t = abilityTick + partialTicks;
        if (t < 0) return;

        // Expand
        float u = Mth.m_14036_(t / (float) Math.max(1, expandTicks), 0.0f, 1.0f);
        // Cubic ease-out: u 0.5 gives 0.875, so most of the expansion happens early.
        float eased = 1.0f - (float) Math.pow(1.0f - u, 3.0f);
        float radius = maxRange * eased;

        // Fade out over the last 20% of the lifetime
        float life = Mth.m_14036_(t / (float) Math.max(1, totalTicks), 0.0f, 1.0f);
        // Full alpha until 80% of the lifetime, then linear to zero: life 0.9 gives 0.5.
        float fadeOut = Mth.m_14036_((1.0f - life) / 0.20f, 0.0f, 1.0f);
        float alpha = (0.25f + 0.75f * eased) * fadeOut;
        // Past totalTicks fadeOut is 0, so nothing at all renders after the lifetime, including
        // the ghost-phase rupture.
        if (alpha <= 0.01f) return;

        // Signature yellow
        float cr = 1.0f, cg = 0.86f, cb = 0.25f;

        // Rupture moment (ticks)
        float ruptureStart = 40.0f; // 2.0s
        float ruptureEnd = totalTicks;
        // With totalTicks 100 the rupture runs 60 ticks. At totalTicks 41 or less the length
        // floors at 1, so rupture01 jumps to 1 one tick after tick 40.
        float ruptureLen = Math.max(1.0f, ruptureEnd - ruptureStart);

        // Ghost phase: rupture effects linger briefly while the ghost counter is positive
        int ghost = player.getPersistentData().m_128451_("sh_resonance_ruptureGhost");
        // Counts up as the ghost counter counts down: ghost 18 gives 0, ghost 1 gives 17, and
        // ghost 0 or less turns the ghost phase off.
        float afterTime = (ghost > 0) ? (18.0f - ghost) : 0.0f;

        float ruptureLocal = t - ruptureStart;
        // Once the rupture window has ended and the ghost counter is still positive, ruptureLocal
        // is pinned past ruptureLen, so rupture01 stays at 1 and rampIn stays at 1 for the whole
        // ghost phase.
        if (ghost > 0 && t >= ruptureEnd) {
            ruptureLocal = ruptureLen + afterTime;
        }

        float rupture01 = Mth.m_14036_(ruptureLocal / ruptureLen, 0.0f, 1.0f);

        // Wind gets stronger as the rupture progresses
        float ghostFade01 = (ghost > 0) ? Mth.m_14036_(afterTime / 18.0f, 0.0f, 1.0f) : 0.0f;
        float windAlphaBoost = 1.0f + 0.85f * rupture01;

        // This call pairs with the call at the end of the method. Both early returns come before
        // it, so the two always run together.
        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);

        // Shrink radius during rupture
        float useRadius = radius * (1.0f - 0.22f * rupture01);

        // 360 field (stylized)
        float fieldA = alpha * 0.24f * windAlphaBoost;
        // Ring thickness grows with the radius, within 0.85 to 2.65.
        float thick = Mth.m_14036_(0.85f + useRadius * 0.02f, 0.85f, 2.65f);

        // A half arc of 180 degrees around +X covers the full circle.
        drawExpandingArcCylinderDistorted(
                ps, buffers, packedLight,
                new Vec3(0, 0, 0),
                0.25f,
                useRadius,
                thick,
                96,
                new Vec3(1, 0, 0),
                180.0f,
                t,
                0.06f + 0.08f * rupture01,   // wobble
                0.10f + 0.10f * rupture01,   // jagged
                cr, cg, cb,
                fieldA
        );

        // 360 pulses
        int pulsesAlive = 10;
        float spacing = (float) pulseInterval;

        for (int p = 0; p < pulsesAlive; p++) {
            float localT = t - p * spacing;
            if (localT < 0) continue;

            float prog = Mth.m_14036_(localT / (float) Math.max(1, pulseTravelTicks), 0.0f, 1.0f);
            float ringR = Mth.m_14179_(prog, Math.min(2.0f, useRadius * 0.18f), useRadius);

            float fade = 1.0f - prog;
            fade *= fade;

            // The per-pulse factor drops 0.07 per index, so the tenth pulse (index 9) keeps 0.37.
            float a = alpha * (0.85f * fade) * (1.0f - p * 0.07f);
            a *= (0.95f + 0.55f * rupture01);

            if (a <= 0.01f) continue;

            float thick1 = (0.45f + 0.20f * Mth.m_14031_(localT * 1.6f + p)) * (1.0f + 0.25f * rupture01);

            drawExpandingArcCylinderDistorted(
                    ps, buffers, packedLight,
                    new Vec3(0, 0, 0),
                    0.20f,
                    ringR,
                    thick1,
                    96,
                    new Vec3(1, 0, 0),
                    180.0f,
                    localT,
                    0.10f + p * 0.020f + 0.08f * rupture01,
                    0.16f + 0.08f * rupture01,
                    cr, cg, cb,
                    a
            );
        }

        // Cinematic rupture VFX
        // Only from rupture start onward, or during the ghost phase.
        // Once ghost==0 after ruptureEnd, nothing renders from the ability anymore.
        if (t >= ruptureStart || ghost > 0) {
            float ruptureAlpha = alpha * 1.10f * windAlphaBoost;

            // Snap in as the ring collapses
            float rampIn = Mth.m_14036_(ruptureLocal / 5.0f, 0.0f, 1.0f);

            // Fade out over the ghost phase
            float afterFade = (ghost > 0) ? (1.0f - ghostFade01) : 1.0f;
            ruptureAlpha *= rampIn;
            ruptureAlpha *= afterFade;

            if (ruptureAlpha > 0.01f) {
                // Column rises with the rupture progress
                float rise = rupture01;
                // Height runs from 5.5 to 27.5 as the rupture progresses.
                float h = 5.5f + 22.0f * rise;

                // Column thickness grows with the rupture progress
                float coreR = Math.max(1.75f, useRadius * (0.24f + 0.06f * rise));

                // Gentle pulsing so it doesn't look like a static cylinder
                float swell = 1.0f + 0.18f * Mth.m_14031_((t + afterTime) * 0.55f);

                // Column anchored at the player
                drawExpandingCylinder(
                        ps, buffers, packedLight,
                        new Vec3(0, -0.35, 0),
                        h,
                        coreR * swell,
                        Math.max(0.85f, coreR * (0.75f + 0.25f * rise)),
                        44,
                        1.0f,
                        cr, cg, cb,
                        ruptureAlpha
                );

                // Gold-white core mast
                drawExpandingCylinder(
                        ps, buffers, packedLight,
                        new Vec3(0, -0.25, 0),
                        h * 0.75f,
                        Math.max(1.10f, coreR * 0.55f),
                        Math.max(0.45f, coreR * 0.30f),
                        36,
                        1.0f,
                        1.0f, 0.95f, 0.45f,
                        ruptureAlpha * 0.65f
                );

                // Lightning bolts: fewer early, more as the rupture progresses, thinning out with afterFade
                ps.m_85836_();
                // This call pairs with the matching call after the spike loop, and the per-spike
                // calls inside the loop are paired one to one.
                ps.m_252781_(Axis.f_252529_.m_252977_(-90));
                ps.m_85841_(0.05f, 0.06f, 0.05f);

                // The spike count is never below 5, so the angle division below never divides by
                // zero. Rise 0.5 gives 15 spikes, and afterFade 0 cuts that to 5.
                int spikes = 10 + (int) (10.0f * rise);
                // During the ghost phase, spikes thin out because afterFade decays
                spikes = (int) (spikes * (0.35f + 0.65f * (afterFade)));
                spikes = Math.max(5, spikes);

                for (int i = 0; i < spikes; i++) {
                    ps.m_85836_();
                    ps.m_252781_(Axis.f_252403_.m_252977_((360.0f / spikes) * i + t * 12.0f));

                    // Bolt length runs from 26 to 70 before the scale above is applied.
                    double len = 26.0f + 44.0f * rise;
                    float thick1 = 0.85f + 0.65f * rise;

                    LegendsClientUtil.renderLightning(
                            player.m_9236_().f_46441_,
                            ps,
                            buffers,
                            packedLight,
                            len,
                            thick1,
                            Math.max(1, i),
                            new Color(255, 220, 80),
                            ruptureAlpha * 0.85f
                    );

                    ps.m_85849_();
                }

                ps.m_85849_();
            }
        }

        ps.m_85849_();
    }

}

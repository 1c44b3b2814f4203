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
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

public class SuperHeroesClientUtil {

    /**
     * Pneumatic Strike (animated spikes):
     * - Expanding shock arcs (outer front + inner core shell)
     * - Ground shards radiating out
     * - Ground spikes (inner burst)
     * - Forward burst (spikes near the edge)
     *
     * Everything is drawn with LegendsRenderTypes.LASER.
     *
     * @param playerForward horizontal direction; falls back to +Z when null or zero
     * @param maxRange the ability range in blocks
     */
    public static void renderPneumaticStrikeImpact(
            PoseStack ps,
            MultiBufferSource buffers,
            int packedLight,
            Vec3 playerForward,
            float partialTicks,
            int localTick,
            int lifeTicks,
            float maxRange
    ) {
        float t = localTick + partialTicks;
        // The divisor is at least 1, so a lifeTicks of 0 or a negative value cannot divide by
        // zero. For example, tick 5, partialTicks 0.5 and lifeTicks 20 give 5.5 / 20 = 0.275.
        float life01 = Mth.m_14036_(t / (float) Math.max(1, lifeTicks), 0.0f, 1.0f);
        float pop = (1.0f - life01);
        // Squaring makes the effect drop off quickly. With life01 at 0.275, pop and fade are both
        // 0.725² ≈ 0.526.
        pop = pop * pop;
        float fade = (1.0f - life01);
        fade = fade * fade;

        float pr = 0.72f, pg = 0.2f, pb = 0.95f;
        float coreR = 0.92f, coreG = 0.65f, coreB = 1.0f;
        float alpha = 1.0f * fade;

        // This return must stay above the pose stack call below; otherwise the stack would be left
        // unbalanced. alpha equals fade, so near the end of the lifetime nothing is drawn.
        if (alpha <= 0.01f) return;

        Vec3 fwd = playerForward;
        // A second check follows because a vertical forward vector, such as (0, 1, 0), passes this
        // test but becomes zero once y is dropped. Without that check the zero vector would be
        // normalized.
        if (fwd == null || fwd.m_82556_() < 1.0e-6) fwd = new Vec3(0.0, 0.0, 1.0);
        fwd = new Vec3(fwd.f_82479_, 0.0, fwd.f_82481_);
        if (fwd.m_82556_() < 1.0e-6) fwd = new Vec3(0.0, 0.0, 1.0);
        fwd = fwd.m_82541_();

        ps.m_85836_();
        ps.m_85837_(0.0, 0.02, 0.0);

        // Shock rings: wide fronts with a forward “wedge” feel
        {
            // This is a cubic ease-out. A life01 of 0.5 gives 1 − 0.5³ = 0.875, so the ring covers
            // most of its growth in the first half of the lifetime.
            float eased = 1.0f - (float) Math.pow(1.0f - life01, 3.0f);
            float radius = Mth.m_14036_(Mth.m_14179_(eased, 2.0f, maxRange * 1.15f), 2.0f, maxRange * 1.15f);
            // With a radius of 20, the thickness comes to 1.35 + 20 × 0.06 = 2.55.
            float thick = Mth.m_14036_(1.35f + radius * 0.060f, 1.35f, 4.25f);
            float height = 0.35f + 0.85f * pop;
            // A half arc of 180 degrees closes the frustum into a full ring. fwd then only shifts
            // the centre and sets where the seam sits.
            float halfArcDeg = 180.0f;

            // Shift the frustum center forward a bit so the shock reads as “wedge”.
            Vec3 center = fwd.m_82490_(radius * 0.1);

            float bottomR = radius * (0.55f + 0.10f * (1.0f - pop));
            float topR = radius * (1.05f + 0.10f * pop);
            float wobble = 0.10f + 0.10f * pop;
            float jagged = 0.28f + 0.22f * pop;

            drawExpandingArcFrustumDistorted(ps, buffers, packedLight,
                    center,
                    height,
                    bottomR,
                    topR,
                    thick,
                    120,
                    fwd,
                    halfArcDeg,
                    t,
                    wobble,
                    jagged,
                    pr, pg, pb,
                    alpha * (0.92f + 0.25f * pop)
            );

            // A harsh inner core shell
            drawExpandingArcFrustumDistorted(ps, buffers, packedLight,
                    center,
                    height * 0.75f,
                    bottomR * 0.86f,
                    topR * 0.86f,
                    thick * 0.52f,
                    110,
                    fwd,
                    halfArcDeg,
                    t + 1.35f,
                    0.08f,
                    0.18f,
                    coreR, coreG, coreB,
                    alpha * 0.55f
            );
        }

        // Ground “crack arcs” (harsh neon shards radiating out)
        if (t <= 10.0f) {
            VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
            Matrix4f mat = ps.m_85850_().m_252922_();
            float eased = 1.0f - (float) Math.pow(1.0f - life01, 3.0f);
            float baseRadius = Mth.m_14036_(Mth.m_14179_(eased, 1.5f, maxRange * 1.10f), 1.5f, maxRange * 1.10f);
            int rays = 26;
            float rayA = alpha * (0.70f * pop);
            for (int i = 0; i < rays; i++) {
                float ang = (float) i / (float) rays * (float) (Math.PI * 2.0);
                float jitter = 0.65f + 0.35f * Mth.m_14031_(t * 2.35f + i * 1.7f);
                float len = baseRadius * (0.60f + 0.55f * jitter) * (0.65f + 0.35f * pop);
                float w = (0.18f + 0.22f * pop) * (0.75f + 0.25f * jitter);
                // Shards start at 35% of baseRadius, which leaves the centre open, and extend
                // outward by len.
                float x0 = Mth.m_14089_(ang) * (baseRadius * 0.35f);
                float z0 = Mth.m_14031_(ang) * (baseRadius * 0.35f);
                float x1 = Mth.m_14089_(ang) * (baseRadius * 0.35f + len);
                float z1 = Mth.m_14031_(ang) * (baseRadius * 0.35f + len);
                // Outer harsh shard
                drawGroundShard(vc, mat, x0, 0.02f, z0, x1, 0.02f, z1, w, pr, pg, pb, rayA * (0.85f + 0.15f * jitter));
                // Inner core shard (smaller, brighter)
                drawGroundShard(vc, mat, x0, 0.02f, z0, x1, 0.02f, z1, w * 0.55f, coreR, coreG, coreB, rayA * 0.45f);
            }
        }

        // Spikes (inner ground burst) — 16
        if (t <= 8.5f) {
            VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
            Matrix4f mat = ps.m_85850_().m_252922_();

            float spikeA = alpha * (1.00f * pop);
            if (spikeA > 0.01f) {
                // The outer alpha factor of 0.95 − 0.02 × i falls to 0.65 at i = 15, so later
                // spikes are dimmer.
                int centerSpikes = 16;
                float baseH = 7.5f + 10.0f * pop;
                float baseW = 0.35f + 0.35f * pop;

                for (int i = 0; i < centerSpikes; i++) {
                    float ang = (float) i / (float) centerSpikes * (float) (Math.PI * 2.0);
                    float var = 0.70f + 0.30f * Mth.m_14031_(t * 3.0f + i * 2.2f);
                    float r = 0.25f + 0.65f * var;
                    float x = Mth.m_14089_(ang) * r;
                    float z = Mth.m_14031_(ang) * r;

                    // Lean outward + forward for “impact”
                    Vec3 leanDir = new Vec3(x, 0.0, z).m_82541_().m_82490_(0.35).m_82549_(fwd.m_82490_(0.65)).m_82541_();
                    // Lean harder, horizontal only.
                    float lean = 0.85f + 0.95f * pop;
                    // Only the horizontal part of the lean is kept, so spikes tilt without their
                    // base leaving the ground plane.
                    float lx = (float) (leanDir.f_82479_ * lean);
                    float lz = (float) (leanDir.f_82481_ * lean);

                    float h = baseH * (0.75f + 0.45f * var);
                    float w = baseW * (0.80f + 0.30f * var);

                    // Outer harsh spike
                    drawCrossSpike(vc, mat, x, 0.02f, z, lx, lz, h, w, pr, pg, pb, spikeA * (0.95f - 0.02f * i));
                    // Inner core spike
                    drawCrossSpike(vc, mat, x, 0.02f, z, lx, lz, h * 0.62f, w * 0.62f, coreR, coreG, coreB, spikeA * 0.55f);
                }
            }
        }

        // Forward spike burst — 34 more, spawned around the wide ring and pushed forward
        if (t <= 8.5f) {
            VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
            Matrix4f mat = ps.m_85850_().m_252922_();

            float spikeA = alpha * (0.95f * pop);
            if (spikeA > 0.01f) {
                float eased = 1.0f - (float) Math.pow(1.0f - life01, 3.0f);
                float ringR = Mth.m_14036_(Mth.m_14179_(eased, 2.0f, maxRange * 1.10f), 2.0f, maxRange * 1.10f);
                int spikes = 34;
                // The forward push scales with the ability range. A maxRange of 16 pushes up to 4
                // blocks, reduced per spike by (0.35 + 0.65 × var).
                float spreadForward = 0.25f * maxRange;

                for (int i = 0; i < spikes; i++) {
                    float u = (float) i / (float) spikes;
                    float ang = u * (float) (Math.PI * 2.0);
                    float var = 0.75f + 0.25f * Mth.m_14031_(t * 3.1f + i * 1.9f);
                    float edge = ringR * (0.78f + 0.18f * var);
                    float x = Mth.m_14089_(ang) * edge;
                    float z = Mth.m_14031_(ang) * edge;
                    // Push farther to the player's forward direction
                    x += (float) (fwd.f_82479_ * spreadForward) * (0.35f + 0.65f * var);
                    z += (float) (fwd.f_82481_ * spreadForward) * (0.35f + 0.65f * var);

                    // Lean: outward + forward to feel like it’s ripping forward
                    Vec3 out = new Vec3(Mth.m_14089_(ang), 0.0, Mth.m_14031_(ang)).m_82541_();
                    // Here outward is weighted 0.65 and forward 0.35, the reverse of the inner
                    // spikes, so these spread out more than they lean ahead.
                    Vec3 leanDir = out.m_82490_(0.65).m_82549_(fwd.m_82490_(0.35)).m_82541_();
                    float lean = 0.85f + 0.85f * pop;
                    float leanX = (float) (leanDir.f_82479_ * lean);
                    float leanZ = (float) (leanDir.f_82481_ * lean);

                    float h = (6.5f + 10.5f * pop) * (0.70f + 0.30f * var);
                    float w = (0.28f + 0.35f * pop) * (0.80f + 0.20f * var);

                    // Outer spike
                    drawCrossSpike(vc, mat, x, 0.02f, z, leanX, leanZ, h, w, pr, pg, pb, spikeA * (0.85f + 0.15f * var));
                    // Inner spike “core”
                    drawCrossSpike(vc, mat, x, 0.02f, z, leanX, leanZ, h * 0.62f, w * 0.62f, coreR, coreG, coreB, spikeA * 0.55f);
                }
            }
        }

        // This pairs with the ps.m_85836_ call at the top. Every path after that call reaches this
        // line, and the only early return happens before the stack is touched.
        m_85849_(ps);
    }

    private static void m_85849_(PoseStack ps) {
        ps.m_85849_();
    }

    /**
     * An arc-shaped frustum shell (outer and inner walls) around a forward direction,
     * with wobble on the outer radius and jagged noise on the inner radius.
     */
    public static void drawExpandingArcFrustumDistorted(
            PoseStack ps,
            MultiBufferSource buffer,
            int packedLight,
            Vec3 aoeCenter,
            float height,
            float bottomRadius,
            float topRadius,
            float radiusThickness,
            int segments,
            Vec3 dir,
            float halfArcDegrees,
            float time,
            float waveDistortion,
            float jaggedDistortion,
            float cr, float cg, float cb,
            float alpha
    ) {
        if (alpha <= 0.01f) return;
        if (height <= 0.001f) return;
        if (topRadius <= 0.05f && bottomRadius <= 0.05f) return;

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        Vec3 f = dir;
        // The fallback here is +X, unlike the +Z used by renderPneumaticStrikeImpact. Callers that
        // pass a usable direction never reach it.
        if (f == null || f.m_82556_() < 1.0e-6) f = new Vec3(1, 0, 0);
        f = new Vec3(f.f_82479_, 0.0, f.f_82481_);
        if (f.m_82556_() < 1.0e-6) f = new Vec3(1, 0, 0);
        f = f.m_82541_();

        // atan2(z, x) measures yaw from +X in the xz-plane, which matches the cos/sin pairing used
        // for the vertices below. With halfArcDegrees of 180 the arc spans a full turn starting
        // behind dir.
        float baseYaw = (float) Math.atan2(f.f_82481_, f.f_82479_);
        float halfArc = (float) Math.toRadians(halfArcDegrees);
        float start = baseYaw - halfArc;
        float end = baseYaw + halfArc;
        // At least 12 segments are drawn, even if the caller asks for fewer.
        int seg = Math.max(12, segments);
        float step = (end - start) / (float) seg;

        // The inner radius is floored at 0.001 so that a thickness larger than the radius cannot
        // turn it negative. bottomRadius 5 and thickness 2.55 give an inner radius of 2.45 and an
        // outer radius of 7.55.
        float innerBot = Math.max(0.001f, bottomRadius - radiusThickness);
        float outerBot = bottomRadius + radiusThickness;
        float innerTop = Math.max(0.001f, topRadius - radiusThickness);
        float outerTop = topRadius + radiusThickness;

        float yBase = (float) aoeCenter.f_82480_ + 0.05f * Mth.m_14031_(time * 2.6f);
        float yTop = yBase + height;

        for (int i = 0; i < seg; i++) {
            float a0 = start + i * step;
            float a1 = start + (i + 1) * step;

            // Each segment's far-edge noise uses the same expression as the next segment's near
            // edge, because a1 and (i + 1) match the next segment's a0 and i. Neighbouring quads
            // therefore share corner positions and alphas, and the shell has no gaps. The wob and
            // flick values below follow the same rule.
            float noise0 = 1.0f + jaggedDistortion * Mth.m_14031_(time * 3.9f + i * 0.85f);
            float noise1 = 1.0f + jaggedDistortion * Mth.m_14031_(time * 3.9f + (i + 1) * 0.85f);

            float wob0 = 1.0f + waveDistortion * Mth.m_14031_(time * 6.2f + a0 * 4.0f);
            float wob1 = 1.0f + waveDistortion * Mth.m_14031_(time * 6.2f + a1 * 4.0f);

            float ob0 = outerBot * wob0;
            float ob1 = outerBot * wob1;
            float ot0 = outerTop * wob0;
            float ot1 = outerTop * wob1;

            float ib0 = innerBot * noise0;
            float ib1 = innerBot * noise1;
            float it0 = innerTop * noise0;
            float it1 = innerTop * noise1;

            float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
            float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

            float obx0 = (float) aoeCenter.f_82479_ + ob0 * c0, obz0 = (float) aoeCenter.f_82481_ + ob0 * s0;
            float obx1 = (float) aoeCenter.f_82479_ + ob1 * c1, obz1 = (float) aoeCenter.f_82481_ + ob1 * s1;
            float otx0 = (float) aoeCenter.f_82479_ + ot0 * c0, otz0 = (float) aoeCenter.f_82481_ + ot0 * s0;
            float otx1 = (float) aoeCenter.f_82479_ + ot1 * c1, otz1 = (float) aoeCenter.f_82481_ + ot1 * s1;

            float ibx0 = (float) aoeCenter.f_82479_ + ib0 * c0, ibz0 = (float) aoeCenter.f_82481_ + ib0 * s0;
            float ibx1 = (float) aoeCenter.f_82479_ + ib1 * c1, ibz1 = (float) aoeCenter.f_82481_ + ib1 * s1;
            float itx0 = (float) aoeCenter.f_82479_ + it0 * c0, itz0 = (float) aoeCenter.f_82481_ + it0 * s0;
            float itx1 = (float) aoeCenter.f_82479_ + it1 * c1, itz1 = (float) aoeCenter.f_82481_ + it1 * s1;

            float flick0 = 0.8f + 0.2f * Mth.m_14031_(time * 8.0f + i * 0.7f);
            float flick1 = 0.8f + 0.2f * Mth.m_14031_(time * 8.0f + (i + 1) * 0.7f);
            float a0f = alpha * flick0;
            float a1f = alpha * flick1;

            // Outer shell
            vc.m_252986_(mat, obx0, yBase, obz0).m_85950_(cr, cg, cb, a0f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, obx1, yBase, obz1).m_85950_(cr, cg, cb, a1f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, otx1, yTop, otz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, otx0, yTop, otz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();

            // Inner “crack” shell (fainter)
            vc.m_252986_(mat, ibx1, yBase, ibz1).m_85950_(cr, cg, cb, a1f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, ibx0, yBase, ibz0).m_85950_(cr, cg, cb, a0f * 0.55f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, itx0, yTop, itz0).m_85950_(cr, cg, cb, a0f * 0.28f).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, itx1, yTop, itz1).m_85950_(cr, cg, cb, a1f * 0.28f).m_85969_(packedLight).m_5752_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void drawArmWithLightningAdjustable(
            PoseStack poseStack,
            MultiBufferSource buffer,
            PlayerRenderer renderer,
            AbstractClientPlayer player,
            HumanoidArm side,
            int packedLight,
            double length,
            float thickness,
            int amount,
            Color color,
            float alpha,
            float spreadOffsetX,
            float offsetY,
            float offsetZ,
            float scaleX,
            float scaleY,
            float scaleZ
    ) {

        for (int i = 0; i < amount; i++) {

            // Each bolt gets its own pushed pose that is popped at the end of the iteration, so
            // the offsets do not build up between bolts. When amount is zero or negative, nothing
            // is drawn.
            poseStack.m_85836_();
            ((PlayerModel<?>) renderer.m_7200_()).m_6002_(side, poseStack);
            poseStack.m_85841_(scaleX, scaleY, scaleZ);

            // A single bolt uses index 1, otherwise indices run 0..amount-1
            int boltIndex = (amount == 1) ? 1 : i;

            // arm side
            float sideSign = (side == HumanoidArm.LEFT) ? 1f : -1f;
            // Bolts spread away from the arm by one unit per index. On the left arm, index 2 with
            // spreadOffsetX 0.5 gives x = 2.5, and on the right it gives −2.5. A single bolt,
            // because of its index of 1, still sits one unit out.
            poseStack.m_252880_(
                    sideSign * (boltIndex + spreadOffsetX),
                    offsetY,
                    offsetZ
            );

            LegendsClientUtil.renderLightning(
                    player.m_9236_().f_46441_,
                    poseStack,
                    buffer,
                    packedLight,
                    length,
                    thickness,
                    boltIndex,
                    color,
                    alpha
            );

            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void drawFirstPersonArmWithLightningAdjustable(
            PoseStack poseStack,
            MultiBufferSource buffer,
            Player player,
            HumanoidArm side,
            int packedLight,
            double length,
            float thickness,
            int amount,
            Color color,
            float alpha,
            float baseOffsetX,
            float offsetY,
            float offsetZ,
            float spreadOffsetX,
            float scaleX,
            float scaleY,
            float scaleZ
    ) {

        for (int i = 0; i < amount; i++) {

            poseStack.m_85836_();
            poseStack.m_85841_(scaleX, scaleY, scaleZ);

            // A single bolt uses index 1, otherwise indices run 0..amount-1
            int boltIndex = (amount == 1) ? 1 : i;

            // The base offset and the spread take opposite signs. With baseOffsetX 0.3, index 2
            // and no spread, the left arm gives −0.3 + 2 = 1.7 and the right arm gives −1.7.
            float sideBase = (side == HumanoidArm.LEFT) ? -baseOffsetX : baseOffsetX;

            // expande pro mesmo lado do braço
            float sideSign = (side == HumanoidArm.LEFT) ? 1f : -1f;

            poseStack.m_252880_(
                    sideBase + (sideSign * (boltIndex + spreadOffsetX)),
                    offsetY,
                    offsetZ
            );

            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f));

            LegendsClientUtil.renderLightning(
                    player.m_9236_().f_46441_,
                    poseStack,
                    buffer,
                    packedLight,
                    length,
                    thickness,
                    boltIndex,
                    color,
                    alpha
            );

            poseStack.m_85849_();
        }
    }

    /**
     * A "crack arc" shard: a thin strip on the ground, used as an expanding ray.
     */
    private static void drawGroundShard(
            VertexConsumer vc,
            Matrix4f mat,
            float x0, float y0, float z0,
            float x1, float y1, float z1,
            float halfWidth,
            float r, float g, float b, float a
    ) {
        float dx = x1 - x0;
        float dz = z1 - z0;
        float len = Mth.m_14116_(dx * dx + dz * dz);
        // A zero-length shard is skipped. Otherwise the division by len below would divide by
        // zero.
        if (len < 1.0e-4f) return;

        // In-plane perpendicular (xz)
        float nx = -dz / len;
        float nz = dx / len;

        float ax0 = x0 + nx * halfWidth;
        float az0 = z0 + nz * halfWidth;
        float bx0 = x0 - nx * halfWidth;
        float bz0 = z0 - nz * halfWidth;

        float ax1 = x1 + nx * halfWidth;
        float az1 = z1 + nz * halfWidth;
        float bx1 = x1 - nx * halfWidth;
        float bz1 = z1 - nz * halfWidth;

        vc.m_252986_(mat, ax0, y0, az0).m_85950_(r, g, b, a).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, bx0, y0, bz0).m_85950_(r, g, b, a).m_85969_(15728880).m_5752_();
        // The far end is drawn at 55% alpha, so each shard fades toward its tip.
        vc.m_252986_(mat, bx1, y1, bz1).m_85950_(r, g, b, a * 0.55f).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, ax1, y1, az1).m_85950_(r, g, b, a * 0.55f).m_85969_(15728880).m_5752_();
    }

    /**
     * Ground cracks around the player that grow in stages, with a glowing disc, rings,
     * radiating cracks and side branches. Drawn with LegendsRenderTypes.LASER.
     */
    public static void renderWorldBreakerCracks(
            PoseStack ps,
            MultiBufferSource buffer,
            Player player,
            int packedLight,
            float partialTicks,
            int currentTick,
            int duration
    ) {
        // Nothing is drawn on tick 0 or once currentTick reaches duration.
        if (currentTick <= 0 || currentTick >= duration) return;

        // Ticks 0–39 are stage 0, ticks 40–79 are stage 1, and tick 80 onward is stage 2.
        int stage = currentTick >= 80 ? 2 : currentTick >= 40 ? 1 : 0;
        float time = currentTick + partialTicks;
        // The pulses are keyed at times 1, 40 and 80, which line up with the stage starts.
        float stageSurge = Math.max(stagePulse(time, 1f, 18f), Math.max(stagePulse(time, 40f, 18f), stagePulse(time, 80f, 20f)));
        float finalSurge = stagePulse(time, 115f, 24f);
        // At time 129, (time − 118) / 22 is 0.5, halfway through the fade. The fade is complete at
        // time 140.
        float fadeOut = 1f - Mth.m_14036_((time - 118f) / 22f, 0f, 1f);
        // At stage 2 with no surge, the base sum is 0.38 + 0.30 = 0.68 before fadeOut is applied.
        float alpha = Mth.m_14036_((0.38f + 0.15f * stage + 0.35f * stageSurge + 0.42f * finalSurge) * fadeOut, 0f, 0.95f);
        if (alpha <= 0.01f) return;

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        float radius = 5.0f + 2.7f * stage + 2.4f * stageSurge + 4.0f * finalSurge;
        // There are 8, 12 or 16 rays by stage, plus 4 more while the final surge is above 0.01,
        // for at most 20.
        int rays = 8 + 4 * stage + (finalSurge > 0.01f ? 4 : 0);
        // The low 10 bits of the UUID hash give a value from 0 to 1023. Multiplied by the step,
        // this rotates the pattern by 0 up to about 6.277 radians, so the layout is fixed per
        // player and steady across frames.
        float seed = (player.m_20148_().hashCode() & 1023) * 0.006135923f;

        ps.m_85836_();
        // This call pairs with the one at the end of the method. The two early returns both come
        // before it.
        ps.m_85837_(0.0, 0.028, 0.0);

        drawDiscBand(ps, vc, 0.35f, 1.7f + stage * 0.45f, 0.002f, 0.02f, 0.11f, 0.02f, alpha * 0.18f, packedLight);
        drawRing(ps, vc, Math.max(1.4f, radius * (0.5f + stageSurge * 0.18f)), 0.13f + stage * 0.05f, 0.012f, 0.25f, 1.0f, 0.14f, alpha * (0.30f + stageSurge * 0.35f), packedLight);
        if (stage > 0) drawRing(ps, vc, radius * (0.78f + finalSurge * 0.16f), 0.09f, 0.016f, 0.76f, 1.0f, 0.42f, alpha * 0.18f, packedLight);

        Matrix4f mat = ps.m_85850_().m_252922_();
        for (int i = 0; i < rays; i++) {
            float baseAngle = seed + (float) (Math.PI * 2.0 * i / rays);
            float wave = Mth.m_14031_(time * 0.07f + i * 1.37f) * 0.16f;
            float angle = baseAngle + wave;
            float length = radius * (0.62f + 0.28f * crackNoise(seed, i, 0));
            float start = 0.55f + 0.25f * crackNoise(seed, i, 1);
            float width = 0.10f + stage * 0.025f + stageSurge * 0.035f;

            // The wide, dark crack is drawn first. A thinner, brighter line then starts 0.25
            // further out and runs 84% of the length.
            drawTaperedGroundCrack(vc, mat, angle, start, length, width, 0.035f, 0.030f, 0.025f, alpha * 0.98f, packedLight);
            drawTaperedGroundCrack(vc, mat, angle, start + 0.25f, length * 0.84f, width * 0.34f, 0.20f, 1.0f, 0.10f, alpha * 0.28f, packedLight);

            // At stage 0 only the even rays branch; from stage 1 on every ray does. Branches turn
            // to alternating sides by parity.
            if (stage > 0 || i % 2 == 0) {
                float branchDistance = Mth.m_14179_(crackNoise(seed, i, 2), length * 0.35f, length * 0.68f);
                float branchAngle = angle + (i % 2 == 0 ? 0.55f : -0.55f) + Mth.m_14031_(seed + i) * 0.18f;
                float branchLength = length * (0.28f + 0.18f * crackNoise(seed, i, 3));
                drawBranchingGroundCrack(vc, mat, angle, branchAngle, branchDistance, branchLength, width * 0.62f, alpha * 0.72f, packedLight);
            }
        }
        ps.m_85849_();
    }
}

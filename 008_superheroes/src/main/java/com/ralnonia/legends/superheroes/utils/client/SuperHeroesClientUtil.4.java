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
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Client-side rendering helpers for superhero effects: lightning bolts, directional gusts,
 * clap bursts, vortex ribbons, and god-blast or unibeam beams, both in third person and first person.
 */
public class SuperHeroesClientUtil {
    // -----------------------
    // TIER 3: Lightning shield + directional wind gust + clap burst
    // -----------------------

    /**
     * Lightning shield: a ring of bolts circling the player, plus two rows of bolts striking
     * forward along the player's flattened look direction.
     */
    private static void renderGammaLightning(PoseStack ps, MultiBufferSource buffer, Player player, float radius, float alpha) {
        float time = player.f_19797_;

        // Ring of bolts rotating around the player
        int bolts = 9;
        for (int i = 0; i < bolts; i++) {
            // Nine bolts are spaced 2π/9 (about 0.698 rad) apart, and the whole ring turns 0.08
            // rad per unit of time at a distance of radius + 1.
            float ang = (float) (i * (6.283185307179586 / bolts) + time * 0.08F);
            float x = Mth.m_14089_(ang) * (radius + 1.0F);
            float z = Mth.m_14031_(ang) * (radius + 1.0F);

            ps.m_85836_();
            ps.m_252880_(x, 1.1F, z);
            ps.m_252781_(Axis.f_252436_.m_252977_((float) Math.toDegrees(-ang) + 90.0F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-58.0F + player.m_9236_().f_46441_.m_188501_() * 30.0F));
            ps.m_85841_(0.045F, 0.055F, 0.045F);

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, 15728880, 7.5, 0.24F, 1, new Color(110, 255, 110), alpha * 0.65F);

            ps.m_85849_();
        }

        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // When the look vector has almost no horizontal part (looking straight up or down), a
        // fixed +Z heading is used so the normalize and the right vector below stay defined.
        if (flatLook.m_82556_() < 1.0E-4) flatLook = new Vec3(0.0, 0.0, 1.0);
        flatLook = flatLook.m_82541_();
        // Perpendicular to flatLook in the horizontal plane, and unit length because flatLook is.
        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);

        // Close row of bolts just in front of the player
        for (int i = 0; i < 4; i++) {
            // Centers the four bolts on the look line: side is -1.275, -0.425, 0.425 and 1.275.
            float side = (i - 1.5F) * 0.85F;

            ps.m_85836_();
            ps.m_85837_(flatLook.f_82479_ * 1.6 + right.f_82479_ * side, 1.45 + player.m_9236_().f_46441_.m_188501_() * 0.35F, flatLook.f_82481_ * 1.6 + right.f_82481_ * side);
            ps.m_252781_(Axis.f_252436_.m_252977_((float) (Math.toDegrees(Math.atan2(flatLook.f_82481_, flatLook.f_82479_)) - 90.0) + player.m_9236_().f_46441_.m_188501_() * 35.0F - 17.5F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-82.0F + player.m_9236_().f_46441_.m_188501_() * 28.0F));
            ps.m_85841_(0.05F, 0.06F, 0.05F);

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, 15728880, 5.5, 0.28F, 1, new Color(140, 255, 140), alpha * 0.95F);

            ps.m_85849_();
        }

        // Far row of bolts further ahead, scaled with the radius
        for (int i = 0; i < 5; i++) {
            // Five bolts at side -2.7, -1.35, 0, 1.35 and 2.7.
            float side = (i - 2.0F) * 1.35F;

            ps.m_85836_();
            // Distance ahead grows with radius: radius 10 puts the row 0.55 * 10 + 4.5 = 10 ahead.
            ps.m_85837_(flatLook.f_82479_ * (radius * 0.55 + 4.5) + right.f_82479_ * side, 1.7 + player.m_9236_().f_46441_.m_188501_() * 0.5F, flatLook.f_82481_ * (radius * 0.55 + 4.5) + right.f_82481_ * side);
            // side * 4 fans the outer bolts by up to 10.8 degrees either way.
            ps.m_252781_(Axis.f_252436_.m_252977_((float) (Math.toDegrees(Math.atan2(flatLook.f_82481_, flatLook.f_82479_)) - 90.0) + side * 4.0F));
            ps.m_252781_(Axis.f_252529_.m_252977_(-68.0F + player.m_9236_().f_46441_.m_188501_() * 20.0F));
            ps.m_85841_(0.05F, 0.06F, 0.05F);

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, ps, buffer, 15728880, 8.5, 0.2F, 1, new Color(170, 255, 170), alpha * 0.7F);

            ps.m_85849_();
        }
    }

    /**
     * Directional gust: a forward-facing wedge that sweeps toward the player's look direction.
     * Draw this under the lightning and the clap burst so the "wind hit" reads clearly.
     */
    private static void renderDirectionalGust(PoseStack ps, MultiBufferSource buffer, Player player, float radius, float alpha, float progress) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (flatLook.m_82556_() < 1.0E-4) flatLook = new Vec3(0.0, 0.0, 1.0);
        flatLook = flatLook.m_82541_();

        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);
        // The 34 segments cover 2.05 rad split evenly around the look direction, so each side
        // spans 1.025 rad and each segment about 0.060 rad.
        int segments = 34;
        float arc = 2.05F; // wide forward gust

        float frontOffset = Mth.m_14179_(progress, 4.5F, 11.5F);
        float gustRadius = Mth.m_14179_(progress, 4.0F, radius * 1.15F);
        // Height and shell depth are fed 1 - progress, so they move the opposite way from offset
        // and radius as progress rises.
        float gustHeight = Mth.m_14179_(1.0F - progress, 5.4F, 2.8F);
        float shellDepth = Mth.m_14179_(1.0F - progress, 2.6F, 1.4F);

        Vec3 center = flatLook.m_82490_(frontOffset);
        for (int i = 0; i < segments; i++) {
            float t0 = (float) i / segments;
            float t1 = (float) (i + 1) / segments;
            float a0 = Mth.m_14179_(t0, -arc * 0.5F, arc * 0.5F);
            float a1 = Mth.m_14179_(t1, -arc * 0.5F, arc * 0.5F);

            Vec3 dir0 = flatLook.m_82490_(Mth.m_14089_(a0)).m_82549_(right.m_82490_(Mth.m_14031_(a0))).m_82541_();
            Vec3 dir1 = flatLook.m_82490_(Mth.m_14089_(a1)).m_82549_(right.m_82490_(Mth.m_14031_(a1))).m_82541_();

            float bulge0 = 1.0F + 0.22F * Mth.m_14089_(a0 * 1.7F);
            float bulge1 = 1.0F + 0.22F * Mth.m_14089_(a1 * 1.7F);

            // The inner edge sits at 72% of gustRadius, raised 0.45. The outer edge sits at
            // gustRadius + shellDepth, at 0.52 of gustHeight. The top edge sits further out at
            // full height.
            Vec3 inner0 = center.m_82549_(dir0.m_82490_(gustRadius * 0.72F * bulge0)).m_82520_(0.0, 0.45, 0.0);
            Vec3 inner1 = center.m_82549_(dir1.m_82490_(gustRadius * 0.72F * bulge1)).m_82520_(0.0, 0.45, 0.0);
            Vec3 outer0 = center.m_82549_(dir0.m_82490_((gustRadius + shellDepth) * bulge0)).m_82520_(0.0, gustHeight * 0.52, 0.0);
            Vec3 outer1 = center.m_82549_(dir1.m_82490_((gustRadius + shellDepth) * bulge1)).m_82520_(0.0, gustHeight * 0.52, 0.0);

            Vec3 top0 = center.m_82549_(dir0.m_82490_((gustRadius + shellDepth * 1.35F) * bulge0)).m_82520_(0.0, gustHeight, 0.0);
            Vec3 top1 = center.m_82549_(dir1.m_82490_((gustRadius + shellDepth * 1.35F) * bulge1)).m_82520_(0.0, gustHeight, 0.0);

            float aBase0 = alpha * (0.78F + 0.22F * Mth.m_14089_(a0));
            float aBase1 = alpha * (0.78F + 0.22F * Mth.m_14089_(a1));

            // Each segment emits two four-vertex bands: inner to outer, then outer to top.
            vc.m_252986_(mat, (float) inner0.f_82479_, (float) inner0.f_82480_, (float) inner0.f_82481_).m_85950_(0.18F, 1.0F, 0.28F, aBase0 * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) inner1.f_82479_, (float) inner1.f_82480_, (float) inner1.f_82481_).m_85950_(0.18F, 1.0F, 0.28F, aBase1 * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) outer1.f_82479_, (float) outer1.f_82480_, (float) outer1.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase1 * 0.42F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) outer0.f_82479_, (float) outer0.f_82480_, (float) outer0.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase0 * 0.42F).m_85969_(15728880).m_5752_();

            vc.m_252986_(mat, (float) outer0.f_82479_, (float) outer0.f_82480_, (float) outer0.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase0 * 0.35F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) outer1.f_82479_, (float) outer1.f_82480_, (float) outer1.f_82481_).m_85950_(0.40F, 1.0F, 0.50F, aBase1 * 0.35F).m_85969_(15728880).m_5752_();
            // Top vertices have alpha 0, so the wedge fades out at its upper rim.
            vc.m_252986_(mat, (float) top1.f_82479_, (float) top1.f_82480_, (float) top1.f_82481_).m_85950_(0.72F, 1.0F, 0.80F, 0.0F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, (float) top0.f_82479_, (float) top0.f_82480_, (float) top0.f_82481_).m_85950_(0.72F, 1.0F, 0.80F, 0.0F).m_85969_(15728880).m_5752_();
        }
    }

    /**
     * Simple visible "clap burst" sheet in front of the player.
     */
    private static void renderGammaClapBurst(PoseStack ps, VertexConsumer vc, Player player, float alpha, float progress) {
        // Writes one four-vertex shape into the caller's consumer, so the caller chooses the
        // render type.
        Matrix4f mat = ps.m_85850_().m_252922_();
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (flatLook.m_82556_() < 1.0E-4) flatLook = new Vec3(0.0, 0.0, 1.0);
        flatLook = flatLook.m_82541_();
        Vec3 right = new Vec3(-flatLook.f_82481_, 0.0, flatLook.f_82479_);

        float burstDist = Mth.m_14179_(progress, 1.6F, 3.2F);
        float burstWidth = Mth.m_14179_(1.0F - progress, 2.6F, 1.1F);
        float burstHeight = Mth.m_14179_(1.0F - progress, 3.0F, 1.0F);

        Vec3 center = flatLook.m_82490_(burstDist).m_82520_(0.0, 1.0, 0.0);
        Vec3 left = center.m_82546_(right.m_82490_(burstWidth));
        Vec3 rightPos = center.m_82549_(right.m_82490_(burstWidth));
        Vec3 top = center.m_82520_(0.0, burstHeight, 0.0).m_82549_(flatLook.m_82490_(0.9));
        // Top rises the full burstHeight and leans 0.9 forward; bottom drops 35% of it and leans
        // 0.4 forward, tilting the sheet away from the player.
        Vec3 bottom = center.m_82520_(0.0, -burstHeight * 0.35, 0.0).m_82549_(flatLook.m_82490_(0.4));

        vc.m_252986_(mat, (float) left.f_82479_, (float) left.f_82480_, (float) left.f_82481_).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.55F).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, (float) rightPos.f_82479_, (float) rightPos.f_82480_, (float) rightPos.f_82481_).m_85950_(0.35F, 1.0F, 0.45F, alpha * 0.55F).m_85969_(15728880).m_5752_();
        // The top vertex has alpha 0, so the sheet fades toward its tip.
        vc.m_252986_(mat, (float) top.f_82479_, (float) top.f_82480_, (float) top.f_82481_).m_85950_(0.85F, 1.0F, 0.90F, 0.0F).m_85969_(15728880).m_5752_();
        vc.m_252986_(mat, (float) bottom.f_82479_, (float) bottom.f_82480_, (float) bottom.f_82481_).m_85950_(0.18F, 1.0F, 0.28F, alpha * 0.35F).m_85969_(15728880).m_5752_();
    }

    public static void renderNightstormVortexRibbon(PoseStack ps, MultiBufferSource buffers, int packedLight, float time, float height, float baseRadius, float topRadius, float ribbonWidth, int turns, int stepsPerTurn, Color color, float alpha) {
        // Nothing is emitted when alpha or height is 0.01 or below.
        if (alpha <= 0.01F || height <= 0.01F) return;

        VertexConsumer vc = buffers.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f mat = ps.m_85850_().m_252922_();

        // There are always at least 16 steps. For example, 3 turns of 4 steps gives 12, which is
        // raised to 16; zero or negative inputs also end at 16.
        int steps = Math.max(16, turns * stepsPerTurn);
        float twoPi = (float) (Math.PI * 2.0);
        float totalAngle = turns * twoPi;

        float cr = color.getRed() / 255.0F;
        float cg = color.getGreen() / 255.0F;
        float cb = color.getBlue() / 255.0F;
        float spin = time * 0.35F;
        float pulse = 0.08F * Mth.m_14031_(time * 0.2F);

        // Main helix ribbon
        for (int i = 0; i < steps; i++) {
            float t0 = (float) i / steps;
            float t1 = (float) (i + 1) / steps;

            float y0 = t0 * height;
            float y1 = t1 * height;

            float r0 = Mth.m_14179_(t0, baseRadius, topRadius) * (1.0F + pulse);
            float r1 = Mth.m_14179_(t1, baseRadius, topRadius) * (1.0F + pulse);

            float a0 = t0 * totalAngle + spin;
            float a1 = t1 * totalAngle + spin;

            float c0 = Mth.m_14089_(a0), s0 = Mth.m_14031_(a0);
            float c1 = Mth.m_14089_(a1), s1 = Mth.m_14031_(a1);

            float x0 = c0 * r0, z0 = s0 * r0;
            float x1 = c1 * r1, z1 = s1 * r1;

            // (-s, c) is at right angles to the radial direction (c, s), so the edges are offset
            // along the circle rather than outward.
            float tx0 = -s0, tz0 = c0;
            float tx1 = -s1, tz1 = c1;
            float twist0 = Mth.m_14031_((time * 0.55F) + t0 * 8.0F) * 0.18F;
            float twist1 = Mth.m_14031_((time * 0.55F) + t1 * 8.0F) * 0.18F;

            float w0 = ribbonWidth * (0.85F + 0.35F * Mth.m_14031_(time * 0.35F + t0 * 5.0F));
            float w1 = ribbonWidth * (0.85F + 0.35F * Mth.m_14031_(time * 0.35F + t1 * 5.0F));

            // Twist is added on the left edge and subtracted inside the right edge's negated term,
            // so both edges move by twist along the tangent. The ribbon slides sideways while its
            // width stays 2 * w.
            float lx0 = x0 + tx0 * (w0 + twist0), lz0 = z0 + tz0 * (w0 + twist0);
            float rx0 = x0 - tx0 * (w0 - twist0), rz0 = z0 - tz0 * (w0 - twist0);

            float lx1 = x1 + tx1 * (w1 + twist1), lz1 = z1 + tz1 * (w1 + twist1);
            float rx1 = x1 - tx1 * (w1 - twist1), rz1 = z1 - tz1 * (w1 - twist1);

            // Alpha falls from 0.85 at the base to 0.50 at the top, times a flicker term; the
            // right edge gets 75% of it.
            float aBase0 = alpha * (0.85F - 0.35F * t0) * (0.85F + 0.15F * Mth.m_14031_(time * 1.2F + i));
            // The flicker phase uses i + 1, so this value equals the next segment's aBase0 and the
            // strip shows no alpha seam between segments.
            float aBase1 = alpha * (0.85F - 0.35F * t1) * (0.85F + 0.15F * Mth.m_14031_(time * 1.2F + i + 1.0F));

            vc.m_252986_(mat, lx0, y0, lz0).m_85950_(cr, cg, cb, aBase0).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, rx0, y0, rz0).m_85950_(cr, cg, cb, aBase0 * 0.75F).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, lx1, y1, lz1).m_85950_(cr, cg, cb, aBase1).m_85969_(packedLight).m_5752_();
            vc.m_252986_(mat, rx1, y1, rz1).m_85950_(cr, cg, cb, aBase1 * 0.75F).m_85969_(packedLight).m_5752_();
        }

        // 2 fake particle trails
        int wisps = 2;
        for (int w = 0; w < wisps; w++) {
            // The two wisps spin at 1.2 and 1.45 times the ribbon's rate, starting 2.1 rad apart.
            float wSpin = spin * (1.2F + w * 0.25F) + w * 2.1F;
            float wAlpha = alpha * 0.35F;

            for (int i = 0; i < steps; i++) {
                float t0 = (float) i / steps;
                float t1 = (float) (i + 1) / steps;

                float y0 = t0 * height;
                float y1 = t1 * height;

                // Wisps taper from 0.55 of baseRadius to 0.35 of topRadius and wind through only
                // 0.75 of the ribbon's total angle.
                float r0 = Mth.m_14179_(t0, baseRadius * 0.55F, topRadius * 0.35F);
                float r1 = Mth.m_14179_(t1, baseRadius * 0.55F, topRadius * 0.35F);

                float a0 = t0 * totalAngle * 0.75F + wSpin;
                float a1 = t1 * totalAngle * 0.75F + wSpin;

                float x0 = Mth.m_14089_(a0) * r0;
                float z0 = Mth.m_14031_(a0) * r0;
                float x1 = Mth.m_14089_(a1) * r1;
                float z1 = Mth.m_14031_(a1) * r1;

                float ww = ribbonWidth * 0.35F;
                float tx0 = -Mth.m_14031_(a0), tz0 = Mth.m_14089_(a0);
                float tx1 = -Mth.m_14031_(a1), tz1 = Mth.m_14089_(a1);

                float lx0 = x0 + tx0 * ww, lz0 = z0 + tz0 * ww;
                float rx0 = x0 - tx0 * ww, rz0 = z0 - tz0 * ww;
                float lx1 = x1 + tx1 * ww, lz1 = z1 + tz1 * ww;
                float rx1 = x1 - tx1 * ww, rz1 = z1 - tz1 * ww;

                // Wisp alpha fades from 0.8 to 0.3 of wAlpha, which is itself 0.35 of alpha; the
                // right edge gets 60%.
                float a0f = wAlpha * (0.8F - 0.5F * t0);
                float a1f = wAlpha * (0.8F - 0.5F * t1);

                vc.m_252986_(mat, lx0, y0, lz0).m_85950_(cr, cg, cb, a0f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx0, y0, rz0).m_85950_(cr, cg, cb, a0f * 0.6F).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, lx1, y1, lz1).m_85950_(cr, cg, cb, a1f).m_85969_(packedLight).m_5752_();
                vc.m_252986_(mat, rx1, y1, rz1).m_85950_(cr, cg, cb, a1f * 0.6F).m_85969_(packedLight).m_5752_();
            }
        }
    }


    public static void drawGodBlast(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha, float offset) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            // The head angle is shifted by -1.5707964 (a quarter turn) and held between -1.95 and
            // -0.95. The beam follows head pitch only within that band.
            poseStack.m_252781_(Axis.f_252529_.m_252961_((float) Mth.m_14008_(-1.5707964F + ((PlayerModel) renderer.m_7200_()).f_102808_.f_104203_, -1.95D, -0.95D)));

            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            // When only one beam is drawn, i is forced to 1, which also ends the loop after this
            // pass. The lone beam therefore gets the -0.3 sideways offset and passes index 1 to
            // renderLightning instead of 0.
            if (amount == 1) i = 1;
            // Beams step sideways by -0.3 each, so amount 3 gives x of 0, -0.3 and -0.6. Offset
            // raises the beam and pulls it back together: offset 0.5 gives y 10.5 and z -0.5.
            poseStack.m_85837_(i * -0.3D, 10.0F + offset, 3.0F - (offset * 7.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    public static void drawUnibeam(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha, float offset) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252961_((float) Mth.m_14008_(-1.5707964F + ((PlayerModel) renderer.m_7200_()).f_102808_.f_104203_, -1.95D, -0.95D)));

            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            // Same single-beam rule as drawGodBlast: i becomes 1 and the loop runs once.
            if (amount == 1) i = 1;
            // This -5 on y adds to the next translation, so the unibeam starts at y 5 + offset
            // rather than the god blast's 10 + offset.
            poseStack.m_85837_(0.0D, -5.0D, 0.0D);
            poseStack.m_85837_(i * -0.3D, 10.0F + offset, 3.0F - (offset * 7.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    public static void drawFirstPersonGodBlast(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05F, 0.06F, 0.05F);
            // Same single-beam rule: i becomes 1 and the loop runs once.
            if (amount == 1) i = 1;
            poseStack.m_85837_(0.0D, -1.0D, -20.0D);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }

    public static void drawFirstPersonUnibeam(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha) {
        for (int i = 0; i < amount; i++) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.04F, 0.05F, 0.04F);
            // Same single-beam rule: i becomes 1 and the loop runs once.
            if (amount == 1) i = 1;
            // Sits 10 lower than the first-person god blast (-11 against -1) and uses a smaller
            // scale.
            poseStack.m_85837_(0.0D, -11.0D, -20.0D);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));

            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, poseStack, buffer, packedLight, length, thickness, i, color, alpha);

            poseStack.m_85849_();
        }
    }
}

package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Client-side effect geometry. Every shape is built from four-vertex quads, so each loop below
 * emits vertices in multiples of four.
 */
public class SuperHeroesClientUtil {

    /**
     * Draws a fixed base disc and two fixed rings at the player, then up to (int) pulseCount rings
     * that grow outward over time. For example, 3.9 gives 3 pulses.
     */
    public static void renderExpandingRings(PoseStack ps, MultiBufferSource buffer, Player player,
                                            int light, float partialTicks, int currentTick,
                                            float maxRadius, float pulseCount) {
        VertexConsumer laser = buffer.m_6299_(LegendsRenderTypes.LASER);
        // Adding partialTicks to the tick count makes ring growth smooth between ticks.
        float time = currentTick + partialTicks;
        // The 0.035 lift keeps the lowest layer just off the reference height.
        double baseY = player.m_20191_().f_82289_ + 0.035D;

        float darkR = 0.20F, darkG = 0.00F, darkB = 0.01F;
        float coreR = 0.45F, coreG = 0.01F, coreB = 0.03F;
        float hotR = 0.82F, hotG = 0.05F, hotB = 0.07F;

        ps.m_85836_();
        ps.m_85837_(player.m_20185_(), baseY, player.m_20189_());

        // Inner radius 0 makes this a solid disc rather than a band.
        drawDiscBand(ps, laser, 0.0F, 0.95F, 0.001F, darkR, darkG, darkB, 0.92F, light);

        drawRing(ps, laser, 0.78F, 0.16F, 0.006F, coreR, coreG, coreB, 1.00F, light);
        drawRing(ps, laser, 1.35F, 0.08F, 0.010F, hotR, hotG, hotB, 0.95F, light);

        // Pulse i starts at time i * 5. Its radius is age * 0.72. For example, at time 20 pulse 2
        // has age 10 and radius 7.2.
        float spacing = 5.0F;
        float growthSpeed = 0.72F;

        for (int i = 0; i < (int) pulseCount; i++) {
            float age = time - (float) (i * spacing);
            // A pulse whose start time has not come yet is skipped, not drawn at radius 0.
            if (age < 0.0F) {
                continue;
            }

            float radius = age * growthSpeed;
            // A pulse past maxRadius is dropped entirely. With maxRadius 10, a pulse lives for
            // about 13.9 ticks of age.
            if (radius > maxRadius) {
                continue;
            }

            // progress is radius / maxRadius passed through Mth.m_14036_ with bounds 0 and 1. It
            // scales alpha from 1.0 at the centre down to 0.65 at maxRadius.
            float progress = Mth.m_14036_(radius / maxRadius, 0.0F, 1.0F);
            float lifeFade = 1.0F - progress * 0.35F;

            float bandThickness = 0.42F + 0.04F * Mth.m_14031_(age * 0.28F + i * 0.6F);
            // yOffset lies between 0 and 0.008. The layers below are each placed a few thousandths
            // above or below it, so they sit at distinct heights.
            float yOffset = 0.004F + 0.004F * Mth.m_14031_(radius * 1.1F + time * 0.18F + i);

            // The dark band is floored at radius 0, so a young pulse's inner edge never goes
            // negative. drawDiscBand also returns if its outer radius is not past the inner one.
            drawDiscBand(ps, laser, Math.max(0.0F, radius - 0.35F), radius + bandThickness + 0.08F,
                    yOffset - 0.002F, darkR, darkG, darkB, 0.78F * lifeFade, light);
            drawRing(ps, laser, radius, bandThickness, yOffset,
                    coreR, coreG, coreB, 0.98F * lifeFade, light);
            drawRing(ps, laser, radius + bandThickness * 0.55F, 0.07F, yOffset + 0.010F,
                    hotR, hotG, hotB, 0.95F * lifeFade, light);
            float innerRadius = radius * 0.82F;
            // The inner dark ring only appears once radius exceeds about 0.34, because 0.82 * 0.34
            // ≈ 0.28.
            if (innerRadius > 0.28F) {
                drawRing(ps, laser, innerRadius, bandThickness * 0.24F, yOffset + 0.004F,
                        0.30F, 0.00F, 0.02F, 0.88F * lifeFade, light);
            }
            renderDevilFlameCorona(ps, laser, radius + bandThickness * 0.95F, yOffset + 0.012F,
                    0.55F + 0.08F * Mth.m_14031_(time * 0.2F + i), time, i, light,
                    0.10F, 0.00F, 0.00F,
                    0.55F, 0.02F, 0.03F,
                    0.95F * lifeFade);
        }

        ps.m_85849_();
    }

    /**
     * Each segment emits two quads. The first rises from the inner edge at y to the outer edge at
     * 35% of the flame height. The second rises from 30% of the flame height on the outer edge to
     * a tip 0.04 further out at full height, with alpha 0.15.
     */
    public static void renderDevilFlameCorona(PoseStack ps, VertexConsumer vc,
                                              float radius, float y, float baseHeight,
                                              float time, int ringIndex, int light,
                                              float baseR, float baseG, float baseB,
                                              float tipR, float tipG, float tipB,
                                              float alpha) {
        // Skips nearly transparent or degenerate rings. In that case no vertices are written.
        if (alpha <= 0.01F || radius <= 0.05F) return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        // At least 44 segments, plus more for large rings. For example, radius 10 gives 100.
        int segments = Math.max(44, (int) (radius * 10.0F));
        float twoPi = 6.2831855F;

        for (int i = 0; i < segments; i++) {
            float t0 = i / (float) segments;
            float t1 = (i + 1) / (float) segments;

            float a0 = t0 * twoPi;
            float a1 = t1 * twoPi;

            // The end-of-segment phase uses i + 1. This equals the next segment's start phase, so
            // neighbouring flame edges meet at the same height and radius.
            float noise0 = 0.5F + 0.5F * Mth.m_14031_(time * 0.35F + i * 0.9F + ringIndex * 1.7F);
            float noise1 = 0.5F + 0.5F * Mth.m_14031_(time * 0.35F + (i + 1) * 0.9F + ringIndex * 1.7F);

            // With the noise factor between 0 and 1, flame height ranges from 0.45 to 1.40 times
            // baseHeight.
            float flameH0 = baseHeight * (0.45F + noise0 * 0.95F);
            float flameH1 = baseHeight * (0.45F + noise1 * 0.95F);

            float outer0 = radius + 0.03F * Mth.m_14031_(time * 0.2F + i);
            float outer1 = radius + 0.03F * Mth.m_14031_(time * 0.2F + i + 1.0F);
            float inner0 = outer0 - 0.08F;
            float inner1 = outer1 - 0.08F;

            float x0i = Mth.m_14089_(a0) * inner0, z0i = Mth.m_14031_(a0) * inner0;
            float x1i = Mth.m_14089_(a1) * inner1, z1i = Mth.m_14031_(a1) * inner1;

            float x0o = Mth.m_14089_(a0) * outer0, z0o = Mth.m_14031_(a0) * outer0;
            float x1o = Mth.m_14089_(a1) * outer1, z1o = Mth.m_14031_(a1) * outer1;

            float x0t = Mth.m_14089_(a0) * (outer0 + 0.04F), z0t = Mth.m_14031_(a0) * (outer0 + 0.04F);
            float x1t = Mth.m_14089_(a1) * (outer1 + 0.04F), z1t = Mth.m_14031_(a1) * (outer1 + 0.04F);

            vc.m_252986_(mat, x0i, y, z0i).m_85950_(baseR, baseG, baseB, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(baseR, baseG, baseB, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y + flameH1 * 0.35F, z1o).m_85950_(tipR, tipG, tipB, alpha * 0.9F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y + flameH0 * 0.35F, z0o).m_85950_(tipR, tipG, tipB, alpha * 0.9F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y + flameH0 * 0.30F, z0o).m_85950_(tipR, tipG, tipB, alpha * 0.85F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y + flameH1 * 0.30F, z1o).m_85950_(tipR, tipG, tipB, alpha * 0.85F).m_85969_(light).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1t, y + flameH1, z1t).m_85950_(baseR, baseG, baseB, alpha * 0.15F).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0t, y + flameH0, z0t).m_85950_(baseR, baseG, baseB, alpha * 0.15F).m_85969_(light).m_5752_();
        }
    }

    /**
     * Flat annulus at height y, split into at least 48 segments. For example, outerRadius 10 gives
     * 80.
     */
    public static void drawDiscBand(PoseStack ps, VertexConsumer vc, float innerRadius, float outerRadius, float y,
                                    float r, float g, float b, float alpha, int light) {
        if (outerRadius <= innerRadius || alpha <= 0.01F) return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = Math.max(48, (int) (outerRadius * 8.0F));

        for (int i = 0; i < segments; i++) {
            float a0 = (float) (i * Math.PI * 2.0D / segments);
            float a1 = (float) ((i + 1) * Math.PI * 2.0D / segments);

            float x0i = Mth.m_14089_(a0) * innerRadius, z0i = Mth.m_14031_(a0) * innerRadius;
            float x1i = Mth.m_14089_(a1) * innerRadius, z1i = Mth.m_14031_(a1) * innerRadius;
            float x0o = Mth.m_14089_(a0) * outerRadius, z0o = Mth.m_14031_(a0) * outerRadius;
            float x1o = Mth.m_14089_(a1) * outerRadius, z1o = Mth.m_14031_(a1) * outerRadius;

            // Vertex order per quad is inner start, inner end, outer end, outer start.
            vc.m_252986_(mat, x0i, y, z0i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, y, z1i).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, y, z1o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, y, z0o).m_85950_(r, g, b, alpha).m_85969_(light).m_5752_();
        }
    }

    public static void renderStormStriker(PoseStack poseStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, int packedLight, double length, float thickness, int amount, Color color, float alpha)
    {
        poseStack.m_85836_();
        if (player.m_5737_() == HumanoidArm.LEFT)
            renderer.m_7200_().f_102812_.m_104299_(poseStack);
        else
            renderer.m_7200_().f_102811_.m_104299_(poseStack);
        poseStack.m_85837_(0D,0.8F,-0.5D);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-5f));

        // When amount is 1, i is set to 1 before use. The single bolt is therefore offset by 1 and
        // passed index 1, and the loop ends after that pass.
        for (int i = 0; i < amount; i++)
        {
            poseStack.m_85836_();
            poseStack.m_85841_(0.05f,0.06f,0.05f);
            if (amount == 1)
                i = 1;

            poseStack.m_252880_(i,0f,0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_,poseStack,buffer,packedLight,length,thickness,i,color,alpha);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    public static void renderFirstPersonStormStriker(PoseStack poseStack, MultiBufferSource buffer, Player player, int packedLight, double length, float thickness, int amount, Color color, float alpha)
    {
        poseStack.m_85836_();
        poseStack.m_85837_(0.5D, -0.8F, -1.2D);
        // A vertical jitter between 0.2 and about 1.2 is drawn on every call.
        poseStack.m_252880_(0f, 0.2f + player.m_9236_().f_46441_.m_216339_(0,100)/100f, 0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));

        for (int i = 0; i < amount; i++)
        {

            poseStack.m_85836_();
            poseStack.m_85841_(0.05f,0.06f,0.05f);
            if (amount == 1)
                i = 1;

            poseStack.m_252880_(i,0f,0f);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_,poseStack,buffer,packedLight,length,thickness,i,color,alpha);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    public static void renderLightningAOE(PoseStack poseStack, MultiBufferSource buffer, Entity entity, int packedLight, double length, float thickness, int amount, Color color, float alpha)
    {
        poseStack.m_85836_();
        poseStack.m_85837_(0D, -0.25D, 0D);
        poseStack.m_252880_(0f, 0.2f + entity.m_9236_().f_46441_.m_216339_(0,100)/100f, 0f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.m_9236_().f_46441_.m_188503_(360)));

        for (int i = 0; i < amount; i++)
        {

            poseStack.m_85836_();
            poseStack.m_85841_(0.05f,0.06f,0.05f);
            if (amount == 1)
                i = 1;

            poseStack.m_252880_(i,0f,0f);
            LegendsClientUtil.renderLightning(entity.m_9236_().f_46441_,poseStack,buffer,packedLight,length,thickness,i,color,alpha);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    public static void renderShockwaveSphereAOE(PoseStack poseStack, MultiBufferSource buffer, Entity entity, int packedLight,
                                                float radius, float thickness, int arcCount, int arcLengthSegments,
                                                Color color, float alpha, float time)
    {
        // Too small or too faint to draw. Nothing is written in that case.
        if (radius <= 0.05f || alpha <= 0.01f)
            return;

        // The seed comes only from m_19879_, so each arc keeps the same base position and shape
        // every frame. Only the time terms move it.
        int baseSeed = entity.m_19879_() * 91357;
        RandomSource rand = RandomSource.m_216335_(baseSeed);

        poseStack.m_85836_();
        poseStack.m_85837_(0D, entity.m_20206_() * 0.45D, 0D);

        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);
        // The sphere shell is drawn at 6% of alpha so it stays faint behind the arcs. Color
        // channels are divided by 255 to fall in 0..1.
        float ca = alpha * 0.06f;
        drawSphere(poseStack, vc, new Vec3(0, 0, 0), radius, 18, 10,
                color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, ca, packedLight);

        // An arcCount of zero or below still draws one arc.
        for (int i = 0; i < Math.max(1, arcCount); i++)
        {
            poseStack.m_85836_();

            // u is drawn uniformly from -1 to 1 and phi = acos(u). This spreads arc anchors evenly
            // over the sphere surface instead of bunching them at the poles.
            float u = rand.m_188501_() * 2f - 1f;
            float theta = rand.m_188501_() * 6.2831855F;

            theta += time * 0.15f + i * 0.35f;
            // The bounds keep u inside the -1..1 domain of acos after the wobble is added.
            u = Mth.m_14036_(u + Mth.m_14031_(time * 0.1f + i) * 0.1f, -1f, 1f);

            float phi = (float) Math.acos(u);

            float sx = (float) (radius * Math.sin(phi) * Math.cos(theta));
            float sy = (float) (radius * Math.cos(phi));
            float sz = (float) (radius * Math.sin(phi) * Math.sin(theta));

            poseStack.m_252880_(sx, sy, sz);

            float spin = rand.m_188501_() * 360f + Mth.m_14031_(time * 0.8f + i) * 35f;

            // yaw and pitch come from the anchor position, so each arc is turned to point away
            // from the sphere centre.
            float yaw = (float) (Math.atan2(sz, sx) * (180.0 / Math.PI)) - 90f;
            float horiz = (float) Math.sqrt(sx * sx + sz * sz);
            float pitch = (float) -(Math.atan2(sy, horiz) * (180.0 / Math.PI));

            poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(spin));

            poseStack.m_85841_(0.05f, 0.06f, 0.05f);

            double len = arcLengthSegments;
            float localA = alpha * (0.55f + 0.45f * rand.m_188501_());

            // Each arc has a 35% chance of a second, thinner layer drawn at 0.75 thickness.
            int layers = 1 + (rand.m_188501_() < 0.35f ? 1 : 0);
            for (int k = 0; k < layers; k++)
            {
                // Seeding per arc and layer gives each bolt a repeatable shape that differs from
                // the other bolts.
                RandomSource r2 = RandomSource.m_216335_(baseSeed ^ (i * 92821) ^ (k * 1337));
                float t2 = thickness * (k == 0 ? 1.0f : 0.75f);
                LegendsClientUtil.renderLightning(r2, poseStack, buffer, packedLight,
                        len, t2, Math.max(1, (k + 1)), color, localA);
            }

            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    /**
     * Vertical ring wall of the given thickness, from baseY to baseY + height. It fades toward the
     * top.
     */
    public static void drawShockwaveWall(PoseStack ps, VertexConsumer vc,
                                         float radius, float thickness, float baseY, float height,
                                         float r, float g, float b, float alpha, int light)
    {
        if (radius <= 0.01f || thickness <= 0.001f || height <= 0.01f || alpha <= 0.01f)
            return;

        Matrix4f mat = ps.m_85850_().m_252922_();
        int segments = Math.max(64, (int) (radius * 10.0F));

        // The outer quad winds bottom-start, bottom-end, top-end, top-start. The inner quad winds
        // in the reverse order, so the two faces point away from each other.
        float inner = Math.max(0.0f, radius);
        float outer = inner + thickness;

        for (int i = 0; i < segments; i++)
        {
            float a0 = (float) (i * Math.PI * 2.0D / segments);
            float a1 = (float) ((i + 1) * Math.PI * 2.0D / segments);

            float x0i = Mth.m_14089_(a0) * inner, z0i = Mth.m_14031_(a0) * inner;
            float x1i = Mth.m_14089_(a1) * inner, z1i = Mth.m_14031_(a1) * inner;
            float x0o = Mth.m_14089_(a0) * outer, z0o = Mth.m_14031_(a0) * outer;
            float x1o = Mth.m_14089_(a1) * outer, z1o = Mth.m_14031_(a1) * outer;

            float topAlpha = alpha * 0.15f;
            float midAlpha = alpha * 1.0f;
            float botAlpha = alpha * 0.75f;

            // outer quad (bottom -> top)
            vc.m_252986_(mat, x0o, baseY, z0o).m_85950_(r, g, b, botAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, baseY, z1o).m_85950_(r, g, b, botAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1o, baseY + height, z1o).m_85950_(r, g, b, topAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0o, baseY + height, z0o).m_85950_(r, g, b, topAlpha).m_85969_(light).m_5752_();

            // inner quad (bottom -> top)
            vc.m_252986_(mat, x0i, baseY, z0i).m_85950_(r, g, b, midAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x0i, baseY + height, z0i).m_85950_(r, g, b, topAlpha).m_85969_(light).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, baseY + height, z1i).m_85950_(r, g, b, topAlpha).m_85969_(light).m_5752_();
            vc.m_252986_(mat, x1i, baseY, z1i).m_85950_(r, g, b, midAlpha).m_85969_(light).m_5752_();
        }
    }

    public static void renderGammaWave(PoseStack ps, MultiBufferSource buffer, Player player,
                                       float partialTicks, int tick) {
        VertexConsumer vc = buffer.m_6299_(LegendsRenderTypes.LASER);

        // progress runs from 0 at tick 15 to 1 at tick 25. For example, tick 20 with partialTicks
        // 0 gives 0.5. Before tick 15 and after tick 25 it stays at the bound.
        float progress = Mth.m_14036_((tick - 15 + partialTicks) / 10.0F, 0.0F, 1.0F);
        // The radius expands from 2.5 to 24 while alpha drops from 1.0 to 0.15.
        float radius = Mth.m_14179_(progress, 2.5F, 24.0F);
        float alpha = 1.0F - progress * 0.85F;
        float y = 0.15F;

        // Walls start tall and thick and shrink as the wave spreads. The first argument is 1 -
        // progress.
        float wallHeight = Mth.m_14179_(1.0F - progress, 6.0F, 2.2F);
        float wallThickness = Mth.m_14179_(1.0F - progress, 3.4F, 2.0F);

        drawShockwaveWall(ps, vc, radius, wallThickness, y, wallHeight,
                0.12F, 1.0F, 0.20F, alpha, 15728880);
        // The second wall sits 0.9 further out, raised by 0.30, with 45% thickness, 70% height and
        // 45% alpha.
        drawShockwaveWall(ps, vc, radius + 0.9F, wallThickness * 0.45F, y + 0.30F, wallHeight * 0.70F,
                0.55F, 1.0F, 0.65F, alpha * 0.45F, 15728880);

        renderGammaPlumes(ps, vc, radius, wallHeight, tick, alpha);
        renderGammaClapBurst(ps, vc, player, alpha, progress);
        renderDirectionalGust(ps, buffer, player, radius, alpha, progress);
        renderGammaLightning(ps, buffer, player, radius, alpha * 0.8F);
    }

    /**
     * Eighteen fixed plumes just outside the wall. Each base starts at height 0.25 and each tip
     * has alpha 0, so every plume fades out upward.
     */
    private static void renderGammaPlumes(PoseStack ps, VertexConsumer vc, float radius, float height, int tick, float alpha) {
        Matrix4f mat = ps.m_85850_().m_252922_();
        int plumes = 18;

        for (int i = 0; i < plumes; i++) {
            float angle0 = (float) (i * Math.PI * 2.0D / plumes);
            float angle1 = (float) ((i + 1) * Math.PI * 2.0D / plumes);

            float inner = radius + 0.2F;
            float outer = radius + 1.3F + 0.35F * Mth.m_14031_(tick * 0.45F + i);

            // h1 uses the same phase as the next plume's h0, so adjacent plume tips meet.
            float h0 = height * (0.55F + 0.35F * Mth.m_14031_(tick * 0.30F + i * 0.9F));
            float h1 = height * (0.55F + 0.35F * Mth.m_14031_(tick * 0.30F + (i + 1) * 0.9F));

            float x0i = Mth.m_14089_(angle0) * inner, z0i = Mth.m_14031_(angle0) * inner;
            float x1i = Mth.m_14089_(angle1) * inner, z1i = Mth.m_14031_(angle1) * inner;

            float x0o = Mth.m_14089_(angle0) * outer, z0o = Mth.m_14031_(angle0) * outer;
            float x1o = Mth.m_14089_(angle1) * outer, z1o = Mth.m_14031_(angle1) * outer;

            vc.m_252986_(mat, x0i, 0.25F, z0i).m_85950_(0.18F, 1.0F, 0.28F, alpha * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, x1i, 0.25F, z1i).m_85950_(0.18F, 1.0F, 0.28F, alpha * 0.75F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, x1o, h1, z1o).m_85950_(0.60F, 1.0F, 0.70F, 0.0F).m_85969_(15728880).m_5752_();
            vc.m_252986_(mat, x0o, h0, z0o).m_85950_(0.60F, 1.0F, 0.70F, 0.0F).m_85969_(15728880).m_5752_();
        }
    }

}

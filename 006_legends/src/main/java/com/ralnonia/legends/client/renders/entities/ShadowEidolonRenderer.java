/*
 * Renders the shadow eidolon as an AzureLib animated model and, before the model, draws
 * translucent effects from generated quads. The abyss dome is a wide, flattened cap scaled in
 * alpha by abyss strength. There is also a shrinking charge sphere and an expanding pulse wave.
 * Each effect pushes the pose, adds its own offset and rotations, writes a darker pass to TRAIL
 * and a brighter one to LASER, then pops. The shapes share the segment counts and one vertex
 * writer fed a packed light of 240 << 16 | 240. The entity reports 15 from m_6086_ while
 * isGlowingAttackState() is true.
 */
package com.ralnonia.legends.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.animations.entities.ShadowEidolonAnimator;
import com.ralnonia.legends.entities.living.ShadowEidolonEntity;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.lod.AzLodConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class ShadowEidolonRenderer extends AzEntityRenderer<ShadowEidolonEntity> {
    /**
     * renderSphere spans −π/2..π/2 in 15 degree steps, and renderDome spans 0..π/2 in 7.5 degree
     * steps.
     */
    private static final int LATITUDE_SEGMENTS = 12;
    /**
     * 360 / 18 = 20 degrees per longitude step, for both spheres and domes.
     */
    private static final int LONGITUDE_SEGMENTS = 18;
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/entity/shadow_eidolon.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/entity/shadow_eidolon.png");

    public ShadowEidolonRenderer(EntityRendererProvider.Context context) {
        // Geometry and texture are the same for every eidolon. The model's render type is built
        // from that texture with RenderType.m_110473_, and AzLodConfig.DISABLED is passed to
        // withLodConfig.
        super(AzEntityRendererConfig.builder(entity -> GEO, entity -> TEXTURE)
                .setAnimatorProvider(ShadowEidolonAnimator::new)
                .setShadowRadius(1.0F)
                .setRenderType(entity -> RenderType.m_110473_(TEXTURE))
                .withLodConfig(AzLodConfig.DISABLED)
                .build(), context);
    }

    @Override
    public void m_7392_(ShadowEidolonEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The effects go first, and each helper pops what it pushes, so super receives the pose
        // stack unchanged.
        renderAbyssDome(entity, partialTick, poseStack, bufferSource);
        renderPulseSphere(entity, partialTick, poseStack, bufferSource);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderAbyssDome(ShadowEidolonEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        float strength = entity.getAbyssVisualStrength();
        // Strength at or below zero draws no dome. Above zero it scales only alpha, not size.
        if (strength <= 0.0F) {
            return;
        }

        int light = 240 << 16 | 240;
        float time = entity.f_19797_ + partialTick;
        // sin(time × 0.08) spans −1..1, giving a size factor of 0.982 to 1.018 with a period of
        // about 2π / 0.08 ≈ 78.5 ticks.
        float pulse = 1.0F + (float) Math.sin(time * 0.08F) * 0.018F;

        poseStack.m_85836_();
        // The dome's base sits one block below the entity origin, and it turns by time × 0.7
        // through Axis.f_252436_.
        poseStack.m_85837_(0.0D, -1.0D, 0.0D);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(time * 0.7F));

        VertexConsumer shadow = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);

        // Dark dome with radius 30 (29.46 to 30.54 with pulse) and height 11, so it is a flattened
        // cap; its alpha is 0.075 × strength.
        renderDome(poseStack, shadow, 30.0F * pulse, 11.0F, 0.075F * strength, 0.02F, 0.0F, 0.035F, light);
        // Fetched after the dark dome is written: fetching another type ends the batch of the last.
        VertexConsumer violet = bufferSource.m_6299_(LegendsRenderTypes.LASER);
        // One unit wider and taller than the dark dome, so it encloses it; at strength 1 its alpha
        // is 0.045.
        renderDome(poseStack, violet, 31.0F * pulse, 12.0F, 0.045F * strength, 0.45F, 0.05F, 0.75F, light);
        poseStack.m_85849_();
    }

    private void renderPulseSphere(ShadowEidolonEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        // The charge and wave counters are read separately. Only when both are zero or less is
        // nothing pushed or drawn.
        int pulseTicks = entity.getPulseVisualTicks();
        int pulseWaveTicks = entity.getPulseWaveVisualTicks();
        if (pulseTicks <= 0 && pulseWaveTicks <= 0) {
            return;
        }

        int light = 240 << 16 | 240;

        poseStack.m_85836_();
        // Both pulse effects centre 1.05 above the origin under one push. When both branches run
        // in one frame, the wave's rotations stack on top of the charge sphere's.
        poseStack.m_85837_(0.0D, 1.05D, 0.0D);

        // The charge sphere shows only while pulseTicks exceeds 6. Values from 1 to 6 push and pop
        // with nothing drawn unless a wave is also running.
        if (pulseTicks > 6) {
            float progress = entity.getPulseChargeProgress();
            float pulse = 0.95F + (float) Math.sin((entity.f_19797_ + partialTick) * 0.22F) * 0.06F;
            // The sphere shrinks and brightens as the charge rises. Progress 0 gives radius 6 and
            // alpha 0.1, and progress 1 gives radius 1.25 and alpha 0.22, before the pulse factor
            // of 0.89 to 1.01 is applied.
            float baseRadius = 6.0F - progress * 4.75F;
            float alpha = 0.1F + progress * 0.12F;
            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 1.8F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(12.0F));
            VertexConsumer inner = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);

            renderSphere(poseStack, inner, baseRadius * pulse, alpha, 0.58F, 0.18F, 0.92F, light);
            VertexConsumer outer = bufferSource.m_6299_(LegendsRenderTypes.LASER);
            // The outer shell's radius factor is 0.045 larger and its alpha is 70 percent of the
            // inner shell's.
            renderSphere(poseStack, outer, baseRadius * (pulse + 0.045F), alpha * 0.7F, 0.82F, 0.36F, 1.0F, light);
        }

        if (pulseWaveTicks > 0) {
            // partialTick / 10 adds up to 0.1 within a tick. The cap at 1 stops the wave at radius
            // 50 with alpha 0.
            float waveProgress = entity.getPulseWaveProgress() + partialTick / 10.0F;
            waveProgress = Math.min(1.0F, waveProgress);
            // At progress 0 the wave has radius 3.5 and alpha 0.28, and the core has radius 1.15
            // and alpha 0.34. At progress 1 the wave has radius 50 and alpha 0, and the core has
            // radius 4.65 and alpha 0.102.
            float waveRadius = 3.5F + 46.5F * waveProgress;
            float waveAlpha = 0.28F * (1.0F - waveProgress);
            float coreRadius = 1.15F + 3.5F * waveProgress;
            float coreAlpha = 0.34F * (1.0F - waveProgress * 0.7F);

            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 2.8F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(10.0F));
            VertexConsumer waveInner = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);

            // Layer 1: expanding wave shell
            renderSphere(poseStack, waveInner, waveRadius, waveAlpha, 0.62F, 0.12F, 0.88F, light);
            // The glow shell and the core sphere are both written to this one LASER consumer, with
            // no other fetch between them.
            VertexConsumer waveOuter = bufferSource.m_6299_(LegendsRenderTypes.LASER);
            // Layer 2: slightly larger, fainter glow around the shell
            renderSphere(poseStack, waveOuter, waveRadius + 0.75F, waveAlpha * 0.65F, 0.88F, 0.38F, 1.0F, light);
            // Layer 3: smaller core sphere
            renderSphere(poseStack, waveOuter, coreRadius, coreAlpha, 0.82F, 0.28F, 1.0F, light);
        }

        // Pops the single push above, which undoes the offset and every rotation from both
        // branches.
        poseStack.m_85849_();
    }

    /**
     * A full sphere from the south pole to the north pole, 12 × 18 = 216 quads. Corners go
     * (lat0,lon0), (lat0,lon1), (lat1,lon1), (lat1,lon0). At the poles ring is 0, so the two end
     * rows collapse into triangles.
     */
    private static void renderSphere(PoseStack poseStack, VertexConsumer consumer, float radius, float alpha, float red, float green, float blue, int light) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            double phi0 = Math.PI * (-0.5D + lat / (double) LATITUDE_SEGMENTS);
            double phi1 = Math.PI * (-0.5D + (lat + 1) / (double) LATITUDE_SEGMENTS);
            float y0 = (float) (Math.sin(phi0) * radius);
            float y1 = (float) (Math.sin(phi1) * radius);
            float ring0 = (float) (Math.cos(phi0) * radius);
            float ring1 = (float) (Math.cos(phi1) * radius);

            for (int lon = 0; lon < LONGITUDE_SEGMENTS; lon++) {
                double theta0 = Math.PI * 2.0D * lon / LONGITUDE_SEGMENTS;
                double theta1 = Math.PI * 2.0D * (lon + 1) / LONGITUDE_SEGMENTS;
                float x00 = (float) (Math.cos(theta0) * ring0);
                float z00 = (float) (Math.sin(theta0) * ring0);
                float x01 = (float) (Math.cos(theta1) * ring0);
                float z01 = (float) (Math.sin(theta1) * ring0);
                float x10 = (float) (Math.cos(theta0) * ring1);
                float z10 = (float) (Math.sin(theta0) * ring1);
                float x11 = (float) (Math.cos(theta1) * ring1);
                float z11 = (float) (Math.sin(theta1) * ring1);

                vertex(consumer, matrix, x00, y0, z00, red, green, blue, alpha, light);
                vertex(consumer, matrix, x01, y0, z01, red, green, blue, alpha, light);
                vertex(consumer, matrix, x11, y1, z11, red, green, blue, alpha, light);
                vertex(consumer, matrix, x10, y1, z10, red, green, blue, alpha, light);
            }
        }
    }

    /**
     * Upper half only: sin(phi) scales height while cos(phi) scales radius, so radius 30 with
     * height 11 gives a cap 60 wide and 11 tall. Corners go (lat0,lon0), (lat1,lon0), (lat1,lon1),
     * (lat0,lon1), the reverse of renderSphere's order.
     */
    private static void renderDome(PoseStack poseStack, VertexConsumer consumer, float radius, float height, float alpha, float red, float green, float blue, int light) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            double phi0 = Math.PI * 0.5D * lat / LATITUDE_SEGMENTS;
            double phi1 = Math.PI * 0.5D * (lat + 1) / LATITUDE_SEGMENTS;
            float y0 = (float) (Math.sin(phi0) * height);
            float y1 = (float) (Math.sin(phi1) * height);
            float ring0 = (float) (Math.cos(phi0) * radius);
            float ring1 = (float) (Math.cos(phi1) * radius);

            for (int lon = 0; lon < LONGITUDE_SEGMENTS; lon++) {
                double theta0 = Math.PI * 2.0D * lon / LONGITUDE_SEGMENTS;
                double theta1 = Math.PI * 2.0D * (lon + 1) / LONGITUDE_SEGMENTS;
                float x00 = (float) (Math.cos(theta0) * ring0);
                float z00 = (float) (Math.sin(theta0) * ring0);
                float x01 = (float) (Math.cos(theta1) * ring0);
                float z01 = (float) (Math.sin(theta1) * ring0);
                float x10 = (float) (Math.cos(theta0) * ring1);
                float z10 = (float) (Math.sin(theta0) * ring1);
                float x11 = (float) (Math.cos(theta1) * ring1);
                float z11 = (float) (Math.sin(theta1) * ring1);

                vertex(consumer, matrix, x00, y0, z00, red, green, blue, alpha, light);
                vertex(consumer, matrix, x10, y1, z10, red, green, blue, alpha, light);
                vertex(consumer, matrix, x11, y1, z11, red, green, blue, alpha, light);
                vertex(consumer, matrix, x01, y0, z01, red, green, blue, alpha, light);
            }
        }
    }

    /**
     * Callers pass pose-local coordinates. The matrix argument places them, then color and the
     * given light are set, and m_5752_ ends the vertex.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, float red, float green, float blue, float alpha, int light) {
        consumer.m_252986_(matrix, x, y, z)
                .m_85950_(red, green, blue, alpha)
                .m_85969_(light)
                .m_5752_();
    }

    @Override
    public int m_6086_(ShadowEidolonEntity entity, BlockPos pos) {
        // Returns 15 during the glowing attack state, and otherwise whatever super returns for
        // this position.
        return entity.isGlowingAttackState() ? 15 : super.m_6086_(entity, pos);
    }
}

/*
 * Draws a fixed AzureLib model with ShadowEidolonAnimator. Before the model it draws two kinds of
 * translucent overlay, both driven by entity state: a flattened dome while the abyss strength is
 * above zero, and pulse spheres while either pulse tick counter is positive. Both overlay methods
 * build quad meshes through renderDome or renderSphere, which share the segment counts and the
 * vertex helper. Each overlay method brackets its transforms in a matching pose save and restore,
 * so super still gets the pose it was called with. The light-level override returns 15 while the
 * entity is in its glowing attack state.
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

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class ShadowEidolonRenderer extends AzEntityRenderer<ShadowEidolonEntity> {
    /**
     * Segment counts shared by both mesh builders: every call emits 12 * 18 = 216 quads, or 864
     * vertices.
     */
    private static final int LATITUDE_SEGMENTS = 12;
    private static final int LONGITUDE_SEGMENTS = 18;
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/entity/shadow_eidolon.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/entity/shadow_eidolon.png");

    public ShadowEidolonRenderer(EntityRendererProvider.Context context) {
        // The geometry and texture functions ignore the entity, so every instance shares one model
        // and texture, and the render type is built from that same TEXTURE.
        super(AzEntityRendererConfig.builder(entity -> GEO, entity -> TEXTURE)
                .setAnimatorProvider(ShadowEidolonAnimator::new)
                .setShadowRadius(1.0f)
                .setRenderType(entity -> RenderType.m_110473_(TEXTURE))
                .build(), context);
    }

    @Override
    public void m_7392_(ShadowEidolonEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Overlays are written before the model, the dome first and then the pulse spheres.
        renderAbyssDome(entity, partialTick, poseStack, bufferSource);
        renderPulseSphere(entity, partialTick, poseStack, bufferSource);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderAbyssDome(ShadowEidolonEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        // A non-positive strength returns before the pose is saved, so there is nothing to
        // restore.
        float strength = entity.getAbyssVisualStrength();
        if (strength <= 0.0f) {
            return;
        }

        // A fixed light value is used instead of packedLight, so the overlays do not vary with the
        // light at the entity's position.
        int light = 15728880;
        // Age plus partialTick gives a smooth time value; e.g. at age 100 with partial 0.5, time =
        // 100.5, sin(8.04) ≈ 0.982, and pulse ≈ 1.0177. This makes the dark dome about 30.53 wide,
        // within a range of about 29.46 to 30.54.
        float time = entity.f_19797_ + partialTick;
        float pulse = 1.0f + (float) Math.sin(time * 0.08f) * 0.018f;

        poseStack.m_85836_();
        // Lowers the dome one block below the entity origin, then spins it by 0.7 per unit of
        // time.
        poseStack.m_85837_(0.0, -1.0, 0.0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(time * 0.7f));

        VertexConsumer shadow = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);

        // The dark dome is 30 by 11 with alpha 0.075 * strength; the violet shell is one block
        // wider and taller, so it sits just outside it. At strength 1 the alphas are 0.075 and
        // 0.045.
        renderDome(poseStack, shadow, 30.0f * pulse, 11.0f, 0.075f * strength, 0.020f, 0.00f, 0.035f, light);
        // Fetched after the dark dome is written: fetching another type ends the batch of the last.
        VertexConsumer violet = bufferSource.m_6299_(LegendsRenderTypes.LASER);
        renderDome(poseStack, violet, 31.0f * pulse, 12.0f, 0.045f * strength, 0.450f, 0.050f, 0.750f, light);

        poseStack.m_85849_();
    }

    private void renderPulseSphere(ShadowEidolonEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        // The two counters are independent: the charge sphere needs pulseTicks above 6, and the
        // wave needs pulseWaveTicks above 0. The method returns before saving the pose only when
        // both are non-positive.
        int pulseTicks = entity.getPulseVisualTicks();
        int pulseWaveTicks = entity.getPulseWaveVisualTicks();
        if (pulseTicks <= 0 && pulseWaveTicks <= 0) {
            return;
        }

        int light = 15728880;
        poseStack.m_85836_();
        // Both sphere groups are centred 1.05 above the entity origin.
        poseStack.m_85837_(0.0, 1.05, 0.0);

        // Values 1 to 6 still pass the early return but draw no charge sphere. The radius shrinks
        // from 6 at progress 0 to 1.25 at progress 1, while alpha rises from 0.10 to 0.22; e.g.
        // progress 0.5 gives radius 3.625 and alpha 0.16, scaled by a pulse of 0.89 to 1.01.
        if (pulseTicks > 6) {
            float progress = entity.getPulseChargeProgress();
            float pulse = 0.95f + (float) Math.sin((entity.f_19797_ + partialTick) * 0.22f) * 0.06f;
            float baseRadius = 6.0f - progress * 4.75f;
            float alpha = 0.10f + progress * 0.12f;
            // Spin first, then a fixed 12 tilt; both spheres below share this orientation.
            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 1.8f));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(12.0f));

            VertexConsumer inner = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);
            renderSphere(poseStack, inner, baseRadius * pulse, alpha, 0.58f, 0.18f, 0.92f, light);
            VertexConsumer outer = bufferSource.m_6299_(LegendsRenderTypes.LASER);
            // The outer shell is slightly larger (pulse + 0.045) and has 70% of the inner alpha.
            renderSphere(poseStack, outer, baseRadius * (pulse + 0.045f), alpha * 0.70f, 0.82f, 0.36f, 1.0f, light);
        }

        // The pose is not restored between the branches, so when both run in one frame these
        // rotations stack on top of the charge rotations.
        if (pulseWaveTicks > 0) {
            // Adds up to 0.1 between ticks, then clamps at 1. Progress 0.5 gives wave radius
            // 26.75, wave alpha 0.14, core radius 2.9 and core alpha 0.221. At 1 the wave reaches
            // radius 50 with alpha 0, and the core is 4.65 at alpha 0.102.
            float waveProgress = entity.getPulseWaveProgress() + partialTick / 10.0f;
            waveProgress = Math.min(1.0f, waveProgress);
            float waveRadius = 3.5f + 46.5f * waveProgress;
            float waveAlpha = 0.28f * (1.0f - waveProgress);
            float coreRadius = 1.15f + 3.5f * waveProgress;
            float coreAlpha = 0.34f * (1.0f - waveProgress * 0.70f);

            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 2.8f));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(10.0f));

            VertexConsumer waveInner = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);
            renderSphere(poseStack, waveInner, waveRadius, waveAlpha, 0.62f, 0.12f, 0.88f, light);
            VertexConsumer waveOuter = bufferSource.m_6299_(LegendsRenderTypes.LASER);
            renderSphere(poseStack, waveOuter, waveRadius + 0.75f, waveAlpha * 0.65f, 0.88f, 0.38f, 1.0f, light);
            // The core sphere reuses the LASER consumer fetched just above, with no other type
            // fetched in between.
            renderSphere(poseStack, waveOuter, coreRadius, coreAlpha, 0.82f, 0.28f, 1.0f, light);
        }

        poseStack.m_85849_();
    }

    /**
     * Builds a full sphere: latitude runs from -π/2 to π/2 in 15-degree bands, and longitude runs
     * in 20-degree slices. The ring radius follows cos and the height follows sin.
     */
    private static void renderSphere(PoseStack poseStack, VertexConsumer consumer, float radius, float alpha,
                                     float red, float green, float blue, int light) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            // At lat 0, phi0 = -π/2, so y0 = -radius and ring0 = 0; the bottom band's quads
            // collapse to triangles at the pole, as do the top band's.
            double phi0 = Math.PI * (-0.5 + (double) lat / LATITUDE_SEGMENTS);
            double phi1 = Math.PI * (-0.5 + (double) (lat + 1) / LATITUDE_SEGMENTS);
            float y0 = (float) (Math.sin(phi0) * radius);
            float y1 = (float) (Math.sin(phi1) * radius);
            float ring0 = (float) (Math.cos(phi0) * radius);
            float ring1 = (float) (Math.cos(phi1) * radius);

            for (int lon = 0; lon < LONGITUDE_SEGMENTS; lon++) {
                double theta0 = Math.PI * 2.0 * lon / LONGITUDE_SEGMENTS;
                double theta1 = Math.PI * 2.0 * (lon + 1) / LONGITUDE_SEGMENTS;
                float x00 = (float) (Math.cos(theta0) * ring0);
                float z00 = (float) (Math.sin(theta0) * ring0);
                float x01 = (float) (Math.cos(theta1) * ring0);
                float z01 = (float) (Math.sin(theta1) * ring0);
                float x10 = (float) (Math.cos(theta0) * ring1);
                float z10 = (float) (Math.sin(theta0) * ring1);
                float x11 = (float) (Math.cos(theta1) * ring1);
                float z11 = (float) (Math.sin(theta1) * ring1);

                // Corner order here is 00, 01, 11, 10, the reverse of the order in renderDome.
                vertex(consumer, matrix, x00, y0, z00, red, green, blue, alpha, light);
                vertex(consumer, matrix, x01, y0, z01, red, green, blue, alpha, light);
                vertex(consumer, matrix, x11, y1, z11, red, green, blue, alpha, light);
                vertex(consumer, matrix, x10, y1, z10, red, green, blue, alpha, light);
            }
        }
    }

    /**
     * Builds only the upper half, with phi from 0 to π/2, and scales rings by radius but heights
     * by height, giving a flattened dome. At lat 0 the ring equals radius at y = 0, and the last
     * band closes to about zero width at y = height.
     */
    private static void renderDome(PoseStack poseStack, VertexConsumer consumer, float radius, float height,
                                   float alpha, float red, float green, float blue, int light) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            double phi0 = Math.PI * 0.5 * lat / LATITUDE_SEGMENTS;
            double phi1 = Math.PI * 0.5 * (lat + 1) / LATITUDE_SEGMENTS;
            float y0 = (float) (Math.sin(phi0) * height);
            float y1 = (float) (Math.sin(phi1) * height);
            float ring0 = (float) (Math.cos(phi0) * radius);
            float ring1 = (float) (Math.cos(phi1) * radius);

            for (int lon = 0; lon < LONGITUDE_SEGMENTS; lon++) {
                double theta0 = Math.PI * 2.0 * lon / LONGITUDE_SEGMENTS;
                double theta1 = Math.PI * 2.0 * (lon + 1) / LONGITUDE_SEGMENTS;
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
     * Each quad calls this four times with the same colour and light; the position is taken
     * through the current pose matrix.
     */
    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z,
                               float red, float green, float blue, float alpha, int light) {
        consumer.m_252986_(matrix, x, y, z)
                .m_85950_(red, green, blue, alpha)
                .m_85969_(light)
                .m_5752_();
    }

    @Override
    public int m_6086_(ShadowEidolonEntity entity, BlockPos pos) {
        // Returns 15 while the glowing attack state is on; otherwise the base value for that
        // position.
        return entity.isGlowingAttackState() ? 15 : super.m_6086_(entity, pos);
    }
}

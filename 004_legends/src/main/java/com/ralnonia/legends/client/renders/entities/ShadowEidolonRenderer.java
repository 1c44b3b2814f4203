/*
 * Renders the ShadowEidolonEntity as an AzureLib model with a fixed geometry, texture and
 * animator, and first writes full-bright translucent shells around it. A wide, flattened double
 * dome, faded by the entity's abyss visual strength, sits one unit below the entity origin. A
 * charging sphere shrinks as charge progress rises while the pulse counter is above 6, and an
 * expanding wave sphere plus core grow with wave progress. Most shells pair a darker layer through
 * TRAIL with a brighter, slightly larger layer through LASER, all built by the same
 * latitude-longitude generator. While the glowing attack state holds, the renderer reports a fixed
 * light value of 15.
 */
package com.ralnonia.legends.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.animations.entities.ShadowEidolonAnimator;
import com.ralnonia.legends.entities.living.ShadowEidolonEntity;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.function.Function;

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
     * There are 12 latitude bands by 18 longitude slices, 216 quads per sphere or dome. The sphere
     * spreads its 12 bands over 180 degrees and the dome over 90 degrees.
     */
    private static final int LATITUDE_SEGMENTS = 12;
    private static final int LONGITUDE_SEGMENTS = 18;

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/entity/shadow_eidolon.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/entity/shadow_eidolon.png");

    public ShadowEidolonRenderer(EntityRendererProvider.Context context) {
        // The geometry and texture functions ignore the entity, so every eidolon shares one model
        // and one texture.
        super(AzEntityRendererConfig.builder((Function<ShadowEidolonEntity, ResourceLocation>) entity -> GEO,
                        (Function<ShadowEidolonEntity, ResourceLocation>) entity -> TEXTURE)
                .setAnimatorProvider(ShadowEidolonAnimator::new)
                .setShadowRadius(1.0f)
                .setRenderType((Function<ShadowEidolonEntity, RenderType>) entity -> RenderType.m_110473_(TEXTURE))
                .withLodConfig(AzLodConfig.DISABLED)
                .build(), context);
    }

    @Override
    public void m_7392_(ShadowEidolonEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The shells are written before super, which draws the animated model, so they are in the
        // buffers ahead of it.
        renderAbyssDome(entity, partialTick, poseStack, bufferSource);
        renderPulseSphere(entity, partialTick, poseStack, bufferSource);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderAbyssDome(ShadowEidolonEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        float strength = entity.getAbyssVisualStrength();
        // A strength of zero or less draws nothing. Above zero, both dome alphas scale linearly
        // with it.
        if (strength <= 0.0F) {
            return;
        }
        
        // Full-bright packed lightmap value
        int light = 15728880;
        float time = entity.f_19797_ + partialTick;
        // The sine factor keeps the dome size within 1.8% of nominal, with a period of about 78.5
        // ticks.
        float pulse = 1.0F + (float) Math.sin(time * 0.08F) * 0.018F;
        
        // The push is matched by the pop at the end, so the downward shift and spin stay local to
        // the domes and do not reach the model drawn later.
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, -1.0D, 0.0D);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(time * 0.7F));
        
        VertexConsumer shadow = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);
        // The dark dome is 30 wide and 11 high. At strength 0.5 its alpha is 0.0375, and the
        // violet layer's alpha is 0.0225.
        renderDome(poseStack, shadow, 30.0F * pulse, 11.0F, 0.075F * strength, 0.02F, 0.0F, 0.035F, light);
        // Fetched after the dark dome is written: fetching another type ends the batch of the last.
        VertexConsumer violet = bufferSource.m_6299_(LegendsRenderTypes.LASER);
        // Being one unit wider and taller, the violet layer wraps just outside the dark one.
        renderDome(poseStack, violet, 31.0F * pulse, 12.0F, 0.045F * strength, 0.45F, 0.05F, 0.75F, light);
        
        poseStack.m_85849_();
    }

    private void renderPulseSphere(ShadowEidolonEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        int pulseTicks = entity.getPulseVisualTicks();
        int pulseWaveTicks = entity.getPulseWaveVisualTicks();
        
        // If neither counter is positive, the method returns before pushing, so no push/pop
        // imbalance can arise.
        if (pulseTicks <= 0 && pulseWaveTicks <= 0) {
            return;
        }
        
        // Full-bright packed lightmap value
        int light = 15728880;
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, 1.05D, 0.0D);
        
        // The charge sphere shows only while pulseTicks is above 6, so it is gone for the last 6
        // ticks of the pulse counter even if the wave is still running.
        if (pulseTicks > 6) {
            float progress = entity.getPulseChargeProgress();
            float pulse = 0.95F + (float) Math.sin((entity.f_19797_ + partialTick) * 0.22F) * 0.06F;
            // As progress rises, the radius shrinks from 6 and the alpha grows. Example: progress
            // 0.5 gives radius 3.625 and alpha 0.16, before the 0.89 to 1.01 breathing factor.
            float baseRadius = 6.0F - progress * 4.75F;
            float alpha = 0.10F + progress * 0.12F;
            
            // These rotations are applied to the pose that the wave branch later uses as well.
            // When both branches run, the wave's rotations stack on top of them.
            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 1.8F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(12.0F));
            
            VertexConsumer inner = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);
            renderSphere(poseStack, inner, baseRadius * pulse, alpha, 0.58F, 0.18F, 0.92F, light);
            VertexConsumer outer = bufferSource.m_6299_(LegendsRenderTypes.LASER);
            renderSphere(poseStack, outer, baseRadius * (pulse + 0.045F), alpha * 0.7F, 0.82F, 0.36F, 1.0F, light);
        }
        
        if (pulseWaveTicks > 0) {
            // Adding up to 0.1 for the fraction of the current tick smooths growth between ticks.
            // The clamp keeps radius and alpha from passing their end values.
            float waveProgress = entity.getPulseWaveProgress() + (partialTick / 10.0F);
            waveProgress = Math.min(1.0F, waveProgress);
            // Example: at progress 0.4 the wave is 8.5 across at alpha 0.168, and the core is 2.55
            // at alpha 0.2448. At 1.0 the wave alpha reaches 0 while the core keeps 30% of its
            // alpha.
            float waveRadius = 3.5F + 12.5F * waveProgress;
            float waveAlpha = 0.28F * (1.0F - waveProgress);
            float coreRadius = 1.15F + 3.5F * waveProgress;
            float coreAlpha = 0.34F * (1.0F - waveProgress * 0.7F);
            
            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 2.8F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(10.0F));
            
            VertexConsumer waveInner = bufferSource.m_6299_(LegendsRenderTypes.TRAIL);
            renderSphere(poseStack, waveInner, waveRadius, waveAlpha, 0.62F, 0.12F, 0.88F, light);
            VertexConsumer waveOuter = bufferSource.m_6299_(LegendsRenderTypes.LASER);
            renderSphere(poseStack, waveOuter, waveRadius + 0.75F, waveAlpha * 0.65F, 0.88F, 0.38F, 1.0F, light);
            // The core reuses the LASER consumer just fetched, with no new fetch between the two
            // calls.
            renderSphere(poseStack, waveOuter, coreRadius, coreAlpha, 0.82F, 0.28F, 1.0F, light);
        }
        
        poseStack.m_85849_();
    }

    private static void renderSphere(PoseStack poseStack, VertexConsumer consumer, float radius, float alpha, float red, float green, float blue, int light) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            // phi runs from -pi/2 to pi/2 in 15-degree steps, covering a full sphere. The first
            // and last bands meet at the poles, where quads collapse into triangles.
            double phi0 = Math.PI * (-0.5D + (double) lat / LATITUDE_SEGMENTS);
            double phi1 = Math.PI * (-0.5D + (double) (lat + 1) / LATITUDE_SEGMENTS);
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
                // Vertices go around each quad as x00, x01, x11, x10, the reverse of renderDome's
                // order, so the two meshes face opposite ways.
                vertex(consumer, matrix, x00, y0, z00, red, green, blue, alpha, light);
                vertex(consumer, matrix, x01, y0, z01, red, green, blue, alpha, light);
                vertex(consumer, matrix, x11, y1, z11, red, green, blue, alpha, light);
                vertex(consumer, matrix, x10, y1, z10, red, green, blue, alpha, light);
            }
        }
    }

    private static void renderDome(PoseStack poseStack, VertexConsumer consumer, float radius, float height, float alpha, float red, float green, float blue, int light) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        for (int lat = 0; lat < LATITUDE_SEGMENTS; lat++) {
            // phi covers only 0 to pi/2, so the dome starts at the ring y=0. Height and radius
            // scale separately, giving an ellipsoid cap. With radius 30 and height 11, the band at
            // phi pi/4 sits at y of about 7.8 with a ring of about 21.2.
            double phi0 = (Math.PI * 0.5D) * lat / LATITUDE_SEGMENTS;
            double phi1 = (Math.PI * 0.5D) * (lat + 1) / LATITUDE_SEGMENTS;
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

    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, float red, float green, float blue, float alpha, int light) {
        // Each vertex carries position, colour and the given light value only. Both callers pass
        // the full-bright value, so the shells ignore surrounding light.
        consumer.m_252986_(matrix, x, y, z)
                .m_85950_(red, green, blue, alpha)
                .m_85969_(light)
                .m_5752_();
    }
    
    @Override
    public int m_6086_(ShadowEidolonEntity entity, BlockPos blockPos) {
        // While isGlowingAttackState is true the value is fixed at 15, whatever the block
        // position. Otherwise the base renderer's value for that position is used.
        return entity.isGlowingAttackState() ? 15 : super.m_6086_(entity, blockPos);
    }
}

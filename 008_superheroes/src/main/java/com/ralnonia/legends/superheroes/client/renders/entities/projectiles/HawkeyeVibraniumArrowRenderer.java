/*
 * Renders the vibranium arrow with AzureLib, using the normal arrow's geo model with its own
 * texture. Once the entity reports a pulse, it also draws an expanding violet cylinder around the
 * arrow. The model is drawn in its own pushed pose, turned 90 degrees and scaled to 0.65, and that
 * pose is popped before the pulse pose is pushed. Because of that order, the pulse uses an
 * unrotated, unscaled pose with only a small upward shift, so its 10-block radius is not shrunk.
 * The entity supplies both whether a pulse happened and its progress at the current partial tick.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeVibraniumArrow;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeVibraniumArrowRenderer extends AzEntityRenderer<HawkeyeVibraniumArrow> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_normal_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_vibranium_arrow.png");

    public HawkeyeVibraniumArrowRenderer(EntityRendererProvider.Context manager) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), manager);
    }

    @Override
    public void m_7392_(final @NotNull HawkeyeVibraniumArrow entity, final float entityYaw, final float partialTick,
                       final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource bufferSource, final int packedLight) {

        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);

        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        // This pop must come before the pulse block; moving it later would scale the 10-block
        // radius down to 6.5 and rotate the cylinder.
        poseStack.m_85849_();

        // If no pulse has been reported, only the arrow is drawn and no second pose is pushed.
        if (entity.hasPulsed()) {
            poseStack.m_85836_();

            double yOffset = 0.05; // Slightly above ground to be visible
            poseStack.m_85837_(0, yOffset, 0);

            // This value drives both the cylinder's growth, passed below, and its fade.
            float progress = entity.getPulseProgress(partialTick);

            // Only render once the pulse has started
            if (progress > 0) {
                float maxRadius = 10.0f; // Maximum expansion radius
                float cylinderHeight = 1.5f;
                float baseThickness = 0.5f;
                int segments = 48;

                // Fade out as it expands
                float alpha = 0.7f * (1.0f - progress);
                // Worked values: progress 0.5 gives alpha 0.35, while progress 0.9 gives 0.07,
                // which this floor raises to 0.1, so the ring stays faintly visible until the end.
                if (alpha < 0.1f) alpha = 0.1f; // Minimum visibility

                // Vibranium purple/violet color for the pulse
                float r = 0.7f;
                float g = 0.2f;
                float b = 1.0f;

                // Draw the expanding cylinder at the center point (0,0,0 local space after translation)
                Vec3 center = new Vec3(0, 0, 0);
                // Radius, height, thickness and segment count stay fixed; only progress and alpha
                // change from frame to frame.
                SuperHeroesClientUtil.drawExpandingCylinder(
                        poseStack,
                        bufferSource,
                        packedLight,
                        center,
                        cylinderHeight,
                        maxRadius,
                        baseThickness,
                        segments,
                        progress,
                        r, g, b, alpha
                );
            }

            // Pops the pulse pose; it sits inside the hasPulsed branch, so pushes and pops stay
            // balanced when no pulse occurred.
            poseStack.m_85849_();
        }
    }
}

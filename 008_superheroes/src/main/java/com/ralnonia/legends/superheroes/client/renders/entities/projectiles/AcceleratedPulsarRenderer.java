/*
 * Draws the accelerated pulsar projectile through the AzureLib entity renderer, using the
 * decoy_strike model and texture along with its own animator. The constructor sets the model,
 * texture, render type, model renderer and animator once. Each frame, m_7392_ wraps the inherited
 * draw in a local pose, so the per-entity turn and size stay inside that call.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.AcceleratedPulsarEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedPulsarEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AcceleratedPulsarRenderer extends AzEntityRenderer<AcceleratedPulsarEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/decoy_strike.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/decoy_strike.png");

    public AcceleratedPulsarRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110460_(texture, true))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setAnimatorProvider(AcceleratedPulsarEntityAnimator::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(AcceleratedPulsarEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // Rotations compose in call order. The fixed 90 turn about f_252436_ comes first, then the
        // entity's getRotOffset angle about f_252529_ in the already turned frame; swapping them
        // gives a different final orientation.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(1.25f, 1.25f, 1.25f);
        // This offset sits inside the 1.25 factor above, so the -0.6 drop becomes -0.75 in the
        // surrounding frame.
        poseStack.m_85837_(0.01, -0.6, 0.02);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}

/*
 * Draws WebCocoonEntity projectiles by reusing the web shot geometry and texture with a cocoon
 * animator. The render override saves the pose, turns the model by a fixed angle and by the
 * entity's rotation offset, enlarges it 2.5 times, shifts it slightly, lets AzureLib draw, then
 * restores the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebCocoonEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebCocoonEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WebCocoonRenderer extends AzEntityRenderer<WebCocoonEntity> {
    public static final ResourceLocation model = new ResourceLocation(
        "legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation(
        "legends_superheroes", "textures/entity/web_shot.png");

    public WebCocoonRenderer(EntityRendererProvider.Context context) {
        super(
            AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setAnimatorProvider(WebCocoonEntityAnimator::new)
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(),
            context);
    }

    @Override
    public void m_7392_(WebCocoonEntity entityIn, float entityYaw,
                        float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // The per-entity getRotOffset angle follows the fixed 90 degree turn, so it spins the
        // model within that turned frame.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // Makes the shared web shot model 2.5 times larger for the cocoon; the same model is drawn
        // at 0.75 in WebBulletRenderer.
        poseStack.m_85841_(2.5f, 2.5f, 2.5f);
        // Because it follows the 2.5 scale, this offset grows as well: the -0.15 moves the model
        // 0.375 blocks.
        poseStack.m_85837_(0.01, -0.15, 0.02);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn,
            packedLightIn);
        // Restores the pose saved at the top so the enlargement does not carry into later
        // rendering.
        poseStack.m_85849_();
    }
}

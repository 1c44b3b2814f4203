/*
 * Draws WebBulletEntity projectiles with the web shot geometry and texture, the same assets
 * WebBlastEntityRenderer uses, plus a bullet animator. The render override saves the pose, applies
 * a fixed turn, the entity's rotation offset, a 0.75 scale and a small offset, lets AzureLib draw,
 * then restores the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebBulletEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBulletEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WebBulletRenderer extends AzEntityRenderer<WebBulletEntity> {
    public static final ResourceLocation model = new ResourceLocation(
        "legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation(
        "legends_superheroes", "textures/entity/web_shot.png");

    public WebBulletRenderer(EntityRendererProvider.Context context) {
        super(
            AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(WebBulletEntityAnimator::new)
                .build(),
            context);
    }

    @Override
    public void m_7392_(WebBulletEntity entityIn, float entityYaw,
                        float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // The entity's getRotOffset angle is applied after the fixed 90 degree turn, so it rotates
        // within that turned frame.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(0.75f, 0.75f, 0.75f);
        // Applied after the 0.75 scale, so it is shrunk too: the -0.2 becomes a 0.15 block shift.
        poseStack.m_85837_(0.01, -0.2, 0.02);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn,
            packedLightIn);
        // Balances the save at the start; without it the turn, scale and offset would leak into
        // later draws.
        poseStack.m_85849_();
    }
}

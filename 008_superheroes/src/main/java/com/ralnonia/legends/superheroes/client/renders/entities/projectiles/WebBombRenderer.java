/*
 * Draws WebBombEntity projectiles with AzureLib and the web bomb geometry, texture and animator.
 * The render override turns the model by a fixed angle, by the entity's interpolated pitch, and by
 * its own rotation offset, then shrinks and nudges it, all inside a saved pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebBombEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBombEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class WebBombRenderer extends AzEntityRenderer<WebBombEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_bomb.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_bomb.png");

    public WebBombRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setAnimatorProvider(WebBombEntityAnimator::new)
                        .build(),
                context);
    }

    @Override
    public void m_7392_(WebBombEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // Interpolates between f_19860_ and m_146909_() by partialTicks, negates, and subtracts
        // 15; a pitch of 30 gives -45 degrees.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) - 15));
        // Adds the entity's own getRotOffset angle after the pitch turn, so it spins in the
        // already tilted frame.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
        // Coming after the 0.5 scale, this offset is halved in world terms: the -0.2 moves the
        // model 0.1 blocks.
        poseStack.m_85837_(0.01, -0.2, 0.02);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Restores the pose saved at the top so none of these transforms reach later rendering.
        poseStack.m_85849_();
    }
}

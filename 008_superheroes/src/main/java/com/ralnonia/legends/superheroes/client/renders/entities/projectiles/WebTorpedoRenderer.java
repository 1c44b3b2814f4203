/*
 * Renders WebTorpedoEntity with AzureLib. The config holds only the geo model, the texture,
 * AzProjectileEntityRenderer and WebTorpedoEntityAnimator, with no explicit render type. The
 * render override wraps the library draw in its own pose-stack frame. It applies a fixed 90 value
 * on Axis.f_252436_, then the entity's getRotOffset() on Axis.f_252529_, then uniform 1.25 factors
 * and a small offset, and hands the prepared stack to super.m_7392_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebTorpedoEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebTorpedoEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WebTorpedoRenderer extends AzEntityRenderer<WebTorpedoEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_torpedo.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_torpedo.png");

    public WebTorpedoRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(WebTorpedoEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(WebTorpedoEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        // Order matters: the fixed 90 value is composed before the per-entity getRotOffset()
        // value, and each uses a different Axis constant.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

        poseStack.m_85841_(1.25f,1.25f,1.25f);
        // Comes after the 1.25 call, so this offset is composed inside the scaled frame.
        poseStack.m_85837_(0.01,-0.10,0.02);

        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Pairs with the m_85836_ at the start and must follow super.m_7392_, so the library draws
        // with these transforms and none of them carry over to the next entity.
        poseStack.m_85849_();
    }
}

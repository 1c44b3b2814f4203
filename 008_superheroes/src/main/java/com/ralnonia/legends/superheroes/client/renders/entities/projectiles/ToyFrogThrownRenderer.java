/*
 * Renders a thrown toy frog from its geo model, with ToyFrogEntityAnimator driving its animation.
 * m_7392_ builds a local frame turned 90 degrees about Axis.f_252436_, rolled by the entity's
 * getRotOffset() and shrunk to 0.45. While the entity isInGround, it draws a yellow lightning area
 * effect in that frame before the library draws the model.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.ToyFrogEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.awt.Color;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ToyFrogThrownRenderer extends AzEntityRenderer<ToyFrogThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/toy_frog.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/toy_frog.png");

    public ToyFrogThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setRenderType(RenderType.m_110458_(texture))
                .setAnimatorProvider(ToyFrogEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(ToyFrogThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(0.45F, 0.45F, 0.45F);
        // This offset comes after the scale, so it is in shrunk units: -0.25 moves the model down
        // by 0.45 × 0.25 = 0.1125 blocks.
        poseStack.m_85837_(0.01, -0.25, 0.02);

        if (entityIn.isInGround()) {
            // Drawn inside the same transformed stack, so the effect follows the frog's turn,
            // roll, scale and offset.
            SuperHeroesClientUtil.renderLightningAOE(poseStack, bufferIn, entityIn, packedLightIn, 20, 0.4f, 2, Color.YELLOW,1f);
        }

        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Popped only after super.m_7392_, so the base draw also sees this frame.
        poseStack.m_85849_();
    }
}

/*
 * Draws the thrown ankh with the AzureLib projectile model renderer, shrinking and nudging it each
 * frame before the inherited draw. Unlike the other overrides in these renderers, it replaces the
 * incoming light value with a constant one.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AnkhThrownRenderer extends AzEntityRenderer<AnkhEntity> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ankh.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ankh.png");

    public AnkhThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110460_(texture, true))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(AnkhEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // The offset on the next line is applied inside this 0.3 factor, so its 0.05 shifts amount
        // to 0.015 in the surrounding frame.
        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
        poseStack.m_85837_(0.05000000074505806, 1.192092896e-07, -0.05000000074505806);
        // rendered at full brightness regardless of the ambient light
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, 15728880);
        // Closes the m_85836_ opened at the start of the method, after super has drawn, so the 0.3
        // factor and offset never reach later entities.
        poseStack.m_85849_();
    }
}

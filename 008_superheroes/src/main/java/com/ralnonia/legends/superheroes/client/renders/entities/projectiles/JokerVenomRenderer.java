/*
 * Draws the thrown Joker venom entity through AzEntityRenderer with an AzProjectileEntityRenderer
 * model renderer and an m_110458_ render type. The m_7392_ override scales the model uniformly and
 * offsets it between m_85836_ and m_85849_, with no turns of its own. It then lets the base class
 * draw within that bracket.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerVenomThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the {@link com.ralnonia.legends.superheroes.entities.projectiles.JokerVenomThrown}
 *
 */
public class JokerVenomRenderer extends AzEntityRenderer<JokerVenomThrown> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/joker_venom.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/joker_venom.png");

    public JokerVenomRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<JokerVenomThrown>builder(model, texture)
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setRenderType(RenderType.m_110458_(texture))
            .build(), context);
    }

    @Override
    public void m_7392_(JokerVenomThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn)
    {
        poseStack.m_85836_();
        // The uniform 0.45 factor keeps the venom's proportions. Because it comes before the
        // offset, the offset below is shrunk by the same factor.
        poseStack.m_85841_(0.45f, 0.45f, 0.45f);
        // After the 0.45 scale, these shift the model by about 0.0225, 0.045 and -0.0225 in the
        // unscaled frame.
        poseStack.m_85837_(0.05000000074505806, 0.10000001192092896, -0.05000000074505806);
        // The base draw sees both the scale and the offset. The m_85849_ call that follows removes
        // them.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }

}

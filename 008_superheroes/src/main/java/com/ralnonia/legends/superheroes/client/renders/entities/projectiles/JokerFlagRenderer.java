/*
 * Draws the thrown Joker flag entity through AzEntityRenderer with an AzProjectileEntityRenderer
 * model renderer and an m_110458_ render type. The m_7392_ override places a constant 90 turn, a
 * turn by getRotOffset, unequal scale factors and an offset between m_85836_ and m_85849_. It then
 * draws the model through the base class inside that bracket.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerFlagThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the {@link com.ralnonia.legends.superheroes.entities.projectiles.JokerFlagThrown}
 *
 */
public class JokerFlagRenderer extends AzEntityRenderer<JokerFlagThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/joker_flag.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/joker_flag.png");

    public JokerFlagRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<JokerFlagThrown>builder(model, texture)
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setRenderType(RenderType.m_110458_(texture))
            .build(), context);
    }

    @Override
    public void m_7392_(JokerFlagThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn)
    {
        poseStack.m_85836_();

        // The heading is a constant and is not read from the entity, so among these turns only
        // getRotOffset below can vary from frame to frame.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // A factor of 0.7 on the first component and 0.4 on the other two stretches the flag along
        // the first component.
        poseStack.m_85841_(0.7f, 0.4f, 0.4f);
        // Applied after scaling, so the -0.2 shift becomes -0.08 in the unscaled frame (0.4 ×
        // -0.2).
        poseStack.m_85837_(0.01, -0.2, 0.02);

        // The base draw runs inside the bracket. m_85849_ must stay after it.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        poseStack.m_85849_();
    }

}

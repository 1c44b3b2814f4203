/*
 * Renders the jet squadron entity with AzureLib from a fixed lantern jet model and texture and a
 * JetSquadronEntityAnimator. m_7392_ wraps the AzureLib draw in a pose block, and the m_85841_
 * arguments inside that block depend on the entity's tick count.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.animation.entities.JetSquadronEntityAnimator;
import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class JetSquadronRenderer extends AzEntityRenderer<JetSquadronEntity> {
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/lantern_jet.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/lantern_jet.png");

    public JetSquadronRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setAnimatorProvider(JetSquadronEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(JetSquadronEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn,
                        MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();
        // While f_19797_ is 0 or 1, m_85841_ gets 0 on all three axes. From tick 2 onward it gets
        // 1 on all three.
        if (entityIn.f_19797_ < 2) {
            matrixStackIn.m_85841_(0, 0, 0);
        } else {
            matrixStackIn.m_85841_(1, 1, 1);
        }
        super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        // Closes the block opened at m_85836_, so neither the zero nor the unit factors reach
        // later draws.
        matrixStackIn.m_85849_();
    }
}

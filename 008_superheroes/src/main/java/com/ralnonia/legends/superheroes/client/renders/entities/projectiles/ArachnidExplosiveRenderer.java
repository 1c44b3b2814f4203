/*
 * Renders the arachnid explosive with the spider_tracer model and texture through AzureLib. Each
 * frame it turns the model by a fixed 90 and then by the entity's own getRotOffset, halves its
 * size and lowers it. All of this happens inside one local pose before the inherited draw.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ArachnidExplosiveThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ArachnidExplosiveRenderer extends AzEntityRenderer<ArachnidExplosiveThrown> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/spider_tracer.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/spider_tracer.png");
    public ArachnidExplosiveRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110473_(texture))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(ArachnidExplosiveThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
        // getRotOffset is read every frame, so the value the entity holds at that moment sets its
        // turn about f_252529_. It is applied after the fixed 90, so it acts in that turned frame.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
        // Because the 0.5 factor comes before this offset, the -0.2 drop is -0.1 in the outer
        // frame.
        poseStack.m_85837_(0.01, -0.2, 0.02);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}

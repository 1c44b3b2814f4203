/*
 * Draws the flare projectile with a geometry model and texture from the legends_superheroes
 * namespace, passed through the projectile model renderer by the AzureLib config. Each frame it
 * saves the pose, then turns, shrinks and nudges the model so the inherited render draws it in
 * that adjusted frame, and then restores the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.FlareEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FlareEntityRenderer extends AzEntityRenderer<FlareEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/flare.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/flare.png");

    public FlareEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(FlareEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        // Quarter turn about the f_252436_ axis, done before the scale and offset so that the
        // offset below is measured in the turned frame.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);
        // This offset comes after the 0.65 scale, so the -0.2 moves the model only 0.13 units.
        poseStack.m_85837_(0.01, -0.2, 0.02);

        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        // Pops the pose saved at the start so that the turn, scale and offset do not carry over
        // into whatever is drawn next.
        poseStack.m_85849_();
    }
}

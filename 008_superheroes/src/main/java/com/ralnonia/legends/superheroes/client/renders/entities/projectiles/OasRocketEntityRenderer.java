/*
 * Renders the rocket from a homing-missile geometry and its own texture through
 * AzProjectileEntityRenderer. Each frame it pushes a pose, turns the model a quarter turn, rolls
 * it by the entity's rotation offset and shifts it slightly. It then hands drawing to the AzureLib
 * renderer at full brightness and pops the pose afterwards.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.OasRocketEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class OasRocketEntityRenderer extends AzEntityRenderer<OasRocketEntity> {
    /**
     * Public static, so other code can point at the same geometry and texture.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/homing_missile.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/oa_rocket.png");

    public OasRocketEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(OasRocketEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // The quarter turn comes first and the roll second; swapping them would roll about a
        // different axis in world terms.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        // The roll angle is read from the entity on every frame, so changes on the entity show up
        // at once.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // A scale of 1 on every axis leaves the size unchanged.
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);
        // Small offset applied after both rotations, so it moves along the turned axes.
        poseStack.m_85837_(0.01, -0.2, 0.02);

        // rendered at full brightness
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, 15728880);

        // Pops only after the base draw, so all of the transforms above cover the whole model.
        poseStack.m_85849_();
    }

}

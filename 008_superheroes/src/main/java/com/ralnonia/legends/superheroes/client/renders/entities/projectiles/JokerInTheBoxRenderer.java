/*
 * Draws the Joker-in-the-box entity through AzEntityRenderer with an AzProjectileEntityRenderer
 * model renderer, a JokerInTheBoxEntityAnimator and an m_110458_ render type. The m_7392_ override
 * adds no pose transforms. It replaces the yaw argument with the entity's getFacingYaw and passes
 * every other argument to the base class unchanged.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.animation.entities.JokerInTheBoxEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the {@link com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity}
 *
 */
public class JokerInTheBoxRenderer extends AzEntityRenderer<JokerInTheBoxEntity> {

    /**
     * Private, unlike the public model and texture fields of most renderers here, so only this
     * class can reach these locations.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/joker_in_the_box.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/joker_in_the_box.png");

    public JokerInTheBoxRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<JokerInTheBoxEntity>builder(model, texture)
            .setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setAnimatorProvider(JokerInTheBoxEntityAnimator::new)
            .build(), context);
    }

    @Override
    public void m_7392_(JokerInTheBoxEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight)
    {
        // The entityYaw from the caller is dropped and getFacingYaw is read on every frame
        // instead. The box therefore faces the direction the entity reports, not the one passed
        // in.
        super.m_7392_(entity, entity.getFacingYaw(), partialTick, poseStack, buffer, packedLight);
    }
}

/*
 * Renders the thrown tiara through AzureLib. It combines a geo model, a texture-based render type,
 * the shared AzProjectileEntityRenderer, and an animator provider that builds a
 * TiaraThrownEntityAnimator.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.superheroes.client.animation.entities.TiaraThrownEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TiaraThrownEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the tiara geo model with its texture, moved by TiaraThrownEntityAnimator.
 */
public class TiaraThrownRenderer extends AzEntityRenderer<TiaraThrownEntity> {
    /**
     * Geometry file read by the builder; its name is tiara rather than the entity class name.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tiara.geo.json");
    /**
     * Used both as the model's texture and as the render type's input, so the two always point at
     * the same image.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/tiara.png");

    /**
     * Configured like SonicCapsuleRenderer: a render type from RenderType.m_110460_ with the flag
     * true, the projectile model renderer, and an animator provider that builds a
     * TiaraThrownEntityAnimator through its constructor reference.
     */
    public TiaraThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<TiaraThrownEntity>builder(model, texture)
            .setRenderType(RenderType.m_110460_(texture, true))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setAnimatorProvider(TiaraThrownEntityAnimator::new)
            .build(), context);
    }
}

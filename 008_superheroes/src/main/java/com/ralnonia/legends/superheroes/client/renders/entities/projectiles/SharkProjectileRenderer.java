/*
 * Renders the shark projectile through AzureLib. It combines a geo model, a texture-based render
 * type, the shared AzProjectileEntityRenderer, and an animator provider that builds a
 * SharkProjectileEntityAnimator.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.superheroes.client.animation.entities.SharkProjectileEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SharkProjectileEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the shark_projectile geo model with its texture, moved by SharkProjectileEntityAnimator.
 */
public class SharkProjectileRenderer extends AzEntityRenderer<SharkProjectileEntity> {
    /**
     * Geometry file read by the builder.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/shark_projectile.geo.json");
    /**
     * Used both as the model's texture and as the render type's input, so the two always point at
     * the same image.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/shark_projectile.png");

    /**
     * The render type comes from RenderType.m_110460_ with this texture and the flag true, unlike
     * BlowDartRenderer, which uses m_110458_. The model renderer is swapped for
     * AzProjectileEntityRenderer, and the animator provider builds a new
     * SharkProjectileEntityAnimator through its constructor reference.
     */
    public SharkProjectileRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<SharkProjectileEntity>builder(model, texture)
            .setRenderType(RenderType.m_110460_(texture, true))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setAnimatorProvider(SharkProjectileEntityAnimator::new)
            .build(), context);
    }
}

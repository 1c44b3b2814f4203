/*
 * Renders the thrown blow dart through AzureLib. It draws the geo model with
 * AzProjectileEntityRenderer and a render type made from the same texture, and it plays no
 * animation.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BlowDartThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the blow_dart geo model with its texture. It has no animator.
 */
public class BlowDartRenderer extends AzEntityRenderer<BlowDartThrown> {
    /**
     * Geometry file read by the builder.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/blow_dart.geo.json");
    /**
     * Used twice, as the model's texture and as the input to the render type, so changing it moves
     * both together.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/blow_dart.png");

    /**
     * The render type comes from RenderType.m_110458_ with this texture, and the model renderer is
     * replaced with AzProjectileEntityRenderer; no animator provider is given.
     */
    public BlowDartRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<BlowDartThrown>builder(model, texture)
            .setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .build(), context);
    }
}

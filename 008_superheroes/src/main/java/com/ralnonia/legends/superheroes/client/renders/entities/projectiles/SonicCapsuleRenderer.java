/*
 * Renders the thrown sonic capsule through AzureLib. It combines a geo model, a texture-based
 * render type, the shared AzProjectileEntityRenderer, and an animator provider that builds a
 * SonicCapsuleEntityAnimator.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.superheroes.client.animation.entities.SonicCapsuleEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SonicCapsuleThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the sonic_capsule geo model with its texture, moved by SonicCapsuleEntityAnimator.
 */
public class SonicCapsuleRenderer extends AzEntityRenderer<SonicCapsuleThrown> {
    /**
     * Geometry file read by the builder.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/sonic_capsule.geo.json");
    /**
     * Used both as the model's texture and as the render type's input, so the two always point at
     * the same image.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/sonic_capsule.png");

    /**
     * The render type comes from RenderType.m_110460_ with this texture and the flag true, the
     * same call SharkProjectileRenderer makes. The model renderer is swapped for
     * AzProjectileEntityRenderer, and the animator provider builds a SonicCapsuleEntityAnimator
     * through its constructor reference.
     */
    public SonicCapsuleRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<SonicCapsuleThrown>builder(model, texture)
            .setRenderType(RenderType.m_110460_(texture, true))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setAnimatorProvider(SonicCapsuleEntityAnimator::new)
            .build(), context);
    }
}

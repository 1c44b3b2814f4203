/*
 * Renders the symbiote mob with AzureLib, using a config built from a geo model and a texture,
 * plus an animator provider that builds a SymbioteEntityAnimator.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteEntityAnimator;
import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the symbiote geo model with its texture, moved by SymbioteEntityAnimator.
 */
public class SymbioteRenderer extends AzEntityRenderer<Symbiote> {
    /**
     * Location of the geo geometry; it is passed into the builder together with the texture.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/symbiote.geo.json");
    /**
     * Texture location, also passed into the builder.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/symbiote.png");

    /**
     * Hands the built config and the renderer context to AzEntityRenderer; unlike the projectile
     * renderers, it leaves the render type and the model renderer at the builder's defaults.
     */
    public SymbioteRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<Symbiote>builder(model, texture)
            .setAnimatorProvider(SymbioteEntityAnimator::new)
            .build(), context);
    }
}

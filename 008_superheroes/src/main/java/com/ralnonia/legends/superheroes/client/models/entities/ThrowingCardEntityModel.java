/*
 * Resolves the fixed geometry, texture and animation AzureLib uses for ThrowingCardThrown. The
 * animation is read from animations/item rather than animations/entity, so the thrown card uses
 * the item animation file. Each call returns the same constants.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingCardThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingCardEntityModel extends GeoModel<ThrowingCardThrown> {
    /**
     * These are private static locations, built once when the class loads and shared by all card
     * entities.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/card.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/card.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/card.animation.json");

    @Override
    public ResourceLocation getModelResource(ThrowingCardThrown throwingCardEntity) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(ThrowingCardThrown throwingCardEntity) {
        return this.texture;
    }

    /**
     * This returns the static field directly, which is the same value the other getters reach
     * through this.
     */
    @Override
    public ResourceLocation getAnimationResource(ThrowingCardThrown throwingCardEntity) {
        return animation;
    }
}

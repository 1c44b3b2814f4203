/*
 * Maps ToyFrogThrown to fixed geometry, texture and animation locations for AzureLib rendering.
 * The texture and animation come from the item folders, so the thrown frog shares files with the
 * item side. The getters never read the entity.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ToyFrogThrownModel extends GeoModel<ToyFrogThrown> {

    /**
     * These are public static constants, so other classes can refer to the same locations without
     * creating this model.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/toy_frog.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/toy_frog.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/toy_frog.animation.json");

    @Override
    public ResourceLocation getModelResource(ToyFrogThrown toyFrogItem) {
        return this.model;
    }

    /**
     * Every thrown frog gets this one texture.
     */
    @Override
    public ResourceLocation getTextureResource(ToyFrogThrown toyFrogItem) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ToyFrogThrown toyFrogItem) {
        return this.animation;
    }
}

/*
 * Resolves the geometry, texture and animation for TruncheonThrown from private constants for
 * AzureLib. The texture is taken from item/weapons and the animation from animations/item. None of
 * the getters reads the truncheon passed in.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TruncheonThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TruncheonThrownModel extends GeoModel<TruncheonThrown> {
    /**
     * These private static locations are built once per class load and are not visible outside
     * this model.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/truncheon.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/truncheon.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/truncheon.animation.json");
    @Override
    public ResourceLocation getModelResource(TruncheonThrown truncheonThrown) {
        return this.model;
    }

    /**
     * One texture serves every thrown truncheon.
     */
    @Override
    public ResourceLocation getTextureResource(TruncheonThrown truncheonThrown) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TruncheonThrown truncheonThrown) {
        return this.animation;
    }
}

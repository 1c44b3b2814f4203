/*
 * Supplies AzureLib's GeoModel with the toy frog item's geometry, texture and animation locations,
 * kept as static constants.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ToyFrogItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ToyFrogModel extends GeoModel<ToyFrogItem> {
    /**
     * The paths follow the item convention of the geo, textures/item/weapons and animations/item
     * folders.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/toy_frog.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/toy_frog.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/toy_frog.animation.json");

    @Override
    public ResourceLocation getModelResource(ToyFrogItem toyFrogItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ToyFrogItem toyFrogItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ToyFrogItem toyFrogItem) {
        return animation;
    }
}

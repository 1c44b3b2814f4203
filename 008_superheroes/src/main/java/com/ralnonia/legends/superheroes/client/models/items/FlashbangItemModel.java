/*
 * Supplies AzureLib's GeoModel with the flashbang geometry, texture and animation. Each is kept as
 * a private constant and returned for every FlashbangItem, whatever the instance.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.FlashbangItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class FlashbangItemModel extends GeoModel<FlashbangItem> {

    /**
     * All three files share the base name flashbang, under the geo folder, the item/weapons
     * texture folder and the item animation folder.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/flashbang.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/flashbang.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/flashbang.animation.json");

    @Override
    public ResourceLocation getModelResource(FlashbangItem flashbangItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(FlashbangItem flashbangItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(FlashbangItem flashbangItem) {
        return animation;
    }
}

/*
 * Names the pie geometry, texture and animation that AzureLib uses to render an ExplodingPieItem.
 * The same three constants are returned for any item given.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ExplodingPieItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ExplodingPieItemModel extends GeoModel<ExplodingPieItem> {

    /**
     * The asset files have the base name pie, so a lookup succeeds only while files with that name
     * exist under the listed folders.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/pie.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/pie.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/pie.animation.json");

    @Override
    public ResourceLocation getModelResource(ExplodingPieItem object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ExplodingPieItem object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ExplodingPieItem object) {
        return animation;
    }
}

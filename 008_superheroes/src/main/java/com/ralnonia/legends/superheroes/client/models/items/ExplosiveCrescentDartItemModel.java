/*
 * Renders an ExplosiveCrescentDartItem with its own geometry and texture while reusing the plain
 * crescent dart's animation. All three go to AzureLib's GeoModel as fixed constants that ignore
 * the item passed in.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ExplosiveCrescentDartItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ExplosiveCrescentDartItemModel extends GeoModel<ExplosiveCrescentDartItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/explosive_crescent_dart.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/explosive_crescent_dart.png");
    /**
     * Reusing crescent_dart.animation.json means explosive_crescent_dart.geo.json needs bones with
     * the names that animation drives.
     */
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/crescent_dart.animation.json");

    @Override
    public ResourceLocation getModelResource(ExplosiveCrescentDartItem explosiveCrescentDartItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ExplosiveCrescentDartItem explosiveCrescentDartItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ExplosiveCrescentDartItem explosiveCrescentDartItem) {
        return animation;
    }
}

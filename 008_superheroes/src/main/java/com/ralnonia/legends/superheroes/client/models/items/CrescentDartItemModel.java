/*
 * Supplies AzureLib's GeoModel with the crescent dart geometry, texture and animation. The same
 * three constants are returned for every CrescentDartItem.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.CrescentDartItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class CrescentDartItemModel extends GeoModel<CrescentDartItem> {
    /**
     * The MCU variant also uses this geometry, and both the MCU and explosive variants use this
     * animation, so changes to those files reach them too.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/crescent_dart.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/crescent_dart.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/crescent_dart.animation.json");

    @Override
    public ResourceLocation getModelResource(CrescentDartItem crescentDartItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(CrescentDartItem crescentDartItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(CrescentDartItem crescentDartItem) {
        return animation;
    }
}

/*
 * Draws a CrescentDartMCUItem with the plain crescent dart's geometry and animation and only a
 * different texture. Each asset is returned as a shared constant, whatever item is passed in.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.CrescentDartMCUItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class CrescentDartMCUModel extends GeoModel<CrescentDartMCUItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/crescent_dart.geo.json");
    /**
     * This texture must fit the UV layout of crescent_dart.geo.json, since that geometry is
     * borrowed rather than owned by this model.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/crescent_dart_mcu.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/crescent_dart.animation.json");

    @Override
    public ResourceLocation getModelResource(CrescentDartMCUItem crescentDartItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(CrescentDartMCUItem crescentDartItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(CrescentDartMCUItem crescentDartItem) {
        return animation;
    }
}

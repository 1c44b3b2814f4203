/*
 * Supplies the single geometry, texture and animation that AzureLib uses for every CrowbarItem.
 * The three are built once as private constants and returned by the getters without reading the
 * item.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.CrowbarItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class CrowbarModel extends GeoModel<CrowbarItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/crowbar.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/crowbar.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/crowbar.animation.json");

    /**
     * Returning a stored constant means no new ResourceLocation is created on each call.
     */
    @Override
    public ResourceLocation getModelResource(CrowbarItem crowbarItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(CrowbarItem crowbarItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(CrowbarItem crowbarItem) {
        return animation;
    }
}

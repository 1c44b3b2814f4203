/*
 * Supplies AzureLib's GeoModel with fixed geometry, texture and animation locations for the
 * revolver item.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.RevolverItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class RevolverModel extends GeoModel<RevolverItem> {
	/**
	 * These are created once as static constants when the class loads. A path containing
	 * characters that ResourceLocation forbids would make that load fail.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/revolver.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/revolver.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/revolver.animation.json");
	
    @Override
    public ResourceLocation getModelResource(RevolverItem revolverItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(RevolverItem revolverItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(RevolverItem revolverItem) {
        return animation;
    }

}

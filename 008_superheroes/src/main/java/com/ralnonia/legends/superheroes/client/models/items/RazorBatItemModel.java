/*
 * Provides AzureLib's GeoModel with the razor bat item's geometry, texture and animation files in
 * the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.RazorBatItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class RazorBatItemModel extends GeoModel<RazorBatItem> {
	/**
	 * These files are distinct from HomingRazorBatItemModel's, so each razor bat variant has its
	 * own geometry, texture and animation.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/razor_bat.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/razor_bat.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/razor_bat.animation.json");
	
    @Override
    public ResourceLocation getModelResource(RazorBatItem razorBatItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(RazorBatItem razorBatItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(RazorBatItem razorBatItem) {
        return animation;
    }

}

/*
 * Supplies AzureLib's GeoModel with fixed geometry, texture and animation locations for the homing
 * razor bat item, all under the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.HomingRazorBatItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HomingRazorBatItemModel extends GeoModel<HomingRazorBatItem> {
	/**
	 * These are static, so each one is built once when the class loads and is shared by every
	 * model instance rather than made per call.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/homing_razor_bat.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/razor_bat_homing.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/homing_razor_bat.animation.json");
	
	@Override
	public ResourceLocation getModelResource(HomingRazorBatItem razorBatItem) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(HomingRazorBatItem razorBatItem) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(HomingRazorBatItem razorBatItem) {
		return animation;
	}
}

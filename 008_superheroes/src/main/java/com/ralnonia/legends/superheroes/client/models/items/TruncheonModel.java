/*
 * Gives AzureLib's GeoModel the plain truncheon item's geometry, texture and animation locations.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.TruncheonItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TruncheonModel extends GeoModel<TruncheonItem> {
	/**
	 * These are static constants built once when the class loads. TruncheonGrappleModel uses its
	 * own distinct files, so editing these leaves the grapple unchanged.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/truncheon.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/truncheon.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/truncheon.animation.json");

	@Override
	public ResourceLocation getModelResource(TruncheonItem truncheonItem) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(TruncheonItem truncheonItem) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(TruncheonItem truncheonItem) {
		return animation;
	}

}

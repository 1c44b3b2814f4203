/*
 * Maps the ivory boomerang item to its geometry, texture and animation files in the
 * legends_superheroes namespace for AzureLib's GeoModel.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.IvoryBoomerangItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class IvoryBoomerangModel extends GeoModel<IvoryBoomerangItem> {
	/**
	 * The three locations are static finals made once when the class loads, so every call returns
	 * the same object.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ivory_boomerang.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ivory_boomerang.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/ivory_boomerang.animation.json");
	
	/**
	 * Ignores the item passed in, so every boomerang gets identical assets.
	 */
	@Override
	public ResourceLocation getModelResource(IvoryBoomerangItem ivoryBoomerangItem) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(IvoryBoomerangItem ivoryBoomerangItem) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(IvoryBoomerangItem ivoryBoomerangItem) {
		return animation;
	}
}

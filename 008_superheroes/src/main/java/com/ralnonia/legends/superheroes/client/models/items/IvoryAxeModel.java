/*
 * Gives AzureLib's GeoModel the geometry and texture locations for the ivory axe item, and
 * supplies no animation location.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.IvoryAxeItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class IvoryAxeModel extends GeoModel<IvoryAxeItem> {
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ivory_axe.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ivory_axe.png");

	@Override
	public ResourceLocation getModelResource(IvoryAxeItem item) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(IvoryAxeItem item) {
		return texture;
	}

	/**
	 * Returns null for every item instead of a location, so this model names no animation file.
	 * Like the other two getters, it ignores its argument.
	 */
	@Override
	public ResourceLocation getAnimationResource(IvoryAxeItem item) {
		return null;
	}
}

/*
 * Provides AzureLib's GeoModel with fixed geometry, texture and animation locations for the
 * throwing iron item in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ThrowingIronItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingIronItemModel extends GeoModel<ThrowingIronItem> {
	/**
	 * These are static constants shared by all instances. An illegal path character would surface
	 * as a failure when this class first loads.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/throwing_iron.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_iron.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/throwing_iron.animation.json");

	@Override
	public ResourceLocation getModelResource(ThrowingIronItem throwingIronItem) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(ThrowingIronItem throwingIronItem) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(ThrowingIronItem throwingIronItem) {
		return animation;
	}

}

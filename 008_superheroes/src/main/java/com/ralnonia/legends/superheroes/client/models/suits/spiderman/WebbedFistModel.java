/*
 * Returns constant AzureLib resource locations for WebbedFistObject, so the model, texture and
 * animation are fixed for the class rather than chosen per instance.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebbedFistObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebbedFistModel extends GeoModel<WebbedFistObject> {
	
	/**
	 * These three public constants are created once when the class loads. Other code can read
	 * WebbedFistModel.model, texture or animation directly without an instance.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/webbed_fist.geo.json");
	public static final ResourceLocation texture = new ResourceLocation(
			"legends_superheroes", "textures/suits/spider_man/webbed_fist.png");
	public static final ResourceLocation animation = new ResourceLocation(
			"legends_superheroes", "animations/object/webbed_fist.animation.json");
	
	@Override
	public ResourceLocation getModelResource(WebbedFistObject webbedFistEntity) {
		return model;
	}
	
	@Override
	public ResourceLocation getTextureResource(WebbedFistObject webbedFistEntity) {
		return texture;
	}
	
	@Override
	public ResourceLocation getAnimationResource(WebbedFistObject webbedFistEntity) {
		return animation;
	}
	
}

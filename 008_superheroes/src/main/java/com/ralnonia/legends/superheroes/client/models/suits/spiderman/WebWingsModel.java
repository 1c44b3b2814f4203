/*
 * Feeds AzureLib a fixed geometry, texture and animation for WebWingsObject. The parameter named
 * webWingsEntity is not used by any of the three getters.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebWingsObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebWingsModel extends GeoModel<WebWingsObject> {
	
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_wings.geo.json");
	public static final ResourceLocation texture = new ResourceLocation(
			"legends_superheroes", "textures/suits/spider_man/web_wings.png");
	/**
	 * Like the cocoon model, this animation sits directly in animations/ rather than
	 * animations/object/. Both folders must be kept in mind when the assets are reorganised.
	 */
	public static final ResourceLocation animation = new ResourceLocation(
			"legends_superheroes", "animations/web_wings.animation.json");
	
	@Override
	public ResourceLocation getModelResource(WebWingsObject webWingsEntity) {
		return model;
	}
	
	@Override
	public ResourceLocation getTextureResource(WebWingsObject webWingsEntity) {
		return texture;
	}
	
	@Override
	public ResourceLocation getAnimationResource(WebWingsObject webWingsEntity) {
		return animation;
	}
}

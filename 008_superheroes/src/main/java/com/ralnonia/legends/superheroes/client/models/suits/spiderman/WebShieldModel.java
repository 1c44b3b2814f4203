/*
 * Resolves WebShieldObject's geometry, texture and animation for AzureLib. Each getter returns a
 * shared static location whichever object is passed.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebShieldObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebShieldModel extends GeoModel<WebShieldObject> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shield.geo.json");
	/**
	 * The texture is kept in the spider_man suit folder. AzureLib maps this image onto
	 * web_shield.geo.json, so its UV layout must match that geometry's bones.
	 */
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_shield.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/web_shield.animation.json");
	@Override
	public ResourceLocation getModelResource(WebShieldObject object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(WebShieldObject object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(WebShieldObject object) {
		return animation;
	}
}

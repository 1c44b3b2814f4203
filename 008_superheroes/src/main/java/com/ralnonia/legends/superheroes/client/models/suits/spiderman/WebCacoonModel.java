/*
 * Gives AzureLib the fixed geometry, texture and animation for WebCocoonObject. The asset paths
 * use the web_cacoon spelling, so renaming the files means editing these paths to match.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebCocoonObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebCacoonModel extends GeoModel<WebCocoonObject> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_cacoon.geo.json");
	public static final ResourceLocation texture = new ResourceLocation(
			"legends_superheroes", "textures/suits/spider_man/web_cacoon.png");
	/**
	 * Points directly into animations/ rather than animations/object/, which most models in this
	 * package use. Moving the file means editing this path.
	 */
	public static final ResourceLocation animation = new ResourceLocation(
			"legends_superheroes", "animations/web_cacoon.animation.json");
	
	@Override
	public ResourceLocation getModelResource(WebCocoonObject webCocoonObject) {
		return model;
	}
	
	@Override
	public ResourceLocation getTextureResource(WebCocoonObject webCocoonObject) {
		return texture;
	}
	
	@Override
	public ResourceLocation getAnimationResource(WebCocoonObject webCocoonObject) {
		return animation;
	}
}

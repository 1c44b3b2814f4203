/*
 * Maps WebYankObject to constant AzureLib model, texture and animation locations. The class sits
 * in the spiderman2099 package, and its texture is read from the spider_man suit folder.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman2099;

import com.ralnonia.legends.superheroes.items.WebYankObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebYankModel extends GeoModel<WebYankObject> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_yank.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_yank.png");
	/**
	 * Every getter below returns one of these three shared constants, so editing a path here
	 * changes how every WebYankObject renders.
	 */
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/web_yank.animation.json");
	@Override
	public ResourceLocation getModelResource(WebYankObject object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(WebYankObject object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(WebYankObject object) {
		return animation;
	}
}

/*
 * Supplies AzureLib's GeoModel with the geometry, texture and animation locations for
 * SpiderSenseObject. Each getter ignores its argument and returns the same shared constant, so
 * every instance renders identically.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.SpiderSenseObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class SpiderSenseModel extends GeoModel<SpiderSenseObject> {
	/**
	 * Built once when the class loads, in the legends_superheroes namespace, so Minecraft finds it
	 * under assets/legends_superheroes/geo/. It is public, so other classes can reuse it.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/spider_sense.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/spider_sense.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/spider_sense.animation.json");
	
	@Override
	public ResourceLocation getModelResource(SpiderSenseObject spiderSenseObject) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(SpiderSenseObject spiderSenseObject) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(SpiderSenseObject spiderSenseObject) {
		return animation;
	}
}

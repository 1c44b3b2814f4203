/*
 * Tells AzureLib which geometry, texture and animation to use for WebbedWreckingBallObject. All
 * three lookups are constant and do not depend on the object passed in, so every wrecking ball
 * shares one look and one animation set.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebbedWreckingBallObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebbedWreckingBallModel extends GeoModel<WebbedWreckingBallObject> {
	
	/**
	 * The namespace plus path resolves under assets/legends_superheroes/. ResourceLocation does
	 * not check that the file exists, so a typo here fails only when the asset is loaded.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/webbed_wrecking_ball.geo.json");
	public static final ResourceLocation texture = new ResourceLocation(
			"legends_superheroes", "textures/suits/spider_man/webbed_wrecking_ball.png");
	public static final ResourceLocation animation = new ResourceLocation(
			"legends_superheroes", "animations/object/webbed_wrecking_ball.animation.json");
	
	@Override
	public ResourceLocation getModelResource(WebbedWreckingBallObject webbedWreckingBallObject) {
		return model;
	}
	
	@Override
	public ResourceLocation getTextureResource(WebbedWreckingBallObject webbedWreckingBallObject) {
		return texture;
	}
	
	@Override
	public ResourceLocation getAnimationResource(WebbedWreckingBallObject webbedWreckingBallObject) {
		return animation;
	}
}

/*
 * Binds the projectile entity WebFistEntity to one constant model, texture and animation that
 * AzureLib reads when rendering it. None of the getters looks at the entity's state.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.entities.projectiles.WebFistEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebFistModel extends GeoModel<WebFistEntity> {
	/**
	 * Resolves to assets/legends_superheroes/geo/web_fist.geo.json under Minecraft's
	 * namespace:path convention. Constructing it does not check that the file exists, so a missing
	 * file shows up only when AzureLib loads it.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_fist.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_fist.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/web_fist.animation.json");
	@Override
	public ResourceLocation getModelResource(WebFistEntity object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(WebFistEntity object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(WebFistEntity object) {
		return animation;
	}
}

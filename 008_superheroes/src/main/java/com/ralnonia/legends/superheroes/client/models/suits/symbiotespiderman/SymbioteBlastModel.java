/*
 * Gives AzureLib the geometry, texture and animation for SymbioteBlastObject, with the texture
 * taken from the symbiote_spiderman suit folder. The lookups are constant and ignore the object
 * argument.
 */
package com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman;

import com.ralnonia.legends.superheroes.items.SymbioteBlastObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class SymbioteBlastModel extends GeoModel<SymbioteBlastObject> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/symbiote_blast.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/symbiote_blast.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/symbiote_blast.animation.json");
	/**
	 * All three overrides are plain field reads with no side effects, so AzureLib can call them on
	 * every render at no extra cost.
	 */
	@Override
	public ResourceLocation getModelResource(SymbioteBlastObject object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(SymbioteBlastObject object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(SymbioteBlastObject object) {
		return animation;
	}
}

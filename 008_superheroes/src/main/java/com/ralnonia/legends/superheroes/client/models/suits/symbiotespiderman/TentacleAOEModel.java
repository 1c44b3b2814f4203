/*
 * Binds TentacleAOEObject to fixed AzureLib assets: the tentacle_aoe geometry and animation files
 * and a texture from the symbiote_spiderman folder. None of the getters reads the object.
 */
package com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman;

import com.ralnonia.legends.superheroes.items.TentacleAOEObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TentacleAOEModel extends GeoModel<TentacleAOEObject> {
	/**
	 * Created once when the class loads and then shared. Both this geo file and the animation file
	 * are loaded for the same object, so the bone names the animation drives must exist here.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_aoe.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_aoe.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/tentacle_aoe.animation.json");
	
	@Override
	public ResourceLocation getModelResource(TentacleAOEObject object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(TentacleAOEObject object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(TentacleAOEObject object) {
		return animation;
	}
}

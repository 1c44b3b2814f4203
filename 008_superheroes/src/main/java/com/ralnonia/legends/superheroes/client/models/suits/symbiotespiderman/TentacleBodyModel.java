/*
 * Maps TentacleBodyObject to one geometry, texture and animation for AzureLib, each under the
 * tentacle_body name. The getters never read the object passed to them.
 */
package com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman;

import com.ralnonia.legends.superheroes.items.TentacleBodyObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TentacleBodyModel extends GeoModel<TentacleBodyObject> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
	/**
	 * The texture comes from the symbiote_spiderman suit folder and is laid onto the bones of
	 * tentacle_body.geo.json, so its UV layout has to match that geometry.
	 */
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/tentacle_body.animation.json");
	@Override
	public ResourceLocation getModelResource(TentacleBodyObject object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(TentacleBodyObject object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(TentacleBodyObject object) {
		return animation;
	}
}

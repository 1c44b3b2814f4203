/*
 * Returns constant AzureLib resource locations for TentacleArmsObject. Its asset files use the
 * singular tentacle_arm name, while the class name is plural.
 */
package com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman;

import com.ralnonia.legends.superheroes.items.TentacleArmsObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TentacleArmsModel extends GeoModel<TentacleArmsObject> {
	/**
	 * Every TentacleArmsObject shares these three locations, so the geometry, texture and
	 * animation are set for the class, not per instance. Changing one path affects all of them.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_arm.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_arm.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/tentacle_arm.animation.json");
	@Override
	public ResourceLocation getModelResource(TentacleArmsObject object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(TentacleArmsObject object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(TentacleArmsObject object) {
		return animation;
	}
}

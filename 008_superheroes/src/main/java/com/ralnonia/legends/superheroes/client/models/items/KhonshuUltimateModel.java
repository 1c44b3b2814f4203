/*
 * Points AzureLib's GeoModel at the geometry, texture and animation used to render the Khonshu
 * ultimate item.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.KhonshuUltimateItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class KhonshuUltimateModel extends GeoModel<KhonshuUltimateItem> {
	/**
	 * Unlike the fields in the other item models, these fields are public, so other code can read
	 * the same locations directly.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/khonshu_ultimate.geo.json");
	/**
	 * The texture sits at the textures root and the animation under animations/object, not in the
	 * item weapon folders the other models use.
	 */
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/khonshu.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/khonshu.animation.json");
	
	@Override
	public ResourceLocation getModelResource(KhonshuUltimateItem khonshuUltimate) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(KhonshuUltimateItem khonshuUltimate) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(KhonshuUltimateItem khonshuUltimate) {
		return animation;
	}

}

/*
 * Supplies fixed AzureLib assets for WebblossomAfterimageItem. Its model is separate from
 * WebBlossomModel, with its own geometry, texture and animation files under the
 * webblossom_afterimage name.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebblossomAfterimageItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebblossomAfterImageModel extends GeoModel<WebblossomAfterimageItem> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/webblossom_afterimage.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/webblossom_afterimage.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/webblossom_afterimage.animation.json");
	/**
	 * AzureLib calls this when it needs the geometry. The argument is unused, so the same model
	 * serves every afterimage instance.
	 */
	@Override
	public ResourceLocation getModelResource(WebblossomAfterimageItem object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(WebblossomAfterimageItem object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(WebblossomAfterimageItem object) {
		return animation;
	}
}

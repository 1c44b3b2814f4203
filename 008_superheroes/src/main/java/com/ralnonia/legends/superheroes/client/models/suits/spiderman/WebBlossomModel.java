/*
 * Maps every WebBlossomItem to one fixed model, texture and animation for AzureLib rendering. The
 * three overrides only hand back the static locations below.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.ralnonia.legends.superheroes.items.WebBlossomItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebBlossomModel extends GeoModel<WebBlossomItem> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_blossom.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_blossom.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/web_blossom.animation.json");
	/**
	 * The argument is ignored. Changing an asset for one item means changing this shared constant,
	 * which affects every WebBlossomItem.
	 */
	@Override
	public ResourceLocation getModelResource(WebBlossomItem object) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(WebBlossomItem object) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(WebBlossomItem object) {
		return animation;
	}
}

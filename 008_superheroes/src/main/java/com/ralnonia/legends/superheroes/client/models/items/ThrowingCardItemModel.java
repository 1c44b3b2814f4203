/*
 * Supplies AzureLib's GeoModel with the throwing card item's geometry, texture and animation, each
 * named card in its asset folder.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ThrowingCardItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingCardItemModel extends GeoModel<ThrowingCardItem> {
	/**
	 * These are built once as static finals and returned unchanged on every call.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/card.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/card.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/card.animation.json");
	
    @Override
    public ResourceLocation getModelResource(ThrowingCardItem throwingCardItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ThrowingCardItem throwingCardItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingCardItem throwingCardItem) {
        return animation;
    }

}

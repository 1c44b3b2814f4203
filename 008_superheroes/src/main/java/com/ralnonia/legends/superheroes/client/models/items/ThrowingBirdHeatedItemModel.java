/*
 * Gives AzureLib's GeoModel the heated throwing bird item's locations, reusing the explosive
 * bird's geometry and animation with a heated texture.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ThrowingBirdHeatedItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdHeatedItemModel extends GeoModel<ThrowingBirdHeatedItem> {
	/**
	 * Because the geometry is shared, the heated texture must fit the explosive bird's UV layout
	 * to display correctly.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/throwing_bird_explosive.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_bird_heated.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/throwing_bird_explosive.animation.json");
	
    @Override
    public ResourceLocation getModelResource(ThrowingBirdHeatedItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ThrowingBirdHeatedItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingBirdHeatedItem item) {
        return animation;
    }

}

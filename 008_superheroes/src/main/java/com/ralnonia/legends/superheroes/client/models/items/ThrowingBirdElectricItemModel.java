/*
 * Supplies AzureLib's GeoModel with locations for the electric throwing bird item, borrowing the
 * explosive throwing bird's geometry and animation and adding its own texture.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ThrowingBirdElectricItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdElectricItemModel extends GeoModel<ThrowingBirdElectricItem> {
	/**
	 * These files are shared with the explosive and heated throwing bird models, so edits to them
	 * affect all three. The texture is the only difference between the birds.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/throwing_bird_explosive.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_bird_electric.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/throwing_bird_explosive.animation.json");
	
    @Override
    public ResourceLocation getModelResource(ThrowingBirdElectricItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ThrowingBirdElectricItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingBirdElectricItem item) {
        return animation;
    }

}

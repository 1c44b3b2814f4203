/*
 * Supplies AzureLib's GeoModel with the explosive throwing bird item's geometry, texture and
 * animation locations.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ThrowingBirdExplosiveItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdExplosiveItemModel extends GeoModel<ThrowingBirdExplosiveItem> {
	/**
	 * The electric and heated throwing bird models point at this same geometry and animation, so
	 * changing either file reshapes all three birds.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/throwing_bird_explosive.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_bird_explosive.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/throwing_bird_explosive.animation.json");
	
    @Override
    public ResourceLocation getModelResource(ThrowingBirdExplosiveItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ThrowingBirdExplosiveItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingBirdExplosiveItem item) {
        return animation;
    }

}

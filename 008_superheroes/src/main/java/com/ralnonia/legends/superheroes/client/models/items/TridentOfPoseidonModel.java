/*
 * Maps the trident of Poseidon item to its geometry, texture and animation files for AzureLib's
 * GeoModel, all in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TridentOfPoseidonModel extends GeoModel<TridentOfPoseidonItem> {
	/**
	 * Each location is made once when the class loads and then reused, so the getters allocate
	 * nothing.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/trident_of_poseidon.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/trident_of_poseidon.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/trident_of_poseidon.animation.json");
	
    @Override
    public ResourceLocation getModelResource(TridentOfPoseidonItem tridentOfPoseidonItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(TridentOfPoseidonItem tridentOfPoseidonItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TridentOfPoseidonItem tridentOfPoseidonItem) {
        return animation;
    }

}

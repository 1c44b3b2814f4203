/*
 * Supplies AzureLib's GeoModel with the geometry, texture and animation for the scimitar item,
 * whose files are named moonknight_scimitar.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ScimitarItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ScimitarModel extends GeoModel<ScimitarItem> {
	/**
	 * These are static constants, so each getter hands back one shared object instead of building
	 * a new location per call.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/moonknight_scimitar.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/moonknight_scimitar.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/moonknight_scimitar.animation.json");
	
    @Override
    public ResourceLocation getModelResource(ScimitarItem scimitarItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ScimitarItem scimitarItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ScimitarItem scimitarItem) {
        return animation;
    }

}

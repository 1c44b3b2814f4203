/*
 * Supplies AzureLib's GeoModel with the pumpkin bomb item's geometry, texture and animation
 * locations under the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.PumpkinBombItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class PumpkinBombModel extends GeoModel<PumpkinBombItem> {
	/**
	 * PsychedelicBombModel also uses these geometry and animation files, so editing them alters
	 * that item too.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/pumpkin_bomb.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/pumpkin_bomb.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/pumpkin_bomb.animation.json");
	
    @Override
    public ResourceLocation getModelResource(PumpkinBombItem pumpkinBombItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(PumpkinBombItem pumpkinBombItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(PumpkinBombItem pumpkinBombItem) {
        return animation;
    }

}

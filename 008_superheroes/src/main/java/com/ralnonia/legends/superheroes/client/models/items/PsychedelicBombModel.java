/*
 * Gives AzureLib's GeoModel the locations for rendering the psychedelic bomb item, reusing the
 * pumpkin bomb's geometry and animation with a texture of its own.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.PsychedelicBombItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class PsychedelicBombModel extends GeoModel<PsychedelicBombItem> {
	/**
	 * These are the same geometry and animation paths that PumpkinBombModel uses, so changing
	 * those files changes both items. Only the texture tells the two apart.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/pumpkin_bomb.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/psychedelic_bomb.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/pumpkin_bomb.animation.json");
	
    @Override
    public ResourceLocation getModelResource(PsychedelicBombItem pumpkinBombItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(PsychedelicBombItem pumpkinBombItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(PsychedelicBombItem pumpkinBombItem) {
        return animation;
    }

}

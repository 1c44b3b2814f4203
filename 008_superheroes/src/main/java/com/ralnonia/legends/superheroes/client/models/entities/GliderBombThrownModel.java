/*
 * Provides geometry and texture for the thrown glider bomb, which is drawn with the pumpkin_bomb
 * asset files rather than files named after glider bombs.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.GliderBombThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GliderBombThrownModel extends GeoModel<GliderBombThrown>
{

	/**
	 * Only two constants exist here; the animation getter below returns null instead of a third
	 * location.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/pumpkin_bomb.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/pumpkin_bomb.png");

	@Override
	public ResourceLocation getModelResource(GliderBombThrown gliderBombThrown)
	{
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(GliderBombThrown gliderBombThrown) {
		return texture;
	}

	// This projectile has no animation file.
	@Override
	public ResourceLocation getAnimationResource(GliderBombThrown gliderBombThrown) {
		return null;
	}

}

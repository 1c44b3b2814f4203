/*
 * Supplies the AzureLib renderer with the flashbang's geometry, texture and animation for the
 * thrown grenade entity. The same fixed set is used for every instance.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class FlashBangThrownModel extends GeoModel<FlashBangThrown>
{

	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/flashbang.geo.json");
	/**
	 * The texture comes from textures/item/weapons, not textures/entity, so moving the item weapon
	 * textures also breaks this model.
	 */
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/flashbang.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/flashbang.animation.json");

	/**
	 * The parameter is unused; the result never depends on which grenade is being drawn.
	 */
	@Override
	public ResourceLocation getModelResource(FlashBangThrown hammerEntity)
	{
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(FlashBangThrown hammerEntity)
	{
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(FlashBangThrown hammerEntity)
	{
		return animation;
	}

}

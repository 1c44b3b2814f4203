/*
 * Tells AzureLib which goblin trident geometry, weapon texture and animation to use when the
 * thrown trident is rendered. The choice is fixed per class, not per instance.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.GoblinTridentThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GoblinTridentThrownModel extends GeoModel<GoblinTridentThrown>
{

	/**
	 * All three paths share the goblin_trident stem. The texture sits under textures/item/weapons
	 * and the animation under animations/item.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/goblin_trident.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/goblin_trident.png");
	public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/goblin_trident.animation.json");

	@Override
	public ResourceLocation getModelResource(GoblinTridentThrown goblinTridentThrown)
	{
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(GoblinTridentThrown goblinTridentThrown)
	{
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(GoblinTridentThrown goblinTridentThrown)
	{
		return animation;
	}

}

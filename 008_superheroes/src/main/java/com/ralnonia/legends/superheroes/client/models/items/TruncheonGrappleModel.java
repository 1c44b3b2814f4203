/*
 * Supplies AzureLib's GeoModel with the truncheon grapple item's geometry, texture and animation
 * locations in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.TruncheonGrappleItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TruncheonGrappleModel extends GeoModel<TruncheonGrappleItem> {
	/**
	 * These files are separate from TruncheonModel's, so the grapple and the plain truncheon can
	 * change shape or animation independently.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/truncheon_grapple.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/truncheon_grapple.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/truncheon_grapple.animation.json");

	@Override
	public ResourceLocation getModelResource(TruncheonGrappleItem truncheonGrappleItem) {
		return model;
	}

	@Override
	public ResourceLocation getTextureResource(TruncheonGrappleItem truncheonGrappleItem) {
		return texture;
	}

	@Override
	public ResourceLocation getAnimationResource(TruncheonGrappleItem truncheonGrappleItem) {
		return animation;
	}

}

/*
 * Tells AzureLib's GeoModel where the scarab dart item's geometry, texture and animation live in
 * the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.ScarabDartItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ScarabDartItemModel extends GeoModel<ScarabDartItem> {
	/**
	 * The paths resolve relative to that namespace's asset root, so the files must exist under
	 * these exact names.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/scarab_dart.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/scarab_dart.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/scarab_dart.animation.json");
	
    @Override
    public ResourceLocation getModelResource(ScarabDartItem scarabDartItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ScarabDartItem scarabDartItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ScarabDartItem scarabDartItem) {
        return animation;
    }

}

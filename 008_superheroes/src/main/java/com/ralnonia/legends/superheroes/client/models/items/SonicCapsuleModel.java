/*
 * Gives AzureLib's GeoModel the sonic capsule item's geometry, texture and animation locations in
 * the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.SonicCapsuleItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class SonicCapsuleModel extends GeoModel<SonicCapsuleItem> {
	/**
	 * The geometry file carries an _item suffix, and the animation is read from animations/entity
	 * rather than animations/item, unlike most sibling models.
	 */
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/sonic_capsule_item.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/sonic_capsule.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/sonic_capsule.animation.json");
	
    @Override
    public ResourceLocation getModelResource(SonicCapsuleItem object)  {
        return model;
    }
    
    @Override
    public ResourceLocation getTextureResource(SonicCapsuleItem object)  {
        return texture;
    }
    
    @Override
    public ResourceLocation getAnimationResource(SonicCapsuleItem object)  {
        return animation;
    }
}

/*
 * Supplies AzureLib's GeoModel with the knife item's geometry, texture and animation locations,
 * each a static constant in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.KnifeItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class KnifeModel extends GeoModel<KnifeItem> {
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/knife.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/knife.png");
	private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/knife.animation.json");
	
    @Override
    public ResourceLocation getModelResource(KnifeItem object)  {
        return model;
    }
    
    @Override
    public ResourceLocation getTextureResource(KnifeItem object)  {
        return texture;
    }
    
    @Override
    public ResourceLocation getAnimationResource(KnifeItem object)  {
        return animation;
    }

}

/*
 * Points AzureLib's GeoModel at the geometry, texture and animation of the AmazonShieldItem. Each
 * getter builds a fresh ResourceLocation on every call instead of holding a constant, and none
 * reads the item passed in.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.AmazonShieldItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class AmazonShieldModel extends GeoModel<AmazonShieldItem> {
    @Override
    public ResourceLocation getModelResource(AmazonShieldItem animatable) {
        // Equal namespace and path give equal ResourceLocation values, so a new object on each
        // call still names the same asset.
        return new ResourceLocation("legends_superheroes", "geo/amazon_shield.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AmazonShieldItem animatable) {
        return new ResourceLocation("legends_superheroes", "textures/item/weapons/amazon_shield.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AmazonShieldItem animatable) {
        return new ResourceLocation("legends_superheroes", "animations/item/amazon_shield.animation.json");
    }
}

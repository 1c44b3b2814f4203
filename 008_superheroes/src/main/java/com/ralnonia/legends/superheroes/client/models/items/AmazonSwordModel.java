/*
 * Names the geometry, texture and animation that AzureLib uses to render the AmazonSwordItem,
 * building each ResourceLocation anew on every call. The final item parameter is never read, so
 * every sword shares these assets.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.AmazonSwordItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class AmazonSwordModel extends GeoModel<AmazonSwordItem> {
    @Override
    public ResourceLocation getModelResource(final AmazonSwordItem animatable) {
        return new ResourceLocation("legends_superheroes", "geo/amazon_sword.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(final AmazonSwordItem animatable) {
        // The texture lives under item/weapons, beside the other weapon item textures.
        return new ResourceLocation("legends_superheroes", "textures/item/weapons/amazon_sword.png");
    }

    @Override
    public ResourceLocation getAnimationResource(final AmazonSwordItem animatable) {
        return new ResourceLocation("legends_superheroes", "animations/item/amazon_sword.animation.json");
    }
}

/*
 * Draws a BeyondExplosiveBatarangItem with the base batarang's geometry and animation and a
 * texture of its own. Each asset is a static constant returned regardless of the item passed in.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.BeyondExplosiveBatarangItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BeyondExplosiveBatarangItemModel extends GeoModel<BeyondExplosiveBatarangItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * Only the texture path differs from the plain batarang model, so both variants share any
     * change made to the geometry or animation.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang_explosive.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/beyond_batarang.animation.json");

    @Override
    public ResourceLocation getModelResource(BeyondExplosiveBatarangItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BeyondExplosiveBatarangItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BeyondExplosiveBatarangItem item) {
        return animation;
    }
}

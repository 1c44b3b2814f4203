/*
 * Returns the base batarang's geometry, texture and animation to AzureLib's GeoModel. The same
 * constants serve every BeyondBatarangItem.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.BeyondBatarangItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BeyondBatarangItemModel extends GeoModel<BeyondBatarangItem> {

    /**
     * The cryonic, electric and explosive batarang models use these same geometry and animation
     * paths, so editing those files changes all four batarangs.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/beyond_batarang.animation.json");

    @Override
    public ResourceLocation getModelResource(BeyondBatarangItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BeyondBatarangItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BeyondBatarangItem item) {
        return animation;
    }
}

/*
 * Renders a BeyondCryonicBatarangItem through AzureLib with the base batarang geometry and
 * animation but its own cryonic texture. It therefore differs from the plain batarang only in
 * texture.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.BeyondCryonicBatarangItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BeyondCryonicBatarangItemModel extends GeoModel<BeyondCryonicBatarangItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * This texture is the only thing that sets the cryonic variant apart, and it must fit the UV
     * layout of the shared beyond_batarang geometry.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang_cryonic.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/beyond_batarang.animation.json");

    @Override
    public ResourceLocation getModelResource(BeyondCryonicBatarangItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BeyondCryonicBatarangItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BeyondCryonicBatarangItem item) {
        return animation;
    }
}

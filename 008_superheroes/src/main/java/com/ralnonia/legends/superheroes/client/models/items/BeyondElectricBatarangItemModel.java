/*
 * Gives AzureLib's GeoModel the shared beyond_batarang geometry and animation together with an
 * electric texture. The same three constants are returned for every BeyondElectricBatarangItem.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.BeyondElectricBatarangItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BeyondElectricBatarangItemModel extends GeoModel<BeyondElectricBatarangItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * The texture is drawn onto geometry this model does not own, so a change to
     * beyond_batarang.geo.json's UVs affects how it is drawn.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang_electric.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/beyond_batarang.animation.json");

    @Override
    public ResourceLocation getModelResource(BeyondElectricBatarangItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BeyondElectricBatarangItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BeyondElectricBatarangItem item) {
        return animation;
    }
}

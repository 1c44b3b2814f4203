/*
 * Gives AzureLib's GeoModel the assets for a DesertEagleItem: geometry from a file named
 * mk_pistol, plus a desert_eagle texture and animation. All three are returned unchanged for every
 * item.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.DesertEagleItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class DesertEagleModel extends GeoModel<DesertEagleItem> {

    /**
     * The geometry's name differs from the texture and animation names, so that texture and
     * animation must match the bones and UVs of mk_pistol.geo.json.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mk_pistol.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/desert_eagle.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/desert_eagle.animation.json");

    @Override
    public ResourceLocation getModelResource(DesertEagleItem ankhItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(DesertEagleItem ankhItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(DesertEagleItem ankhItem) {
        return animation;
    }
}

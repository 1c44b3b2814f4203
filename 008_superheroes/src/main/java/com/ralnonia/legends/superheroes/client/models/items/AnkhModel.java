/*
 * Supplies AzureLib's GeoModel with the single geometry, texture and animation used for every
 * AnkhItem. They are held as private constants, so only this model's getters hand them out.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.AnkhItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class AnkhModel extends GeoModel<AnkhItem> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ankh.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ankh.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/ankh.animation.json");

    /**
     * The item argument is ignored, so any variation between ankh items would have to be chosen
     * here.
     */
    @Override
    public ResourceLocation getModelResource(AnkhItem ankhItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(AnkhItem ankhItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(AnkhItem ankhItem) {
        return animation;
    }
}

/*
 * Maps the truncheon taser item to its AzureLib geometry, texture and animation files. Each getter
 * returns a static location created once when the class loads. The taser passed in is not
 * consulted, so every taser shares one model, one texture and one set of animations.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.TruncheonTaserItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TruncheonTaserModel extends GeoModel<TruncheonTaserItem> {
    /**
     * The path must match the .geo.json file name exactly, or the renderer cannot find the
     * geometry.
     */
    private final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/truncheon_taser.geo.json");
    private final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/truncheon_taser.png");
    private final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/item/truncheon_taser.animation.json");

    @Override
    public ResourceLocation getModelResource(TruncheonTaserItem truncheonTaserItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(TruncheonTaserItem truncheonTaserItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TruncheonTaserItem truncheonTaserItem) {
        return animation;
    }
}

/*
 * Tells AzureLib which geometry, texture and animation files to use when drawing the truncheon
 * nunchucks item. The renderer calls the three getters and loads whatever JSON or PNG the returned
 * locations point to. Each location is built once in a static field, and the item argument is
 * never read, so every nunchucks instance gets the same assets.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.TruncheonNunchucksItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TruncheonNunchucksModel extends GeoModel<TruncheonNunchucksItem> {
    /**
     * The namespace and path resolve to
     * assets/legends_superheroes/geo/truncheon_nunchucks.geo.json, so renaming that file means
     * changing this string too.
     */
    private final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/truncheon_nunchucks.geo.json");
    private final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/truncheon_nunchucks.png");
    private final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/item/truncheon_nunchucks.animation.json");

    @Override
    public ResourceLocation getModelResource(TruncheonNunchucksItem truncheonNunchucksItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(TruncheonNunchucksItem truncheonNunchucksItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TruncheonNunchucksItem truncheonNunchucksItem) {
        return animation;
    }
}

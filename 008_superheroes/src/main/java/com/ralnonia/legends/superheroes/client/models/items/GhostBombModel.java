/*
 * Points AzureLib's GeoModel at the ghost bomb's geometry, texture and animation. The three
 * locations are built once, and the item argument to each getter is never read.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.GhostBombItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GhostBombModel extends GeoModel<GhostBombItem> {

    /**
     * The geometry sits directly under geo, the texture under textures/item/weapons and the
     * animation under animations/item, all in the legends_superheroes namespace.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ghost_bomb.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ghost_bomb.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/ghost_bomb.animation.json");

    @Override
    public ResourceLocation getModelResource(GhostBombItem pumpkinBombItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GhostBombItem pumpkinBombItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GhostBombItem pumpkinBombItem) {
        return animation;
    }
}

/*
 * Supplies AzureLib's GeoModel with the fixed geometry, texture and animation used to render a
 * WhirlpoolEntity. Each getter ignores the entity passed in and returns one shared constant, so
 * every whirlpool looks and animates the same.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WhirlpoolEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WhirlpoolModel extends GeoModel<WhirlpoolEntity> {
    /**
     * Each location sits in the legends_superheroes namespace, so its path is read relative to
     * that namespace's asset folder.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/whirlpool.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/whirlpool.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/whirlpool.animation.json");

    @Override
    public ResourceLocation getModelResource(WhirlpoolEntity whirlpool) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WhirlpoolEntity whirlpool) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WhirlpoolEntity whirlpool) {
        return animation;
    }
}

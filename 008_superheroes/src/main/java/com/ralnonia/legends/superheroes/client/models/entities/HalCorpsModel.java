/*
 * Maps the HalCorpsEntity mob to its geometry, texture and animation for AzureLib. Unlike most
 * models here, it serves a mob rather than a projectile.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HalCorpsModel extends GeoModel<HalCorpsEntity> {

    /**
     * All three files use the hal_corps stem in the legends_superheroes namespace and are returned
     * unchanged for every instance.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hal_corps.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hal_corps.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/hal_corps.animation.json");

    @Override
    public ResourceLocation getModelResource(HalCorpsEntity halCorps) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HalCorpsEntity halCorps) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HalCorpsEntity halCorps) {
        return animation;
    }

}

/*
 * Maps every FlareEntity to one fixed set of AzureLib assets: the flare geometry, its entity
 * texture and its animation file, all in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.FlareEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class FlareEntityModel extends GeoModel<FlareEntity> {

    /**
     * These constants are public, so other code may read them directly. Each getter ignores its
     * entity argument and returns the shared instance built once at class load.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/flare.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/flare.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/flare.animation.json");

    @Override
    public ResourceLocation getModelResource(FlareEntity flareEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(FlareEntity flareEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(FlareEntity flareEntity) {
        return animation;
    }

}

/*
 * Gives AzureLib's GeoModel the geometry, texture and animation files for the piranha entity, all
 * in the legends_superheroes namespace, so the renderer draws and animates every piranha from one
 * shared set of files.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.mobs.PiranhaEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

/**
 * Every PiranhaEntity gets constant resources. The parameter to each getter is unused.
 */
public class PiranhaModel extends GeoModel<PiranhaEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/piranha.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/piranha.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/piranha.animation.json");

    @Override
    public ResourceLocation getModelResource(PiranhaEntity piranha) {
        // Although written as this.model, this reads the static field, so every instance returns
        // the same location; the same holds for the texture and animation getters.
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(PiranhaEntity piranha) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(PiranhaEntity piranha) {
        return this.animation;
    }
}

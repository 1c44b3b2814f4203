/*
 * Tells AzureLib which geometry, texture and animation draw a TiaraThrownEntity. Each getter
 * returns a public static constant, so every thrown tiara renders the same and other classes may
 * read these locations directly.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TiaraThrownEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TiaraThrownModel extends GeoModel<TiaraThrownEntity> {

    /**
     * All three paths sit under entity-specific folders in the legends_superheroes namespace and
     * are built once at class load.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tiara.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/tiara.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/tiara.animation.json");

    /**
     * The tiara argument is unused, and the choice of geometry never varies.
     */
    @Override
    public ResourceLocation getModelResource(TiaraThrownEntity tiaraThrown) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(TiaraThrownEntity tiaraThrown) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TiaraThrownEntity tiaraThrown) {
        return this.animation;
    }
}

/*
 * Gives AzureLib the fixed geometry, texture and animation locations it uses to draw
 * SymbioteDartEntity. Each getter ignores the entity passed in and returns the same constant, so
 * every dart looks and animates alike.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteDartEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class SymbioteDartModel extends GeoModel<SymbioteDartEntity> {

    /**
     * These are public constants in the legends_superheroes namespace, created once at class load.
     * The texture is taken from the symbiote_spiderman suit folder rather than from
     * textures/entity.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/symbiote_dart.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/symbiote_dart.animation.json");

    /**
     * The AzureLib renderer calls this to pick the geometry, and the result never depends on the
     * dart's state.
     */
    @Override
    public ResourceLocation getModelResource(SymbioteDartEntity object) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(SymbioteDartEntity object) {
        return this.texture;    }

    @Override
    public ResourceLocation getAnimationResource(SymbioteDartEntity object) {
        return this.animation;
    }
}

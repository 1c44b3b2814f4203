/*
 * Supplies AzureLib with the asset locations for SymbioteSnareEntity. It names the same
 * tentacle_shot geometry, texture and animation files as TentacleShotEntityModel, so a snare
 * renders like a tentacle shot and editing those files changes both.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteSnareEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class SymbioteSnareModel extends GeoModel<SymbioteSnareEntity> {

    /**
     * These public constants are built once at class load. Each getter below returns one of them
     * regardless of the snare it is given.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/tentacle_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/tentacle_shot.animation.json");

    /**
     * The result is constant, so there is no per-entity lookup or null handling here.
     */
    @Override
    public ResourceLocation getModelResource(SymbioteSnareEntity tentacleShotEntity) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(SymbioteSnareEntity tentacleShotEntity) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(SymbioteSnareEntity tentacleShotEntity) {
        return this.animation;
    }
}

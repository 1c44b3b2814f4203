/*
 * Tells AzureLib which geometry, texture and animation draw a TentacleShotEntity.
 * SymbioteSnareModel points at exactly these tentacle_shot files, so changing any of them changes
 * both projectiles. Each getter returns a class-level constant without reading the entity.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TentacleShotEntityModel extends GeoModel<TentacleShotEntity> {

    /**
     * These are public static locations in the legends_superheroes namespace. They are created
     * once and read by every call to the getters below.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/tentacle_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/tentacle_shot.animation.json");

    /**
     * The result is the same for every shot, so all tentacle shots share one geometry.
     */
    @Override
    public ResourceLocation getModelResource(TentacleShotEntity tentacleShotEntity) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(TentacleShotEntity tentacleShotEntity) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TentacleShotEntity tentacleShotEntity) {
        return this.animation;
    }
}

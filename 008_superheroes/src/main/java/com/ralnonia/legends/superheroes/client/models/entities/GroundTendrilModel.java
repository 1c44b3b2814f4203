/*
 * Supplies AzureLib with the ground tendril assets for TendrilGroundEntity. The geometry, texture
 * and animation are constants, so all tendrils look and animate alike.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TendrilGroundEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GroundTendrilModel extends GeoModel<TendrilGroundEntity> {

    /**
     * The file names put ground before tendril, while the entity class puts Tendril first; keep
     * that in mind when searching for these assets or renaming them.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/ground_tendril.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/ground_tendril.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/ground_tendril.animation.json");

    @Override
    public ResourceLocation getModelResource(TendrilGroundEntity tendrilGroundEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(TendrilGroundEntity tendrilGroundEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TendrilGroundEntity tendrilGroundEntity) {
        return animation;
    }
}

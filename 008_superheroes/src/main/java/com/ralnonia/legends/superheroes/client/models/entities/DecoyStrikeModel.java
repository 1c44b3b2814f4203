/*
 * Supplies AzureLib with the decoy_strike geometry, texture and animation for the decoy strike
 * projectile.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.DecoyStrikeEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class DecoyStrikeModel extends GeoModel<DecoyStrikeEntity> {

    /**
     * AcceleratedDecoyModel points to these same three paths, so both decoy projectiles share one
     * look and animation; the getters below ignore the entity and return these public constants.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/decoy_strike.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/decoy_strike.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/decoy_strike.animation.json");

    @Override
    public ResourceLocation getModelResource(DecoyStrikeEntity webShotEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(DecoyStrikeEntity webShotEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(DecoyStrikeEntity webShotEntity) {
        return animation;
    }
}

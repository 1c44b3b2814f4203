/*
 * Maps the accelerated decoy projectile to its AzureLib geometry, texture and animation, reusing
 * the decoy_strike assets that DecoyStrikeModel also points to.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedDecoyEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class AcceleratedDecoyModel extends GeoModel<AcceleratedDecoyEntity> {

    /**
     * Public and built once, so other classes can read these paths; the three getters return them
     * regardless of which entity is passed.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/decoy_strike.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/decoy_strike.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/decoy_strike.animation.json");

    @Override
    public ResourceLocation getModelResource(AcceleratedDecoyEntity webShotEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(AcceleratedDecoyEntity webShotEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(AcceleratedDecoyEntity webShotEntity) {
        return animation;
    }
}

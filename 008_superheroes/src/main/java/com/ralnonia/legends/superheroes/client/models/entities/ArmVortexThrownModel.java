/*
 * Supplies AzureLib with the sound_wave geometry, texture and animation for the thrown arm vortex
 * projectile.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ArmVortexThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ArmVortexThrownModel extends GeoModel<ArmVortexThrown> {

    /**
     * Built once and exposed publicly; the getters below return these fixed paths whatever
     * ArmVortexThrown instance is rendered, so this model gives no per-entity variation in look.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/sound_wave.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/sound_wave.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/sound_wave.animation.json");

    @Override
    public ResourceLocation getModelResource(ArmVortexThrown armVortexThrown) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ArmVortexThrown armVortexThrown) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ArmVortexThrown armVortexThrown) {
        return animation;
    }
}

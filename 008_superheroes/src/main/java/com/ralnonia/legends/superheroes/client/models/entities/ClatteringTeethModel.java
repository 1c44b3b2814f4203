/*
 * Tells AzureLib how to draw the chattering teeth projectile: teeth geometry and animation, with
 * the chattering_teeth texture from textures/entity.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ClatteringTeethModel extends GeoModel<ChatteringTeethEntity> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/teeth.geo.json");
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/entity/chattering_teeth.png");
    /**
     * Joined at compile time into animations/entity/teeth.animation.json; the geometry and
     * animation use the teeth base name while the texture uses chattering_teeth, so renaming one
     * does not rename the others.
     */
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/teeth" +
            ".animation.json");

    @Override
    public ResourceLocation getModelResource(ChatteringTeethEntity clatteringTeethEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ChatteringTeethEntity clatteringTeethEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ChatteringTeethEntity clatteringTeethEntity) {
        return animation;
    }
}

/*
 * Maps each GobwebEntity to the gobweb geometry, entity texture and animation file for AzureLib
 * rendering, returning the same three locations whatever entity is passed.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GobwebModel extends GeoModel<GobwebEntity> {

    /**
     * Public constants in the legends_superheroes namespace. Unlike the thrown weapon models, the
     * texture and animation here live in the entity folders.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/gobweb.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/gobweb.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/gobweb.animation.json");

    @Override
    public ResourceLocation getModelResource(GobwebEntity gobwebEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GobwebEntity gobwebEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GobwebEntity gobwebEntity) {
        return animation;
    }

}

/*
 * Points AzureLib at the assets used to draw the glider assist entity, all kept under the mount
 * subfolders of the geo, texture and animation directories.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GliderAssistEntityModel extends GeoModel<GliderAssistEntity> {

    /**
     * Model, texture and animation share the goblin_glider stem, not the entity's class name, so
     * searching the assets by class name will not find them.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/mount/goblin_glider.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/mount/goblin_glider.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/mount/goblin_glider.animation.json");

    @Override
    public ResourceLocation getModelResource(GliderAssistEntity gliderAssistEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GliderAssistEntity gliderAssistEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GliderAssistEntity gliderAssistEntity) {
        return animation;
    }
}

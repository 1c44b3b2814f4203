/*
 * Gives AzureLib the crescent dart geometry, texture and animation for the crescent dart
 * projectile.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class CrescentDartEntityModel extends GeoModel<CrescentDartEntity> {

    /**
     * The geo file and animation here are shared with CrescentDartMCUEntityModel, which swaps only
     * the texture; the animation comes from animations/item and the texture from
     * textures/item/weapons, not the entity folders.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/crescent_dart.geo.json");
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/item/weapons/crescent_dart.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/crescent_dart" +
            ".animation.json");

    @Override
    public ResourceLocation getModelResource(CrescentDartEntity crescentDartEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(CrescentDartEntity crescentDartEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(CrescentDartEntity crescentDartEntity) {
        return animation;
    }
}

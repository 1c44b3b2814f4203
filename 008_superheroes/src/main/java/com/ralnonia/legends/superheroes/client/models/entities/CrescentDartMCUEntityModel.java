/*
 * Renders the MCU crescent dart with the same geometry and animation as CrescentDartEntityModel
 * and its own crescent_dart_mcu texture.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class CrescentDartMCUEntityModel  extends GeoModel<CrescentDartMCUEntity> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/crescent_dart.geo.json");
    /**
     * The only difference from the plain crescent dart model; because the geometry is shared, this
     * texture must fit the UV layout of crescent_dart.geo.json.
     */
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/item/weapons/crescent_dart_mcu.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/crescent_dart" +
            ".animation.json");

    /**
     * The entity argument is unused; each getter returns its fixed constant.
     */
    @Override
    public ResourceLocation getModelResource(CrescentDartMCUEntity crescentDartEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(CrescentDartMCUEntity crescentDartEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(CrescentDartMCUEntity crescentDartEntity) {
        return animation;
    }
}

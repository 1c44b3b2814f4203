/*
 * Supplies AzureLib with the web_shot geometry, texture and animation for the blinding web
 * projectile.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BlindingWebModel extends GeoModel<BlindingWebEntity> {

    /**
     * ElectricWebModel and ElectroBlastWebModel use the very same three paths, so on the model
     * side all three web projectiles render identically; editing the web_shot assets changes them
     * together.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/web_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/web_shot.animation.json");

    @Override
    public ResourceLocation getModelResource(BlindingWebEntity webCocoonEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BlindingWebEntity webCocoonEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BlindingWebEntity webCocoonEntity) {
        return animation;
    }
}

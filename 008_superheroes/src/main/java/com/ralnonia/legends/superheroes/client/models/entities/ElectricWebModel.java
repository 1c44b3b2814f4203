/*
 * Maps the electric web projectile to the web_shot geometry, texture and animation for AzureLib.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ElectricWebEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ElectricWebModel extends GeoModel<ElectricWebEntity> {

    /**
     * Same paths as BlindingWebModel and ElectroBlastWebModel; nothing here tells an electric web
     * apart visually, since the getters return these constants for every entity passed in.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/web_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/web_shot.animation.json");

    @Override
    public ResourceLocation getModelResource(ElectricWebEntity webShotEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ElectricWebEntity webShotEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ElectricWebEntity webShotEntity) {
        return animation;
    }
}

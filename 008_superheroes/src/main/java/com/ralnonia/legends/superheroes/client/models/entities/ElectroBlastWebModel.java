/*
 * Points AzureLib at the web_shot geometry, texture and animation for the electro blast web
 * projectile.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ElectroBlastWebEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ElectroBlastWebModel extends GeoModel<ElectroBlastWebEntity> {

    /**
     * These three paths match BlindingWebModel and ElectricWebModel exactly; giving this
     * projectile its own look means changing these constants, as the getters never consult the
     * entity.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/web_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/web_shot.animation.json");

    @Override
    public ResourceLocation getModelResource(ElectroBlastWebEntity webShotEntity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ElectroBlastWebEntity webShotEntity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ElectroBlastWebEntity webShotEntity) {
        return animation;
    }
}

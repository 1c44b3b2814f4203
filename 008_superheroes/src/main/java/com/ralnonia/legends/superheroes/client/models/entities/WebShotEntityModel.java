/*
 * Resolves the web_shot geometry, texture and animation that AzureLib uses for WebShotEntity. The
 * same three locations are also declared separately in WebBulletModel and WebCocoonModel, so all
 * three projectiles share these files. The getters never read the entity.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebShotEntityModel extends GeoModel<WebShotEntity> {

    /**
     * These are public static constants in the legends_superheroes namespace, created once at
     * class load.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public ResourceLocation getModelResource(WebShotEntity webShotEntity) {
        return this.model;
    }
    @Override
    public ResourceLocation getTextureResource(WebShotEntity webShotEntity) {
        return this.texture;
    }
    /**
     * Every web shot plays the same animation file, because the argument does not affect the
     * result.
     */
    @Override
    public ResourceLocation getAnimationResource(WebShotEntity webShotEntity) {
        return this.animation;
    }
}

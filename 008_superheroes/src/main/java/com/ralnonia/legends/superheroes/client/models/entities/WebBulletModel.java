/*
 * Tells AzureLib how to draw WebBulletEntity using the web_shot geometry, texture and animation.
 * WebCocoonModel and WebShotEntityModel name the same three files, so a bullet renders exactly
 * like those projectiles and changing the files changes all three.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBulletEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebBulletModel extends GeoModel<WebBulletEntity> {

    /**
     * These are public static constants built at class load; the getters return them without
     * reading the entity.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public ResourceLocation getModelResource(WebBulletEntity webShotEntity) {
        return this.model;
    }
    /**
     * The bullet argument is unused, so every web bullet shares this texture.
     */
    @Override
    public ResourceLocation getTextureResource(WebBulletEntity webShotEntity) {
        return this.texture;
    }
    @Override
    public ResourceLocation getAnimationResource(WebBulletEntity webShotEntity) {
        return this.animation;
    }
}

/*
 * Gives AzureLib the asset locations for WebCocoonEntity. They are the same web_shot geometry,
 * texture and animation files that WebBulletModel and WebShotEntityModel use, so a cocoon is drawn
 * like a web shot. Each getter returns a constant.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebCocoonEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebCocoonModel extends GeoModel<WebCocoonEntity> {

    /**
     * These public static fields are built once at class load, and their values match the two
     * other web_shot models exactly.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public ResourceLocation getModelResource(WebCocoonEntity webCocoonEntity) {
        return this.model;
    }
    @Override
    public ResourceLocation getTextureResource(WebCocoonEntity webCocoonEntity) {
        return this.texture;
    }
    /**
     * The animation file is fixed, so the cocoon plays the web_shot animation rather than one of
     * its own.
     */
    @Override
    public ResourceLocation getAnimationResource(WebCocoonEntity webCocoonEntity) {
        return this.animation;
    }
}

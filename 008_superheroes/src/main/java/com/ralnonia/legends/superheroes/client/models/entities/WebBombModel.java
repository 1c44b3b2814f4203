/*
 * Maps WebBombEntity to fixed web_bomb geometry, texture and animation locations for AzureLib.
 * Every getter returns the same constant regardless of the bomb instance, so all web bombs look
 * and animate identically.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBombEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebBombModel extends GeoModel<WebBombEntity> {

    /**
     * These public static locations are created once when the class loads and may be read by other
     * classes.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_bomb.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_bomb.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/web_bomb.animation.json");

    @Override
    public ResourceLocation getModelResource(WebBombEntity webBombEntity) {
        return this.model;
    }

    /**
     * There is no per-entity branching, and the same texture is returned on every call.
     */
    @Override
    public ResourceLocation getTextureResource(WebBombEntity webBombEntity) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WebBombEntity webBombEntity) {
        return this.animation;
    }
}

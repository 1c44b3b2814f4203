/*
 * Supplies AzureLib with the constant geometry, texture and animation for WebTorpedoEntity. It
 * uses its own web_torpedo files rather than the web_shot set shared by the bullet, cocoon and
 * shot models, so torpedoes can look different from them.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebTorpedoEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebTorpedoModel extends GeoModel<WebTorpedoEntity> {

    /**
     * These public static locations are built once and returned unchanged by every getter below.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_torpedo.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_torpedo.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/web_torpedo.animation.json");

    @Override
    public ResourceLocation getModelResource(WebTorpedoEntity webShotEntity) {
        return this.model;
    }
    /**
     * The entity argument is never read, so all torpedoes share this texture.
     */
    @Override
    public ResourceLocation getTextureResource(WebTorpedoEntity webShotEntity) {
        return this.texture;
    }
    @Override
    public ResourceLocation getAnimationResource(WebTorpedoEntity webShotEntity) {
        return this.animation;
    }
}

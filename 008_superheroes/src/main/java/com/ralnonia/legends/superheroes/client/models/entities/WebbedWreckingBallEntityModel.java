/*
 * Gives AzureLib the fixed asset locations for WebbedWreckingBallEntity. The texture is taken from
 * the spider_man suit folder and the animation from animations/object, while the geometry has its
 * own file. Each getter returns a constant, so every wrecking ball renders and animates the same
 * way.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebbedWreckingBallEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WebbedWreckingBallEntityModel extends GeoModel<WebbedWreckingBallEntity> {
    /**
     * These public static constants are created once at class load and can be read by other
     * classes.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/webbed_wrecking_ball.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/webbed_wrecking_ball.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/webbed_wrecking_ball.animation.json");

    @Override
    public ResourceLocation getModelResource(WebbedWreckingBallEntity webbedWreckingBallEntity) {
        return this.model;
    }

    /**
     * Every wrecking ball uses this one suit-folder texture, whatever state it is in.
     */
    @Override
    public ResourceLocation getTextureResource(WebbedWreckingBallEntity webbedWreckingBallEntity) {
        return this.texture;
    }

    /**
     * The animation comes from the object folder and does not depend on the entity passed in.
     */
    @Override
    public ResourceLocation getAnimationResource(WebbedWreckingBallEntity webbedWreckingBallEntity) {
        return this.animation;
    }
}

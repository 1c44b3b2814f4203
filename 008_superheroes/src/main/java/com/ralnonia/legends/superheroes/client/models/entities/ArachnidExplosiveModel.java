/*
 * Tells AzureLib which geometry, texture and animation to draw for the thrown arachnid explosive,
 * all taken from the spider_tracer asset set in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ArachnidExplosiveThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ArachnidExplosiveModel extends GeoModel<ArachnidExplosiveThrown> {

    /**
     * Public constants created once at class load; each getter hands back the same instance and
     * ignores the entity argument, so all thrown explosives look and animate alike.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/spider_tracer.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/spider_tracer.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/spider_tracer.animation.json");

    @Override
    public ResourceLocation getModelResource(ArachnidExplosiveThrown arachnidExplosiveThrown) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ArachnidExplosiveThrown arachnidExplosiveThrown) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ArachnidExplosiveThrown arachnidExplosiveThrown) {
        return animation;
    }
}

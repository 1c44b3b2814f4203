/*
 * Gives AzureLib the geometry, texture and animation locations for the boxing gloves object. The
 * renderer calls the three getters, and each returns a public static constant without looking at
 * the object passed in. Because of this, every glove instance renders with the same model, skin
 * and animations.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.ralnonia.legends.superheroes.items.GLBoxingGlovesObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GLBoxingGlovesModel extends GeoModel<GLBoxingGlovesObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/gl_boxing_gloves.geo.json");
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/gl_boxing_gloves.png");
    /**
     * The animation lives under animations/object, matching the other object-based models.
     */
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/object/gl_boxing_gloves.animation.json");

    @Override
    public ResourceLocation getModelResource(GLBoxingGlovesObject object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GLBoxingGlovesObject object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GLBoxingGlovesObject object) {
        return animation;
    }
}

/*
 * Tells AzureLib which geometry, texture and animation files draw the willpower hand object. Each
 * of the three getters returns its own public static location, and none of them reads the hand
 * object passed in, so every hand renders the same way.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.ralnonia.legends.superheroes.client.object.WillPowerHandObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillPowerHandModel extends GeoModel<WillPowerHandObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/gl_hand.geo.json");
    /**
     * This texture is stored in the green lantern suit folder, like the chains texture.
     */
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/suits/green_lantern/gl_hand.png");
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/gl_hand.animation.json");

    @Override
    public ResourceLocation getModelResource(WillPowerHandObject willPowerHandObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillPowerHandObject willPowerHandObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillPowerHandObject willPowerHandObject) {
        return animation;
    }
}

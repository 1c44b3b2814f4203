/*
 * Maps the lantern turbine object to its AzureLib geometry, texture and animation files. The three
 * locations are public static constants, and each getter returns one of them unchanged. The
 * turbine argument is not used, so no instance can pick a different asset through these methods.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.ralnonia.legends.superheroes.client.object.LanternTurbineObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class LanternTurbineModel extends GeoModel<LanternTurbineObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lantern_turbine.geo.json");
    /**
     * The texture is stored among the item weapons textures even though the model drives an
     * object.
     */
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/lantern_turbine.png");
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/object/lantern_turbine.animation.json");

    @Override
    public ResourceLocation getModelResource(LanternTurbineObject turbineObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(LanternTurbineObject turbineObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(LanternTurbineObject turbineObject) {
        return animation;
    }
}

/*
 * Provides AzureLib with the geometry, texture and animation locations for the willpower chains
 * object. Each getter returns a public static constant and ignores its argument. Because of this,
 * every chains instance shares a single set of assets, and other code can read the same locations
 * from the public fields.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.ralnonia.legends.superheroes.client.object.WillPowerChainsObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillPowerChainsModel extends GeoModel<WillPowerChainsObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_chains.geo.json");
    /**
     * This texture is in the green lantern suit folder, not the item weapons folder.
     */
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/suits/green_lantern/willpower_chains.png");
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/object/willpower_chains.animation.json");

    @Override
    public ResourceLocation getModelResource(WillPowerChainsObject willPowerHandObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillPowerChainsObject willPowerHandObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillPowerChainsObject willPowerHandObject) {
        return animation;
    }
}

/*
 * Supplies AzureLib with the geometry, texture and animation locations for the willpower sword
 * object. Each getter returns a public static constant and ignores the sword object passed in. The
 * locations are public, so other code can reuse them without going through the getters.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.client.object.WillpowerSwordObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillpowerSwordModel extends GeoModel<WillpowerSwordObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_sword.geo.json");
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/willpower_sword.png");
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/item/willpower_sword.animation.json");
    /**
     * This is a second texture path in the same weapons folder. It is public, but
     * getTextureResource below returns texture, so the renderer never receives this location
     * through this class.
     */
    public final static ResourceLocation alternate = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/bl_sword.png");

    @Override
    public ResourceLocation getModelResource(WillpowerSwordObject willpowerSwordObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillpowerSwordObject willpowerSwordObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillpowerSwordObject willpowerSwordObject) {
        return animation;
    }
}

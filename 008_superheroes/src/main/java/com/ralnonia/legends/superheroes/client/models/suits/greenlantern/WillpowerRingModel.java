/*
 * Points AzureLib at the geometry, texture and animation files for the willpower ring object. Each
 * getter returns a public static constant fixed at class load and never reads the ring object.
 * Because of this, every ring instance renders with one model, one texture and one animation file.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.ralnonia.legends.superheroes.client.object.WillpowerRingObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillpowerRingModel extends GeoModel<WillpowerRingObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_ring.geo.json");
    /**
     * The texture sits directly under textures/item, not in the weapons subfolder.
     */
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/willpower_ring.png");
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/object/willpower_ring.animation.json");

    @Override
    public ResourceLocation getModelResource(WillpowerRingObject object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillpowerRingObject object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillpowerRingObject object) {
        return animation;
    }
}

/*
 * Points AzureLib at the geometry, texture and animation files for the willpower hammer object.
 * The three locations are public static constants, so other code can read them directly. Each
 * getter returns its constant without reading the object passed in, so all hammer objects look the
 * same.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.client.object.WillpowerHammerObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillpowerHammerModel extends GeoModel<WillpowerHammerObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/gl_hammer.geo.json");
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/gl_hammer.png");
    /**
     * The animation comes from animations/object while the texture lives under
     * textures/item/weapons; each path has to match where its file actually is.
     */
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/gl_hammer.animation.json");

    @Override
    public ResourceLocation getModelResource(WillpowerHammerObject willpowerSwordObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillpowerHammerObject willpowerSwordObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillpowerHammerObject willpowerSwordObject) {
        return animation;
    }
}

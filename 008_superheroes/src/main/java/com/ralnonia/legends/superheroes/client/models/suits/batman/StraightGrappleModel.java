/*
 * Tells AzureLib which geometry, texture and animation files draw the straight grapple object.
 * Each getter returns a public static location fixed when the class loads. The object argument is
 * never read, so every grapple shares the same assets.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.ralnonia.legends.superheroes.items.StraightGrappleObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class StraightGrappleModel extends GeoModel<StraightGrappleObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/straight_grapple.geo.json");
    /**
     * This texture is in the batman suit folder, not the item weapons folder used by most of the
     * other models here.
     */
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/suits/batman/straight_grapple.png");
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/object/straight_grapple.animation.json");

    @Override
    public ResourceLocation getModelResource(StraightGrappleObject object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(StraightGrappleObject object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(StraightGrappleObject object) {
        return animation;
    }
}

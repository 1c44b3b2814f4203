/*
 * Maps every LassoOfTruthObject to one fixed geometry, texture and animation file under the
 * legends_superheroes namespace, so these lookups never vary by instance.
 */
package com.ralnonia.legends.superheroes.client.models.suits.wonderwoman;

import com.ralnonia.legends.superheroes.client.object.LassoOfTruthObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class LassoOfTruthModel extends GeoModel<LassoOfTruthObject> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/lasso_of_truth.animation.json");

    /**
     * The object argument is ignored, and all three getters return the shared static locations, so
     * changing a path here changes it for every instance.
     */
    @Override
    public ResourceLocation getModelResource(LassoOfTruthObject o) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(LassoOfTruthObject o) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(LassoOfTruthObject o) {
        return animation;
    }
}

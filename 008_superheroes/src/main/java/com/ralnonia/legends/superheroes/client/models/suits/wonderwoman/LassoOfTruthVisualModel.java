/*
 * Supplies fixed resource locations for rendering LassoOfTruthVisualObject: its own geometry and
 * animation files, plus the same texture path that LassoOfTruthModel uses.
 */
package com.ralnonia.legends.superheroes.client.models.suits.wonderwoman;

import com.ralnonia.legends.superheroes.client.object.LassoOfTruthVisualObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class LassoOfTruthVisualModel extends GeoModel<LassoOfTruthVisualObject> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");
    /**
     * Animations triggered on LassoOfTruthVisualObject, such as lasso_throw and lasso_bind, are
     * looked up by name in the file at this path, so it has to contain them.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/lasso_of_truthh.animation.json");

    @Override
    public ResourceLocation getModelResource(LassoOfTruthVisualObject o) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(LassoOfTruthVisualObject o) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(LassoOfTruthVisualObject o) {
        return animation;
    }
}

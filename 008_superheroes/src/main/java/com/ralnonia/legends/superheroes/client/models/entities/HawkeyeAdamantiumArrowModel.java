/*
 * Draws the adamantium arrow with the shared hawkeye_normal_arrow geometry and animation and gives
 * it its own texture. Only the texture sets it apart visually from the other normal-arrow models.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeAdamantiumArrowModel extends GeoModel<HawkeyeAdamantiumArrow> {

    /**
     * Shared with the ice, flashbang, implosion and incendiary arrow models, so editing this
     * geometry file changes all five arrows at once.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_normal_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_adamantium_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");


    @Override
    public ResourceLocation getModelResource(HawkeyeAdamantiumArrow hawkeyeAdamantiumArrow) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeAdamantiumArrow hawkeyeAdamantiumArrow) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeAdamantiumArrow hawkeyeAdamantiumArrow) {
        return animation;
    }
}

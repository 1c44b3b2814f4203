/*
 * Maps HawkeyeImplosionArrow to the normal arrow geometry and animation plus an implosion texture,
 * so it differs from its sibling arrow models only in that image.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeImplosionArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeImplosionArrowModel extends GeoModel<HawkeyeImplosionArrow> {

    /**
     * Public constants built once at class load. Each getter hands back the same instance and
     * ignores the entity argument.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_normal_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_implosion_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeImplosionArrow object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeImplosionArrow object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeImplosionArrow animatable) {
        return animation;
    }
}

/*
 * Draws HawkeyeIceArrow using the shared normal arrow geometry and animation, with an ice texture
 * as the only asset specific to this arrow.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIceArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeIceArrowModel extends GeoModel<HawkeyeIceArrow> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_normal_arrow.geo.json");
    /**
     * Changing this path alone restyles the ice arrow without touching the geometry and animation
     * that several other Hawkeye arrow models also load.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_ice_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeIceArrow hawkeyeIceArrow) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeIceArrow hawkeyeIceArrow) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeIceArrow hawkeyeIceArrow) {
        return animation;
    }
}

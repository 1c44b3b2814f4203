/*
 * Draws HawkeyeNanitePulseArrow with the explosive arrow geometry, the normal arrow animation and
 * a pulse texture. Only the texture is unique to it among these models.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNanitePulseArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeNanitePulseArrowModel extends GeoModel<HawkeyeNanitePulseArrow> {

    /**
     * Shared with the burst and explosive arrow models, so editing this geometry restyles all
     * three.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_explosive_arrow.geo.json");
    /**
     * The file is named hawkeye_pulse_arrow, dropping the nanite part of the class name.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_pulse_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeNanitePulseArrow hawkeyeNanitePulseArrow) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeNanitePulseArrow hawkeyeNanitePulseArrow) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeNanitePulseArrow hawkeyeNanitePulseArrow) {
        return animation;
    }
}

/*
 * Renders HawkeyeFlashbangArrow with the normal arrow geometry and animation and a flashbang
 * texture. It follows the same pattern as the ice, implosion, incendiary and adamantium arrow
 * models.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeFlashbangArrowModel extends GeoModel<HawkeyeFlashbangArrow> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_normal_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_flashbang_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");

    /**
     * The parameter names here (object, animatable) differ from the other files but are unused;
     * every getter returns its constant no matter which arrow is drawn.
     */
    @Override
    public ResourceLocation getModelResource(HawkeyeFlashbangArrow object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeFlashbangArrow object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeFlashbangArrow animatable) {
        return animation;
    }
}

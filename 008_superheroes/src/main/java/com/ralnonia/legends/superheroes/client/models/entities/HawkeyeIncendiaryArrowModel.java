/*
 * Renders HawkeyeIncendiaryArrow with the shared normal arrow geometry and animation and a texture
 * of its own.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIncendiaryArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeIncendiaryArrowModel extends GeoModel<HawkeyeIncendiaryArrow> {

    /**
     * This geometry is shared, so changes to the file also alter the ice, flashbang, implosion and
     * adamantium arrows.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_normal_arrow.geo.json");
    /**
     * The texture file is named hawkeye_fire_arrow, not incendiary, so a search by the class name
     * will not find it.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_fire_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeIncendiaryArrow object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeIncendiaryArrow object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeIncendiaryArrow animatable) {
        return animation;
    }
}

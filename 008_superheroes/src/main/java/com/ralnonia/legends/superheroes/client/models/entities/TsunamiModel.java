/*
 * Supplies AzureLib with the rendering assets for TsunamiEntity. All three files are named
 * raging_wave rather than after the entity class, so renaming or replacing those assets affects
 * this entity. Each getter returns a constant.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TsunamiEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TsunamiModel extends GeoModel<TsunamiEntity> {

    /**
     * These are public static constants in the legends_superheroes namespace, built once at class
     * load.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/raging_wave.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/raging_wave.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/raging_wave.animation.json");

    /**
     * The entity argument is ignored, so every tsunami shares this geometry.
     */
    @Override
    public ResourceLocation getModelResource(TsunamiEntity ragingWave) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(TsunamiEntity ragingWave) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TsunamiEntity ragingWave) {
        return this.animation;
    }
}

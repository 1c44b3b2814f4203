/*
 * Resolves the geometry, texture and animation that AzureLib uses to draw a GoblinGliderObject.
 * The getters return the same three constants for every glider, whatever its state.
 */
package com.ralnonia.legends.superheroes.client.models.entities.mount;

import com.ralnonia.legends.superheroes.client.object.GoblinGliderObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GoblinGliderComicsModel extends GeoModel<GoblinGliderObject> {

    /**
     * All three paths sit under a mount subfolder of their asset type, which keeps mount assets
     * apart from the other entity assets.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/goblin_glider.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/goblin_glider.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/mount/goblin_glider.animation.json");

    @Override
    public ResourceLocation getModelResource(GoblinGliderObject goblinGliderMount) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GoblinGliderObject goblinGliderMount) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GoblinGliderObject goblinGliderMount) {
        return animation;
    }

}

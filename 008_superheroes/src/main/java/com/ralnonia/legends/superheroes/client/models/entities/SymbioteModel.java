/*
 * Maps every Symbiote mob to one geometry file, one texture and one animation file for AzureLib
 * rendering. None of the getters reads the symbiote argument, so no per-mob state affects which
 * assets are chosen.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class SymbioteModel extends GeoModel<Symbiote> {
    /**
     * These fields are private, so only this model reads them. They are built once when the class
     * loads and shared by every instance.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/symbiote.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/symbiote/symbiote.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/symbiote.animation.json");
    /**
     * The same location is returned for every symbiote, including different mobs rendered in the
     * same frame.
     */
    @Override
    public ResourceLocation getModelResource(Symbiote symbiote) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(Symbiote symbiote) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(Symbiote symbiote) {
        return this.animation;
    }
}

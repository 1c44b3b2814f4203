/*
 * Resolves the rendering assets for TendrilBlastEntity from constants. The geometry and texture
 * are named tentacle_aoe, and the animation is read from animations/object instead of
 * animations/entity. Every call returns the same values, so all blasts share one look.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TendrilBlastEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TendrilBlastModel extends GeoModel<TendrilBlastEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_aoe.geo.json");
    /**
     * This texture comes from the symbiote_spiderman suit folder, the same folder the symbiote
     * dart texture uses.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_aoe.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/tentacle_aoe.animation.json");

    /**
     * AzureLib reads this when it builds the blast's model, and the entity argument plays no part
     * in the choice.
     */
    @Override
    public ResourceLocation getModelResource(TendrilBlastEntity object) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(TendrilBlastEntity object) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TendrilBlastEntity object) {
        return this.animation;
    }
}

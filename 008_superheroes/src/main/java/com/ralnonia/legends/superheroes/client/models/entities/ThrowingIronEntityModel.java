/*
 * Supplies AzureLib with the constant asset locations for ThrowingIronThrown. The texture comes
 * from the item weapons folder and the animation from animations/item, so the thrown entity reuses
 * item-side files. The entity argument is never consulted.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingIronThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingIronEntityModel extends GeoModel<ThrowingIronThrown> {
    /**
     * These private static fields are created once at class load. Each getter below hands back one
     * of them unchanged.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/throwing_iron.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/throwing_iron.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/throwing_iron.animation.json");
    @Override
    public ResourceLocation getModelResource(ThrowingIronThrown throwingIronThrown) {
        return this.model;
    }

    /**
     * Every thrown iron uses this single texture whatever its state.
     */
    @Override
    public ResourceLocation getTextureResource(ThrowingIronThrown throwingIronThrown) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingIronThrown throwingIronThrown) {
        return this.animation;
    }
}

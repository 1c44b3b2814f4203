/*
 * Tells AzureLib's GeoModel where to find the geometry, texture and animation for a
 * BindingWillpowerChainEntity. The entity argument is never read, so every chain entity renders
 * from the same three constants.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BindingWillpowerChainEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillPowerChainsEntityModel extends GeoModel<BindingWillpowerChainEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_chains.geo.json");
    /**
     * The texture comes from the green_lantern suit texture folder, not an entity texture folder,
     * so it moves with the suit textures.
     */
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/green_lantern/willpower_chains.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/willpower_chains.animation.json");

    @Override
    public ResourceLocation getModelResource(BindingWillpowerChainEntity willPowerHandObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BindingWillpowerChainEntity willPowerHandObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BindingWillpowerChainEntity willPowerHandObject) {
        return animation;
    }
}

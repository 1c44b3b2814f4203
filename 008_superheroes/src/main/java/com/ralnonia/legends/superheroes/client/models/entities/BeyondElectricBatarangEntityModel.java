/*
 * Renders the thrown electric batarang using the common beyond_batarang geometry and animation
 * with its own electric texture.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BeyondElectricBatarangThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BeyondElectricBatarangEntityModel extends GeoModel<BeyondElectricBatarangThrown> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * The only asset distinct from the other batarang models; it is drawn onto the shared
     * beyond_batarang geometry, so it has to follow that geometry's UV layout.
     */
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/item/weapons/beyond_batarang_electric.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/beyond_batarang" +
            ".animation.json");

    /**
     * The getters ignore the entity, so every electric batarang uses these exact assets.
     */
    @Override
    public ResourceLocation getModelResource(BeyondElectricBatarangThrown entity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BeyondElectricBatarangThrown entity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BeyondElectricBatarangThrown entity) {
        return animation;
    }
}

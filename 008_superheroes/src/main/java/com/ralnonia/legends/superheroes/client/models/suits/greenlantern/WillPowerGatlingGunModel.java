/*
 * Supplies AzureLib with the geometry, texture and animation locations for the willpower gatling
 * gun object. Each getter returns a public static constant created once at class load. The object
 * passed in is not read, so all gatling gun instances render identically.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.ralnonia.legends.superheroes.client.object.WillPowerGatlingGunObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillPowerGatlingGunModel extends GeoModel<WillPowerGatlingGunObject> {
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_gatling_gun.geo.json");
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/willpower_gatling_gun.png");
    /**
     * The animation file is named gatling_gun, not willpower_gatling_gun like the geometry and
     * texture, so renaming the assets means keeping both names in step with these strings.
     */
    public final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/object/gatling_gun.animation.json");

    @Override
    public ResourceLocation getModelResource(WillPowerGatlingGunObject willPowerGatlingGunObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillPowerGatlingGunObject willPowerGatlingGunObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillPowerGatlingGunObject willPowerGatlingGunObject) {
        return animation;
    }
}

/*
 * Supplies AzureLib with the geometry, texture and animation paths for the willpower battery block
 * entity, all in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.models.blocks;

import com.ralnonia.legends.superheroes.blocks.WillpowerBatteryBlockEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillpowerBatteryBlockModel extends GeoModel<WillpowerBatteryBlockEntity> {


    /**
     * Each getter builds a new ResourceLocation per call and ignores its argument, so every
     * battery uses the same assets; the texture lives under textures/item.
     */
    @Override
    public ResourceLocation getModelResource(WillpowerBatteryBlockEntity item) {
        return new ResourceLocation("legends_superheroes","geo/willpower_battery.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WillpowerBatteryBlockEntity item) {
        return new ResourceLocation("legends_superheroes","textures/item/willpower_battery.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WillpowerBatteryBlockEntity item) {
        return new ResourceLocation("legends_superheroes","animations/willpower_battery.animation.json");
    }
}

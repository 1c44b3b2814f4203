/*
 * Holds the model layer location for the cape, under the legendsmod namespace with layer name
 * main.
 */
package com.ralnonia.legends.utils;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class LegendsModelLayers {
    public static final ModelLayerLocation CAPE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legendsmod", "cape"), "main");
}

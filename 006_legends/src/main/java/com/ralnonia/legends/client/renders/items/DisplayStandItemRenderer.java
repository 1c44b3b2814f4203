/*
 * Builds an AzureLib item renderer from one geometry file and one texture in the legendsmod
 * namespace. Each shorter constructor fills in defaults and passes on to the next.
 */
package com.ralnonia.legends.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class DisplayStandItemRenderer extends AzItemRenderer
{
    public DisplayStandItemRenderer(final String name)
    {
        this(name, name);
    }

    public DisplayStandItemRenderer(final String geometryName, final String textureName)
    {
        this("blocks", geometryName, textureName);
    }

    /**
     * The texture path comes from textureName alone, so "stand" gives textures/block/stand.png
     * whatever the geometry folder is.
     */
    public DisplayStandItemRenderer(final String geometryFolder, final String geometryName, final String textureName)
    {
        this(
                geometryFolder,
                geometryName,
                ResourceLocation.fromNamespaceAndPath(
                        "legendsmod",
                        "textures/block/" + textureName + ".png"
                )
        );
    }

    public DisplayStandItemRenderer(final String geometryFolder, final String geometryName, final ResourceLocation texture)
    {
        // For folder "blocks" and name "stand", the geometry resolves to
        // geo/blocks/stand.geo.json. The single-name constructor uses the same string for both
        // geometry and texture.
        super(AzItemRendererConfig.builder(
                ResourceLocation.fromNamespaceAndPath(
                        "legendsmod",
                        "geo/" + geometryFolder + "/" + geometryName + ".geo.json"
                ),
                texture
        ).build());
    }
}

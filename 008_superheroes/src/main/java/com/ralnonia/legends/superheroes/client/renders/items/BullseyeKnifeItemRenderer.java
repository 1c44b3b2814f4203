/*
 * Supplies the Bullseye knife item's AzureLib renderer from the bullseye_knife geometry and
 * texture, with no animator or render override.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BullseyeKnifeItemRenderer extends AzItemRenderer {
    /**
     * Both resources are looked up under the legends_superheroes namespace.
     */
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/bullseye_knife.geo.json");
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/bullseye_knife.png");

    public BullseyeKnifeItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}

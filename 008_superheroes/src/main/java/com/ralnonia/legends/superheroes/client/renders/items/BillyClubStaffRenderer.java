/*
 * Renders the billy club staff from its own billy_club_staff geometry, reusing the billy club
 * texture, with default settings and no animator.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BillyClubStaffRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/billy_club_staff.geo.json");
    /**
     * Because this texture is shared, the staff geometry's UVs must fit the billy club texture
     * layout.
     */
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/billy_club.png");

    public BillyClubStaffRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}

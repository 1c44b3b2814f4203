/*
 * Sets up an AzureLib item renderer for the katana from its legends_superheroes geo model and
 * texture, with no animator or extra render layers configured.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeKatanaRenderer extends AzItemRenderer {
	
	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/hawkeye_katana.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/hawkeye_katana.png");
	
	public HawkeyeKatanaRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEX)
		.build());
	}
	
}

/*
 * Sets up an AzureLib item renderer for the knife from its legends_superheroes geo model and
 * texture, with no animator or extra render layers configured.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class KnifeItemRenderer extends AzItemRenderer {
	
	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/knife.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/knife.png");
	
	public KnifeItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEX)
		.build());
	}
	
}

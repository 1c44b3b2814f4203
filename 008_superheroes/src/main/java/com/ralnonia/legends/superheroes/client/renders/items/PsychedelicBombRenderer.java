/*
 * Sets up an AzureLib item renderer for the psychedelic bomb, reusing the pumpkin_bomb geo model
 * with its own texture, with no animator or extra render layers.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class PsychedelicBombRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/pumpkin_bomb.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/psychedelic_bomb.png");

	public PsychedelicBombRenderer() {
		super(
				AzItemRendererConfig.builder(GEO, TEX)
		.build()
				);
	}

}

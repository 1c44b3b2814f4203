/*
 * Sets up an AzureLib item renderer for the molecular rearranger item by reusing the block's geo
 * model and block texture, with no animator or extra render layers configured.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class MolecularRearrangerItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/blocks/molecular_rearranger.geo.json");
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/block/molecular_rearranger.png");

	public MolecularRearrangerItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEXTURE)
				.build());
	}

}

/*
 * Renders the microscope item with one fixed geometry model and one fixed texture from the
 * legendsmod block assets, passed to the library item renderer with no animator or other settings.
 */
package com.ralnonia.legends.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class MicroscopeItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/microscope.geo.json");
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/microscope.png");

	public MicroscopeItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEXTURE).build());
	}
}

/*
 * Renders the nexus item from its block geometry model and always uses the unpowered texture,
 * whatever the stack. It also turns on the library's new-offset option for positioning.
 */
package com.ralnonia.legends.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class NexusItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/nexus.geo.json");
	private static final ResourceLocation UNPOWERED = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/nexus/nexus_unpowered.png");

	public NexusItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, UNPOWERED).useNewOffset(true).build());
	}
}

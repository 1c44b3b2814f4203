/*
 * Renders the ultramorphic replicator item with its block geometry model and a single fixed
 * texture, using the library item renderer with its default settings and no animator.
 */
package com.ralnonia.legends.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class UltramorphicReplicatorItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/ultramorphic_replicator.geo.json");
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/ultramorphic_replicator.png");

	public UltramorphicReplicatorItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEXTURE).build());
	}
}

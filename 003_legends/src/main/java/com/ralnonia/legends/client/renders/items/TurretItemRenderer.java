/*
 * Renders the turret item from its block geometry model and one fixed texture, built through the
 * library item renderer config with the new-offset option turned on.
 */
package com.ralnonia.legends.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TurretItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/turret.geo.json");
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/turret.png");

	public TurretItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEXTURE).useNewOffset(true).build());
	}
}

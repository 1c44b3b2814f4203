/*
 * Renders the sonic capsule item through AzureLib's item renderer. The geometry file
 * sonic_capsule_item and the texture sonic_capsule are named differently, so renaming either asset
 * means updating its own constant.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

/**
 * Sonic capsule item renderer.
 *
 */
public class SonicCapsuleItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/sonic_capsule_item.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/sonic_capsule.png");

	/**
	 * No animator is configured, so the model is static.
	 */
	public SonicCapsuleItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEX).build());
	}
}

/*
 * Sets up an AzureLib item renderer for the homing razor bat from its geo model and texture, with
 * HomingRazorBatAnimator as the animator provider and no extra render layers.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.HomingRazorBatAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class HomingRazorBatRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/homing_razor_bat.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/razor_bat_homing.png");
	
	public HomingRazorBatRenderer() {
		super(
				AzItemRendererConfig.builder(GEO, TEX)
				.setAnimatorProvider(HomingRazorBatAnimator::new)
				.build()
				);
	}
	
}

/*
 * Sets up the HalCorps mob's client animation with one base_controller and a fixed hal_corps
 * animation file shared by all instances. Every HalCorpsDispatcher command targets that
 * controller, so all five of its animations share one controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HalCorpsAnimator extends AzEntityAnimator<HalCorpsEntity> {
	private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/hal_corps.animation.json");

	@Override
	public void registerControllers(AzAnimationControllerContainer<HalCorpsEntity> controllers) {
		controllers.add(
				AzAnimationController.builder(this, "base_controller")
						.build()
		);
	}

	@Override
	public @NotNull ResourceLocation getAnimationLocation(HalCorpsEntity entity) {
		return ANIMATIONS;
	}
}

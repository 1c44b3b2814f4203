/*
 * Sets up animation for the sentry renderer. It registers a single controller named
 * base_controller and returns the same iron_man_mk3 animation file for every entity, whatever
 * animatable is passed in.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import mod.azure.azurelib.rewrite.animation.controller.AzAnimationController;
import mod.azure.azurelib.rewrite.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.rewrite.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class IronManSentryAnimator extends AzEntityAnimator<LivingEntity> {

    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/suits/iron_man/iron_man_mk3.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<LivingEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public ResourceLocation getAnimationLocation(LivingEntity animatable) {
        // The animatable argument is ignored, so every entity shares ANIMATIONS.
        return ANIMATIONS;
    }
}

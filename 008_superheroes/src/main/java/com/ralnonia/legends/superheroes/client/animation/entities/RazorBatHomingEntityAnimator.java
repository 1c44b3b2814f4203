/*
 * Configures AzureLib animation for the homing razor bat projectile. It registers one
 * "base_controller" and returns one animation file for every instance.
 * RazorBatHomingEntityDispatcher's "start" command plays there and is resolved from this file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class RazorBatHomingEntityAnimator extends AzEntityAnimator<RazorBatHomingThrown> {
    /**
     * Unlike the other projectile animators here, this path is under animations/item, so the
     * entity relies on the item's animation file.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/item/homing_razor_bat.animation.json");

    public RazorBatHomingEntityAnimator() {
    }

    public void registerControllers(AzAnimationControllerContainer<RazorBatHomingThrown> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(RazorBatHomingThrown animatable) {
        return ANIMATIONS;
    }
}

/*
 * Gives AzureLib the afterimage entity's animation setup: one controller named "base_controller"
 * and one animation file shared by every instance. The controller name has to match the one
 * IncendiaryAfterimageDispatcher targets, or its command finds no controller to play on.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.IncendiaryAfterimageEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class IncendiaryAfterimageAnimator extends AzEntityAnimator<IncendiaryAfterimageEntity> {
    /**
     * Shared by all instances. getAnimationLocation ignores its argument and always returns this
     * path.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/speed_demon_afterimage.animation.json");

    public IncendiaryAfterimageAnimator() {
    }

    public void registerControllers(AzAnimationControllerContainer<IncendiaryAfterimageEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(IncendiaryAfterimageEntity animatable) {
        return ANIMATIONS;
    }
}

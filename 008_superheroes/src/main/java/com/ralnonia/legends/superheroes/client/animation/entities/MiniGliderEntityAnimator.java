/*
 * Configures AzureLib animation for the mini glider entity. It registers a single controller,
 * "base_controller", and uses the goblin_glider file under the mount animation folder for every
 * instance. MiniGliderEntityDispatcher's looping command is resolved against that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.MiniGliderEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class MiniGliderEntityAnimator extends AzEntityAnimator<MiniGliderEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/mount/goblin_glider.animation.json");

    public MiniGliderEntityAnimator() {
    }

    /**
     * One controller only. Its name must match the one MiniGliderEntityDispatcher targets.
     */
    public void registerControllers(AzAnimationControllerContainer<MiniGliderEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }
    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(MiniGliderEntity animatable) {
        return ANIMATIONS;
    }
}

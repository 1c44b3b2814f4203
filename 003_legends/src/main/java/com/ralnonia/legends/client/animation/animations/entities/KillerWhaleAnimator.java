/*
 * Registers the killer whale's single base_controller with AzureLib and names the JSON resource
 * that holds its animations. KillerWhaleDispatcher relies on that controller name, so renaming it
 * here means renaming it there too.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.KillerWhaleEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class KillerWhaleAnimator extends AzEntityAnimator<KillerWhaleEntity> {

    /**
     * Returned regardless of which whale asks, so every killer whale instance shares this one
     * animation file.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/killer_whale.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<KillerWhaleEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(KillerWhaleEntity animatable) {
        return ANIMATIONS;
    }
}

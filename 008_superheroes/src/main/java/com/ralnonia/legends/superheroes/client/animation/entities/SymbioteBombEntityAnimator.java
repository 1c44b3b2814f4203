/*
 * Provides the symbiote bomb's animation setup: a single controller named base_controller and one
 * animation file used for every bomb. SymbioteBombEntityDispatcher sends its idle and gone
 * commands to that controller name.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteBombEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SymbioteBombEntityAnimator extends AzEntityAnimator<SymbioteBombEntity> {
    /**
     * Fixed path returned for every bomb; getAnimationLocation never looks at the entity passed
     * in.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/symbiote_bomb.animation.json");
    public SymbioteBombEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<SymbioteBombEntity> animationControllerContainer) {
        // Sole controller, so idle and gone both play on it.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                 .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SymbioteBombEntity animatable) {
        return ANIMATIONS;
    }
}

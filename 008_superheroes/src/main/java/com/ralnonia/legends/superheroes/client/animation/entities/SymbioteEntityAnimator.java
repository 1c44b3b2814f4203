/*
 * Registers the animation controller and animation file for the Symbiote mob: one controller named
 * base_controller and one file shared by every Symbiote. Any command sent to a Symbiote must name
 * that controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SymbioteEntityAnimator extends AzEntityAnimator<Symbiote> {
    /**
     * Returned for every Symbiote, whatever entity getAnimationLocation receives.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/symbiote.animation.json");
    public SymbioteEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<Symbiote> animationControllerContainer) {
        // Only controller this animator registers.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                        .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(Symbiote animatable) {
        return ANIMATIONS;
    }
}

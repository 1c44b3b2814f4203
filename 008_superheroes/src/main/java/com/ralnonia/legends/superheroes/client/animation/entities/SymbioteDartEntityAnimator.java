/*
 * Supplies the symbiote dart's animation setup: one controller, base_controller, and one animation
 * file shared by every dart. SymbioteDartEntityDispatcher sends its single idle command to that
 * controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteDartEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SymbioteDartEntityAnimator extends AzEntityAnimator<SymbioteDartEntity> {
    /**
     * Returned unchanged for any dart, as getAnimationLocation ignores its argument.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/symbiote_dart.animation.json");
    public SymbioteDartEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<SymbioteDartEntity> animationControllerContainer) {
        // The name given here is the controller that every dart command names.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                 .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SymbioteDartEntity animatable) {
        return ANIMATIONS;
    }
}

/*
 * Gives the symbiote snare projectile one controller, base_controller, and returns the
 * tentacle_shot animation file for every snare. SymbioteSnareEntityDispatcher's animation names
 * therefore have to exist in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteSnareEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SymbioteSnareEntityAnimator extends AzEntityAnimator<SymbioteSnareEntity> {
    /**
     * Same path TentacleShotEntityAnimator returns, so editing that animation file changes both
     * entities.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/tentacle_shot.animation.json");
    public SymbioteSnareEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<SymbioteSnareEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                        .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SymbioteSnareEntity animatable) {
        return ANIMATIONS;
    }
}

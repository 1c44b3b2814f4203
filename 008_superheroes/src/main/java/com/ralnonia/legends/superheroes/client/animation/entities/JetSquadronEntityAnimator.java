/*
 * Gives AzureLib the jet squadron mob's animation setup: one controller called "base_controller"
 * and the lantern_jet animation file for every instance. Any animation named in a command sent to
 * that controller is looked up in this file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class JetSquadronEntityAnimator extends AzEntityAnimator<JetSquadronEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/lantern_jet.animation.json");

    public JetSquadronEntityAnimator() {
    }

    /**
     * Adds exactly one controller. The builder takes this animator as owner and the name that
     * commands use to reach the controller.
     */
    public void registerControllers(AzAnimationControllerContainer<JetSquadronEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(JetSquadronEntity animatable) {
        return ANIMATIONS;
    }
}

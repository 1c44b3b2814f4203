/*
 * Names the silver surfer board's animation file for AzureLib but registers no controller. Without
 * a controller in the container, no command has a controller to reach on this entity, even though
 * getAnimationLocation still returns the board's file for every instance.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;

import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SilverSurferBoardEntityAnimator extends AzEntityAnimator<SilverSurferBoardThrown> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/silver_surfer_board.animation.json");

    public SilverSurferBoardEntityAnimator() {
    }

    /**
     * The container is left empty. A command would need a controller added here before it could
     * play.
     */
    public void registerControllers(AzAnimationControllerContainer<SilverSurferBoardThrown> animationControllerContainer) {
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(SilverSurferBoardThrown animatable) {
        return ANIMATIONS;
    }
}

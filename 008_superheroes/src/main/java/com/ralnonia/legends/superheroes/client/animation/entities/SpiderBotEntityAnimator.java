/*
 * Registers one controller, base_controller, for the spider bot entity and points every spider bot
 * at the same animation file; any command sent to this entity must name that controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SpiderBotEntityAnimator extends AzEntityAnimator<SpiderBotEntity> {
    /**
     * Returned by getAnimationLocation for every instance, since the method does not read its
     * argument.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/spider_bot.animation.json");
    public SpiderBotEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<SpiderBotEntity> animationControllerContainer) {
        // Only controller registered, so all of this entity's animations share it.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                        .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SpiderBotEntity animatable) {
        return ANIMATIONS;
    }
}

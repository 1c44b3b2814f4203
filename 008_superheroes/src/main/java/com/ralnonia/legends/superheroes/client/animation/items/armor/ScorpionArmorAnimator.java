/*
 * Gives the Scorpion armor item a single "tail" controller and one animation file. The file sits
 * under animations/suits rather than the animations/item tree the Iron Man animators use.
 */
package com.ralnonia.legends.superheroes.client.animation.items.armor;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ScorpionArmorAnimator extends AzItemAnimator {

    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "animations/suits/scorpion/scorpion.animation.json"
    );

    @Override
    public void registerControllers(AzAnimationControllerContainer<ItemStack> controllers) {
        // Registers one controller, so any command meant to animate this armor must target "tail".
        controllers.add(AzAnimationController.builder(this, "tail").build());
    }

    @Override
    public ResourceLocation getAnimationLocation(ItemStack animatable) {
        return ANIMATIONS;
    }
}

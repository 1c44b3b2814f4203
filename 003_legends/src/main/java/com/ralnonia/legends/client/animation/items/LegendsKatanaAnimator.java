/*
 * Gives AzureLib one animation file and one controller for every katana stack; neither depends on
 * the stack passed in.
 */
package com.ralnonia.legends.client.animation.items;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * One "base_controller", the controller every LegendsKatanaDispatcher command names.
 */
public class LegendsKatanaAnimator extends AzItemAnimator {

    /**
     * Built once and returned on every call, whichever stack is asked about.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "animations/item/katana.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ItemStack> animationControllerContainer) {
        // Registered with default settings, with no further options set on the builder.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public ResourceLocation getAnimationLocation(ItemStack animatable) {
        return ANIMATIONS;
    }
}

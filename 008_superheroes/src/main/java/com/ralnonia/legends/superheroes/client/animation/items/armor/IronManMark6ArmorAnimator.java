/*
 * Describes how the Mark 6 armor item animates under AzureLib. It registers three controllers and
 * points every stack at the mark6 animation file.
 */
package com.ralnonia.legends.superheroes.client.animation.items.armor;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class IronManMark6ArmorAnimator extends AzItemAnimator {

    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "animations/item/armor/iron_man/mark6.animation.json"
    );

    @Override
    public void registerControllers(AzAnimationControllerContainer<ItemStack> container) {
        // Adds three default controllers, "abilities", "cosmetic" and "overdrive". A command must
        // name one of them to drive this armor's animation.
        container.add(
                AzAnimationController.builder(this, "abilities").build(),
                AzAnimationController.builder(this, "cosmetic").build(),
                AzAnimationController.builder(this, "overdrive").build()
        );
    }

    @Override
    public ResourceLocation getAnimationLocation(ItemStack animatable) {
        // Returns the shared constant without reading the stack, so all Mark 6 stacks use one
        // file.
        return ANIMATIONS;
    }
}

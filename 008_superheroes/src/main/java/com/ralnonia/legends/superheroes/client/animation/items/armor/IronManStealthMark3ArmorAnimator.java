/*
 * Sets up AzureLib animation for the Mark 3 stealth armor item, with two controllers and the
 * mark3_stealth animation file shared by every stack.
 */
package com.ralnonia.legends.superheroes.client.animation.items.armor;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class IronManStealthMark3ArmorAnimator extends AzItemAnimator {

    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "animations/item/armor/iron_man/mark3_stealth.animation.json"
    );

    @Override
    public void registerControllers(AzAnimationControllerContainer<ItemStack> container) {
        // Registers only "abilities" and "cosmetic". There is no "overdrive" controller, matching
        // the plain stealth animator rather than the mark ones.
        container.add(
                AzAnimationController.builder(this, "abilities").build(),
                AzAnimationController.builder(this, "cosmetic").build()
        );
    }

    @Override
    public ResourceLocation getAnimationLocation(ItemStack animatable) {
        // Returns one constant file regardless of which stack is passed.
        return ANIMATIONS;
    }
}

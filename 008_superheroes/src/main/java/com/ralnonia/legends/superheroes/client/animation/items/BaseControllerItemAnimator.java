/*
 * Subclasses pass only a name. The constructor turns that name into one animation resource per
 * animator, and every stack of the item shares it. registerControllers adds the single controller
 * that the dispatchers address.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * An item animator with one "base_controller", the controller its dispatcher's commands name,
 * playing the item's animations/item/&lt;name&gt;.animation.json.
 */
public abstract class BaseControllerItemAnimator extends AzItemAnimator {

    private final ResourceLocation animations;

    protected BaseControllerItemAnimator(String name) {
        // For example, "revolver" gives
        // legends_superheroes:animations/item/revolver.animation.json. The name is used as given,
        // so characters that a resource path rejects would fail here.
        this.animations = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/item/" + name + ".animation.json");
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<ItemStack> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public ResourceLocation getAnimationLocation(ItemStack animatable) {
        // The stack is ignored, so every stack gets the same file.
        return this.animations;
    }
}

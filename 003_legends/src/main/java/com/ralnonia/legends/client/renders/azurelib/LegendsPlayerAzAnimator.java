/*
 * Supplies AzureLib animation data for suit models. It sets up three named controllers and picks
 * the animation file from the entity's suit, falling back to a shared player animation file when
 * the entity wears no suit.
 */
package com.ralnonia.legends.client.renders.azurelib;

import com.ralnonia.legends.armors.LegendsSuit;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class LegendsPlayerAzAnimator<T extends LivingEntity> extends AzEntityAnimator<T> {


    @Override
    public void registerControllers(AzAnimationControllerContainer<T> azAnimationControllerContainer) {
        // Controller names are the keys that animation triggers must use: movement, attack and
        // abilities.
        azAnimationControllerContainer.add(AzAnimationController.builder(this, "movement").build());
        azAnimationControllerContainer.add(AzAnimationController.builder(this, "attack").build());
        azAnimationControllerContainer.add(AzAnimationController.builder(this, "abilities").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(T t) {
        LegendsSuit suit = LegendsSuit.getSuit(t);
        // Unlike the renderer's getModel, this does not check shouldRenderCustomModel, so any suit
        // supplies its own animation file.
        if(suit != null){
            return suit.getCustomModelAnimation(t);
        }
        return ResourceLocation.fromNamespaceAndPath("legendsmod", "legends_animations/player.animation.json");
    }
}

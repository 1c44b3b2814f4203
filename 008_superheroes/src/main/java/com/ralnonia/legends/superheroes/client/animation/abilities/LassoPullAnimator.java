/*
 * Client-only AzureLib animator for the lasso ability. It registers a single controller and
 * resolves every animatable to one animation file, so the commands LassoPullDispatcher sends have
 * a controller and clips to act on.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class LassoPullAnimator extends AzAnimator<String, IAzAnimatedAbility> {
    /**
     * Namespace plus path of the clip file, built once and shared by every lookup.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/lasso_of_truth.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> data) {
        // This name must match the controller string in the dispatcher's commands.
        data.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
        return animation;
    }
}

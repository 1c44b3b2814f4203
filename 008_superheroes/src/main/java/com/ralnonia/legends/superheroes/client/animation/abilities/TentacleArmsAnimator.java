/*
 * Client-only animator for the tentacle arm effect. One controller is registered, and every
 * animatable resolves to the tentacle arm animation file that TentacleArmsDispatcher's three swing
 * commands play from.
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
public class TentacleArmsAnimator extends AzAnimator<String, IAzAnimatedAbility> {

    /**
     * The clips the dispatcher names are looked up in this file.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/object/tentacle_arm.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> data) {
        // This is the only controller, and all three swing commands target it by name.
        data.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
        return animation;
    }
}

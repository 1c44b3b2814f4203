/*
 * Client-only animator for the tentacle body effect. It registers one controller and maps every
 * animatable to the tentacle body animation file that TentacleBodyDispatcher's six commands play
 * from.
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
public class TentacleBodyAnimator extends AzAnimator<String, IAzAnimatedAbility> {

    /**
     * A fixed location, built once and shared by every lookup.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/object/tentacle_body.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> data) {
        // The controller name string is repeated in each dispatcher command, so both sides must
        // change together.
        data.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
        return animation;
    }
}

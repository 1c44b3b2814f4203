package com.ralnonia.legends.superheroes.client.animation.items;

import com.ralnonia.legends.superheroes.client.renders.items.ObliteratorCaneRenderer;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.model.AzBoneSnapshot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Example AzItemAnimator for obliteratorCane.<br>
 * This constructs a single controller for the obliteratorCane model, though it can be expanded upon as desired.<br>
 * Additionally, this contains an example {@link #setCustomAnimations(ItemStack, float)} override for model-level manipulations.<br>
 * The {@link AzCommand}s for this controller are defined in/handled by {@link ObliteratorCaneDispatcher}.<br>
 * <br>
 * Stores a copy of the model's animation {@link ResourceLocation}
 */
public class ObliteratorCaneAnimator extends AzItemAnimator {

	private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
			"animations/item/obliterator_cane.animation.json");

	public void registerControllers(AzAnimationControllerContainer<ItemStack> animationControllerContainer) {
		animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
	}

	/**
	 * Outside first-person rendering, bone2 goes back to its initial rotation, position and scale.
	 * As a result, animation on bone2 only shows in first person.
	 */
	@Override
	public void setCustomAnimations(ItemStack animatable, float partialTick) {
		// Must stay first, because the bone2 reset below has to override what the animation
		// applied this frame.
		super.setCustomAnimations(animatable, partialTick);

		if (!ObliteratorCaneRenderer.isFirstPersonRender()) {
			AzBone bone2 = this.context().boneCache().getBakedModel().getBoneOrNull("bone2");
			// A model without "bone2" skips the reset instead of failing.
			if (bone2 != null) {
				AzBoneSnapshot reset = bone2.getInitialAzSnapshot();
				bone2.updateRotation(reset.getRotX(), reset.getRotY(), reset.getRotZ());
				bone2.updatePosition(reset.getOffsetX(), reset.getOffsetY(), reset.getOffsetZ());
				bone2.updateScale(reset.getScaleX(), reset.getScaleY(), reset.getScaleZ());
			}
		}
	}

	@Override
	public @NotNull ResourceLocation getAnimationLocation(ItemStack animatable) {
		return ANIMATIONS;
	}
}

/*
 * Renders the obliterator cane with its animator, and in third-person hand views it can turn the
 * cane into a grounded idle pose before the normal AzureLib render. For the length of each
 * renderByItem call it also records whether the display context is first person, which code on the
 * same thread reads through isFirstPersonRender.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.armors.suits.kingpin.Kingpin;
import com.ralnonia.legends.superheroes.client.animation.items.ObliteratorCaneAnimator;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ObliteratorCaneRenderer extends AzItemRenderer {
	/**
	 * Set only during renderByItem; remove() afterwards restores the initial false, so any read
	 * outside a render call on this thread returns false.
	 */
	private static final ThreadLocal<Boolean> FIRST_PERSON_RENDER = ThreadLocal.withInitial(() -> false);

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/obliterator_cane.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/obliterator_cane.png");
	
	public ObliteratorCaneRenderer() {
		super(
				AzItemRendererConfig.builder(GEO, TEX)
		.setAnimatorProvider(ObliteratorCaneAnimator::new)
		.build()
				);
	}

	@Override
	public void renderByItem(ItemStack stack, ItemDisplayContext transformType, @NotNull PoseStack poseStack, @NotNull MultiBufferSource source, int packedLight) {
		poseStack.m_85836_();
		FIRST_PERSON_RENDER.set(transformType.m_269069_());
		// The finally block clears the flag and closes the pose scope even if the render throws,
		// so neither carries into the next render on this thread.
		try {
			if (shouldUseGroundedIdlePose(transformType)) {
				applyGroundedIdlePose(poseStack, transformType == ItemDisplayContext.THIRD_PERSON_LEFT_HAND);
			}
			super.renderByItem(stack, transformType, poseStack, source, packedLight);
		}
		finally {
			FIRST_PERSON_RENDER.remove();
			poseStack.m_85849_();
		}
	}

	public static boolean isFirstPersonRender() {
		return FIRST_PERSON_RENDER.get();
	}

	private static boolean shouldUseGroundedIdlePose(ItemDisplayContext transformType) {
		// Only the two third-person hand views qualify. The checks read the local client player,
		// not the entity holding the stack: it must wear a Kingpin suit, have no ability in use,
		// and pass the state checks, including EntityHelper.isNotInSamePosition being false.
		if (transformType != ItemDisplayContext.THIRD_PERSON_RIGHT_HAND && transformType != ItemDisplayContext.THIRD_PERSON_LEFT_HAND) return false;
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if (player == null || PlayerHelper.hasAbilityInUse(player) || ArmorHelper.getCharacter(player) == null || !(ArmorHelper.getCharacter(player).getSuit() instanceof Kingpin)) return false;
		return !player.m_6117_() && !player.f_20911_ && player.m_20096_() && player.m_20202_() == null && !EntityHelper.isNotInSamePosition(player);
	}

	private static void applyGroundedIdlePose(PoseStack poseStack, boolean leftHand) {
		// The left hand negates the two later rotations, so -15 and -82 become 15 and 82 degrees;
		// the offset and the -50 degree rotation are the same for both hands.
		float handSign = leftHand ? -1F : 1F;
		poseStack.m_85837_(-1.2D, 0.58D, -0.3D);
		poseStack.m_252781_(Axis.f_252529_.m_252977_(-50F));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(-15F * handSign));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(-82F * handSign));
	}
}

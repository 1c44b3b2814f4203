/*
 * Draws the Trident of Poseidon item through AzureLib with fixed geometry, a fixed texture and
 * TridentOfPoseidonAnimator. It overrides renderByItem to apply an extra pose stack transform in
 * one case before handing off to the library's drawing. In every other case the stack reaches the
 * superclass unchanged.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.items.TridentOfPoseidonAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * The Trident of Poseidon item renderer.
 *
 */
public class TridentOfPoseidonItemRenderer extends AzItemRenderer {

	private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/trident_of_poseidon.geo.json");
	private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/trident_of_poseidon.png");

	public TridentOfPoseidonItemRenderer() {
		super(AzItemRendererConfig.builder(GEO, TEX).setAnimatorProvider(TridentOfPoseidonAnimator::new).build());
	}

	/**
	 * transformType and the client's player state are checked on every render call, so the extra
	 * transform is recomputed each frame rather than stored.
	 */
	@Override
	public void renderByItem(ItemStack stack, ItemDisplayContext transformType, @NotNull PoseStack poseStack, @NotNull MultiBufferSource source, int packedLight) {
		// This call is paired with m_85849_ after the super call, and any transform added below
		// sits between the two calls.
		poseStack.m_85836_();
		// Re-pose the trident in first person while the player is using it
		if (transformType.m_269069_()
				&& Minecraft.m_91087_().f_91074_.m_6117_()) {
			// This runs only when both checks return true. It applies a rotation value of 210.0F
			// built from Axis.f_252403_, then an offset of -0.8, -3.0, 0.0.
			poseStack.m_252781_(Axis.f_252403_.m_252977_(210.0F));
			poseStack.m_85837_(-0.8, -3.0, 0.0);
		}
		// Delegation comes after the conditional calls, so the model is drawn with them already
		// applied to poseStack.
		super.renderByItem(stack, transformType, poseStack, source, packedLight);
		poseStack.m_85849_();
	}
}

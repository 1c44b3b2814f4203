/*
 * Draws the Khonshu geo model only when the entity's owner is the same object as the client's
 * f_91074_, and turns the model by the entity's m_146908_() value before drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.KhonshuEntityAnimator;
import com.ralnonia.legends.superheroes.entities.KhonshuEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class KhonshuRenderer extends AzEntityRenderer<KhonshuEntity> {
	private static final ResourceLocation model = new ResourceLocation("legends_superheroes",
			"geo/khonshu.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/khonshu.png");

	public KhonshuRenderer(EntityRendererProvider.Context renderManager) {
		super(AzEntityRendererConfig
						.builder(model, texture)
						.setAnimatorProvider(KhonshuEntityAnimator::new)
						.build(),
				renderManager);
	}

	@Override
	public void m_7392_(KhonshuEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// This is a reference comparison, so any other owner, or a null owner while f_91074_ is
		// set, skips drawing altogether on this client.
		if(entity.getOwner() != Minecraft.m_91087_().f_91074_){
			return;
		}
		// The turn about Axis.f_252392_ and the base render sit inside the m_85836_/m_85849_ pair,
		// so the two calls must stay matched.
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252392_.m_252977_(entity.m_146908_()));
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
		poseStack.m_85849_();
	}
}

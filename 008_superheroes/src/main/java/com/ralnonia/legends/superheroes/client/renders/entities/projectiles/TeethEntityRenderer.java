/*
 * Renders the chattering teeth with the azurelib config, a plain AzProjectileEntityRenderer and
 * ChatteringTeethEntityAnimator. An m_7392_ override shrinks and shifts the model inside one
 * PoseStack level before the superclass draws it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.animation.entities.ChatteringTeethEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TeethEntityRenderer extends AzEntityRenderer<ChatteringTeethEntity> {

	private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/teeth.geo.json");
	private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/chattering_teeth.png");
	
	public TeethEntityRenderer(EntityRendererProvider.Context context) {
		super(
				AzEntityRendererConfig.builder(model, texture).setModelRenderer(AzProjectileEntityRenderer::new).setRenderType(RenderType
					.m_110458_(texture)).setAnimatorProvider(ChatteringTeethEntityAnimator::new).build(), context);
	}
	
	@Override
	public void m_7392_(ChatteringTeethEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
									  MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		// The scale is non-uniform: y gets 0.2 while x and z get 0.35, so the model's height
		// shrinks to about 0.57 of its width-to-height ratio.
		poseStack.m_85841_(0.35F, 0.2F, 0.35F);
		// Comes after the scale, so the shift is in scaled units: 0.1 on y becomes 0.02 and 0.05
		// on x becomes 0.0175 in the frame outside.
		poseStack.m_85837_(0.05000000074505806, 0.10000001192092896, -0.05000000074505806);
		
      super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
		// Closes the level only after super.m_7392_, so the draw sees both the scale and the
		// shift.
		poseStack.m_85849_();
	}
}

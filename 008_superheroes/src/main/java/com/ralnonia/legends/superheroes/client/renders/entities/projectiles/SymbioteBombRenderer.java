/*
 * Renders the symbiote bomb with the azurelib config, a plain AzProjectileEntityRenderer and
 * SymbioteBombEntityAnimator. Its m_7392_ override does the pose work itself. One PoseStack level
 * wraps a fixed 90-degree turn, a per-entity turn, a 1.5 scale and a small offset, and the super
 * call runs inside that level.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteBombEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteBombEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SymbioteBombRenderer extends AzEntityRenderer<SymbioteBombEntity> {

	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/symbiote_bomb.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/suits/symbiote_spiderman/tentacle_body.png");

	public SymbioteBombRenderer(EntityRendererProvider.Context context) {
		super(
				AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture))
						.setModelRenderer(AzProjectileEntityRenderer::new)
						.setAnimatorProvider(SymbioteBombEntityAnimator::new).build(),
				context);
	}

	@Override
	public void m_7392_(SymbioteBombEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
						MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(90));

		// getRotOffset() comes from the entity, so each bomb can be tilted by its own angle on
		// f_252529_; it acts in the frame already turned by the fixed 90 degrees.
		poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

		poseStack.m_85841_(1.5f, 1.5f, 1.5f);
		// Applied after the 1.5 scale, so the offset is in scaled units: 0.55 moves 0.825 and 0.1
		// moves 0.15 in the frame outside.
		poseStack.m_85837_(0.5500000007450581, 0.1d, -0.05000000074505806);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
		// Closes the level only after super.m_7392_ returns, so the library draws with every
		// transform above.
		poseStack.m_85849_();
	}
}

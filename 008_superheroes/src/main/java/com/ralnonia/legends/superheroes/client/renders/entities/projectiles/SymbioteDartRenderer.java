/*
 * Renders the symbiote dart with the azurelib config, a plain AzProjectileEntityRenderer built by
 * constructor reference, and SymbioteDartEntityAnimator. Its m_7392_ override turns the pose 90
 * degrees on f_252436_ and shrinks it to 0.75 inside one PoseStack level. It then lets the
 * superclass draw within that level.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteDartEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteDartEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SymbioteDartRenderer extends AzEntityRenderer<SymbioteDartEntity> {

	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/symbiote_dart.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/suits/symbiote_spiderman/tentacle_body.png");

	public SymbioteDartRenderer(EntityRendererProvider.Context context) {
		super(
				AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture))
						.setModelRenderer(AzProjectileEntityRenderer::new)
						.setAnimatorProvider(SymbioteDartEntityAnimator::new).build(),
				context);
	}

	@Override
	public void m_7392_(@NotNull SymbioteDartEntity entityIn, float entityYaw, float partialTicks, @NotNull PoseStack poseStack,
						@NotNull MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		// Because 0.75 is the same on every axis, it keeps proportions and gives the same result
		// whether it comes before or after the turn.
		poseStack.m_85841_(0.75f, 0.75f, 0.75f);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
		// Must follow the super call; closing earlier would draw the dart without the turn and
		// scale.
		poseStack.m_85849_();

	}
}

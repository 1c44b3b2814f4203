package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.MissileMunitionEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class MissileEntityRenderer extends AzEntityRenderer<MissileMunitionEntity> {

	/**
	 * Shares the homing missile model and texture with the micro and mini missile renderers.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/homing_missile.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/homing_missile.png");

	public MissileEntityRenderer(EntityRendererProvider.Context context) {
		super(AzEntityRendererConfig.builder(model, texture)
				.setRenderType(RenderType.m_110458_(texture))
				.setModelRenderer(AzProjectileEntityRenderer::new)
				.build(), context);
	}

	/**
	 * Turns the model 90 degrees about Y and scales it before the base render. The pop afterwards
	 * must match the push, or the transform leaks to later entities.
	 */
	@Override
	public void m_7392_(@NotNull MissileMunitionEntity animatable, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
		poseStack.m_85841_(1.0f, 1.0f, 1.0f);
		super.m_7392_(animatable, entityYaw, partialTick, poseStack, bufferSource, packedLight);
		poseStack.m_85849_();
	}
}

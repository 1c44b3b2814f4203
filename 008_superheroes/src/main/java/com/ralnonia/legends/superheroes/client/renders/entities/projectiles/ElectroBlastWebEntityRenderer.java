/*
 * Renders the electro-blast web projectile with AzureLib, using the same web_shot model and
 * texture as the electric web but animated by ElectroBlastWebAnimator. No model renderer is set,
 * so the config builder's choice applies. The render method turns the model 90 degrees, doubles
 * its scale, shifts it slightly, and draws a light-blue lightning effect before delegating to the
 * base render. Unlike the electric web, it applies no per-entity roll.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.ElectroBlastWebAnimator;
import com.ralnonia.legends.superheroes.entities.projectiles.ElectroBlastWebEntity;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ElectroBlastWebEntityRenderer extends AzEntityRenderer<ElectroBlastWebEntity> {
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");

	public ElectroBlastWebEntityRenderer(EntityRendererProvider.Context context) {
		// Only the render type and animator are set on top of the model and texture.
		super(AzEntityRendererConfig.builder(model, texture)
				.setRenderType(RenderType.m_110458_(texture))
				.setAnimatorProvider(ElectroBlastWebAnimator::new)
				.build(), context);
	}

	@Override
	public void m_7392_(ElectroBlastWebEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {

		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
		poseStack.m_85841_(2f, 2f, 2f);

		// This shift is applied in the doubled-scale space, so its real size is twice the written
		// values.
		poseStack.m_85837_(0.01, -0.25, 0.02);

		// The lightning shares the model's transform because it is drawn before the stack is
		// restored.
		SuperHeroesClientUtil.renderLightningAOE(poseStack, bufferIn, entityIn, packedLightIn, 1.0, 0.2F, 1, LegendsColor.LIGHT_BLUE, 1f);

		// The base model is drawn inside the m_85836_/m_85849_ pair so the rotation and scale
		// reach it.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
		poseStack.m_85849_();
	}
}

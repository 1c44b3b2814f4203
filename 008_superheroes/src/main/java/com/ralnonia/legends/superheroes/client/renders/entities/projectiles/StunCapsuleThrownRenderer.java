/*
 * Sets up the stun capsule renderer entirely through AzEntityRendererConfig, with no m_7392_
 * override. The builder pairs the geo model with its texture and draws through an
 * AzProjectileEntityRenderer with a fixed Vector3f offset. It sets a scale of 1.55 and 1.45 and
 * attaches StunCapsuleAnimator. A prerender entry reorients the pose and a postrender entry closes
 * it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.StunCapsuleAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.StunCapsuleThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class StunCapsuleThrownRenderer extends AzEntityRenderer<StunCapsuleThrown> {

	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/stun_capsule.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/entity/stun_capsule.png");

	public StunCapsuleThrownRenderer(EntityRendererProvider.Context context) {
		super(
				AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture))
						.setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline,
								layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
						.setScale(1.55f, 1.45f)
						.setPrerenderEntry((azCtx) -> {
							PoseStack poseStack = azCtx.poseStack();
							// Opens a level that stays open through the model draw, turns 90
							// degrees on f_252392_, then scales by -1, 1, -1; negating x and z
							// together equals a 180-degree turn about y.
							poseStack.m_85836_();
							poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
							poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
							return azCtx;
						}).setPostRenderEntry((azCtx) -> {
							// Closes the level the prerender entry opened; the two entries must
							// stay paired.
							azCtx.poseStack().m_85849_();
							return azCtx;
						}).setAnimatorProvider(StunCapsuleAnimator::new)
						.build(),
				context);
	}

}

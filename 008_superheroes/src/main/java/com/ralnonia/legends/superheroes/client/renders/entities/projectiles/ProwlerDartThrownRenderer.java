/*
 * Renders the dart from its own geometry and texture through AzProjectileEntityRenderer. It uses
 * scale values 1.55 and 1.45 and animation from ProwlerDartAnimator. A pre-render hook pushes a
 * pose and turns the model, and the post-render hook pops it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.ProwlerDartAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ProwlerDartThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Renderer for {@link ProwlerDartThrown} using AzureLib geometry.
 */
public class ProwlerDartThrownRenderer extends AzEntityRenderer<ProwlerDartThrown> {

	/**
	 * Public static model and texture locations, so other code can refer to the same assets.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes",
			"geo/prowler_dart.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/entity/prowler_dart.png");

	public ProwlerDartThrownRenderer(EntityRendererProvider.Context context) {
		super(AzEntityRendererConfig.builder(model, texture)
			.setRenderType(RenderType.m_110458_(texture))
			.setModelRenderer((rp, l) -> new AzProjectileEntityRenderer<>(rp, l, new Vector3f(-0.02f, -0.22f, -0.02f)))
			.setScale(1.55f, 1.45f)
			.setPrerenderEntry(azCtx -> {
				PoseStack p = azCtx.poseStack();
				// Pushed here and popped in the post-render hook.
				p.m_85836_();
				p.m_252781_(Axis.f_252392_.m_252977_(90f));
				// With the 90-degree turn, negating X and Z equals a half turn about the vertical
				// axis.
				p.m_85841_(-1f, 1f, -1f);
				return azCtx;
			})
			.setPostRenderEntry(azCtx -> {
				// Balances the pre-render push on every frame.
				azCtx.poseStack().m_85849_();
				return azCtx;
			})
			.setAnimatorProvider(ProwlerDartAnimator::new)
			.build(), context);
	}
}

/*
 * Renders the javelin from an AzureLib geometry file and texture through
 * AzProjectileEntityRenderer, nudged down 0.08. A pre-render hook pushes a pose and turns the
 * model, and the post-render hook pops it, so the two hooks must stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.NovaJavelinEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class NovaJavelinRenderer extends AzEntityRenderer<NovaJavelinEntity> {

	private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes",
			"geo/nova_javelin.geo.json");
	private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes",
			"textures/entity/nova_javelin.png");

	public NovaJavelinRenderer(EntityRendererProvider.Context context) {
		// The model and texture locations feed the builder, and the same texture also selects the
		// render type.
		super(AzEntityRendererConfig.builder(MODEL, TEXTURE)
			.setRenderType(RenderType.m_110458_(TEXTURE))
			.setModelRenderer((rp, l) -> new AzProjectileEntityRenderer<>(rp, l, new Vector3f(0f, -0.08f, 0f)))
			.setScale(1f, 1f)
			// rotate and mirror the model to match the projectile's facing
			.setPrerenderEntry(azCtx -> {
				PoseStack p = azCtx.poseStack();
				// Pushed here and popped only in the post-render hook.
				p.m_85836_();
				p.m_252781_(Axis.f_252392_.m_252977_(90f));
				// Scaling X and Z by -1 while keeping Y is the same as a half turn about the
				// vertical axis, applied after the 90-degree turn.
				p.m_85841_(-1f, 1f, -1f);
				return azCtx;
			})
			.setPostRenderEntry(azCtx -> {
				// Undoes the pre-render push; without it each frame would leave an extra pose on
				// the stack.
				azCtx.poseStack().m_85849_();
				return azCtx;
			})
			.build(), context);
	}
}

/*
 * Renders the earth chunk with the model and texture that HulkRubbleThrownRenderer exposes,
 * through AzProjectileEntityRenderer. The scale values are much larger, 6.6 and 4.8. A pre-render
 * hook pushes a pose and turns the model, and the post-render hook pops it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManEarthChunkEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.joml.Vector3f;

public class OmniManEarthChunkRenderer extends AzEntityRenderer<OmniManEarthChunkEntity> {

	public OmniManEarthChunkRenderer(EntityRendererProvider.Context context) {
		super(AzEntityRendererConfig.builder(HulkRubbleThrownRenderer.model, HulkRubbleThrownRenderer.texture)
			.setRenderType(RenderType.m_110458_(HulkRubbleThrownRenderer.texture))
			.setModelRenderer((rp, l) -> new AzProjectileEntityRenderer<>(rp, l, new Vector3f(-0.02f, -0.22f, -0.02f)))
			.setScale(6.6f, 4.8f)
			.setPrerenderEntry(azCtx -> {
				PoseStack p = azCtx.poseStack();
				// Pushed here and popped only in the post-render hook.
				p.m_85836_();
				p.m_252781_(Axis.f_252392_.m_252977_(90f));
				// Together with the 90-degree turn, this X and Z sign flip amounts to a half turn
				// about the vertical axis.
				p.m_85841_(-1f, 1f, -1f);
				return azCtx;
			})
			.setPostRenderEntry(azCtx -> {
				// Must match the pre-render push, or poses would pile up frame after frame.
				azCtx.poseStack().m_85849_();
				return azCtx;
			})
			.build(), context);
	}
}

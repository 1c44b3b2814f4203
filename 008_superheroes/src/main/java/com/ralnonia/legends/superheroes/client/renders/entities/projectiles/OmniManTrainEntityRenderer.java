/*
 * Renders the train projectile from its own geometry and texture, scaled by 2, with animation
 * supplied by OmniManTrainEntityAnimator. The AzureLib pre-render and post-render hooks push, turn
 * and pop a pose around each model draw. The render override wraps the whole draw in another push
 * and pop. It collapses the model to zero size during the first two ticks of life and always
 * passes full-bright light. Frustum culling is turned off by returning true from the visibility
 * check.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.OmniManTrainEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.OmniManTrainEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Renderer for {@link OmniManTrainEntity}, animated by {@link OmniManTrainEntityAnimator}.
 */
public class OmniManTrainEntityRenderer extends AzEntityRenderer<OmniManTrainEntity> {

	public static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes",
			"geo/omniman_train.geo.json");
	public static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes",
			"textures/entity/omniman_train.png");

	public OmniManTrainEntityRenderer(EntityRendererProvider.Context context) {
		super(AzEntityRendererConfig.builder(MODEL, TEXTURE)
			.setRenderType(RenderType.m_110458_(TEXTURE))
			.setModelRenderer((rp, l) -> new AzProjectileEntityRenderer<>(rp, l, new Vector3f(-0.02f, -0.22f, -0.02f)))
			.setScale(2f, 2f)
			.setPrerenderEntry(azCtx -> {
				PoseStack p = azCtx.poseStack();
				// Pushed here and popped in the post-render hook.
				p.m_85836_();
				p.m_252781_(Axis.f_252392_.m_252977_(90f));
				// Flipping X and Z after the turn is a half turn about the vertical axis, not a
				// mirror.
				p.m_85841_(-1f, 1f, -1f);
				return azCtx;
			})
			.setPostRenderEntry(azCtx -> {
				azCtx.poseStack().m_85849_();
				return azCtx;
			})
			.setAnimatorProvider(OmniManTrainEntityAnimator::new)
			.build(), context);
	}

	@Override
	public void m_7392_(OmniManTrainEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferIn, int packedLightIn) {
		// This push lets the zero scale below be undone by the pop, so it does not leak into other
		// entities.
		poseStack.m_85836_();
		// hidden during the first ticks after spawning
		if (entityIn.f_19797_ < 2) {
			// Scaling every axis by zero collapses all vertices to one point, so nothing is
			// visible; this happens for tickCount 0 and 1, and from tick 2 on the train draws
			// normally.
			poseStack.m_85841_(0.0F, 0.0F, 0.0F);
		}
		// The constant is full-bright light, so the packed light passed in is not used.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, 15728880);
		poseStack.m_85849_();
	}

	// always rendered, regardless of the view frustum
	@Override
	public boolean m_5523_(OmniManTrainEntity entity, Frustum frustum,
			double camX, double camY, double camZ) {
		return true;
	}
}

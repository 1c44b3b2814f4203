/*
 * Renders the nightstorm arrow in one of two modes, picked each frame by isStormActive(). While
 * the storm is active, the arrow model is not drawn. Instead a violet vortex ribbon and one or
 * more lightning bolts are drawn around it through SuperHeroesClientUtil, and particles may be
 * spawned in the client level near the bolt ends. Otherwise it draws the nightstorm geo model the
 * same way as the other arrow renderers: a push, a 90 rotation, a 0.65F factor, the base draw,
 * then a pop.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNightstormArrow;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.awt.Color;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeNightstormArrowRenderer extends AzEntityRenderer<HawkeyeNightstormArrow> {

	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_nightstorm_arrow.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/entity/hawkeye_nightstorm_arrow.png");

	public HawkeyeNightstormArrowRenderer(EntityRendererProvider.Context context) {
		super(AzEntityRendererConfig
				.builder(model, texture)
				.setRenderType(RenderType.m_110458_(texture))
				.setModelRenderer(AzProjectileEntityRenderer::new)
				.build(), context);
	}

	@Override
	public void m_7392_(@NotNull HawkeyeNightstormArrow entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
		// The two branches exclude each other, so an active storm replaces the arrow model rather
		// than adding to it.
		if (entity.isStormActive()) {
			// Render a dark vortex around the arrow, animated by its age
			poseStack.m_85836_();
			// Adding partialTick gives a smooth animation clock between ticks: for f_19797_ 40 and
			// partialTick 0.25, time is 40.25.
			float time = entity.f_19797_ + partialTick;
			Color base = new Color(120, 40, 200); // violet
			float alpha = 0.9f;
			// Offset downward
			poseStack.m_85837_(0, -0.35, 0);
			// Large vortex spiral
			SuperHeroesClientUtil.renderNightstormVortexRibbon(poseStack, bufferSource, packedLight,
					time, 6.0f, 3.2f, 1.0f, 0.32f, 3, 34, base, alpha);

			// Occasional lightning snaps, seeded per entity
			RandomSource rs = RandomSource.m_216335_(entity.m_19879_() * 918_273L);
			// Bolts are drawn only on frames where f_19797_ is even, so they appear on alternating
			// ticks.
			if (entity.f_19797_ % 2 == 0) {
				int snaps = 1 + rs.m_188503_(2);
				for (int s = 0; s < snaps; s++) {
					// Lightning bolt from a point high above down to just below the arrow
					float ang = time * 0.35f + s * 2.1f;
					float radius = 2.6f + rs.m_188501_() * 0.9f;
					// cos and sin of the same angle, times radius, put the bolt's start on a
					// circle of that radius around the arrow's local origin.
					double sx = Math.cos(ang) * radius;
					double sz = Math.sin(ang) * radius;
					double sy = 0.6 + rs.m_188501_() * 3.8; // high in the air
					Vec3 from = new Vec3(sx, sy, sz);
					// The bolt ends at a fixed local height of -0.25, and its x and z are shifted
					// from the start point by (value − 0.5) × 0.8.
					Vec3 to = new Vec3(sx + (rs.m_188500_() - 0.5) * 0.8, -0.25, sz + (rs.m_188500_() - 0.5) * 0.8);
					float width = 0.16f + rs.m_188501_() * 0.10f;
					SuperHeroesClientUtil.drawLightningThrown(poseStack, bufferSource, packedLight, from, to, width, 1, base, 0.85f);

					// Particles near the impact point
					if (Minecraft.m_91087_().f_91073_ != null) {
						ClientLevel lvl = Minecraft.m_91087_().f_91073_;
						if (rs.m_188501_() < 0.7f) {
							// The particle position is the entity's position plus the bolt's local
							// end point. It does not include the -0.35 pose translation applied to
							// the drawn bolt.
							lvl.m_7106_(ParticleTypes.f_123760_, entity.m_20185_() + to.f_82479_, entity.m_20186_() + to.f_82480_, entity.m_20189_() + to.f_82481_, 0, 0.02, 0);
						}
					}
				}
			}
			poseStack.m_85849_();
		} else {
			// This non-storm path matches the plain arrow renderers: a push, a 90 rotation about
			// Axis.f_252436_, a 0.65F factor, the base draw, then a pop.
			poseStack.m_85836_();
			poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
			poseStack.m_85841_(0.65F, 0.65F, 0.65F);
			super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
			poseStack.m_85849_();
		}
	}
}

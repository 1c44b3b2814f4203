/*
 * Draws the bifrost projectile by handing the whole effect to a shared storm-visuals helper, timed
 * by the entity's age plus the partial tick and keyed by its id. The pose is saved and restored
 * around that call so the helper's transforms do not leak into the base drawing that follows.
 * Visibility is widened well beyond the entity's own box, because the beam reaches far above it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.projectiles.BifrostProjectile;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BifrostRenderer extends EntityRenderer<BifrostProjectile> {
	public BifrostRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
	
	@Override
	public void m_7392_(BifrostProjectile pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
		pMatrixStack.m_85836_();
		// Adding the partial tick to the age gives a smooth time value, for example 40 ticks and
		// 0.5 gives 40.5.
		StormVisuals.bifrost(pMatrixStack, pBuffer, pEntity.f_19797_ + pPartialTicks, pEntity.m_19879_());
		pMatrixStack.m_85849_();
		// The base renderer runs on the untouched pose, after the effect has been restored.
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}
	
	@Nonnull
	@Override
	public ResourceLocation m_5478_(@Nonnull BifrostProjectile entity) {
		return TextureAtlas.f_118259_;
	}
	
	@Override
	public boolean m_5523_(BifrostProjectile entity, Frustum frustum, double x, double y, double z) {
		// The entity is drawn only within 512 blocks (squared distance under 262144) and when its
		// box, widened 6 blocks on each horizontal side and stretched 512 blocks upward, meets the
		// view frustum; this keeps the beam from vanishing when the entity itself is off screen.
		return entity.m_20275_(x, y, z) < 512.0 * 512.0
				&& frustum.m_113029_(entity.m_20191_().m_82377_(6.0, 0.0, 6.0).m_82363_(0.0, 512.0, 0.0));
	}
}

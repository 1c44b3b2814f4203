/*
 * Supplies the model-level rotations for an AzureLib entity and ends with a constant translation,
 * so the geometry can be shifted within its rotated frame. The pipeline's renderer config provides
 * the death rotation limit. For living entities, a chain of cases picks at most one extra pose
 * transform.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.UUID;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.entity.AzEntityModelRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.entity.AzEntityRendererPipeline;
import mod.azure.azurelib.util.client.RenderUtils;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;

import org.joml.Vector3f;

public class AzProjectileEntityRenderer<T extends Entity> extends AzEntityModelRenderer<T> {
	/**
	 * Applied last in applyRotations, so it is measured in the entity's final rotated frame.
	 */
	private final Vector3f offset;

	public AzProjectileEntityRenderer(AzRendererPipeline<UUID, T> entityRendererPipeline, AzLayerRenderer<UUID, T> layerRenderer, Vector3f offset) {
		// The cast goes through Object, so the argument must really be an AzEntityRendererPipeline
		// at runtime, or construction throws ClassCastException.
		super((AzEntityRendererPipeline) (Object) entityRendererPipeline, layerRenderer);
		this.offset = offset;
	}

	public AzProjectileEntityRenderer(AzRendererPipeline<UUID, T> entityRendererPipeline, AzLayerRenderer<UUID, T> layerRenderer) {
		// A zero offset turns the closing translation into a no-op.
		this(entityRendererPipeline, layerRenderer, new Vector3f(0.0f, 0.0f, 0.0f));
	}


	protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw,
								  float partialTick, float nativeScale) {
		if (animatable.m_146890_()) {
			// When m_146890_() is true, the yaw swings by cos(f_19797_ * 3.25) * 0.4π, at most
			// about ±1.257. For example, at f_19797_ 0 it adds 1.257.
			var humTick = animatable.f_19797_ * 3.25;
			rotationYaw += (float) (Math.cos(humTick) * Math.PI * 0.4);
		}

		// Sleeping entities skip the base yaw and pitch turn; for living ones the SLEEPING branch
		// below orients them instead.
		if (!animatable.m_217003_(Pose.SLEEPING)) {
			poseStack.m_252781_(Axis.f_252392_.m_252977_(180f - rotationYaw));
			var xRotation = Mth.m_14189_(partialTick, animatable.f_19860_, animatable.m_146909_());
			poseStack.m_252781_(Axis.f_252403_.m_252977_(xRotation));
		}

		if (animatable instanceof LivingEntity livingEntity) {
			var animatableRenderer = this.entityRendererPipeline.getRenderer();
			AzEntityRendererConfig<T> config = animatableRenderer.config();

			// Only the first matching case applies, checked in this order, so a dying entity never
			// also gets the later poses.
			var deathMaxRotation = config.getDeathMaxRotation(animatable);
			if (livingEntity.f_20919_ > 0) {
				// f_20919_ 1 with partialTick 0 gives 0, and f_20919_ 21 gives 20 / 20 * 1.6 =
				// 1.6. The min caps the factor applied to deathMaxRotation at 1.
				var deathRotation = (livingEntity.f_20919_ + partialTick - 1f) / 20f * 1.6f;

				poseStack.m_252781_(Axis.f_252403_.m_252977_(Math.min(Mth.m_14116_(deathRotation), 1f) * deathMaxRotation));
			} else if (livingEntity.m_21209_()) {
				poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F - livingEntity.m_146909_()));
				poseStack.m_252781_(Axis.f_252436_.m_252977_((livingEntity.f_19797_ + partialTick) * -75.0F));
			} else if (animatable.m_217003_(Pose.SLEEPING)) {
				Direction bedOrientation = livingEntity.m_21259_();

				// With no bed direction, the current yaw is reused.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(bedOrientation != null ? RenderUtils.getDirectionAngle(bedOrientation) : rotationYaw));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(deathMaxRotation));
				poseStack.m_252781_(Axis.f_252436_.m_252977_(270f));
			} else if (LivingEntityRenderer.m_194453_(livingEntity)) {
				// The lift is divided by nativeScale. For example, a height of 1.8 with
				// nativeScale 0.5 gives (1.8 + 0.1) / 0.5 = 3.8.
				poseStack.m_252880_(0.0f, (animatable.m_20206_() + 0.1f) / nativeScale, 0.0f);
				poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0f));
			}
		}

		poseStack.m_252880_(offset.x, offset.y, offset.z);
	}
}

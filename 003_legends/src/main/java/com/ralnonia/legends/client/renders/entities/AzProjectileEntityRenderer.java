/*
 * Positions an AzureLib entity model on the PoseStack: yaw and interpolated pitch rotations first,
 * then one pose rotation chosen for a LivingEntity, then a fixed offset given at construction.
 * applyRotations is the only hook overridden. It reads the entity's tick and state fields and the
 * pipeline renderer's config to choose which rotation applies. The offset step comes last, after
 * whichever rotations were chosen.
 */
package com.ralnonia.legends.client.renders.entities;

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
     * Fixed vector applied after all rotations; the two-argument constructor supplies a zero
     * vector.
     */
    private final Vector3f offset;

    public AzProjectileEntityRenderer(AzRendererPipeline<UUID, T> entityRendererPipeline, AzLayerRenderer<UUID, T> layerRenderer, Vector3f offset) {
        // The pipeline is cast to AzEntityRendererPipeline, so passing any other
        // AzRendererPipeline implementation throws a ClassCastException here at construction.
        super((AzEntityRendererPipeline<T>) entityRendererPipeline, layerRenderer);
        this.offset = offset;
    }
    public AzProjectileEntityRenderer(AzRendererPipeline<UUID, T> entityRendererPipeline, AzLayerRenderer<UUID, T> layerRenderer) {
        this(entityRendererPipeline, layerRenderer, new Vector3f(0f, 0f, 0f));
    }
    /**
     * Calculates the proper rotations for the entity and sets the model rotation angles.
     * Handles rotations for living entities, if living.
     */
    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw,
                                  float partialTick, float nativeScale) {
        // When m_146890_ is true, yaw gets a cosine wobble of amplitude π×0.4 (about 1.26), driven
        // by f_19797_ times 3.25.
        if (animatable.m_146890_())
            rotationYaw += (float) (Math.cos((double) animatable.f_19797_ * 3.25D) * Math.PI * 0.4D);

        // Sleeping entities skip these two rotations; for a LivingEntity the sleep branch below
        // supplies the orientation instead.
        if (!animatable.m_217003_(Pose.SLEEPING)) {
            poseStack.m_252781_(Axis.f_252392_.m_252977_(180f - rotationYaw));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14189_(partialTick, animatable.f_19860_, animatable.m_146909_())));
        }

        if (animatable instanceof LivingEntity livingEntity) {
            AzEntityRendererConfig<T> config = this.entityRendererPipeline.getRenderer().config();
            float deathMaxRotation = config.getDeathMaxRotation(animatable);

            // The branches exclude each other and are tested in order, so the death rotation takes
            // precedence over spin, sleep and flip.
            if (livingEntity.f_20919_ > 0) { // Death
                // Grows with f_20919_: at f_20919_ 10 and partialTick 0 it is (10-1)/20×1.6 =
                // 0.72. The m_14116_ result is then capped at 1 before it is multiplied by
                // deathMaxRotation.
                float deathRotation = (livingEntity.f_20919_ + partialTick - 1f) / 20f * 1.6f;
                poseStack.m_252781_(Axis.f_252403_.m_252977_(
                        Math.min(Mth.m_14116_(deathRotation), 1) * deathMaxRotation));
            }
            else if (livingEntity.m_21209_()) { // Auto-spin
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f - livingEntity.m_146909_()));
                poseStack.m_252781_(Axis.f_252436_.m_252977_((livingEntity.f_19797_ + partialTick) * -75f));
            }
            else if (animatable.m_217003_(Pose.SLEEPING)) { // Sleep
                Direction bedOrientation = livingEntity.m_21259_();

                // Falls back to rotationYaw when m_21259_ returns null.
                poseStack.m_252781_(Axis.f_252436_.m_252977_((bedOrientation != null)
                        ? RenderUtils.getDirectionAngle(bedOrientation)
                        : rotationYaw));

                poseStack.m_252781_(Axis.f_252403_.m_252977_(deathMaxRotation));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(270f));
            }
            else if (LivingEntityRenderer.m_194453_(livingEntity)) { // Flipped 180 degrees
                // The lift is divided by nativeScale: m_20206_ of 2 with nativeScale 2 gives
                // (2+0.1)/2 = 1.05, and with nativeScale 1 it gives 2.1.
                poseStack.m_252880_(0, (animatable.m_20206_() + 0.1f) / nativeScale, 0);
                poseStack.m_252781_(Axis.f_252403_.m_252977_(180f));
            }
        }

        // Runs for every entity, including non-living ones, and only after all rotations above.
        poseStack.m_252880_(offset.x, offset.y, offset.z);
    }
}

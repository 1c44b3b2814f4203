/*
 * Draws the ground tendril through AzureLib with a projectile model renderer and the ground
 * tendril animator. The render override turns the model to the entity's interpolated yaw and
 * pitch, scales it by 1.4 and nudges it by a small offset. All of this happens inside a push/pop
 * pair around the base render, so the transform applies only to this entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.GroundTendrilsEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TendrilGroundEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class GroundTendrilRenderer extends AzEntityRenderer<TendrilGroundEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ground_tendril.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/ground_tendril.png");

    public GroundTendrilRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model,texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(GroundTendrilsEntityAnimator::new)
                .build(),
                context
        );
    }

    @Override
    public void m_7392_(TendrilGroundEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // Pushed so the rotations, scale and offset below are undone by the pop after the model
        // draws.
        poseStack.m_85836_();
        // Yaw is interpolated between the previous and current tick, then negated and offset by
        // 180 degrees. For example, a yaw of 90 gives a rotation of -270 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) -180.0F));
        // The pitch is interpolated the same way, and the trailing "- 0.0F" has no effect on the
        // result.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) - 0.0F));
        poseStack.m_85841_(1.4f,1.4f,1.4f);
        // The translation comes after the scale, so it is in scaled units. The 0.2 upward step,
        // for example, moves the model 0.28 blocks.
        poseStack.m_85837_(0.01d,0.2d,0.02d);
        super.m_7392_(entityIn,entityYaw,partialTicks,poseStack,bufferIn,packedLightIn);
        // Restores the stack so the next rendered entity does not inherit these transforms.
        poseStack.m_85849_();
    }
}

/*
 * Renders WebbedWreckingBallEntity with AzureLib. The config uses a render type built from its own
 * texture, an AzProjectileEntityRenderer given the fixed Vector3f(-4.55, 0.1, -0.05), and
 * WebbedWreckingBallEntityAnimator. The render override opens a pose-stack frame with m_85836_. It
 * applies a fixed 90 value on Axis.f_252436_, then the entity's getRotOffset() on Axis.f_252529_,
 * then uniform 1.5 factors. super.m_7392_ then draws the model inside that frame before m_85849_
 * closes it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebbedWreckingBallEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebbedWreckingBallEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class WebbedWreckingBallEntityRenderer extends AzEntityRenderer<WebbedWreckingBallEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/webbed_wrecking_ball.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/webbed_wrecking_ball.png");

    public WebbedWreckingBallEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<WebbedWreckingBallEntity>builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((azR, arr) -> new AzProjectileEntityRenderer<WebbedWreckingBallEntity>(azR, arr, new Vector3f(-4.55f,0.1f,-0.05f)))
                .setAnimatorProvider(WebbedWreckingBallEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(WebbedWreckingBallEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // Read from the entity on every call, so this part can vary per frame while the 90 value
        // before it stays fixed.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // The same 1.5 goes to all three components, so proportions are kept.
        poseStack.m_85841_(1.5f ,1.5f ,1.5f);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Must follow super.m_7392_ and match the opening m_85836_; otherwise these transforms
        // would carry into later renders.
        poseStack.m_85849_();
    }
}

/*
 * Renders WhirlpoolEntity with AzureLib, using a render type built from its texture,
 * AzProjectileEntityRenderer and WhirlpoolEntityAnimator. The render override brackets
 * super.m_7392_ between m_85836_ and m_85849_. Inside the bracket it applies a fixed 90 value on
 * Axis.f_252436_, the entity's getRotOffset() on Axis.f_252529_, the (3.5, 1.0, 3.5) factors and
 * then the (0.0, 0.1, -0.05) offset, in that order.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WhirlpoolEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WhirlpoolEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WhirlpoolRenderer extends AzEntityRenderer<WhirlpoolEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/whirlpool.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/whirlpool.png");

    public WhirlpoolRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(WhirlpoolEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(WhirlpoolEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // The middle factor is 1.0, so only the first and third components grow, 3.5 times each.
        poseStack.m_85841_(3.5f ,1.0f ,3.5f);
        // Applied after the factors, so it sits inside the scaled frame.
        poseStack.m_85837_(0.0, 0.1, -0.05f);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Closes the frame opened at the start; it has to come after the superclass draw.
        poseStack.m_85849_();
    }
}

/*
 * The web is rendered through the shared projectile model renderer with its own animator, and the
 * render override wraps the base drawing in an extra turn, scale and offset. When the web is
 * riding something, the cobweb block is drawn first in its own saved pose so its placement cannot
 * affect the web model. Each push in the override is matched by a pop before the method returns.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.BlindingWebEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/**
 * Renders the blinding web projectile with the web shot model and texture.
 * While the projectile rides another entity, a cobweb block is drawn around it as well.
 */
public class BlindingWebRenderer extends AzEntityRenderer<BlindingWebEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");

    public BlindingWebRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setAnimatorProvider(BlindingWebEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(BlindingWebEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn) {
        // True while the web rides another entity, which is when the cobweb is added around it.
        if (entityIn.m_20159_()) {
            poseStack.m_85836_();
            // A unit block scaled to 0.8 spans 0 to 0.8, so shifting it by -0.4 first centres it
            // horizontally (-0.4 to 0.4) and puts it from -0.1 to 0.7 vertically.
            poseStack.m_85837_(-0.4d, -0.1d, -0.4d);
            poseStack.m_85841_(0.8f, 0.8f, 0.8f);
            Minecraft.m_91087_().m_91289_().m_110912_(Blocks.f_50033_.m_49966_(), poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }
        poseStack.m_85836_();
        // The quarter turn about the vertical axis comes first, then a roll about the X axis by
        // the entity's own rotation offset, so different webs can sit at different angles.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(1.7f, 1.6f, 1.6f);
        // This offset comes after the scale, so it is multiplied by it; -0.2 on Y moves the model
        // down by 0.32 blocks.
        poseStack.m_85837_(0.01, -0.2, 0.02);
        // The base renderer draws inside the adjusted pose, which is restored right after.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}

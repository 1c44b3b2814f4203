/*
 * Renders the ghost bomb projectile through AzureLib with a geometry model, a texture and an
 * explicit render type built from that texture. Each frame it saves the pose, turns the model,
 * rolls it by an angle taken from the entity, shrinks and shifts it, and lets the inherited render
 * draw it. It then restores the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.GhostBombThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GhostBombThrownRenderer extends AzEntityRenderer<GhostBombThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ghost_bomb.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ghost_bomb.png");

    public GhostBombThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setRenderType(RenderType.m_110458_(texture))
                        .build(),
                context);
    }

    @Override
    public void m_7392_(GhostBombThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        // The roll about the f_252529_ axis comes from the entity's getRotOffset, so any spin is
        // driven by entity state rather than by the tick count here.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

        poseStack.m_85841_(0.6f, 0.6f, 0.6f);
        // Because this comes after the 0.6 scale, the -0.25 moves the model only 0.15 units, along
        // the axes turned above.
        poseStack.m_85837_(0.01, -0.25, 0.02);

        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        // Pops the pose pushed at the start so the transforms stay local to this bomb.
        poseStack.m_85849_();
    }
}

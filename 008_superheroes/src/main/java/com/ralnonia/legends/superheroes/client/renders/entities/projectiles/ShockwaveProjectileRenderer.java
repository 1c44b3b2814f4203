/*
 * Draws the shockwave projectile with its geometry and texture through the projectile model
 * renderer's plain constructor, with no offset vector and no pre- or post-render entries. Instead,
 * the render override wraps the inherited render in its own pose push and pop, turning the model
 * 90 degrees and enlarging it 1.5 times on every axis before the base renderer draws it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ShockwaveProjectileThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ShockwaveProjectileRenderer extends AzEntityRenderer<ShockwaveProjectileThrown> {
    public static final ResourceLocation model =
            new ResourceLocation("legends_superheroes", "geo/shockwave_projectile.geo.json");
    public static final ResourceLocation texture =
            new ResourceLocation("legends_superheroes", "textures/entity/shockwave_projectile.png");

    public ShockwaveProjectileRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110454_(texture, true))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(@NotNull ShockwaveProjectileThrown entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);

        // The turn and scale have to be applied before this call so the inherited drawing happens
        // under them; the pop after it restores the stack for the next entity.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        poseStack.m_85849_();
    }
}

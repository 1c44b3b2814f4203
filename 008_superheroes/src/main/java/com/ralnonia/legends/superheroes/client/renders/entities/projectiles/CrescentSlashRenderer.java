/*
 * Draws the crescent slash through the AzureLib entity renderer. It uses a geo model and a texture
 * from the legends_superheroes namespace and hands geometry to the shared projectile model
 * renderer. Before the library draws, it applies only a quarter turn about the vertical axis. That
 * turn sits inside a saved and restored pose, so it stays local to this entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentSlashThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class CrescentSlashRenderer extends AzEntityRenderer<CrescentSlashThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/crescent_slash.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/crescent_slash.png");

    public CrescentSlashRenderer(EntityRendererProvider.Context context) {
        // The config ties the model, the texture and a render type built from that texture
        // together, and gives geometry drawing to the projectile model renderer.
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110460_(texture, true))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(@NotNull CrescentSlashThrown entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {


        poseStack.m_85836_();
        // The turn is applied before delegating, so every transform the library adds is nested
        // inside this 90 degree turn about Y.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

        // A scale of 1 keeps the model at the size set in its geo file.
        float scale = 1.0F;

        poseStack.m_85841_(scale, scale, scale);
        // The library draws the model with the pose prepared above, and the pop that follows
        // removes the turn.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}

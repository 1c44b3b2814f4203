/*
 * Renders the Erebus crescent slash through AzureLib with a fixed model and texture, a render type
 * built from TEXTURE, and AzProjectileEntityRenderer as the model renderer. Its render method
 * wraps the base render in a pose save and restore, adding a 90 turn first.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.entities.projectiles.CrescentSlashErebusThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class CrescentSlashErebusRenderer extends AzEntityRenderer<CrescentSlashErebusThrown> {
    public static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("legendsmod","geo/entity/crescent_slash_erebus.geo.json");
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod","textures/entity/crescent_slash_erebus.png");

    public CrescentSlashErebusRenderer(EntityRendererProvider.Context context) {
        // The locations are passed as values, not functions of the entity, so every slash of this
        // type uses the same model and texture.
        super(AzEntityRendererConfig.builder(MODEL, TEXTURE).setRenderType(RenderType.m_110460_(TEXTURE,true)).setModelRenderer(AzProjectileEntityRenderer::new).build(), context);
    }

    @Override
    public void m_7392_(@NotNull CrescentSlashErebusThrown entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        // The turn comes before super so the model and anything else the base draws are rotated;
        // restoring afterwards stops it from leaking into other entities.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}

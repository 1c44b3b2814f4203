/*
 * Draws MoonBladeThrown entities with the moon blade geometry and texture through AzureLib's
 * entity renderer, using AzProjectileEntityRenderer as the model renderer. The render override
 * saves the pose, adds its own turn and shrink, lets the library draw, then restores the pose, so
 * the extra transform applies to this entity only.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.MoonBladeThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class VengeanceBurstDartRenderer extends AzEntityRenderer<MoonBladeThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/moon_blade.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/moon_blade.png");

    public VengeanceBurstDartRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setRenderType(RenderType.m_110458_(texture))
                        .build(),
                context);
    }

    @Override
    public void m_7392_(MoonBladeThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        // The 90 degree turn comes before the 0.65 scale, so the shrink happens in the already
        // turned frame, and super draws inside both transforms.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Balances the save at the top; without it the turn and 0.65 scale would carry into
        // whatever renders after this entity.
        poseStack.m_85849_();
    }
}

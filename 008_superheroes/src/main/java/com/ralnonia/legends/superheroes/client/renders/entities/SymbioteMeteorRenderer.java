/*
 * Renderer for SymbioteMeteorEntity that draws nothing: m_7392_ is empty and m_5478_ returns null.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.SymbioteMeteorEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SymbioteMeteorRenderer extends EntityRenderer<SymbioteMeteorEntity> {

    public SymbioteMeteorRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Zeroes the inherited f_114477_ right after the inherited constructor runs.
        this.f_114477_ = 0.0F;
    }

    /**
     * Empty override, so none of the inherited drawing runs for the meteor.
     */
    @Override
    public void m_7392_(SymbioteMeteorEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {

    }

    @Override
    public ResourceLocation m_5478_(SymbioteMeteorEntity entity) {
        // No texture is provided; m_7392_ never draws anything that would use one.
        return null;
    }
}

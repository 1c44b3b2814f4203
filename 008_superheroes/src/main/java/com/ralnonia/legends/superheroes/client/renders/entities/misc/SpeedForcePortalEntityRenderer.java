/*
 * Draws the speed force portal with the base EntityRenderer behaviour alone: m_7392_ only forwards
 * to super, and m_5478_ returns one fixed texture regardless of which entity is passed.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.misc.SpeedForcePortalEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SpeedForcePortalEntityRenderer extends EntityRenderer<SpeedForcePortalEntity> {
    /**
     * Shared by every instance and returned by m_5478_ for every entity; it lives in the
     * legendsmod namespace.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/suit/blank.png");

    public SpeedForcePortalEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public void m_7392_(SpeedForcePortalEntity pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack,
               MultiBufferSource pBuffer, int pPackedLight) {
        // Adds nothing, so any drawing for the portal comes from the superclass.
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(SpeedForcePortalEntity pEntity) {
        return TEXTURE;
    }
}

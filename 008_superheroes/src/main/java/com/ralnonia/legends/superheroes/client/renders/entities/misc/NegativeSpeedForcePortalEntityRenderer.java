/*
 * Draws the negative speed force portal using only EntityRenderer's own behaviour. m_7392_ passes
 * every argument to the superclass unchanged, and m_5478_ gives the same texture for every entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.entities.misc.NegativeSpeedForcePortalEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class NegativeSpeedForcePortalEntityRenderer extends EntityRenderer<NegativeSpeedForcePortalEntity> {
    /**
     * A single static location in the legendsmod namespace, shared by all instances; m_5478_
     * ignores its entity argument and returns it.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/suit/blank.png");

    public NegativeSpeedForcePortalEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public void m_7392_(NegativeSpeedForcePortalEntity pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack,
               MultiBufferSource pBuffer, int pPackedLight) {
        // This is a pure pass-through, so anything drawn for this entity comes from EntityRenderer
        // itself.
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(NegativeSpeedForcePortalEntity pEntity) {
        return TEXTURE;
    }
}

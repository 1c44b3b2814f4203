/*
 * Renders MegalodonEntity with AzureLib using the shark model file, its own megalodon texture,
 * MegalodonAnimator and a 1.55 shadow radius. The m_7392_ override applies m_85841_ with 2.15 on
 * all three axes before handing off to the normal AzureLib pass. It brackets that pass between
 * m_85836_ and m_85849_.
 */
package com.ralnonia.legends.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.animation.animations.entities.MegalodonAnimator;
import com.ralnonia.legends.entities.living.MegalodonEntity;

import java.util.function.Function;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MegalodonRenderer extends AzEntityRenderer<MegalodonEntity> {
    /**
     * The model file is named for a shark rather than the megalodon; only the texture path is
     * specific to this entity.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "geo/entity/shark.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "textures/entity/megalodon.png");

    public MegalodonRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder((Function<MegalodonEntity, ResourceLocation>) entity -> GEO,
                        (Function<MegalodonEntity, ResourceLocation>) entity -> TEXTURE)
                .setAnimatorProvider(MegalodonAnimator::new)
                .setShadowRadius(1.55f)
                .build(), context);
    }

    @Override
    public void m_7392_(MegalodonEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // m_85836_ here and m_85849_ after the super call must stay paired one-for-one. Dropping
        // either leaves the 2.15 change on the stack for whatever is drawn next.
        poseStack.m_85836_();
        poseStack.m_85841_(2.15f, 2.15f, 2.15f);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}

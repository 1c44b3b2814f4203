/*
 * Draws the sonic bat with the vanilla bat texture at about a third of its model size. A resting
 * bat sits slightly lower, while an active one bobs up and down with its age.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.models.entities.SonicBatModel;
import com.ralnonia.legends.superheroes.entities.mobs.SonicBat;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class SonicBatRenderer extends MobRenderer<SonicBat, SonicBatModel> {
    private static final ResourceLocation BAT_LOCATION = new ResourceLocation("textures/entity/bat.png");

    public SonicBatRenderer(EntityRendererProvider.Context context) {
        super(context, new SonicBatModel(context.m_174023_(SonicBatModel.LAYER_LOCATION)), 0.25F);
    }

    public ResourceLocation m_5478_(SonicBat pEntity) {
        return BAT_LOCATION;
    }

    protected void m_7546_(SonicBat pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
        // Shrinks the model to 0.35 of its size on every axis.
        pMatrixStack.m_85841_(0.35F, 0.35F, 0.35F);
    }

    protected void m_7523_(SonicBat pEntityLiving, PoseStack pMatrixStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
        // Both offsets are applied before the inherited call, so they shift the bat before its own
        // rotations. The flying bob is Mth.m_14089_ of ageInTicks × 0.3, scaled by 0.1.
        if (pEntityLiving.isResting()) {
            pMatrixStack.m_85837_(0.0D, (double)-0.1F, 0.0D);
        } else {
            pMatrixStack.m_85837_(0.0D, Mth.m_14089_(pAgeInTicks * 0.3F) * 0.1F, 0.0D);
        }

        super.m_7523_(pEntityLiving, pMatrixStack, pAgeInTicks, pRotationYaw, pPartialTicks);
    }
}

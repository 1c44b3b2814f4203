/*
 * Draws the incendiary afterimage entity with AzEntityRenderer. It uses an
 * AzProjectileEntityRenderer model renderer, an IncendiaryAfterimageAnimator, and a render type
 * built by m_110460_ from the texture and true. The m_7392_ override places a fixed 90 turn, a
 * turn by getRotOffset, a uniform 1.25 scale and an offset between m_85836_ and m_85849_. It then
 * lets the base class draw inside that bracket.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.animation.entities.IncendiaryAfterimageAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.IncendiaryAfterimageEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class IncendiaryAfterimageRenderer extends AzEntityRenderer<IncendiaryAfterimageEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/incendiary_afterimage.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/incendiary_afterimage.png");

    public IncendiaryAfterimageRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<IncendiaryAfterimageEntity>builder(model, texture)
            .setRenderType(RenderType.m_110460_(texture, true))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setAnimatorProvider(IncendiaryAfterimageAnimator::new)
            .build(), context);
    }


    @Override
    public void m_7392_(IncendiaryAfterimageEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn)
    {
        poseStack.m_85836_();

        // The first turn is a constant 90 here, not an interpolated entity rotation as in the ice
        // spike renderer.
        poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(90));
        // getRotOffset is read on every draw, so a change the entity makes to it shows on the next
        // frame. It is applied after the 90 turn, and that order decides the axis it acts around.
        poseStack.m_252781_(com.mojang.math.Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(1.25f, 1.25f, 1.25f);
        // This offset follows the 1.25 scale, so its -0.6 component moves the model by -0.75 in
        // the unscaled frame.
        poseStack.m_85837_(0.01, -0.6, 0.02);

        // The base draw runs inside the bracket. The m_85849_ call after it discards the
        // transforms.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        poseStack.m_85849_();
    }

}

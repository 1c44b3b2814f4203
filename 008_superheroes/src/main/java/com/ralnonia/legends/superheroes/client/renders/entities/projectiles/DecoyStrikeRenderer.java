/*
 * Draws the decoy strike through the AzureLib entity renderer, using a geo model, a texture, the
 * shared projectile model renderer and an animator from the decoy strike animator. Before handing
 * off, it turns the model a quarter turn about the vertical axis and tilts it about X by the
 * entity's rotation offset. It then enlarges the model by 1.25 and nudges it slightly, all inside
 * a saved and restored pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.DecoyStrikeEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.DecoyStrikeEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DecoyStrikeRenderer extends AzEntityRenderer<DecoyStrikeEntity> {


    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/decoy_strike.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/decoy_strike.png");

    public DecoyStrikeRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110460_(texture, true))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .setAnimatorProvider(DecoyStrikeEntityAnimator::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(DecoyStrikeEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        // The offset comes from the entity, so each decoy can be drawn at its own tilt about X.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

        float scale = 1.25F;
        poseStack.m_85841_(scale, scale, scale);
        // This nudge comes after the scaling, so it is in scaled units: 0.01, -0.1 and 0.02 become
        // 0.0125, -0.125 and 0.025 blocks in the rotated frame.
        poseStack.m_85837_(0.01, -0.1, 0.02);


        // The library draws the model inside the pose built above, and the pop afterwards undoes
        // the turns, scale and nudge.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();

    }
}

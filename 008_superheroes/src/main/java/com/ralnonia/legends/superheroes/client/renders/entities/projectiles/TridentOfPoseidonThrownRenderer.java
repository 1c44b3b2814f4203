/*
 * Renders the thrown Trident of Poseidon from its geo model, animated by
 * TridentOfPoseidonEntityAnimator. m_7392_ pushes a frame turned 90 degrees about Axis.f_252436_,
 * rolled by getRotOffset() about Axis.f_252529_ and scaled to 0.75. It adds a lightning area
 * effect when the entity's isElectric flag is set. The library then draws the model in that same
 * frame before the pop.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.TridentOfPoseidonEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TridentOfPoseidonThrown;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.awt.Color;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TridentOfPoseidonThrownRenderer extends AzEntityRenderer<TridentOfPoseidonThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/trident_of_poseidon.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/trident_of_poseidon.png");

    public TridentOfPoseidonThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setRenderType(RenderType.m_110458_(texture))
                .setAnimatorProvider(TridentOfPoseidonEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(TridentOfPoseidonThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));  // Rotate the entire trident.
        poseStack.m_85841_(0.75F, 0.75F, 0.75F);

        // isElectric is read as a plain field on each call, so the effect shows on any frame where
        // it is true; the arguments 6, 0.2f and 1 are smaller than the toy frog's.
        if (entityIn.isElectric) {
            SuperHeroesClientUtil.renderLightningAOE(poseStack, bufferIn, entityIn, packedLightIn, 6, 0.2f, 1, Color.YELLOW,1f);
        }

        // The base draw runs inside the pushed frame, so the 0.75 scale and both rotations reach
        // the model as well.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}

/*
 * Renders the homing razor bat through an AzureLib geo model animated by
 * RazorBatHomingEntityAnimator. It builds the same pose sequence as RazorBatThrownRenderer: a
 * lift, the blended yaw and pitch, a spin from the rotate ticks, a scale, and a tilt on the ground
 * or a spin in flight. The differences are a pitch offset of 210 and a scale of 0.2, and it
 * finishes by calling super, so the geo model is drawn in that pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.RazorBatHomingEntityAnimator;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RazorBatHomingThrownRenderer extends AzEntityRenderer<RazorBatHomingThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/homing_razor_bat.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/razor_bat_homing.png");

    public RazorBatHomingThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setAnimatorProvider(RazorBatHomingEntityAnimator::new)
                .build(), context);

    }

    @Override
    public void m_7392_(RazorBatHomingThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // This is balanced by the m_85849_ call after super, which keeps every transform below
        // inside this entity.
        poseStack.m_85836_();
        float rotateSpeed = -50.0f;
        poseStack.m_252880_(-0.01F, 0.2f, 0.0F);

        poseStack.m_252781_(
                Axis.f_252436_.m_252977_(
                        Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0f
                )
        );


        // The blended pitch is offset by 210 here, where the pumpkin bomb renderer uses +90 and
        // the plain razor bat renderer uses +140.
        poseStack.m_252781_(
                Axis.f_252403_.m_252977_(
                        Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 210
                )
        );
        // The spin blends the previous and current rotate ticks times -50. With ticks 4 and 5 at
        // partialTicks 0.5 this gives -225 degrees.
        poseStack.m_252781_(
                Axis.f_252403_.m_252977_(
                        Mth.m_14179_(partialTicks,
                                entityIn.getPrevRotateTicks() * rotateSpeed,
                                entityIn.getRotateTicks() * rotateSpeed)

                )
        );

        // The scale is applied before the final tilt or spin and before super, so the geo model is
        // drawn at 0.2 size.
        poseStack.m_85841_(0.2F, 0.2F, 0.2F);

        // A grounded bat keeps a fixed -110 tilt, while one in flight turns a further 45 for each
        // unit of f_19797_.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110.0F));
        }else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }

        // super draws the model inside the transformed pose, and the pop must come after it.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}

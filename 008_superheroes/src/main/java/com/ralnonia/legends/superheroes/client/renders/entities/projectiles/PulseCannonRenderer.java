/*
 * Draws the pulse cannon projectile as its geo model plus an aura whose size and colour depend on
 * the projectile's state. One pose is built first: a 90 degree turn about Axis.f_252436_, a roll
 * of getRotOffset degrees, a scale of 3.5 and a small offset. The aura is drawn into the
 * LegendsRenderTypes.LASER_HUE buffer, and the same pose is then passed to the AzureLib model
 * render before the stack is restored.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.PulseCannonEntity;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class PulseCannonRenderer extends AzEntityRenderer<PulseCannonEntity> {


    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/repulsor_blast.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/repulsor_blast.png");

    public PulseCannonRenderer(EntityRendererProvider.Context context) {
        // The render type uses the same texture as the model, and AzProjectileEntityRenderer
        // replaces the default model renderer.
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);

    }

    @Override
    public void m_7392_(PulseCannonEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // This is balanced by the m_85849_ call after super, so the turn, roll and scale below
        // reach both the aura and the model but no later entity.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
        // The roll comes from the entity's own getRotOffset, so each projectile can show its own
        // fixed twist.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        poseStack.m_85841_(3.5f, 3.5f, 3.5f);
        poseStack.m_85837_(0.01, -0.1, 0.02);

        // Both boxes start from the same flat box; box is passed 2.5 and serves the grounded aura,
        // box2 is passed 0.2 and serves the aura in flight.
        AABB box = (new AABB(0, -0.25, 0, 0, -0.25, -0.25)).m_82400_(2.5);
        AABB box2 = (new AABB(0, -0.25, 0, 0, -0.25, -0.25)).m_82400_(0.2);
        VertexConsumer vertexBuilder = bufferIn.m_6299_(LegendsRenderTypes.LASER_HUE);

        // There are four cases. The colour comes from getEffectColor when the owner is a
        // LivingEntity, and is LIGHT_BLUE otherwise, including when there is no owner. A grounded
        // shot uses box with 1.5F, and one in flight uses box2 with 0.2F; an ownerless shot in
        // flight, for example, gets box2, 0.2F and LIGHT_BLUE.
        if (entityIn.m_19749_() != null && entityIn.m_19749_() instanceof LivingEntity player) {
            if (entityIn.isInGround()) {
                LegendsClientUtil.renderAura(poseStack, vertexBuilder, box, 1.5F, entityIn.getEffectColor(player), true, packedLightIn, entityIn.f_19797_);
            } else {
                LegendsClientUtil.renderAura(poseStack, vertexBuilder, box2, 0.2F, entityIn.getEffectColor(player), true, packedLightIn, entityIn.f_19797_);
            }
        } else {
            if (entityIn.isInGround()) {
                LegendsClientUtil.renderAura(poseStack, vertexBuilder, box, 1.5F, LegendsColor.LIGHT_BLUE, true, packedLightIn, entityIn.f_19797_);
            } else {

                LegendsClientUtil.renderAura(poseStack, vertexBuilder, box2, 0.2F, LegendsColor.LIGHT_BLUE, true, packedLightIn, entityIn.f_19797_);
            }
        }

        // The model is drawn after the aura and inside the same pose, so the two line up.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }


}

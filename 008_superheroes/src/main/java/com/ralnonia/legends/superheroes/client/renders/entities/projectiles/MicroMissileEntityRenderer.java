/*
 * Renders MicroMissileEntity with the shared homing missile geo model and texture through
 * AzProjectileEntityRenderer. The inherited render call is wrapped in a pushed pose that turns the
 * model 90 degrees about Axis.f_252436_ and shrinks it to a tenth.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.MicroMissileEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class MicroMissileEntityRenderer extends AzEntityRenderer<MicroMissileEntity> {

    /**
     * These are the same resource paths as the mini and full missile renderers, so all three draw
     * one model.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/homing_missile.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/homing_missile.png");

    public MicroMissileEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(@NotNull MicroMissileEntity animatable, float entityYaw, float partialTick,
                        @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        // Pushing first keeps the rotation and scale local to this entity, and the pop after super
        // restores the stack for whatever renders next.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // The uniform 0.1 scale means a model part one block long draws as 0.1 blocks. The mini
        // missile uses 0.25 and the full missile uses 1.0.
        poseStack.m_85841_(0.1f, 0.1f, 0.1f);
        super.m_7392_(animatable, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}

/*
 * Configures an AzureLib renderer for MeteorDropEntity that borrows HulkRubbleThrownRenderer's
 * model and texture and passes drawing to AzProjectileEntityRenderer. The pre-render entry pushes
 * a pose and reorients it, and the post-render entry pops it. The two lambdas must stay paired, or
 * the shared pose stack is left unbalanced for later entities.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.MeteorDropEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.joml.Vector3f;

/**
 * MeteorDropEntityRenderer - Falling meteor renderer, with the fall
 * rotation applied through the pipeline entries.
 */
public class MeteorDropEntityRenderer extends AzEntityRenderer<MeteorDropEntity> {
    public MeteorDropEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
            .builder(
                HulkRubbleThrownRenderer.model,
                HulkRubbleThrownRenderer.texture)
                .setRenderType(RenderType.m_110458_(HulkRubbleThrownRenderer.texture))
                .setModelRenderer((pipeline, layers) -> new AzProjectileEntityRenderer<>(pipeline, layers,
                        new Vector3f(-0.02F, -0.22F, -0.02F)))
                .setScale(2.25F, 1.5F)
                .setPrerenderEntry(ctx -> {
                    PoseStack stack = ctx.poseStack();
                    stack.m_85836_();
                    stack.m_252781_(Axis.f_252392_.m_252977_(90));
                    // Negating x and z is the same as a 180 degree turn about the vertical axis,
                    // stacked on the 90 degree turn above.
                    stack.m_85841_(-1, 1, -1);
                    return ctx;
                })
                .setPostRenderEntry(ctx -> {
                    ctx.poseStack().m_85849_();
                    return ctx;
                })
                .build(),
            context);
    }
}

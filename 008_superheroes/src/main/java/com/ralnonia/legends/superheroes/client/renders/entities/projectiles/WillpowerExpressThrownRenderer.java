/*
 * Draws the thrown willpower express projectile as an AzureLib model scaled up five times, through
 * an AzProjectileEntityRenderer and animated by WillpowerTrainEntityAnimator. The prerender hook
 * pushes a pose, then turns and mirrors the model. The postrender hook pops that same pose, so the
 * two hooks must stay paired. The render override wraps the whole draw in its own push and pop,
 * hides the model during the entity's first two ticks and draws it with a fixed light value.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WillpowerTrainEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WillpowerExpressThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class WillpowerExpressThrownRenderer extends AzEntityRenderer<WillpowerExpressThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/willpower_express.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/willpower_express.png");

    public WillpowerExpressThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer((pipeline, layerRenderer) -> {
                            return new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-.02f, -.22f, -.02f));
                        })
                        .setScale(5f, 5f)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            poseStack.m_85836_();
                            // Rotates 90 degrees about one axis. The scale of (-1, 1, -1) then
                            // flips X and Z, which turns the model half a turn around Y without
                            // changing its size.
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                            poseStack.m_85841_(-1f,1f,-1f);
                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Pops the pose pushed in the prerender hook; dropping either hook
                            // leaves the pose stack unbalanced.
                            poseStack.m_85849_();
                            return azCtx;
                        })
                        .setAnimatorProvider(WillpowerTrainEntityAnimator::new)
                .build(),
                context
        );
    }

    @Override
    public void m_7392_(WillpowerExpressThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // While tickCount is 0 or 1 every axis is scaled to zero, so the model collapses to a
        // point and shows nothing; from tick 2 on it renders normally.
        if (entityIn.f_19797_ < 2) poseStack.m_85841_(0f, 0f, 0f);
        // Passes a fixed packed light value in place of packedLightIn, so the model's brightness
        // does not follow the light at its position.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, 15728880);
        poseStack.m_85849_();
    }
}

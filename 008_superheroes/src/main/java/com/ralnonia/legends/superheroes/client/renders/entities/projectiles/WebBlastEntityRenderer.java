/*
 * Draws WebBlastEntity projectiles with the shared web shot geometry and texture through AzureLib.
 * The constructor sets a fixed scale, a model renderer with a fixed offset, an animator, and a
 * prerender and post-render hook pair that opens a pose entry, turns and flips the model, then
 * closes the entry. The render override adds a per-entity uniform scale outside all of that, so
 * each shot can be sized on its own.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebBlastEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBlastEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class WebBlastEntityRenderer extends AzEntityRenderer<WebBlastEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");

    public WebBlastEntityRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                        .setScale(3.65f, 3.10f)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Must stay paired with the closing in the post-render hook, or each
                            // frame leaves an extra entry on the pose stack.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            // Negating X and Z is the same as a 180 degree turn about Y, so the
                            // model faces the other way without being mirrored.
                            poseStack.m_85841_(-1, 1, -1);
                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            // Undoes the prerender turn and flip once the model has been drawn.
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        })
                        .setAnimatorProvider(WebBlastEntityAnimator::new)
                        .build(),
                context);
    }

    @Override
    public void m_7392_(WebBlastEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // This entry wraps the whole library draw, so the hook pair above nests inside it and the
        // per-shot scale is undone afterwards.
        poseStack.m_85836_();
        // Apply the entity's per-shot render scale.
        float scale = entity.getRenderScale();
        // Scales uniformly; a render scale of 0.5 halves the size already set by the builder, and
        // 1 leaves it as configured.
        poseStack.m_85841_(scale, scale, scale);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }
}

/*
 * Draws VibrationalBlastThrown entities with AzureLib, configured entirely in the constructor. The
 * builder supplies the geometry and texture, a render type taking the texture and a true flag, a
 * model renderer with a fixed offset, an animator, and a pair of hooks. The prerender hook opens a
 * pose entry and reorients the model, and the post-render hook closes that entry, so the two hooks
 * run as a bracket around each draw.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.VibrationalBlastAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class VibrationalBlastRenderer extends AzEntityRenderer<VibrationalBlastThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/vibrational_blast.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/vibrational_blast.png");

    public VibrationalBlastRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110460_(texture, true))
                        .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                        .setScale(1f, 1f)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // This opening must stay matched by the closing in the post-render
                            // hook; dropping either side leaves the pose stack unbalanced on every
                            // frame.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            // Negating X and Z while keeping Y equals a 180 degree turn about Y,
                            // so the model is flipped around, not mirrored inside out.
                            poseStack.m_85841_(-1, 1, -1);
                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            // Closes the entry the prerender hook opened, undoing its turn and
                            // flip before later rendering.
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        })
                        .setAnimatorProvider(VibrationalBlastAnimator::new)
                        .build(),
                context);
    }
}

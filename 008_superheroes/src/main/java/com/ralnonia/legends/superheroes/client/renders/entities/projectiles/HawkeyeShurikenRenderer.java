/*
 * Renders a thrown shuriken entirely through AzureLib config hooks rather than through a render
 * override. The model renderer is built with an extra Vector3f argument, the config carries a 0.55
 * scale, and a custom animator supplies the animation. The pre-render hook pushes the pose, turns
 * it 90 degrees and flips it, and the post-render hook pops it, so the two hooks must stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.HawkeyeShurikenAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeShurikenThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class HawkeyeShurikenRenderer extends AzEntityRenderer<HawkeyeShurikenThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_shuriken.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_shuriken.png");

    public HawkeyeShurikenRenderer(EntityRendererProvider.Context manager) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.55f, 0.55f)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                    // Scaling by -1 on two axes and 1 on the third equals a 180-degree turn about
                    // the remaining axis, so the model is flipped without being mirrored.
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Pops the pose pushed in the pre-render hook; removing either hook's stack
                    // call unbalances the stack.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .setAnimatorProvider(HawkeyeShurikenAnimator::new)
                .build(), manager);
    }
}

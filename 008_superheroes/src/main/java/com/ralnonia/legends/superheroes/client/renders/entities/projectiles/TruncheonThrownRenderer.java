/*
 * Sets up the thrown truncheon like the thrown iron, except for its assets and a 0.55 scale. It
 * uses AzProjectileEntityRenderer with a small Vector3f offset. A prerender entry pushes and
 * reorients the stack, and a postrender entry pops it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TruncheonThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class TruncheonThrownRenderer extends AzEntityRenderer<TruncheonThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/truncheon_thrown.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/truncheon.png");

    public TruncheonThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.55F, 0.55F)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    // A 90-degree turn about Axis.f_252392_; the x-and-z negation below then adds
                    // one more half turn about y.
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));

                    poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Must stay paired with the push in the prerender entry, since nothing else
                    // restores the stack.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}

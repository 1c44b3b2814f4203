/*
 * Sets up the thrown iron as a geo model drawn through AzProjectileEntityRenderer, with a fixed
 * offset vector and a 0.3 scale. All pose work sits in a prerender entry that pushes the stack and
 * reorients the model. A postrender entry then pops it, and that pop is the only thing that
 * balances the push.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingIronThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class ThrowingIronThrownRenderer extends AzEntityRenderer<ThrowingIronThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/throwing_iron.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/throwing_iron.png");

    public ThrowingIronThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.3f, 0.3f)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));

                    // Negating x and z together is a half turn about the y axis, not a mirror. The
                    // determinant is +1, so face winding stays the same.
                    poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Pops the push made in the prerender entry; removing either side would leave
                    // the pose stack unbalanced for later rendering.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}

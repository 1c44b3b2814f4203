/*
 * Renders the plain sharp feather projectile with the feather geometry and texture through the
 * projectile model renderer, which receives a fixed offset vector when it is built. The pre-render
 * entry pushes a pose, applies a 90-degree turn and a (-1, 1, -1) scale, and the post-render entry
 * pops it, so those transforms reach only this entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SharpFeatherThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class SharpFeatherThrownRenderer extends AzEntityRenderer<SharpFeatherThrown> {
    private static final ResourceLocation MODEL =
            new ResourceLocation("legends_superheroes", "geo/sharp_feather.geo.json");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("legends_superheroes", "textures/entity/sharp_feather.png");

    public SharpFeatherThrownRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(MODEL, TEXTURE)
                        .setRenderType(RenderType.m_110458_(TEXTURE))
                        .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer,
                                new Vector3f(-0.02F, -0.22F, -0.02F)))
                        .setScale(0.75F, 0.75F)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();

                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));

                            // Negating two axes keeps the determinant positive, so this is a half
                            // turn, not a mirror, and triangles keep their facing.
                            poseStack.m_85841_(-1, 1, -1);

                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        })
                        .build(),
                context
        );
    }
}

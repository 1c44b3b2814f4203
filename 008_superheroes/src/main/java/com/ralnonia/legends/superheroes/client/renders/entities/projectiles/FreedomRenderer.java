/*
 * Configures the freedom projectile renderer entirely through an AzureLib config. The config sets
 * the geometry and texture, a custom render type, a projectile model renderer with a fixed offset,
 * and a scale pair. A prerender hook saves the pose and reorients the model, and a postrender hook
 * restores it. The two hooks therefore have to stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.FreedomEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class FreedomRenderer extends AzEntityRenderer<FreedomEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/freedom.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/freedom.png");

    public FreedomRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110460_(texture, true))
                        .setModelRenderer((pipeline, renderer) -> new AzProjectileEntityRenderer<>(pipeline, renderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                        .setScale(2f, 2.5f)
                        .setPrerenderEntry(ctx -> {
                            PoseStack poseStack = ctx.poseStack();
                            poseStack.m_85836_();
                            // Quarter turn about the f_252392_ axis, applied before the mirror
                            // below.
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            // Negating X and Z together amounts to a half turn about the vertical
                            // axis: a point at (1, 0, 2) lands at (-1, 0, -2), and Y is unchanged.
                            poseStack.m_85841_(-1f, 1f, -1f);
                            return ctx;
                        })
                        .setPostRenderEntry(ctx -> {
                            PoseStack poseStack = ctx.poseStack();
                            // Pops the pose pushed in the prerender hook. Removing either hook on
                            // its own would leave the stack unbalanced.
                            poseStack.m_85849_();
                            return ctx;
                        })
                        .build(),
                context);
    }
}

/*
 * Draws the thrown rubble entity with a model and texture in the legends_superheroes namespace,
 * handed to AzEntityRenderer through a builder config. The prerender entry calls m_85836_, applies
 * an m_252781_ turn built from m_252977_(90) and then m_85841_ factors. The postrender entry calls
 * m_85849_, so the two entries must stay paired. The model renderer is an
 * AzProjectileEntityRenderer built with a fixed offset vector.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HulkRubbleThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Renderer for the {@link com.ralnonia.legends.superheroes.entities.projectiles.HulkRubbleThrown}
 *
 */
public class HulkRubbleThrownRenderer extends AzEntityRenderer<HulkRubbleThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hulk_rubble_throw.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hulk_rubble_throw.png");

    public HulkRubbleThrownRenderer(EntityRendererProvider.Context context) {
        // setScale gets two different factors, 2.25 and 1.5, so the rubble is scaled unevenly. The
        // offset (-0.02, -0.22, -0.02) is the same literal for every rubble instance.
        super(AzEntityRendererConfig.<HulkRubbleThrown>builder(model, texture).setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -.02f)))
            .setScale(2.25f, 1.5f)
            .setPrerenderEntry((azCtx) -> {
                PoseStack poseStack = azCtx.poseStack();
                // Matched by the m_85849_ call in the postrender entry below. Removing either one
                // leaves the pose stack unbalanced for whatever draws next.
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                // Factors (-1, 1, -1) negate the first and third components and keep the second.
                // They come after the turn above, so swapping the two lines changes the result.
                poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                return azCtx;
            })
            .setPostRenderEntry((azCtx) -> {
                PoseStack poseStack = azCtx.poseStack();
                // Closes the level opened in the prerender entry, so the turn and mirror do not
                // carry over to later draws.
                poseStack.m_85849_();
                return azCtx;
            })
            .build(), context);
    }

}

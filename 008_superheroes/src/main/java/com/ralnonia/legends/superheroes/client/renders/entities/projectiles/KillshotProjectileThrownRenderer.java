/*
 * Draws the killshot projectile with the bullseye_dagger model and texture through
 * AzEntityRenderer, set up entirely by the builder. Its prerender entry calls m_85836_, then
 * applies an m_252781_ turn and mirrored m_85841_ factors. Its postrender entry calls m_85849_ to
 * close them, so the two entries must stay paired. The model renderer is an
 * AzProjectileEntityRenderer with a fixed offset vector, and setScale gets 0.5 for both values.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.KillshotProjectileThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class KillshotProjectileThrownRenderer extends AzEntityRenderer<KillshotProjectileThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/bullseye_dagger.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/bullseye_dagger.png");

    public KillshotProjectileThrownRenderer(EntityRendererProvider.Context context)
    {
        // It uses the same prerender and postrender pair, offset and render type as the rubble
        // renderer. It differs in its model, its texture and the even 0.5 scale.
        super(AzEntityRendererConfig.<KillshotProjectileThrown>builder(model, texture).setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -.02f)))
            .setScale(0.5f, 0.5f)
            .setPrerenderEntry((azCtx) -> {
                PoseStack poseStack = azCtx.poseStack();
                // Opens the level that m_85849_ in the postrender entry closes. Both must remain.
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                // Factors (-1, 1, -1), applied after the turn, negate the first and third
                // components.
                poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                return azCtx;
            })
            .setPostRenderEntry((azCtx) -> {
                PoseStack poseStack = azCtx.poseStack();
                // Undoes the turn and mirror so that they do not carry over to later draws.
                poseStack.m_85849_();
                return azCtx;
            })
            .build(), context);
    }

}

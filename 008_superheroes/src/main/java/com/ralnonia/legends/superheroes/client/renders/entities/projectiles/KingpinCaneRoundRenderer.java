/*
 * Renders the cane round projectile with the bullseye projectile model and texture at 0.4 scale,
 * through AzProjectileEntityRenderer given a fixed per-projectile vector. The pre-render entry
 * calls m_85836_ and then transforms the pose stack before the model is drawn. The post-render
 * entry calls the matching m_85849_, so the two entries must stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.KingpinCaneRoundEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class KingpinCaneRoundRenderer extends AzEntityRenderer<KingpinCaneRoundEntity> {
    public static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes", "geo/bullseye_projectile.geo.json");
    public static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/bullseye_projectile.png");

    public KingpinCaneRoundRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(MODEL, TEXTURE)
                .setRenderType(RenderType.m_110458_(TEXTURE))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.4f, 0.4f)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                    // The factors (-1, 1, -1) negate x and z and keep y, so changing a sign here
                    // flips the model on that axis.
                    poseStack.m_85841_(-1, 1, -1);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Pairs with the m_85836_ call in the pre-render entry; removing either one
                    // leaves the pose stack unbalanced.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}

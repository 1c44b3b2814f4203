/*
 * Draws the impact web entity through AzEntityRenderer from a builder config that also installs an
 * ImpactWebEntityAnimator. Its prerender entry calls m_85836_, then applies an m_252781_ turn and
 * mirrored m_85841_ factors. Its postrender entry calls m_85849_, so the turn and mirror are
 * bracketed around each model draw. The model renderer is an AzProjectileEntityRenderer created
 * with a fixed offset vector, and setScale gets 2.2 for both values, so the web is scaled evenly.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.ImpactWebEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ImpactWebEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Renderer for the {@link com.ralnonia.legends.superheroes.entities.projectiles.ImpactWebEntity}
 *
 */
public class ImpactWebRenderer extends AzEntityRenderer<ImpactWebEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");

    public ImpactWebRenderer(EntityRendererProvider.Context context) {
        // Each time this lambda builds a model renderer, it passes a new Vector3f holding the same
        // offset (-0.02, -0.22, -0.02).
        super(AzEntityRendererConfig.<ImpactWebEntity>builder(model, texture).setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -.02f)))
            .setScale(2.2f, 2.2f)
            .setPrerenderEntry((azCtx) -> {
                PoseStack poseStack = azCtx.poseStack();
                // Paired with m_85849_ in the postrender entry. Both must stay, or both must go.
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                // These mirror factors come after the turn and negate the first and third
                // components.
                poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                return azCtx;
            })
            .setPostRenderEntry((azCtx) -> {
                PoseStack poseStack = azCtx.poseStack();
                poseStack.m_85849_();
                return azCtx;
            })
            .setAnimatorProvider(ImpactWebEntityAnimator::new)
            .build(), context);
    }

}

/*
 * Renders the symbiote snare with two nested layers of pose work. The azurelib config sets a 2 by
 * 2 scale and an AzProjectileEntityRenderer with a fixed offset. Its prerender and postrender
 * entries turn and mirror the pose around the model draw. The m_7392_ override wraps all of that
 * in an outer PoseStack level whose scale depends on whether the snare is in the ground, and
 * SymbioteSnareEntityAnimator animates the model.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteSnareEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteSnareEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class SymbioteSnareRenderer extends AzEntityRenderer<SymbioteSnareEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/entity/tentacle_shot.png");

    public SymbioteSnareRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline,
                                layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                        .setScale(2f, 2f)
                        .setPrerenderEntry((azCtx) -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Opens a second level nested inside the one m_7392_ opens, then turns
                            // 90 degrees on f_252392_ and negates x and z.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                            return azCtx;
                        }).setPostRenderEntry((azCtx) -> {
                            // Closes only the prerender level; the outer level stays open until
                            // m_7392_ closes it after the super call.
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        }).setAnimatorProvider(SymbioteSnareEntityAnimator::new)
                        .build(),
                context);
    }

    @Override
    public void m_7392_(SymbioteSnareEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // isInGround() is read every frame, so the size switches at once when the snare lands. The
        // in-ground scale of 15 is 7.5 times the in-flight 2, with no blend between them.
        if (entityIn.isInGround()) {
            poseStack.m_85841_(15f, 15f, 15f);
        } else {
            poseStack.m_85841_(2f, 2f, 2f);
        }
        // Runs inside the outer level, so the 15 or 2 scale applies to the whole draw, on top of
        // whatever the config's setScale(2f, 2f) does.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();

    }
}

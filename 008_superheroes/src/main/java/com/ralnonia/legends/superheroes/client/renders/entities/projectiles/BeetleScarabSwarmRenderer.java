/*
 * Renders the beetle scarab swarm through AzureLib. The constructor builds an
 * AzEntityRendererConfig from a fixed geo model and texture, an AzProjectileEntityRenderer shifted
 * down by 0.05, a 0.35 scale, and pre- and post-render hooks. The pre hook opens a rotated and
 * mirrored pose; the post hook closes it. m_7392_ changes only the light value before delegating
 * to AzEntityRenderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleScarabSwarmEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class BeetleScarabSwarmRenderer extends AzEntityRenderer<BeetleScarabSwarmEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes", "geo/beetle_swarm.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/beetle_swarm.png");

    public BeetleScarabSwarmRenderer(EntityRendererProvider.Context context) {
        // The same ResourceLocations are given for every entity, so every swarm looks alike. The
        // render type is built from TEXTURE directly.
        super(AzEntityRendererConfig.builder(MODEL, TEXTURE)
                .setRenderType(RenderType.m_110458_(TEXTURE))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(0, -0.05f, 0)))
                .setScale(0.35F, 0.35F)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    // The pose opened here is closed by m_85849_ in the post-render entry, so the
                    // two hooks must stay paired.
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                    // Scaling X and Z by -1 mirrors both axes, which equals a 180 turn about the
                    // remaining axis. It is applied on top of the 90 turn just before it.
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), context);
    }

    @Override
    public void m_7392_(BeetleScarabSwarmEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The incoming packedLight is ignored. The fixed value 0xF000F0 is passed instead, so the
        // swarm's brightness does not follow the light at its position.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, 0xF000F0);
    }
}

/*
 * Renders the beetle staple through AzureLib, with a look that depends on whether the staple has
 * landed. textureFor picks the texture from isLanded(). The constructor wires textureFor into the
 * builder for both the texture and the render type, so the two always agree. Pre- and post-render
 * hooks wrap the draw in a rotated, mirrored pose. m_7392_ uses the world light once landed and a
 * fixed light value while flying.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BeetleStapleEntity;

import java.util.function.Function;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class BeetleStapleRenderer extends AzEntityRenderer<BeetleStapleEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes", "geo/beetle_staple.geo.json");
    private static final ResourceLocation FLYING_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/beetle_staple.png");
    /**
     * Chosen by textureFor once isLanded() is true; before that FLYING_TEXTURE is used.
     */
    private static final ResourceLocation LANDED_TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/beetle_staple_landed.png");

    /**
     * Called per entity each time the builder's functions run, so a staple switches textures as
     * soon as its landed state changes.
     */
    private static ResourceLocation textureFor(BeetleStapleEntity staple) {
        return staple.isLanded() ? LANDED_TEXTURE : FLYING_TEXTURE;
    }

    public BeetleStapleRenderer(EntityRendererProvider.Context context) {
        // The cast fixes the lambda's type, so the builder receives per-entity functions for both
        // model and texture. The model function still always returns MODEL.
        super(AzEntityRendererConfig.builder(
                        (Function<BeetleStapleEntity, ResourceLocation>) entity -> MODEL,
                        BeetleStapleRenderer::textureFor)
                .setRenderType(entity -> RenderType.m_110458_(textureFor(entity)))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(0, -0.16f, 0)))
                .setScale(0.85F, 0.85F)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    // Opened here and closed by m_85849_ in the post-render entry; removing either
                    // side unbalances the stack.
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
                    // The -1 scale on X and Z mirrors the model, the same as a 180 turn, after the
                    // 90 turn above.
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
    public void m_7392_(BeetleStapleEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // When landed, the packedLight passed in is used. In flight, the constant 0xF000F0
        // replaces it.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, entity.isLanded() ? packedLight : 0xF000F0);
    }
}

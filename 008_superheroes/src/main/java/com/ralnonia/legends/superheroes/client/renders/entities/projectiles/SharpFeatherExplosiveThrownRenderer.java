/*
 * Renders the explosive sharp feather with the shared feather geometry and its own texture,
 * through the projectile model renderer built with a fixed offset vector and a 0.75 scale. Each
 * render is bracketed: the pre-render entry pushes a pose, turns it 90 degrees and scales it by
 * (-1, 1, -1), and the post-render entry pops that pose. The two entries must stay paired, since a
 * push without its pop would leave the stack unbalanced for everything drawn after this entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SharpFeatherExplosiveThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class SharpFeatherExplosiveThrownRenderer extends AzEntityRenderer<SharpFeatherExplosiveThrown> {
    private static final ResourceLocation MODEL =
            new ResourceLocation("legends_superheroes", "geo/sharp_feather.geo.json");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("legends_superheroes", "textures/entity/sharp_feather_explosive.png");

    /**
     * Same setup as {@link SharpFeatherThrownRenderer}, with the explosive variant's texture.
     */
    public SharpFeatherExplosiveThrownRenderer(EntityRendererProvider.Context context) {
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

                            // Two axes are negated here, so this scale acts as a half turn about Y
                            // rather than a mirror, and faces keep their winding.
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

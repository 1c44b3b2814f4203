/*
 * Builds the rendering setup for the thrown sai entity. A static config names the geo model and
 * texture under the legends_superheroes namespace, hands the model to AzProjectileEntityRenderer
 * with a small offset vector, and sets the scale to 0.7. It also wraps each render in a pre-render
 * and post-render pose stack entry; the renderer itself only passes that config and the provider
 * context to AzEntityRenderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeSaiThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class BullseyeSaiThrownRenderer extends AzEntityRenderer<BullseyeSaiThrown> {

    public BullseyeSaiThrownRenderer(EntityRendererProvider.Context context) {
        super(createConfig(), context);
    }

    /**
     * Static because it is called inside the super(...) argument list, where Java allows no
     * instance members. The texture local feeds both the builder and the render type, so the two
     * always name the same file.
     */
    private static AzEntityRendererConfig<BullseyeSaiThrown> createConfig() {
        var model = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/bullseye_sai.geo.json");
        var texture = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/bullseye_sai.png");
        return AzEntityRendererConfig.<BullseyeSaiThrown>builder(model, texture)
            .setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(0.0F, -0.26F, 0.0F)))
            .setScale(0.7F, 0.7F)
            .setPrerenderEntry(azContext -> {
                PoseStack poseStack = azContext.poseStack();
                // This m_85836_ and the m_85849_ in the post-render entry form a bracket and must
                // stay paired; dropping either one leaves the pose stack unbalanced for whatever
                // is drawn next.
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                // Negating the first and third axes together is a half-turn about the second axis,
                // not a mirror, because two sign flips keep handedness.
                poseStack.m_85841_(-1.0F, 1.0F, -1.0F);
                return azContext;
            })
            .setPostRenderEntry(azContext -> {
                azContext.poseStack().m_85849_();
                return azContext;
            })
            .build();
    }
}
